/*
 * Opens configuration repositories on first use and caches them, one per resolved descriptor. Each
 * lookup resolves a descriptor property and picks a memory, file or runtime-directory location. It
 * then opens a FileConfigRepository there and, except for the local repository with no descriptor,
 * makes sure the /env/default entity that Config reads exists. The cache and the opening step
 * share one lock, so concurrent callers get the same instance.
 */
package com.prilavia.config;

import com.prilavia.ci.XRuntime;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlProps;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the configuration repositories. The default repository is named by the property
 * nv.config.descriptor, the local one by nv.local.config.descriptor (runtime or system property):
 * "mem://." keeps the repository in memory, "file://DIR" in files under DIR. Unset, the default
 * repository is kept in files under the "config" folder of the runtime's data directory
 * ({@link XRuntime#getDataDirectory()}), so what one run stores the next run reads, and the local
 * one in the runtime's conf directory ({@link XRuntime#getConfigDirectory()}).
 */
public final class ConfigRepositoryFactory {
    /**
     * Created eagerly when the class loads; every caller shares its cache.
     */
    private static final ConfigRepositoryFactory instance = new ConfigRepositoryFactory();

    private final Map<String, IConfigRepository> repositories = new HashMap<String, IConfigRepository>();

    private ConfigRepositoryFactory() {}

    public static ConfigRepositoryFactory getInstance() {
        return instance;
    }

    private synchronized IConfigRepository getRepository(String descriptorPropName) {
        final String descriptor = UtlProps.getValue(XRuntime.getProps(), descriptorPropName, System.getProperty(descriptorPropName));
        // The cache key is the descriptor itself, so two properties naming the same descriptor
        // share one repository. When no descriptor is set, the key is the property name, which
        // keeps the default and local repositories apart.
        final String key = descriptor != null ? descriptor : descriptorPropName;
        IConfigRepository repository = repositories.get(key);
        if (repository == null) {
            final File dir;
            // True only for the local repository without a descriptor, which lives in the conf
            // directory and gets no env entity.
            final boolean conf = descriptor == null && descriptorPropName.startsWith("nv.local.");
            if (descriptor == null) {
                dir = conf ? new File(XRuntime.getConfigDirectory()) : new File(XRuntime.getDataDirectory(true), "config");
            }
            else {
                final UtlAddressDescriptor parsed = UtlAddressDescriptor.parse(descriptor, null);
                if ("mem".equals(parsed.type)) {
                    // A null directory makes FileConfigRepository keep everything in memory.
                    dir = null;
                }
                else if ("file".equals(parsed.type)) {
                    dir = new File(parsed.address);
                }
                else {
                    throw new IllegalArgumentException("unsupported configuration repository descriptor '" + descriptor + "' (" + descriptorPropName + ")");
                }
            }
            try {
                repository = new FileConfigRepository(dir);
                // createEntity keeps an existing default entity, so reopening a populated
                // repository leaves its properties as they are.
                if (!conf) {
                    // the default environment entity, whose properties Config merges into the environment
                    repository.createSimpleEntityContainer("/env").createEntity("default");
                }
            }
            catch (EConfigException e) {
                // Wrapped in an unchecked exception so the public getters declare none. Nothing is
                // cached on failure, so the next call tries again.
                throw new IllegalStateException("failed to open the configuration repository '" + descriptor + "'", e);
            }
            repositories.put(key, repository);
        }
        return repository;
    }

    /**
     * @return the default repository (see the class description), opened on first use.
     */
    public IConfigRepository getDefaultRepository() {
        return getRepository("nv.config.descriptor");
    }

    /**
     * @return the repository of this machine (see the class description), opened on first use; it
     *         is the default repository when both have the same descriptor.
     */
    public IConfigRepository getLocalRepository() {
        return getRepository("nv.local.config.descriptor");
    }
}
