/*
 * Receives player interact events once Light registers it, and checks whether the acting player is
 * an operator. The constructor stores the plugin in a static field, so the instance from the
 * latest construction is the one visible everywhere.
 */
package me.elderel.Light;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class LightListener implements Listener {

    public static Light plugin;

    public LightListener(Light instance) {
        LightListener.plugin = instance;
    }

    @EventHandler
    public void playerInteract(final PlayerInteractEvent event) {
        Player player = event.getPlayer();
        if (!player.isOp()) {
            player.hasPermission("light.light");
        }
    }
}
