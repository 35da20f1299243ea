// Stand-in for Minecraft's World.
package net.minecraft.world;

public class World {

    public final boolean field_72995_K;

    public World(boolean isClientSide) {
        this.field_72995_K = isClientSide;
    }
}
