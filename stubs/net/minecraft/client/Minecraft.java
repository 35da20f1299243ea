// Stand-in for the Minecraft client.
package net.minecraft.client;

import net.minecraft.entity.player.PlayerEntity;

public class Minecraft {

    private static final Minecraft instance = new Minecraft();
    /**
     * Minecraft's field is ClientPlayerEntity, not PlayerEntity.
     */
    public PlayerEntity field_71439_g;
    public boolean field_71425_J = true;

    public static Minecraft func_71410_x() {
        return instance;
    }

    public void func_71400_g() {
        field_71425_J = false;
    }
}
