// Stand-in for the Bukkit API and its server, not served here.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    private static PluginManager pluginManager;
    private static Map<String, Player> players;
    private static Map<?, ?> commands;
    private static JavaPlugin plugin;

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static Player getPlayer(String name) {
        // Matches only a full name, ignoring case, unlike Bukkit, whose getPlayer also matches a
        // name prefix.
        return players.get(name.toLowerCase());
    }

    public static Player join(String name) {
        return players.computeIfAbsent(name.toLowerCase(), key -> new Player(name));
    }

    public static void start() throws Exception {
        pluginManager = new PluginManager();
        players = new LinkedHashMap<>();
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        commands = (Map<?, ?>) description.get("commands");
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
    }

    public static boolean dispatch(CommandSender sender, String line) {
        String[] words = line.split(" ");
        // Only exact command names from plugin.yml match here, unlike Bukkit, which also resolves
        // declared aliases.
        if (commands.containsKey(words[0])) {
            return plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        sender.sendMessage("Unknown command.");
        return false;
    }

    public static void main(String[] args) throws Exception {
        start();
        CommandSender console = new CommandSender("console");
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.split(" ");
            switch (words[0]) {
                case "op" -> join(words[1]).op = true;
                case "perm" -> join(words[1]).permissions.add(words[2]);
                case "interact" -> pluginManager.callEvent(new PlayerInteractEvent(join(words[1])));
                case "list" -> players.values().forEach(p -> System.out.println(p.getName() + " " + p.effects.values()));
                default -> dispatch(words[0].equals("console") ? console : join(words[0]), line.substring(line.indexOf(' ') + 1));
            }
        }
        plugin.onDisable();
    }
}
