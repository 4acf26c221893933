// Stands in for the Bukkit server's biomes.
package org.bukkit.block;

public enum Biome {
    OCEAN, PLAINS
}
