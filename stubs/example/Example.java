// The stand-in host's example: loads the mod as Forge would and runs its jobs on a client.
package example;

import com.sun.net.httpserver.HttpServer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import xyz.raldabex.raldabex.RaldaBex;
import xyz.raldabex.raldabex.client.builders.EyeHeightBuilder;
import xyz.raldabex.raldabex.client.managers.EyeHeightManager;
import xyz.raldabex.raldabex.security.SecurityManager;

public class Example {

    public static void main(String[] args) throws Exception {
        HttpServer licenceServer = LicenceServer.start();
        FMLJavaModLoadingContext.load(RaldaBex.class, SecurityManager.class);
        Minecraft minecraft = Minecraft.func_71410_x();
        World world = new World(true);
        PlayerEntity player = new PlayerEntity(world, 1.62F);
        PlayerEntity other = new PlayerEntity(world, 1.62F);
        minecraft.field_71439_g = player;

        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(other));
        System.out.println("another player joined: client running " + minecraft.field_71425_J + ", licence server asked " + LicenceServer.requests);
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(player));
        System.out.println("own player joined: client running " + minecraft.field_71425_J + ", licence server asked " + LicenceServer.requests);
        licenceServer.stop(0);

        EyeHeightBuilder builder = new EyeHeightBuilder(other);
        builder.set(0.5F);
        EyeHeightManager.add(builder, other);
        other.func_213323_x_();
        System.out.println("an add-on set another player's eye height to 0.5: after recalculating its size it is " + other.field_213326_aJ);
    }
}
