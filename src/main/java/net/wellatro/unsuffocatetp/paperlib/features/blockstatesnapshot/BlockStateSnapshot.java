/*
 * Contract for reading a block's state as a BlockStateSnapshotResult, given a loadChunk flag.
 */
package net.wellatro.unsuffocatetp.paperlib.features.blockstatesnapshot;

import org.bukkit.block.Block;

public interface BlockStateSnapshot {
    BlockStateSnapshotResult getBlockState(Block block, boolean loadChunk);
}
