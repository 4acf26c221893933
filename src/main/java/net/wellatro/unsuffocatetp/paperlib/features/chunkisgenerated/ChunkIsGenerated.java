/*
 * Contract for asking whether the chunk at x, z in a world has been generated.
 */
package net.wellatro.unsuffocatetp.paperlib.features.chunkisgenerated;

import org.bukkit.World;

public interface ChunkIsGenerated {

    boolean isChunkGenerated(World world, int x, int z);
}
