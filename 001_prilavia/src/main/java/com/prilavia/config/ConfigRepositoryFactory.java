package com.prilavia.config;

import com.prilavia.ci.XRuntime;

import java.io.File;

/**
 * Hands out the configuration repository. The default (and local) repository is kept in files
 * under the "config" folder of the runtime's data directory (see {@link XRuntime#getDataDirectory()}),
 * so what one run stores the next run reads.
 */
public final class ConfigRepositoryFactory {
    private static final ConfigRepositoryFactory instance = new ConfigRepositoryFactory();

    private IConfigRepository defaultRepository;

    private ConfigRepositoryFactory() {}

    public static ConfigRepositoryFactory getInstance() {
        return instance;
    }

    /**
     * @return the default repository, opened on first use.
     */
    public synchronized IConfigRepository getDefaultRepository() {
        if (defaultRepository == null) {
            final File dir = new File(XRuntime.getDataDirectory(true), "config");
            try {
                defaultRepository = new FileConfigRepository(dir);
            }
            catch (EConfigException e) {
                throw new IllegalStateException("failed to open the configuration repository in '" + dir + "'", e);
            }
        }
        return defaultRepository;
    }

    /**
     * @return the repository of this machine, which is the default repository.
     */
    public IConfigRepository getLocalRepository() {
        return getDefaultRepository();
    }
}
