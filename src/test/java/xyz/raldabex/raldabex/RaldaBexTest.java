/*
 * Tests how eye-height overrides reach entities and how the transform event is delivered. Each
 * eye-height test registers an EyeHeightBuilder with EyeHeightManager, then calls func_213323_x_.
 * That method posts Forge's eye-height event with the height for the entity's pose and stores the
 * event's answer in field_213326_aJ. The asserted field therefore shows what the handler,
 * registered when the mod's client setup ran, chose.
 */
package xyz.raldabex.raldabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import xyz.raldabex.raldabex.client.builders.EyeHeightBuilder;
import xyz.raldabex.raldabex.client.events.HUOmnitrixTransformEvent;
import xyz.raldabex.raldabex.client.managers.EyeHeightManager;
import xyz.raldabex.raldabex.security.SecurityManager;

public class RaldaBexTest {

    private final World world = new World(true);

    @BeforeClass
    public static void loadMod() throws ReflectiveOperationException {
        // Constructing RaldaBex fires client setup, and so registers EyeHeightManager.
        // SecurityManager is registered on the Forge bus only if it carries
        // @Mod.EventBusSubscriber.
        FMLJavaModLoadingContext.load(RaldaBex.class, SecurityManager.class);
    }

    @Test
    public void clientSetupRegistersEyeHeightManagerForForgesEvent() {
        LivingEntity entity = new LivingEntity(world, 1.62F);
        EyeHeightBuilder builder = new EyeHeightBuilder(entity);
        builder.set(0.5F);
        EyeHeightManager.add(builder, entity);
        entity.func_213323_x_();
        // The entity's own height of 1.62 gives way to the builder's 0.5 only because the handler
        // answers Forge's event.
        assertEquals(0.5F, entity.field_213326_aJ, 0F);
    }

    @Test
    public void builderStartsAtOwnHeightAndCopyWinsOverSetForThisEntitysPose() {
        LivingEntity entity = new LivingEntity(world, 1.62F);
        EyeHeightBuilder builder = new EyeHeightBuilder(entity);
        EyeHeightManager.add(builder, entity);
        // The pose's base height is changed after add, so the event carries 1.0, yet the result
        // stays 1.62. The builder keeps the height it saw when it was built.
        entity.eyeHeights.put(Pose.STANDING, 1.0F);
        entity.func_213323_x_();
        assertEquals(1.62F, entity.field_213326_aJ, 0F);

        LivingEntity other = new LivingEntity(world, 2.5F);
        other.eyeHeights.put(Pose.CROUCHING, 2.0F);
        entity.pose = Pose.CROUCHING;
        // copy takes other's per-pose heights. With the entity now crouching, other's CROUCHING
        // 2.0 wins over the later set(0.5).
        builder.copy(other);
        builder.set(0.5F);
        entity.func_213323_x_();
        assertEquals(2.0F, entity.field_213326_aJ, 0F);
    }

    @Test
    public void secondAddReplacesAndRemoveKeepsTheEventsHeight() {
        LivingEntity entity = new LivingEntity(world, 1.62F);
        EyeHeightBuilder first = new EyeHeightBuilder(entity);
        first.set(0.5F);
        EyeHeightBuilder second = new EyeHeightBuilder(entity);
        second.set(0.8F);
        EyeHeightManager.add(first, entity);
        // A second add for the same entity replaces the first, so 0.8 applies, not 0.5.
        EyeHeightManager.add(second, entity);
        assertTrue(EyeHeightManager.has(entity));
        entity.func_213323_x_();
        assertEquals(0.8F, entity.field_213326_aJ, 0F);

        // After remove the handler leaves the event's height alone, so the base 1.62 comes back.
        EyeHeightManager.remove(entity);
        assertFalse(EyeHeightManager.has(entity));
        entity.func_213323_x_();
        assertEquals(1.62F, entity.field_213326_aJ, 0F);
    }

    @Test
    public void transformEventReachesSubscribersWithTargetAsTransformTo() {
        TransformListener listener = new TransformListener();
        MinecraftForge.EVENT_BUS.register(listener);
        PlayerEntity player = new PlayerEntity(world, 1.62F);
        Item omnitrix = new Item();
        LivingEntity target = new LivingEntity(world, 0.5F);
        // The constructor order is player, omnitrix, transformTo, transformFrom, type. The getters
        // below pin that order down.
        MinecraftForge.EVENT_BUS.post(new HUOmnitrixTransformEvent(player, omnitrix, target, player, HUOmnitrixTransformEvent.TransformType.TIMEOUT));

        assertSame(player, listener.received.getPlayer());
        assertSame(omnitrix, listener.received.getOmnitrix());
        assertSame(target, listener.received.getTransformTo());
        assertSame(player, listener.received.getTransformFrom());
        assertSame(HUOmnitrixTransformEvent.TransformType.TIMEOUT, listener.received.getTransformType());
    }

    /**
     * onTransform must be public, because the bus finds subscribers through getMethods.
     */
    public static class TransformListener {

        /**
         * The last event seen; it is null until a transform event is posted.
         */
        private HUOmnitrixTransformEvent received;

        @SubscribeEvent
        public void onTransform(HUOmnitrixTransformEvent event) {
            received = event;
        }
    }
}
