// Stand-in for the Bukkit API, not served here.
package org.bukkit.command;

import java.util.*;

public class CommandSender {

    private final String name;
    public final Set<String> permissions = new HashSet<>();
    public final List<String> messages = new ArrayList<>();

    public CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
        messages.add(message);
    }

    /**
     * Only nodes in the set count here, unlike Bukkit, which also grants a node by its declared
     * default.
     */
    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }
}
