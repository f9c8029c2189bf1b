// Stand-in for Minecraft 1.8.9's connection to a server: the player list, by UUID. The stand-in world
// is local, so the start lists the player itself, with the response time it hands in.
package net.minecraft.client.network;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NetHandlerPlayClient {
    private final Map<UUID, NetworkPlayerInfo> playerInfoMap = new HashMap<>();

    public NetworkPlayerInfo getPlayerInfo(UUID uniqueId) {
        return playerInfoMap.get(uniqueId);
    }

    /**
     * Entries come only from this call here; Minecraft fills the list from server packets.
     */
    public void addPlayerInfo(UUID uniqueId, NetworkPlayerInfo info) {
        playerInfoMap.put(uniqueId, info);
    }
}
