/*
 * Implements an ability driven by an integer type and a flying flag, both stored in the player's
 * HUPlayerProvider capability. toggle changes them on key presses. On each onUpdate call, the
 * branch where field_72995_K is false spawns a fireball for type 1 or a snowball for type 2. The
 * other branch sends a ServerSetType(0) packet to the server whenever key 1 is not pressed while
 * the type is 1 or 2. Type 3 changes the arm pose in setRotationAngles, type 4 draws a pig model
 * part as the first-person arm, and onDeactivated clears the flying flag.
 */
package xyz.raldabex.raldabex.common.abilities;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.model.PigModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.entity.projectile.SnowballEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.HandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.PacketDistributor;

import xyz.raldabex.raldabex.client.events.HUSetRotationAnglesEvent;
import xyz.raldabex.raldabex.common.capabilities.HUPlayer;
import xyz.raldabex.raldabex.common.capabilities.HUPlayerProvider;
import xyz.raldabex.raldabex.common.capabilities.IHUPlayer;
import xyz.raldabex.raldabex.common.networking.HUNetworking;
import xyz.raldabex.raldabex.common.networking.server.ServerSetType;
import xyz.raldabex.raldabex.util.HUClientUtil;

public class ExampleAbility extends Ability {

    @Override
    public void onUpdate(PlayerEntity player) {
        // If the capability is absent, ifPresent skips the whole body, so nothing is spawned or
        // sent.
        player.getCapability(HUPlayerProvider.CAPABILITY).ifPresent(cap -> {
            if (player.field_70170_p.field_72995_K) {
                // Only types 1 and 2 trigger the packet; types 3 and 4 are left for keys 4 and 5
                // to switch back off.
                if (!AbilityHelper.keyPressed(1) && (cap.getType() == 1 || cap.getType() == 2)) {
                    HUNetworking.instance.send(PacketDistributor.SERVER.noArg(), new ServerSetType(0));
                }
            }
            if (!player.field_70170_p.field_72995_K) {
                // This runs on every update while type 1 holds, so one fireball is spawned per
                // call, not per key press.
                if (cap.getType() == 1) {
                    // The look vector is scaled by 7 for the fireball's motion arguments and by
                    // 1.5 for its start offset; for a look of (0, 0, 1) it starts 1.5 along z from
                    // the player and gets (0, 0, 7).
                    Vector3d lookVec = player.func_70040_Z();
                    FireballEntity fb = new FireballEntity(player.field_70170_p, 1D, 1D, 1D, lookVec.field_72450_a * 7D, lookVec.field_72448_b * 7D, lookVec.field_72449_c * 7D);
                    fb.func_70107_b(player.func_226277_ct_() + lookVec.field_72450_a * 1.5D, player.func_226278_cu_() + lookVec.field_72448_b * 1.5D, player.func_226281_cx_() + lookVec.field_72449_c * 1.5D);
                    fb.field_92057_e = 2;
                    player.field_70170_p.func_217376_c(fb);
                } else if (cap.getType() == 2) {
                    // Like the fireball, a new snowball is spawned on every call while type 2
                    // holds.
                    SnowballEntity control = new SnowballEntity(player.field_70170_p, player);
                    control.func_213884_b(new ItemStack(Items.field_151126_ay));
                    control.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, 1.5F, 1.0F);
                    player.field_70170_p.func_217376_c(control);
                }
            }
        });
    }

    @Override
    public void toggle(PlayerEntity player, int key) {
        player.getCapability(HUPlayerProvider.CAPABILITY).ifPresent(cap -> {
            if (key == 1) {
                cap.setFlying(!cap.isFlying());
            } else if (key == 2) {
                if (cap.getType() == 0) {
                    cap.setType(1);
                }
            } else if (key == 3) {
                if (cap.getType() == 0) {
                    cap.setType(2);
                }
            } else if (key == 4) {
                if (cap.getType() == 3) {
                    cap.setType(0);
                } else if (cap.getType() == 0) {
                    cap.setType(3);
                }
            } else if (key == 5) {
                if (cap.getType() == 4) {
                    cap.setType(0);
                } else if (cap.getType() == 0) {
                    cap.setType(4);
                }
            }
        });
    }

    @Override
    public void onDeactivated(PlayerEntity player) {
        // Only the flying flag is reset; the type keeps its current value.
        player.getCapability(HUPlayerProvider.CAPABILITY).ifPresent(cap -> {
            cap.setFlying(false);
        });
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setRotationAngles(HUSetRotationAnglesEvent event) {
        event.getPlayer().getCapability(HUPlayerProvider.CAPABILITY).ifPresent(cap -> {
            // Only type 3 changes the pose; every other type leaves the model as the event
            // supplied it.
            if (cap.getType() == 3) {
                // When func_184591_cq is RIGHT, field_178723_h gets Math.toRadians(-45), about
                // -0.785, on field_78795_f and field_78808_h, and field_178724_i is hidden with
                // field_178734_a given the same visibility. The else branch mirrors this on the
                // other parts, using +45 for field_78808_h.
                if (event.getPlayer().func_184591_cq() == HandSide.RIGHT) {
                    event.getPlayerModel().field_178723_h.field_78795_f = (float) Math.toRadians(-45);
                    event.getPlayerModel().field_178723_h.field_78808_h = (float) Math.toRadians(-45);
                    event.getPlayerModel().field_178724_i.field_78806_j = false;
                    ((PlayerModel) event.getPlayerModel()).field_178734_a.field_78806_j = event.getPlayerModel().field_178724_i.field_78806_j;
                } else {
                    event.getPlayerModel().field_178724_i.field_78795_f = (float) Math.toRadians(-45);
                    event.getPlayerModel().field_178724_i.field_78808_h = (float) Math.toRadians(45);
                    event.getPlayerModel().field_178723_h.field_78806_j = false;
                    ((PlayerModel) event.getPlayerModel()).field_178732_b.field_78806_j = event.getPlayerModel().field_178723_h.field_78806_j;
                }
                // Called after both branches, so it sees the angles just set.
                HUClientUtil.copyAnglesToWear(event.getPlayerModel());
            }
        });
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(PlayerRenderer renderer, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, final AbstractClientPlayerEntity playerIn, final HandSide side) {
        // A new TESTPigModel is built on every call, and the type is read through HUPlayer.getCap
        // instead of ifPresent.
        TESTPigModel model = new TESTPigModel();
        IHUPlayer cap = HUPlayer.getCap(playerIn);

        // Only type 4 draws; the side picks the part, which is drawn with the pig texture,
        // combinedLightIn and OverlayTexture.field_229196_a_.
        if (cap.getType() == 4) {
            if (side.equals(HandSide.RIGHT)) {
                model.getRightArm().func_228308_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228644_e_(new ResourceLocation("textures/entity/pig/pig.png"))), combinedLightIn, OverlayTexture.field_229196_a_);
            } else {
                model.getLeftArm().func_228308_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228644_e_(new ResourceLocation("textures/entity/pig/pig.png"))), combinedLightIn, OverlayTexture.field_229196_a_);
            }
        }
    }

    @Override
    public boolean renderFirstPersonArm(PlayerEntity player) {
        IHUPlayer cap = HUPlayer.getCap(player);
        return cap.getType() != 4;
    }


    /**
     * Exposes PigModel's field_78147_e and field_78144_f through getters so renderFirstPersonArm
     * can choose one by hand side.
     */
    private class TESTPigModel extends PigModel {
        public TESTPigModel() {
            super(0.1f);
        }

        public ModelRenderer getRightArm() {
            return field_78147_e;
        }

        public ModelRenderer getLeftArm() {
            return field_78144_f;
        }
    }
}
