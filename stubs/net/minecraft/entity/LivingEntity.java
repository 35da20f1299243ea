// Stand-in for Minecraft's LivingEntity.
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * Concrete with a public constructor here; Minecraft's LivingEntity is abstract.
 */
public class LivingEntity extends Entity {

    public LivingEntity(World world, float eyeHeight) {
        super(world, eyeHeight);
    }
}
