/*
 * Callbacks through which the launcher restarts or kills the daemon's VM; both may throw any
 * exception.
 */
package com.prilavia.daemon.controller;

/**
 * What launched the daemon's VM, asked by the controller to restart or kill it.
 */
public interface IDmnControllerLauncher {

    public void executeVMRestart() throws Exception;

    public void executeVMKill() throws Exception;
}
