package com.prilavia.server.app;

/**
 * Told by the application loaders of what happens to their applications (the server controller
 * publishes it as monitoring messages).
 */
public interface ISrvAppWatcher {

    /**
     * The application was loaded: its main class created and its engine created.
     */
    public void onAppLoaded(SrvAppLoader loader);

    /**
     * The application's engine was started or stopped.
     */
    public void onAppStateChanged(SrvAppLoader loader);

    /**
     * The application was unloaded.
     */
    public void onAppUnloaded(SrvAppLoader loader);
}
