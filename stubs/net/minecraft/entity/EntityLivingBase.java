// Stand-in for Minecraft 1.8.9's EntityLivingBase: health and active potion effects, which wear off.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.potion.PotionEffect;

public class EntityLivingBase extends Entity {
    /**
     * Health stays fixed at 20 here; in Minecraft it falls with damage and the maximum comes from
     * an attribute.
     */
    private final float health = 20, maxHealth = 20;
    private final List<PotionEffect> activePotionEffects = new ArrayList<>();

    public EntityLivingBase(String name) {
        super(name);
    }

    public float getHealth() {
        return health;
    }

    public float getMaxHealth() {
        return maxHealth;
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return activePotionEffects;
    }

    public void addPotionEffect(PotionEffect effect) {
        activePotionEffects.add(effect);
    }

    /** One game tick of every active effect; an effect with no time left ends. */
    public void updatePotionEffects() {
        activePotionEffects.removeIf(effect -> !effect.onUpdate());
    }
}
