// Stand-in for a running Discord client reached over IPC: connecting reports ready at once, and a
// presence sent is printed.
package com.jagrosh.discordipc;

import com.jagrosh.discordipc.entities.RichPresence;
import com.jagrosh.discordipc.exceptions.NoDiscordClientException;

public class IPCClient {
    private final long clientId;
    private IPCListener listener;

    public IPCClient(long clientId) {
        this.clientId = clientId;
    }

    public void setListener(IPCListener listener) {
        this.listener = listener;
    }

    /**
     * This stub never throws NoDiscordClientException, while the library's connect throws it when
     * no Discord client is running.
     */
    public void connect() throws NoDiscordClientException {
        System.out.println("[Discord] connected as application " + clientId);
        if (listener != null) listener.onReady(this);
    }

    public void sendRichPresence(RichPresence presence) {
        System.out.println("[Discord] presence: " + presence);
    }
}
