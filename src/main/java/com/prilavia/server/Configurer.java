package com.prilavia.server;

/**
 * Bootstraps a server's configuration before it starts: it may seed the configuration repository
 * (for example from a DDL descriptor) and returns the command line the server then parses.
 */
public interface Configurer {

    /**
     * Configures the VM for a server.
     *
     * @param args The server's command line
     * @return The command line the server parses (e.g. "--name", "server1")
     * @throws Exception if the configuration can't be seeded
     */
    public String[] configure(String[] args) throws Exception;
}
