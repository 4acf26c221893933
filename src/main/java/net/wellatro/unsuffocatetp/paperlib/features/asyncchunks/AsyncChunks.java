/*
 * Contract for getting a world's chunk at x, z as a CompletableFuture, with a gen flag passed
 * along.
 */
package net.wellatro.unsuffocatetp.paperlib.features.asyncchunks;

import java.util.concurrent.CompletableFuture;

import org.bukkit.Chunk;
import org.bukkit.World;

public interface AsyncChunks {
    CompletableFuture<Chunk> getChunkAtAsync(World world, int x, int z, boolean gen);
}
