// Stands in for the Bukkit server's block.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {

    private final int x;
    private final int y;
    private final int z;
    private final Material type;
    private final Biome biome;

    public Block(int x, int y, int z, Material type, Biome biome) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.type = type;
        this.biome = biome;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public Material getType() {
        return type;
    }

    public Biome getBiome() {
        return biome;
    }

    /**
     * No world here, unlike Bukkit, whose block location carries the block's world.
     */
    public Location getLocation() {
        return new Location(x, y, z);
    }
}
