/*
 * Base for server environments: each subclass supplies its name, and chunk requests go to a
 * protected handler that starts as the synchronous AsyncChunksSync and that subclasses can
 * reassign.
 */
package net.wellatro.unsuffocatetp.paperlib.environments;

import java.util.concurrent.CompletableFuture;

import net.wellatro.unsuffocatetp.paperlib.features.asyncchunks.AsyncChunks;
import net.wellatro.unsuffocatetp.paperlib.features.asyncchunks.AsyncChunksSync;

import org.bukkit.Chunk;
import org.bukkit.World;

public abstract class Environment {

    protected AsyncChunks asyncChunksHandler = new AsyncChunksSync();

    public abstract String getName();

    public CompletableFuture<Chunk> getChunkAtAsync(World world, int x, int z, boolean gen) {
        return asyncChunksHandler.getChunkAtAsync(world, x, z, gen);
    }
}
