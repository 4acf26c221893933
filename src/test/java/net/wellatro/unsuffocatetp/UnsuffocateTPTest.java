/*
 * Runs the plug-in end to end: each test clears its config, has Bukkit.load enable the main class
 * named in plugin.yml, and dispatches rtp for an operator. It then checks what the overridden
 * player recorded. JUnit builds a new instance for each test, so these fields start fresh, while
 * the config file and the static scheduler carry over between tests.
 */
package net.wellatro.unsuffocatetp;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class UnsuffocateTPTest {

    private static final File CONFIG = new File("plugins/UnsuffocateTP/config.yml");

    private final List<String> messages = new ArrayList<>();
    private Location teleported;
    private int checks;
    // Ocean west of the coast, ground at 70 east of it.
    private int coast;
    /**
     * With coast at its default of 0, every column with x of 0 or more is land at 70. Setting
     * coast to Integer.MAX_VALUE makes every other x ocean at 40.
     */
    private final World world = new World((x, z) -> x < coast ? 40 : 70) {
        @Override
        public Block getHighestBlockAt(int x, int z) {
            checks++;
            return super.getHighestBlockAt(x, z);
        }
    };
    // Records messages, less the prefix, and the teleport.
    private final Player player = new Player("alex", world) {
        @Override
        public void sendMessage(String message) {
            // Keeps only what follows the first space; a message without a space stays whole, as
            // indexOf gives -1 and substring starts at 0.
            messages.add(message.substring(message.indexOf(' ') + 1));
        }

        @Override
        public void teleport(Location location) {
            teleported = location;
        }
    };

    @Before
    public void start() {
        CONFIG.delete();
        // legacyModeLandsOnLand changes this static value.
        Bukkit.version = "1.15.2";
        player.setOp(true);
    }

    private void rtp() throws Exception {
        // Each call builds and enables a new plug-in instance, so a config edited on disk is read
        // afresh.
        Bukkit.load(getClass().getClassLoader());
        Bukkit.dispatchCommand(player, "rtp");
    }

    // On land east of the coast, within radius 1000 of 0, 0.
    private void assertOnLand() {
        assertTrue(messages.contains("Found a location!"));
        assertEquals("Done! You have been randomly teleported!", messages.get(messages.size() - 1));
        assertTrue(teleported.x > 0 && teleported.x < 1000 && Math.abs(teleported.z) < 1000);
    }

    @Test
    public void startWritesDefaultConfigAndKeepsAnExistingOne() throws Exception {
        rtp();
        assertEquals(Files.readAllLines(new File("src/main/resources/config.yml").toPath()), Files.readAllLines(CONFIG.toPath()));

        List<String> own = Arrays.asList("radius: 0", "centreX: 500", "centreY: -700", "cooldown: 1");
        Files.write(CONFIG.toPath(), own);
        rtp();
        assertEquals(own, Files.readAllLines(CONFIG.toPath()));
        // Radius 0 pins the column to 500, -700, on land at 70; the player ends half a block in on
        // x and z and one block up.
        assertEquals("500.5 71.0 -699.5", teleported.x + " " + teleported.y + " " + teleported.z);
    }

    @Test
    public void rtpLandsOnTopOfTheGround() throws Exception {
        rtp();
        assertOnLand();
        // 71 is one above the ground at 70, as version 1.15.2 gives the top block itself.
        assertEquals(71, teleported.y, 0);
    }

    @Test
    public void rtpGivesUpInAllOcean() throws Exception {
        coast = Integer.MAX_VALUE;
        rtp();
        assertEquals(26, checks);
        assertEquals(27, Collections.frequency(messages, "Please Wait..."));
        assertEquals("Could not find a suitable location in time! Try again later.", messages.get(27));
        assertNull(teleported);

        // No cooldown was started.
        Bukkit.dispatchCommand(player, "rtp");
        assertEquals("Please Wait...", messages.get(28));
    }

    @Test
    public void legacyModeLandsOnLand() throws Exception {
        // With 1.12.2 the world hands back the air block above the top one, and the plug-in must
        // still find land.
        Bukkit.version = "1.12.2";
        rtp();
        assertFalse(UnsuffocateTP.isSupportedMCVersion);
        assertOnLand();

        Bukkit.version = "1.16.5";
        rtp();
        assertTrue(UnsuffocateTP.isSupportedMCVersion);
    }

    @Test
    public void refusalsOfConsolePermissionAndCooldown() throws Exception {
        Bukkit.load(getClass().getClassLoader());
        // A bare CommandSender is the console; its messages are kept with their prefix.
        Bukkit.dispatchCommand(new CommandSender() {
            @Override
            public void sendMessage(String message) {
                messages.add(message);
            }
        }, "rtp");
        player.setOp(false);
        Bukkit.dispatchCommand(player, "rtp");
        assertEquals(Arrays.asList("[UnTP] This command can only be run by a player!", "You do not have permission to use /rtp!"), messages);

        player.setOp(true);
        Bukkit.dispatchCommand(player, "rtp");
        // After 599 ticks from the first teleport the player is still in cooldown; the 600th tick
        // below ends it.
        for (int tick = 1; tick < 600; tick++) {
            Bukkit.getScheduler().tick();
        }
        Bukkit.dispatchCommand(player, "rtp");
        assertEquals("You have to wait before you can UnTP again!", messages.get(messages.size() - 1));
        Bukkit.getScheduler().tick();
        Bukkit.dispatchCommand(player, "rtp");
        assertOnLand();
    }
}
