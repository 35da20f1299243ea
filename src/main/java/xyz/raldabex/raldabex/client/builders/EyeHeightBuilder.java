/*
 * Holds an eye height for one living entity, starting from its field_213326_aJ and replaced by
 * set, unless copy has stored another entity, in which case getEyeHeight asks that entity instead.
 */
package xyz.raldabex.raldabex.client.builders;

import net.minecraft.entity.LivingEntity;

public class EyeHeightBuilder {

    private float eyeHeight;
    private LivingEntity livingEntity;

    private LivingEntity copiedLivingEntity;

    public EyeHeightBuilder(LivingEntity livingEntityIn) {
        this.livingEntity = livingEntityIn;

        this.eyeHeight = livingEntity.field_213326_aJ;
    }

    public void copy(LivingEntity livingEntityIn) {
        // Passing null here drops the copy, so getEyeHeight goes back to the stored value.
        this.copiedLivingEntity = livingEntityIn;
    }

    public void set(float height) {
        this.eyeHeight = height;
    }

    public float getEyeHeight() {
        // A copied entity takes priority, so a value from set is ignored while one is stored.
        if (copiedLivingEntity != null) {
            return copiedLivingEntity.func_213307_e(livingEntity.func_213283_Z());
        }
        return eyeHeight;
    }

}
