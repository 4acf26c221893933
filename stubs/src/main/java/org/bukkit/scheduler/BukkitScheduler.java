// Stands in for the Bukkit server's scheduler.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private final Map<Runnable, Long> dueTicks = new LinkedHashMap<>();
    private long currentTick;

    public synchronized void runTaskLater(Plugin plugin, Runnable task, long delay) {
        // Rescheduling the same Runnable replaces its due tick; Bukkit would run it twice.
        dueTicks.put(task, currentTick + delay);
    }

    public synchronized void tick() {
        currentTick++;
        for (Runnable task : new ArrayList<>(dueTicks.keySet())) {
            if (dueTicks.get(task) <= currentTick) {
                dueTicks.remove(task);
                task.run();
            }
        }
    }
}
