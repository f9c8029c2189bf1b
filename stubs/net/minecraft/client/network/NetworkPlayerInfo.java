// Stand-in for Minecraft 1.8.9's player list entry: the response time (ping) in milliseconds.
package net.minecraft.client.network;

public class NetworkPlayerInfo {
    private final int responseTime;

    /**
     * Minecraft builds this from a game profile, not a ping.
     */
    public NetworkPlayerInfo(int responseTime) {
        this.responseTime = responseTime;
    }

    public int getResponseTime() {
        return responseTime;
    }
}
