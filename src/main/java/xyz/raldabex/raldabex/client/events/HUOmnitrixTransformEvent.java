/*
 * Forge player event describing one transformation: the player, the item behind it, the entity
 * changed from and to, and its TransformType, NORMAL or TIMEOUT. All four fields are final and set
 * only in the constructor, so a listener can read them but not change them.
 */
package xyz.raldabex.raldabex.client.events;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class HUOmnitrixTransformEvent extends PlayerEvent {

    private final Item omnitrix;
    private final TransformType transformType;
    private final Entity transformTo;
    private final Entity transformFrom;

    public HUOmnitrixTransformEvent(PlayerEntity player, Item omnitrix, Entity target, Entity transformFrom, TransformType transformType) {
        super(player);
        this.omnitrix = omnitrix;
        // The constructor's target argument becomes the entity transformed to.
        this.transformTo = target;
        this.transformFrom = transformFrom;
        this.transformType = transformType;
    }

    public Item getOmnitrix() {
        return omnitrix;
    }

    public Entity getTransformFrom() {
        return transformFrom;
    }

    public Entity getTransformTo() {
        return transformTo;
    }

    public TransformType getTransformType() {
        return transformType;
    }

    public enum TransformType {
        NORMAL,
        TIMEOUT
    }
}
