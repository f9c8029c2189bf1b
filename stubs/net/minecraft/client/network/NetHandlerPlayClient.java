// Stand-in for Minecraft 1.8.9's connection to a server. The stand-in world is local and no server
// sends the player list, so no player has an entry.
package net.minecraft.client.network;

import java.util.UUID;

public class NetHandlerPlayClient {
    public NetworkPlayerInfo getPlayerInfo(UUID uniqueId) {
        return null;
    }
}
