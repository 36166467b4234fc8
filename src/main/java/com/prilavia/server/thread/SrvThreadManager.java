/*
 * Creates a server's thread manager from its name and the settings found under PACKAGE_NAME, and
 * hands out I/O threads by affinity through the base manager.
 */
package com.prilavia.server.thread;

import com.prilavia.daemon.thread.DmnThread;
import com.prilavia.daemon.thread.DmnThreadManager;
import com.prilavia.root.RootConfig;

/**
 * The server's thread manager: the admin thread, on which the server controller and its
 * application manager run, and the I/O threads its client links are served on.
 */
public final class SrvThreadManager extends DmnThreadManager {

    public static final String PACKAGE_NAME = "nv.server.thread";

    private SrvThreadManager(String serverName) {
        // The configuration key is a constant, so every server's manager reads the same settings;
        // only the name differs.
        super(serverName, RootConfig.ObjectConfig.get(PACKAGE_NAME));
    }

    public static SrvThreadManager create(String serverName) {
        return new SrvThreadManager(serverName);
    }

    /**
     * Picks the I/O thread for a link asking for the given affinity (-1 for any, round robin).
     */
    public final DmnThread getIOThread(int affinity) {
        return getIOThreadByAffinity(affinity);
    }
}
