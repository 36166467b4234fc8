package com.prilavia.server.app;

/**
 *
 * Interface implemented by an AppServer stoppable program
 *
 */
public interface ISrvAppServerStopper {

    /**
     * Stops the server
     */
    void stop();

}
