/*
 * Builds every module once, in a fixed order, when the manager is constructed. Each goes into the
 * mods list, and the non-HUD ones are also kept in typed fields for direct access. After all are
 * built, each one is logged and registered with EventManager. getModByName looks a module up in
 * the same list and throws rather than returning null when none matches.
 */
package gg.ixletor.api.module;

import gg.ixletor.api.event.EventManager;
import gg.ixletor.client.module.Animations;
import gg.ixletor.client.module.BetterChatBG;
import gg.ixletor.client.module.ChatBG;
import gg.ixletor.client.module.ChatCopper;
import gg.ixletor.client.module.CompactChat;
import gg.ixletor.client.module.FullBright;
import gg.ixletor.client.module.HurtCamera;
import gg.ixletor.client.module.InvShift;
import gg.ixletor.client.module.ItemPhysics;
import gg.ixletor.client.module.Lefthand;
import gg.ixletor.client.module.MouseDelayFix;
import gg.ixletor.client.module.Optimization;
import gg.ixletor.client.module.Particles;
import gg.ixletor.client.module.ScoreBoardNumbers;
import gg.ixletor.client.module.SmallParticles;
import gg.ixletor.client.module.SmoothZoom;
import gg.ixletor.client.module.hud.CPSDisplay;
import gg.ixletor.client.module.hud.Clock;
import gg.ixletor.client.module.hud.Coordinates;
import gg.ixletor.client.module.hud.FPSDisplay;
import gg.ixletor.client.module.hud.Keystrokes;
import gg.ixletor.client.module.hud.PingDisplay;
import gg.ixletor.client.module.hud.PotionHUD;
import gg.ixletor.client.module.hud.TargetHUD;
import gg.ixletor.client.module.hud.ToggleSprint;

import java.util.ArrayList;

public class ModuleManager {

    /**
     * The list keeps constructor order; getMods hands out this same list, and HUDEditor also reads
     * the field directly, so everyone sees one shared list.
     */
    public ArrayList<Module> mods = new ArrayList<>();
    public FullBright fullBright;
    public Animations animations;
    public ItemPhysics itemPhysics;
    public Particles particles;
    public SmallParticles smallParticles;

    public BetterChatBG betterChatBG;
    public ChatBG chatBG;
    public CompactChat compactChat;
    public Lefthand lefthand;
    public SmoothZoom smoothZoom;
    public MouseDelayFix mouseDelayFix;
    public InvShift invShift;
    public Optimization optimization;
    public HurtCamera hurtCamera;
    public ScoreBoardNumbers scoreBoardNumbers;
    public ChatCopper chatCopper;

    public ModuleManager() {
        // Assigning inside add puts the same instance in both the field and the list.
        mods.add(lefthand = new Lefthand());
        mods.add(optimization = new Optimization());
        mods.add(fullBright = new FullBright());
        mods.add(animations = new Animations());
        mods.add(itemPhysics = new ItemPhysics());
        mods.add(particles = new Particles());
        mods.add(smallParticles = new SmallParticles());
        mods.add(betterChatBG = new BetterChatBG());
        mods.add(chatBG = new ChatBG());
        mods.add(compactChat = new CompactChat());
        mods.add(smoothZoom = new SmoothZoom());
        mods.add(mouseDelayFix = new MouseDelayFix());
        mods.add(invShift = new InvShift());
        mods.add(hurtCamera = new HurtCamera());
        mods.add(scoreBoardNumbers = new ScoreBoardNumbers());
        mods.add(chatCopper = new ChatCopper());
        //HUD
        mods.add(new FPSDisplay());
        mods.add(new CPSDisplay());
        mods.add(new Clock());
        mods.add(new PingDisplay());
        mods.add(new Keystrokes());
        mods.add(new TargetHUD());
        mods.add(new Coordinates());
        mods.add(new ToggleSprint());
        mods.add(new PotionHUD());
        //events
        mods.forEach(module -> {
            System.out.println("[Module Repository] loaded: " + module.getName());
            EventManager.register(module);
        });
    }

    public ArrayList<Module> getMods() {
        return mods;
    }

    /**
     * Linear scan with case-sensitive equals: the first match wins if names repeat, and a name
     * that differs only in case matches nothing and throws IllegalArgumentException.
     */
    public Module getModByName(String name) {

        for(Module m : getMods()) {
            if(m.getName().equals(name)) {
                return m;
            }
        }
        throw new IllegalArgumentException("Module doesn't exist!");
    }
}
