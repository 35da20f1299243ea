package xyz.raldabex.raldabex.security;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xyz.raldabex.raldabex.RaldaBex;

@Mod.EventBusSubscriber(modid = "raldabex")
public class SecurityManager {

    /**
     * HIGH priority runs this before join handlers at NORMAL or lower priority.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void runSecurity(EntityJoinWorldEvent event){

        if (event.getEntity().field_70170_p.field_72995_K && event.getEntity() instanceof PlayerEntity) {

            // When there is no alpha, every player gets through without a UUID check.
            if (!RaldaBex.getHasAlpha()) {
                return;
            }
            // The UUID is checked with its dashes removed, 32 hex characters instead of 36.
            String UUID1 = event.getEntity().func_110124_au().toString().replace("-", "");
            if (new SecurityHelper().bypassSecurity(UUID1)) {
                return;
            }
            // Passing either check is enough. The shutdown below runs only when both fail.
            if(new SecurityHelper().patronSecurity(UUID1)) {
                return;
            }
            // Neither check passed: shut the client down
            Minecraft.func_71410_x().func_71400_g();
        }
    }

}
