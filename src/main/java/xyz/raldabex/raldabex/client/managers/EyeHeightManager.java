/*
 * Client-only registry linking living entities to EyeHeightBuilder objects. add, remove and has
 * act on a static map shared by every instance. Once an instance is registered on an event bus,
 * configureEyeHeight gives each EyeHeight event for a mapped entity the height from that entity's
 * builder.
 */
package xyz.raldabex.raldabex.client.managers;

import java.util.HashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import xyz.raldabex.raldabex.client.builders.EyeHeightBuilder;

@OnlyIn(Dist.CLIENT)
public class EyeHeightManager {

    /**
     * Adding an entity already present replaces its builder, and entries stay until remove is
     * called.
     */
    private static HashMap<LivingEntity, EyeHeightBuilder> hashMap = new HashMap<>();

    public static void add(EyeHeightBuilder eyeBuilder, LivingEntity livingEntity) {
        hashMap.put(livingEntity, eyeBuilder);
    }

    public static void remove(LivingEntity livingEntity) {
        hashMap.remove(livingEntity);
    }

    public static boolean has(LivingEntity livingEntity) {
        return hashMap.containsKey(livingEntity);
    }

    @SubscribeEvent
    public void configureEyeHeight(EntityEvent.EyeHeight event) {
        // For entities not in the map the event is left unchanged.
        if (hashMap.containsKey(event.getEntity())) {
            EyeHeightBuilder eyeBuilder = hashMap.get(event.getEntity());
            event.setNewHeight(eyeBuilder.getEyeHeight());
        }
    }

}
