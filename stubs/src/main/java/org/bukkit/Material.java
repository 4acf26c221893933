// Stands in for the Bukkit server's block types.
package org.bukkit;

public enum Material {
    AIR, WATER, LAVA, STONE, GRASS_BLOCK
}
