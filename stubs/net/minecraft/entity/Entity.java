// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public class Entity {

    public World field_70170_p;
    public float field_213326_aJ;
    public Pose pose = Pose.STANDING;
    // The eye height for each pose, as the host sets it.
    public final Map<Pose, Float> eyeHeights = new EnumMap<>(Pose.class);
    private final UUID uuid = UUID.randomUUID();

    public Entity(World world, float eyeHeight) {
        this.field_70170_p = world;
        for (Pose each : Pose.values())
            eyeHeights.put(each, eyeHeight);
        this.field_213326_aJ = eyeHeight;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public Pose func_213283_Z() {
        return pose;
    }

    public float func_213307_e(Pose pose) {
        return eyeHeights.get(pose);
    }

    // Recalculates the size: Forge's eye-height event gives the new eye height.
    public void func_213323_x_() {
        EntityEvent.EyeHeight event = new EntityEvent.EyeHeight(this, func_213307_e(pose));
        MinecraftForge.EVENT_BUS.post(event);
        field_213326_aJ = event.getNewHeight();
    }
}
