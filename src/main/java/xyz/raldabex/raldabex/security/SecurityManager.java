/*
 * Stops the game for the local player on joining a world when the alpha flag is set, unless either
 * helper check passes for the player's UUID without dashes.
 */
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

    public static final boolean isLoaded = true;

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void runSecurity(EntityJoinWorldEvent event) {
        if (!event.getEntity().field_70170_p.field_72995_K)
            return;
        if (event.getEntity() instanceof PlayerEntity) {
            // Other entities' joins and a cleared alpha flag both return early, so only the local
            // player's own join is checked.
            if (!RaldaBex.getHasAlpha() || Minecraft.func_71410_x().field_71439_g.func_110124_au() != event.getEntity().func_110124_au())
                return;

            // Dashes are stripped, so a UUID such as 1234-abcd becomes 1234abcd before both
            // checks.
            String UUID = Minecraft.func_71410_x().field_71439_g.func_110124_au().toString().replace("-", "");

            if (new SecurityHelper().bypassSecurity(UUID))
                return;

            if (new SecurityHelper().patronSecurity(UUID))
                return;

            // Reached only when both helper checks return false.
            Minecraft.func_71410_x().func_71400_g();

        }
    }
}
