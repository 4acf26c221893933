/*
 * Contract for teleporting an entity to a location with a given teleport cause, reporting the
 * result as a future Boolean.
 */
package net.wellatro.unsuffocatetp.paperlib.features.asyncteleport;

import java.util.concurrent.CompletableFuture;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.event.player.PlayerTeleportEvent;

public interface AsyncTeleport {

    CompletableFuture<Boolean> teleportAsync(Entity entity, Location location, PlayerTeleportEvent.TeleportCause cause);
}
