// Stands in for the Bukkit server's world: ground height is a function of x and z.
package org.bukkit;

import java.util.function.IntBinaryOperator;

import org.bukkit.block.Biome;
import org.bukkit.block.Block;

public class World {

    public static final int SEA_LEVEL = 62;

    // Columns whose ground is below sea level are ocean.
    private final IntBinaryOperator ground;

    public World(IntBinaryOperator ground) {
        this.ground = ground;
    }

    public Block getBlockAt(int x, int y, int z) {
        int top = ground.applyAsInt(x, z);
        Material type;
        if (y > top) {
            type = y <= SEA_LEVEL ? Material.WATER : Material.AIR;
        } else {
            type = y == top && top >= SEA_LEVEL ? Material.GRASS_BLOCK : Material.STONE;
        }
        return new Block(x, y, z, type, top < SEA_LEVEL ? Biome.OCEAN : Biome.PLAINS);
    }

    public Chunk getChunkAt(int x, int z) {
        return new Chunk();
    }

    public Block getHighestBlockAt(int x, int z) {
        int top = Math.max(ground.applyAsInt(x, z), SEA_LEVEL);
        // Servers before 1.15 gave the air block above the top one; "26.1" and such are later.
        return getBlockAt(x, Bukkit.version.startsWith("1.") && Integer.parseInt(Bukkit.version.split("\\.")[1]) < 15 ? top + 1 : top, z);
    }
}
