// Stands in for the Bukkit server's chunk.
package org.bukkit;

public class Chunk {
}
