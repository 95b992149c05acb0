// Stand-in for the Bukkit API, not served here.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType type, int duration, int amplifier) {
}
