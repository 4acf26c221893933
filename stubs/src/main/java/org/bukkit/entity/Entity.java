// Stands in for the Bukkit server's entity.
package org.bukkit.entity;

public interface Entity {
}
