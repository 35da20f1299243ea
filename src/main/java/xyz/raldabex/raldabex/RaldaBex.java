/*
 * Forge's entry point for the mod. Construction subscribes the instance to the mod event bus. On
 * client setup it registers a new EyeHeightManager on the global Forge bus, where that manager's
 * handlers then see Forge's entity events.
 */
package xyz.raldabex.raldabex;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import xyz.raldabex.raldabex.client.managers.EyeHeightManager;

@Mod("raldabex")
public class RaldaBex {

    public RaldaBex() {
        // clientSetup is an instance method, so without registering this instance on the mod bus
        // it would never be called.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    // This build is an alpha, so the patron check always runs.
    public static boolean getHasAlpha() {
        return true;
    }

    @SubscribeEvent
    public void clientSetup(FMLClientSetupEvent event) {
        MinecraftForge.EVENT_BUS.register(new EyeHeightManager());
    }
}
