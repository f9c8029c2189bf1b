/*
 * Registers a render-category module named ScoreBoard Numbers with an empty resource location,
 * adding no behavior of its own.
 */
package gg.ixletor.client.module;

import gg.ixletor.api.module.Category;
import gg.ixletor.api.module.Module;

import net.minecraft.util.ResourceLocation;

public class ScoreBoardNumbers extends Module{
    public ScoreBoardNumbers(){
        super("ScoreBoard Numbers", "Turn Numbers In Scoreboard on/off",new ResourceLocation(""), Category.render,false);
    }
}
