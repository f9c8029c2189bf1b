// Stand-in for Minecraft 1.8.9's EntityRenderer: only which post-processing shader is active; no
// shader is drawn.
package net.minecraft.client.renderer;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRenderer {
    private ResourceLocation theShaderGroup;

    /**
     * Always blur here; Minecraft cycles through its list of shaders.
     */
    public void activateNextShader() {
        theShaderGroup = new ResourceLocation("shaders/post/blur.json");
    }

    /** Drops the active shader; the stand-in has no entity-specific shaders to load. */
    public void loadEntityShader(Entity entity) {
        theShaderGroup = null;
    }

    public boolean isShaderActive() {
        return theShaderGroup != null;
    }
}
