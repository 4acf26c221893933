// Stands in for the Bukkit server's player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

    private final String name;
    private final World world;
    private final UUID uniqueId = UUID.randomUUID();
    private boolean op;

    public Player(String name, World world) {
        this.name = name;
        this.world = world;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    // With no permissions plug-in, only operators have a permission.
    public boolean hasPermission(String permission) {
        // Every permission follows op status; Bukkit also weighs each permission's default and
        // attachments.
        return op;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public World getWorld() {
        return world;
    }

    public void teleport(Location location) {
        System.out.println(name + " now stands at " + location.x + ", " + location.y + ", " + location.z);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }
}
