/*
 * Base for toggleable features. Subclasses pass name, description, icon, category and starting
 * state to the constructor, and override onEnabled or onDisabled to react when setEnabled or
 * toggle changes the state.
 */
package gg.ixletor.api.module;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * A toggleable feature with a name and description, listed on the mods screen.
 */
public class Module {
    protected Minecraft mc = Minecraft.getMinecraft();

    private final String name, description;
    private final ResourceLocation icon;
    private final Category category;

    /**
     * Public, so a direct write changes the state without running onEnabled or onDisabled; the
     * constructor sets it that way too.
     */
    public boolean enabled;

    public Module(String name, String description, ResourceLocation icon, Category category, boolean enabled) {
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.category = category;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the state first, so onEnabled and onDisabled see the new value.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // The hook runs even when the value did not change.
        if (enabled) {
            onEnabled();
        } else {
            onDisabled();
        }
    }

    public void toggle() {
        setEnabled(!enabled);
    }

    public void onEnabled() {}

    public void onDisabled() {}
}
