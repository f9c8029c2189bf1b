// Stand-in for the Minecraft 1.8.9 launcher's start: opens the window, puts a player in a plain
// stand-in world, starts the client, runs the frame loop and stops the client when the window closes.
package net.minecraft.client.main;

import gg.ixletor.client.core.Client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.potion.PotionEffect;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

public class Main {
    /**
     * Unlike the launcher's main, this ignores its arguments and runs its own frame loop, capped
     * at 60 frames a second.
     */
    public static void main(String[] args) throws Exception {
        Minecraft mc = startGame(854, 480);
        while (!Display.isCloseRequested()) {
            mc.runGameLoop();
            Display.sync(60);
        }
        Client.getInstance().stopClient();
        Display.destroy();
        System.exit(0);
    }

    /**
     * The window, the game with a player holding a named sword under Speed II, listed with a 42 ms
     * response time and looking at another player three blocks away, then the client's start.
     */
    public static Minecraft startGame(int width, int height) throws Exception {
        Display.setDisplayMode(new DisplayMode(width, height));
        Display.setTitle("Minecraft 1.8.9");
        Display.create();
        Minecraft mc = new Minecraft(width, height);
        mc.setupOverlayRendering();

        mc.thePlayer = new EntityPlayerSP("Player");
        NBTTagCompound display = new NBTTagCompound();
        display.setString("Name", "Sword");
        NBTTagList lore = new NBTTagList();
        lore.appendTag(new NBTTagString("Sharp"));
        display.setTag("Lore", lore);
        NBTTagCompound tag = new NBTTagCompound();
        tag.setTag("display", display);
        tag.setInteger("HideFlags", 2);
        ItemStack sword = new ItemStack();
        sword.setTagCompound(tag);
        mc.thePlayer.setCurrentItemOrArmor(0, sword);
        mc.thePlayer.addPotionEffect(new PotionEffect("Speed", 1800, 1));
        // The player is added to the list by hand here; Minecraft fills it from the server's
        // player list packets.
        mc.getNetHandler().addPlayerInfo(mc.thePlayer.getUniqueID(), new NetworkPlayerInfo(42));

        EntityOtherPlayerMP other = new EntityOtherPlayerMP("Alex");
        other.posZ = 3;
        mc.pointedEntity = other;

        Client.getInstance().startClient();
        return mc;
    }
}
