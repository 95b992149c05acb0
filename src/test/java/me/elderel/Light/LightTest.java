/*
 * Runs the plugin against the stub server and checks what each sender was told and which effects
 * each player holds. Every test calls start afresh, which loads the main class named in plugin.yml
 * and enables it, then joins alice holding light.* and bob with no nodes. Commands go through
 * dispatch as one space-separated line, so each messages list follows the order of the dispatches.
 */
package me.elderel.Light;

import static org.bukkit.Bukkit.*;
import static org.bukkit.potion.PotionEffectType.NIGHT_VISION;
import static org.junit.Assert.*;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffect;
import org.junit.*;

public class LightTest {

    /**
     * Expected replies, colour codes included: NO for a refused action, OFFLINE for a target name
     * that no joined player has.
     */
    static final String NO = "§4You do not have permission to do that.", OFFLINE = "§4Please specify a valid/online player.";
    Player alice, bob;

    @Before
    public void setUp() throws Exception {
        // Must run before join, since start replaces the player map and the plugin instance, which
        // also drops players from any earlier test.
        start();
        alice = join("alice");
        alice.permissions.add("light.*");
        bob = join("bob");
    }

    @Test
    public void listenerAsksNonOpsOnly() throws Exception {
        // Records each node it is asked about into its own messages and returns the true from
        // List.add, so every check passes.
        Player carol = new Player("carol") {
            public boolean hasPermission(String node) {
                return messages.add(node);
            }
        };
        getPluginManager().callEvent(new PlayerInteractEvent(carol));
        carol.op = true;
        getPluginManager().callEvent(new PlayerInteractEvent(carol));
        // A single entry after two events means the listener asked only while carol was not op.
        assertEquals(List.of("light.light"), carol.messages);
    }

    @Test
    public void usage() {
        dispatch(alice, "light");
        assertEquals(List.of("§4Invalid Arguments!", "§6/light on|off [player]"), alice.messages);
    }

    @Test
    public void on() {
        assertTrue(dispatch(alice, "light on"));
        assertEquals(new PotionEffect(NIGHT_VISION, Integer.MAX_VALUE, 0), alice.effects.get(NIGHT_VISION));
        assertEquals(List.of("§6Lights §2on§6!"), alice.messages);
    }

    @Test
    public void onOthers() {
        // Refused with NO, since alice does not yet hold light.on.others.
        dispatch(alice, "light on bob");
        alice.permissions.add("light.on.others");
        dispatch(alice, "light on carol");
        // Finds bob because the stub's getPlayer lower-cases the name, and the reply uses bob's
        // own name.
        dispatch(alice, "light on Bob");
        assertEquals(List.of(NO, OFFLINE, "§6Lights §2on§6 for §2bob§6!"), alice.messages);
        assertEquals(List.of("§6Lights §2on§6!"), bob.messages);
        assertTrue(bob.effects.containsKey(NIGHT_VISION));
    }

    @Test
    public void off() {
        dispatch(alice, "light on");
        // Gives bob the same effect so that the later off for bob has something to remove.
        bob.addPotionEffect(alice.effects.get(NIGHT_VISION));
        dispatch(alice, "light off");
        dispatch(alice, "light off bob");
        alice.permissions.add("light.off.others");
        dispatch(alice, "light off carol");
        dispatch(alice, "light off bob");
        assertEquals(List.of("§6Lights §2on§6!", "§6Lights §4off§6!", NO, OFFLINE, "§6Lights §4off§6 for §2bob§6!"), alice.messages);
        assertEquals(List.of("§6Lights §4off§6!"), bob.messages);
        assertTrue(alice.effects.isEmpty() && bob.effects.isEmpty());
    }

    @Test
    public void gate() {
        // A plain sender with no permissions that is not a Player.
        CommandSender console = new CommandSender("console");
        dispatch(console, "light on");
        dispatch(bob, "light on");
        dispatch(alice, "light on bob x");
        assertTrue(console.messages.isEmpty() && bob.messages.isEmpty() && alice.messages.isEmpty());
    }
}
