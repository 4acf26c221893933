// Stands in for the Bukkit server's command sender: the console.
package org.bukkit.command;

public class CommandSender {

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
