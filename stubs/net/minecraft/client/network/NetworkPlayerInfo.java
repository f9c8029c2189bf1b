// Stand-in for Minecraft 1.8.9's player list entry.
package net.minecraft.client.network;

public class NetworkPlayerInfo {
    private int responseTime;

    public int getResponseTime() {
        return responseTime;
    }
}
