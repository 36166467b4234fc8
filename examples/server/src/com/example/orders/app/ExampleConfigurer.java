/*
 * Loads the DDL into the VM configuration, resolving substitutions from the environment, and hands
 * the server its arguments untouched.
 */
package com.example.orders.app;

import com.prilavia.config.VMConfigurer;
import com.prilavia.server.Configurer;
import com.prilavia.util.UtlStr;

import java.io.File;

/**
 * Seeds the configuration repository with the example server's DDL (examples/server/example-server.xml,
 * or the file the property example.ddl names) before the server loads it (see
 * com.prilavia.server.Main, property nv.server.configurer).
 */
public final class ExampleConfigurer implements Configurer {

    @Override
    public String[] configure(String[] args) throws Exception {
        // The file path defaults to the example's XML when the example.ddl system property is not
        // set.
        VMConfigurer.configure(new File(System.getProperty("example.ddl", "examples/server/example-server.xml")), new UtlStr.SubstResolverFromEnv());
        return args;
    }
}
