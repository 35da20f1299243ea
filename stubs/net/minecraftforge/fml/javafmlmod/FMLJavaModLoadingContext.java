// Stand-in for Forge's mod loading context, and its loading of a mod on a client.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class FMLJavaModLoadingContext {

    private static final FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
    private final EventBus modEventBus = new EventBus();

    /**
     * This stub has one context for all mods; Forge gives each mod its own.
     */
    public static FMLJavaModLoadingContext get() {
        return context;
    }

    public EventBus getModEventBus() {
        return modEventBus;
    }

    public static void load(Class<?>... classes) throws ReflectiveOperationException {
        for (Class<?> modClass : classes) {
            if (modClass.isAnnotationPresent(Mod.class))
                modClass.getConstructor().newInstance();
            if (modClass.isAnnotationPresent(Mod.EventBusSubscriber.class))
                MinecraftForge.EVENT_BUS.register(modClass);
        }
        context.modEventBus.post(new FMLClientSetupEvent());
    }
}
