// Stand-in for Forge's EntityEvent and its eye-height event.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class EntityEvent extends Event {

    private final Entity entity;

    public EntityEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }

    public static class EyeHeight extends EntityEvent {

        private float newHeight;

        /**
         * Unlike Forge's, this event carries no pose, size or old height.
         */
        public EyeHeight(Entity entity, float height) {
            super(entity);
            this.newHeight = height;
        }

        public float getNewHeight() {
            return newHeight;
        }

        public void setNewHeight(float height) {
            this.newHeight = height;
        }
    }
}
