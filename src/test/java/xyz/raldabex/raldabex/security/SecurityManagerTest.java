/*
 * Tests SecurityManager's licence check against LicenceServer, which records each request path and
 * answers 403. loadMod starts the server before loading the mod, because start sets the
 * raldabex.security property that SecurityHelper reads. Before each test, startClient restores a
 * running client whose own player is the test's player and clears the recorded paths. The tests
 * show that the own player joining a client-side world is checked, bypass then patron, and that
 * the client is then stopped. Another player, a non-player and a player in a server-side world are
 * not checked.
 */
package xyz.raldabex.raldabex.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import example.LicenceServer;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import xyz.raldabex.raldabex.RaldaBex;

public class SecurityManagerTest {

    private static HttpServer licenceServer;
    private final Minecraft minecraft = Minecraft.func_71410_x();
    private final World world = new World(true);
    private final PlayerEntity player = new PlayerEntity(world, 1.62F);

    @BeforeClass
    public static void loadMod() throws Exception {
        licenceServer = LicenceServer.start();
        FMLJavaModLoadingContext.load(RaldaBex.class, SecurityManager.class);
    }

    @AfterClass
    public static void stopLicenceServer() {
        licenceServer.stop(0);
    }

    @Before
    public void startClient() {
        // func_71400_g clears field_71425_J on a shared Minecraft instance, so it is set back to
        // true for each test.
        minecraft.field_71425_J = true;
        minecraft.field_71439_g = player;
        // requests is static, so it is cleared to keep one test's paths out of another's
        // assertions.
        LicenceServer.requests.clear();
    }

    @Test
    public void ownPlayerRefusedByLicenceServerShutsTheClientDown() {
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(player));
        // The id is the 36-character UUID string minus its four hyphens, which leaves 32 hex
        // digits.
        String id = player.func_110124_au().toString().replace("-", "");
        // Both lists are asked, bypass first. The bypass refusal does not prevent the patron
        // request.
        assertEquals(Arrays.asList("/bypass/" + id, "/patron/" + id), LicenceServer.requests);
        assertFalse(minecraft.field_71425_J);
    }

    @Test
    public void otherEntitiesAndServerWorldsAreNotChecked() {
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(new PlayerEntity(world, 1.62F)));
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(new LivingEntity(world, 1.62F)));
        // Even set as the client's own player, a player in a server-side world triggers no
        // request.
        PlayerEntity onServer = new PlayerEntity(new World(false), 1.62F);
        minecraft.field_71439_g = onServer;
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(onServer));
        assertTrue(LicenceServer.requests.isEmpty());
        assertTrue(minecraft.field_71425_J);
    }

    @Test
    public void securityHelperRefusesWithoutAddressOrAnswer() {
        String address = System.getProperty("raldabex.security");
        try {
            System.clearProperty("raldabex.security");
            assertFalse(new SecurityHelper().bypassSecurity("id"));
            // Nothing answers on port 1 here, so patronSecurity takes the IOException path and
            // refuses.
            System.setProperty("raldabex.security", "http://localhost:1");
            assertFalse(new SecurityHelper().patronSecurity("id"));
        } finally {
            // This restores the address loadMod set. It is never null here, which matters because
            // setProperty throws on a null value.
            System.setProperty("raldabex.security", address);
        }
    }
}
