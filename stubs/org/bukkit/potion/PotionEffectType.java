// Stand-in for the Bukkit API, not served here.
package org.bukkit.potion;

public enum PotionEffectType {
    NIGHT_VISION
}
