/*
 * An empty class: it declares no fields, constructors or methods.
 */
package net.wellatro.unsuffocatetp.paperlib.features.blockstatesnapshot;

public class BlockStateSnapshotResult {
}
