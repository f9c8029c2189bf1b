// Stand-in for Minecraft 1.8.9's PotionEffect: name, duration in ticks (one less each game tick) and
// amplifier (0 is level I).
package net.minecraft.potion;

public class PotionEffect {
    private final String effectName;
    private final int amplifier;
    private int duration;

    /**
     * Named by string here; Minecraft identifies the potion by numeric id.
     */
    public PotionEffect(String effectName, int duration, int amplifier) {
        this.effectName = effectName;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public String getEffectName() {
        return effectName;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    /** One game tick: a tick less of duration; false once none is left. */
    public boolean onUpdate() {
        return --duration > 0;
    }
}
