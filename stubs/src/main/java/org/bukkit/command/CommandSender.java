// Stand-in for the Bukkit API: whoever runs a command and reads its messages.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
