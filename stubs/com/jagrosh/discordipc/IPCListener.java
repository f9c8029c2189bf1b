// Stand-in for the Discord IPC library's listener (no registry serves it with this API).
package com.jagrosh.discordipc;

public interface IPCListener {
    void onReady(IPCClient client);
}
