// Stands in for the Bukkit server's chat colours.
package org.bukkit;

public final class ChatColor {
    public static final String AQUA = "\u00a7b";
    public static final String RESET = "\u00a7r";
}
