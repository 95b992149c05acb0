/*
 * Bukkit plugin that turns night vision on or off through the /light command, for the sender or
 * for another online player. The playerListener field is built when the plugin object is
 * constructed, and onEnable then registers it with the server's plugin manager. onCommand checks
 * the sender's permissions in layers: light.* is needed for any effect, and light.on.others or
 * light.off.others is also needed to target someone else.
 */
package me.elderel.Light;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Light extends JavaPlugin {

    private final static Logger log = Logger.getLogger("Minecraft");
    /**
     * Created in the field initializer, so the listener already holds this instance before
     * onEnable registers it.
     */
    private final LightListener playerListener = new LightListener(this);
    public static Light plugin;

    @Override
    public void onEnable() {
        log.info("Light has been enabled!");
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(this.playerListener, this);
    }

    @Override
    public void onDisable() {
        log.info("Light has been disabled!");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Every path returns true, so Bukkit never shows the command's usage text; feedback comes
        // only from the messages sent here.
        if (cmd.getName().equalsIgnoreCase("light")) {
            if (args.length == 0) {
                sender.sendMessage("§4Invalid Arguments!");
                sender.sendMessage("§6/light on|off [player]");
            } else {
                // Console senders, and players without light.*, fall through and get no reply,
                // even though they gave arguments.
                if ((sender instanceof Player) && sender.hasPermission("light.*")) {
                    Player p = (Player) sender;
                    if (args[0].equalsIgnoreCase("on")) {
                        // Only one or two arguments are handled; for example, "/light on Steve
                        // extra" has length 3, matches no case and does nothing.
                        switch (args.length) {
                            case 1:
                                p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.MAX_VALUE, 0));
                                p.sendMessage("§6Lights §2on§6!");
                                break;
                            case 2:
                                // The lookup happens before the permission check; it returns null
                                // when no online player matches the name.
                                Player t = Bukkit.getPlayer(args[1]);
                                if (p.hasPermission("light.on.others")) {
                                    if (t == null) {
                                        p.sendMessage("§4Please specify a valid/online player.");
                                    } else {
                                        t.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.MAX_VALUE, 0));
                                        t.sendMessage("§6Lights §2on§6!");
                                        p.sendMessage("§6Lights §2on§6 for §2" + t.getName() + "§6!");
                                    }
                                    return true;
                                } else {
                                    p.sendMessage("§4You do not have permission to do that.");
                                }
                                break;
                        }
                    } else if (args[0].equalsIgnoreCase("off")) {
                        switch (args.length) {
                            case 1:
                                // This removes any night vision effect the player has, including
                                // one that did not come from this command.
                                p.removePotionEffect(PotionEffectType.NIGHT_VISION);
                                p.sendMessage("§6Lights §4off§6!");
                                break;

                            case 2:
                                if (p.hasPermission("light.off.others")) {
                                    // Unlike the "on" branch, here the target is looked up only
                                    // after light.off.others has been confirmed.
                                    Player t = Bukkit.getPlayer(args[1]);
                                    if (t == null) {
                                        p.sendMessage("§4Please specify a valid/online player.");
                                        return true;
                                    }
                                    t.removePotionEffect(PotionEffectType.NIGHT_VISION);
                                    t.sendMessage("§6Lights §4off§6!");
                                    p.sendMessage("§6Lights §4off§6 for §2" + t.getName() + "§6!");
                                } else {
                                    p.sendMessage("§4You do not have permission to do that.");
                                }
                                break;
                        }
                    }
                }
            }
        }
        return true;
    }
}
