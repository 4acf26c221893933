// Stands in for the Bukkit server, with a console that runs one plug-in.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    public static String version = "1.15.2";

    private static final BukkitScheduler scheduler = new BukkitScheduler();
    private static JavaPlugin plugin;

    public static String getVersion() {
        return "stand-in (MC: " + version + ")";
    }

    public static BukkitScheduler getScheduler() {
        return scheduler;
    }

    // Enables the plug-in whose plugin.yml the loader holds.
    public static void load(ClassLoader loader) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
        plugin.init(description);
        plugin.onEnable();
    }

    // The line comes without its slash.
    public static void dispatchCommand(CommandSender sender, String line) {
        // Nothing is returned here; Bukkit's dispatchCommand tells whether a command was found.
        String[] words = line.split(" ");
        Command command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else {
            // Any permission or usage set in plugin.yml goes unused here, unlike Bukkit, which
            // checks the permission first and sends the usage when the executor returns false.
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    // Arguments: the plug-in's jar, then the version to report.
    public static void main(String[] args) throws Exception {
        if (args.length > 1) {
            version = args[1];
        }
        load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Bukkit.class.getClassLoader()));
        // Ocean where the sine is negative.
        World world = new World((x, z) -> World.SEA_LEVEL + (int) (20 * Math.sin(x / 100.0)));
        Map<String, Player> players = new HashMap<>();
        Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(scheduler::tick, 50, 50, TimeUnit.MILLISECONDS);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            String[] words = line.split(" ", 2);
            // Not while the clock's thread runs due tasks.
            synchronized (scheduler) {
                if (words[0].equals("op")) {
                    players.computeIfAbsent(words[1], name -> new Player(name, world)).setOp(true);
                } else if (words.length > 1 && words[1].startsWith("/")) {
                    dispatchCommand(players.computeIfAbsent(words[0], name -> new Player(name, world)), words[1].substring(1));
                } else {
                    dispatchCommand(new CommandSender(), line);
                }
            }
        }
        plugin.onDisable();
        System.exit(0);
    }
}
