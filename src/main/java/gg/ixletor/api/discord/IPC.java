/*
 * Shows Discord Rich Presence through the local IPC connection. init builds a client, attaches a
 * listener that sends one fixed presence once the connection reports ready, then connects. Runtime
 * exceptions from building or connecting are printed and swallowed, so init returns normally; a
 * NoDiscordClientException from connect is not caught and reaches the caller.
 */
package gg.ixletor.api.discord;

import com.jagrosh.discordipc.IPCClient;
import com.jagrosh.discordipc.IPCListener;
import com.jagrosh.discordipc.entities.RichPresence;
import com.jagrosh.discordipc.exceptions.NoDiscordClientException;

import java.time.OffsetDateTime;

public class IPC {
    public static void init() throws NoDiscordClientException {
        IPCClient ipcClient;
        try{
            // Discord application id
            ipcClient = new IPCClient(0L);
        } catch(RuntimeException e){
            e.printStackTrace();
            // With no client there is nothing to attach a listener to or connect, so init stops
            // here.
            return;
        }
        // The listener is attached before connect, so it is in place when the ready callback
        // arrives.
        ipcClient.setListener(new IPCListener() {
            @Override
            public void onReady(IPCClient client) {
                RichPresence.Builder builder = new RichPresence.Builder();
                builder.setState("   ")
                        .setDetails("Playing on Minecraft 1.8.9")
                        .setButton1Text("Discord")
                        .setButton1Url("https://discord.gg/example")
                        .setButton2Text("Download now")
                        .setStartTimestamp(OffsetDateTime.now())
                        .setLargeImage("https://i.imgur.com/example-large.png", "Repel Client")
                        .setSmallImage("https://i.imgur.com/example-small.png","Unstable build");

                // The start timestamp is taken inside onReady, so elapsed time counts from when
                // the connection is ready, not from the call to init.
                client.sendRichPresence(builder.build());
            }
        });

        try{
            ipcClient.connect();
        } catch(RuntimeException e){
            e.printStackTrace();
        }
    }
}
