/*
 * Meets the AsyncChunks interface synchronously: the chunk is fetched on the calling thread and
 * handed back in an already completed future.
 */
package net.wellatro.unsuffocatetp.paperlib.features.asyncchunks;

import java.util.concurrent.CompletableFuture;

import org.bukkit.Chunk;
import org.bukkit.World;

public class AsyncChunksSync implements AsyncChunks {

    @Override
    public CompletableFuture<Chunk> getChunkAtAsync(World world, int x, int z, boolean gen) {
        // Bukkit loads or generates the chunk at once.
        return CompletableFuture.completedFuture(world.getChunkAt(x, z));
    }
}
