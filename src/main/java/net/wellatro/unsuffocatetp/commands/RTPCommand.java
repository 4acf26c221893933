/*
 * Runs /rtp. It checks permission and the cooldown set, then picks a random x and z inside the
 * configured radius. It loads that chunk through PaperLib and chains task, which tests the highest
 * block there. On a failed test, task rerolls the coordinates and chains another chunk load plus
 * another task call. The AtomicIntegers x, z and tries carry this state across those chained calls
 * until a teleport succeeds or the retry limit is hit. After a successful teleport the player's
 * UUID is held in the cooldown set for the configured number of ticks.
 */
package net.wellatro.unsuffocatetp.commands;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

import net.wellatro.unsuffocatetp.UnsuffocateTP;
import net.wellatro.unsuffocatetp.paperlib.PaperLib;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class RTPCommand implements CommandExecutor {

    /**
     * Captured when the executor is built, so UnsuffocateTP.instance must already be set.
     */
    FileConfiguration config = UnsuffocateTP.instance.getConfig();
    private String msgPrefix = ChatColor.AQUA + "[UnTP]" + ChatColor.RESET + " ";

    /**
     * The cast truncates only the product, so with radius 1000 and centre 0 the random part spans
     * 0..1999 and the result spans -1000..999; Math.random() 0.25 gives 500 - 1000 = -500.
     */
    private int getRand(int centre) {
        return (int) (Math.random() * config.getInt("radius") * 2) - config.getInt("radius") + centre;
    }

    /**
     * Legacy mode needs the block itself to be air and the block two below not to be still water
     * or lava. Modern mode needs the block and the two below it not to be water or lava, and the
     * block above to be air.
     */
    private boolean isValidLocation(Block block, World world) {
        if (!UnsuffocateTP.isSupportedMCVersion) {
            // support for legacy MC versions
            final boolean notWater = !world.getBlockAt(block.getX(), block.getY() - 2, block.getZ()).getType().toString().equals("STATIONARY_WATER");
            final boolean notLava = !world.getBlockAt(block.getX(), block.getY() - 2, block.getZ()).getType().toString().equals("STATIONARY_LAVA");
            final boolean isAir = block.getType().equals(Material.AIR);

            return notWater && notLava && isAir;
        } else {
            // main support
            final ArrayList<Material> badBlockTypes = new ArrayList<>();
            badBlockTypes.add(Material.WATER);
            badBlockTypes.add(Material.LAVA);

            final boolean notWater = !badBlockTypes.contains(block.getType());
            final boolean notWaterBelow = !badBlockTypes.contains(world.getBlockAt(block.getX(), block.getY() - 1, block.getZ()).getType());
            final boolean notWaterBelow2 = !badBlockTypes.contains(world.getBlockAt(block.getX(), block.getY() - 2, block.getZ()).getType());
            final boolean airAbove = world.getBlockAt(block.getX(), block.getY() + 1, block.getZ()).getType().equals(Material.AIR);

            return notWater && notWaterBelow && notWaterBelow2 && airAbove;
        }
    }

    private boolean isValidBiome(Block block, World world) {
        return true;
    }

    /**
     * UUIDs of players teleported within the last cooldown ticks; entries are added in task and
     * removed by a scheduled task.
     */
    private CopyOnWriteArraySet<UUID> cooldownList = new CopyOnWriteArraySet<>();

    /**
     * Each call sends "Please Wait...", including the final give-up call. Attempts at tries 0
     * through 25 make 26 location checks at most. The returned future always completes with null,
     * so it carries no chunk.
     */
    private CompletableFuture<Chunk> task(Player p, AtomicInteger x, AtomicInteger z, AtomicInteger tries){
        p.sendMessage(msgPrefix + "Please Wait...");

        if(tries.get() > 25){
            // No safe location found in time.
            p.sendMessage(msgPrefix + "Could not find a suitable location in time! Try again later.");
            return CompletableFuture.completedFuture(null);
        }

        World world = p.getWorld();
        Block block = world.getHighestBlockAt(x.get(), z.get());

        boolean success = isValidLocation(block, world);
        final Biome biome = block.getBiome();
        // Only the OCEAN biome value is rejected; other biome values pass.
        final boolean biomeValid = !biome.equals(Biome.OCEAN);
        if(block.getType().equals(Material.WATER) || !success || !biomeValid){
            // no safe location found, try again
            tries.set(tries.get()+1);
            x.set(getRand(config.getInt("centreX")));
            // z is drawn around the config key centreY.
            z.set(getRand(config.getInt("centreY")));
            // Shifting by 4 turns a block coordinate into a chunk coordinate, rounding down for
            // negatives: -500 >> 4 is -32. The next check runs once that chunk future completes.
            return PaperLib.getChunkAtAsync(p.getWorld(), x.get() >> 4, z.get() >>4, true)
                    .thenCompose(c->task(p, x, z, tries));
        }

        p.sendMessage(msgPrefix + "Found a location!");
        // Offsets centre the player on the block and put their feet one block above the one
        // checked.
        p.teleport(block.getLocation().add(0.5, 1, 0.5));
        p.sendMessage(msgPrefix + "Done! You have been randomly teleported!");

        cooldownList.add(p.getUniqueId());
        // The delay is in server ticks, so a cooldown of 200 lifts after 10 seconds at 20 ticks
        // per second.
        Bukkit.getScheduler().runTaskLater(UnsuffocateTP.instance, () -> cooldownList.remove(p.getUniqueId()), config.getInt("cooldown"));

        return CompletableFuture.completedFuture(null);
    }

    /**
     * Always returns true, so Bukkit never shows the usage message. It returns before the chunk
     * load and search finish.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            final Player p = (Player)sender;

            if (!p.hasPermission("untp.rtp")) {
                p.sendMessage(msgPrefix + "You do not have permission to use /rtp!");
                return true;
            }

            if (cooldownList.contains(p.getUniqueId())) {
                p.sendMessage(msgPrefix + "You have to wait before you can UnTP again!");
                return true;
            }

            // Atomic holders let the chained lambdas read and update the same coordinates and
            // retry count without reassigning local variables.
            final AtomicInteger tries = new AtomicInteger(0);
            final AtomicInteger x = new AtomicInteger(getRand(config.getInt("centreX")));
            final AtomicInteger z = new AtomicInteger(getRand(config.getInt("centreY")));
            PaperLib.getChunkAtAsync(p.getWorld(), x.get() >> 4, z.get() >> 4, true)
                    .thenCompose(c->task(p, x, z, tries));

        } else {
            sender.sendMessage("[UnTP] This command can only be run by a player!");
        }

        return true;
    }
}
