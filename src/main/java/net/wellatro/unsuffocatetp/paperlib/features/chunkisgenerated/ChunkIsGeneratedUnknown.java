/*
 * Fallback ChunkIsGenerated that cannot check, so it reports every chunk as generated.
 */
package net.wellatro.unsuffocatetp.paperlib.features.chunkisgenerated;

import org.bukkit.World;

public class ChunkIsGeneratedUnknown implements ChunkIsGenerated {

    @Override
    public boolean isChunkGenerated(World world, int x, int z) {
        return true;
    }
}
