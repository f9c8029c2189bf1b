// Stand-in for Minecraft 1.8.9's Potion: the time left as minutes and seconds.
package net.minecraft.potion;

public class Potion {
    /**
     * Minecraft shows **:** for endless effects; this stub has none.
     */
    public static String getDurationString(PotionEffect effect) {
        int seconds = effect.getDuration() / 20;
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }
}
