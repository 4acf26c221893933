/*
 * Static entry point over one CraftBukkitEnvironment made when the class loads: getChunkAtAsync
 * hands its arguments to it unchanged, and suggestPaper writes one info line naming that
 * environment to the plug-in's logger.
 */
package net.wellatro.unsuffocatetp.paperlib;

import java.util.concurrent.CompletableFuture;

import net.wellatro.unsuffocatetp.paperlib.environments.CraftBukkitEnvironment;
import net.wellatro.unsuffocatetp.paperlib.environments.Environment;

import org.bukkit.Chunk;
import org.bukkit.World;
import org.bukkit.plugin.Plugin;

public final class PaperLib {

    private static final Environment ENVIRONMENT = new CraftBukkitEnvironment();

    public static CompletableFuture<Chunk> getChunkAtAsync(World world, int x, int z, boolean gen) {
        return ENVIRONMENT.getChunkAtAsync(world, x, z, gen);
    }

    public static void suggestPaper(Plugin plugin) {
        plugin.getLogger().info("Running on " + ENVIRONMENT.getName() + "; Paper would load chunks faster.");
    }
}
