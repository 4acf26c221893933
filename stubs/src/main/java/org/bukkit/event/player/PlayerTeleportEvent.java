// Stands in for the Bukkit server's teleport event.
package org.bukkit.event.player;

public class PlayerTeleportEvent {
    public enum TeleportCause {
    }
}
