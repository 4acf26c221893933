/*
 * Main plugin class: on enable it stores the singleton that RTPCommand reads its config through,
 * suggests Paper, picks legacy or modern block checks from the server version string, writes the
 * default config and registers the rtp executor.
 */
package net.wellatro.unsuffocatetp;

import net.wellatro.unsuffocatetp.commands.RTPCommand;
import net.wellatro.unsuffocatetp.paperlib.PaperLib;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class UnsuffocateTP extends JavaPlugin {

    public static boolean isPaper = false;
    public static UnsuffocateTP instance;

    public static boolean isSupportedMCVersion;

    @Override
    public void onEnable() {
        instance = this;

        // check if paper
        PaperLib.suggestPaper(this);

        // version checks: "MC: 1.12.2" gives 12, so legacy; later schemes such as "MC: 26.1" are not
        final String minor = Bukkit.getVersion().replaceFirst(".*MC: 1\\.(\\d+).*", "$1");
        // A version with no "MC: 1.x" part leaves the whole string unchanged, so it fails the
        // digit test and counts as supported; "MC: 1.20.4" gives 20, also supported.
        if (!minor.matches("\\d+") || Integer.parseInt(minor) >= 13) {
            isSupportedMCVersion = true;
        } else {
            getLogger().info("You are running an unsupported version of Minecraft (<1.13)!");
            getLogger().info("UnTP will attempt to run in a legacy compatibility mode, but no support will be provided!");
            isSupportedMCVersion = false;
        }

        // Writes the bundled config.yml only if none exists, so radius, centreX, centreY and
        // cooldown can be read by the command.
        saveDefaultConfig();

        getCommand("rtp").setExecutor(new RTPCommand());
        getLogger().info("UnTP has started!");
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        getLogger().info("UnTP has stopped!");
    }
}
