// Stand-in for the Bukkit API, not served here.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.*;

public class Player extends CommandSender {

    public boolean op;
    public final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);

    public Player(String name) {
        super(name);
    }

    public boolean isOp() {
        return op;
    }

    @Override
    public boolean hasPermission(String node) {
        // Ops pass every node here, unlike Bukkit, which still refuses ops nodes that are negated
        // or default to false.
        return op || super.hasPermission(node);
    }

    public void addPotionEffect(PotionEffect effect) {
        effects.put(effect.type(), effect);
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }
}
