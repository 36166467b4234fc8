/*
 * Holds one application's settings and converts them to and from the single property set
 * "app.properties" of the entity /server-apps/<server>/<app>. The main class and the autostart
 * flag travel under the reserved keys "mainclass" and "autostart"; every other key passes through
 * unchanged. Instances start from create, with autostart true and no main class, or from load,
 * which fills one from the stored set.
 */
package com.prilavia.server.config;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigComplexEntity;
import com.prilavia.config.IConfigComplexEntityContainer;
import com.prilavia.config.IConfigRepository;
import com.prilavia.util.UtlProps;

import java.util.Properties;
import java.util.TreeSet;

/**
 * The configuration of an application hosted by a server: its name, its main class, whether the
 * server starts it when it loads it, and other properties. Saved in the configuration repository
 * under "/server-apps/&lt;server name&gt;", one entity per application.
 */
public final class SrvConfigAppDescriptor {

    private static final String PROPS_NAME = "app.properties";

    private final String name;
    private String mainClass;
    private boolean autoStart;
    private final Properties props;

    private SrvConfigAppDescriptor(String name) {
        if (name == null) {
            throw new IllegalArgumentException("application name cannot be null");
        }
        this.name = name;
        this.autoStart = true;
        this.props = new Properties();
    }

    /**
     * E.g. server "srv1" gives "/server-apps/srv1"; a null server name fails here, before the
     * repository is touched.
     */
    private static String containerAddress(String serverName) {
        if (serverName == null) {
            throw new IllegalArgumentException("server name cannot be null");
        }
        return "/server-apps/" + serverName;
    }

    public final String getName() {
        return name;
    }

    public final void setMainClass(String mainClass) {
        this.mainClass = mainClass;
    }

    public final String getMainClass() {
        return mainClass;
    }

    public final void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public final boolean getAutoStart() {
        return autoStart;
    }

    /**
     * Sets an application property (a null value removes it).
     */
    public final void setProperty(String name, String value) {
        if (name == null) {
            throw new IllegalArgumentException("property name cannot be null");
        }
        if (value == null) {
            props.remove(name);
        }
        else {
            props.setProperty(name, value);
        }
    }

    public final String getProperty(String name) {
        return props.getProperty(name);
    }

    /**
     * Returns the live set, so changes made through it show up in the next save.
     */
    public final Properties getProperties() {
        return props;
    }

    /**
     * Copies the free properties first, so the reserved keys overwrite any property of the same
     * name; e.g. mainClass "a.Main" with autostart true yields mainclass=a.Main and autostart=true
     * plus the rest. A null main class writes no mainclass key.
     */
    private final Properties save(Properties out) {
        out.putAll(props);
        if (mainClass != null) {
            out.setProperty("mainclass", mainClass);
        }
        out.setProperty("autostart", String.valueOf(autoStart));
        return out;
    }

    /**
     * Works on a copy so the caller's set is untouched, and strips the reserved keys before
     * merging so they never land among the free properties; existing properties of other names are
     * kept.
     */
    private final SrvConfigAppDescriptor load(Properties in) {
        Properties myProps = new Properties();
        myProps.putAll(in);
        if (myProps.getProperty("mainclass") != null) {
            setMainClass(myProps.getProperty("mainclass"));
            myProps.remove("mainclass");
        }
        if (myProps.getProperty("autostart") != null) {
            setAutoStart(UtlProps.getValue(myProps, "autostart", true));
            myProps.remove("autostart");
        }
        props.putAll(myProps);
        return this;
    }

    /**
     * Saves the application's configuration under the named server.
     */
    public final void save(IConfigRepository repo, String serverName) throws ESrvConfigException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        try {
            // Both the server's container and the application's entity are created on the first
            // save.
            IConfigComplexEntityContainer container = repo.getComplexEntityContainer(containerAddress(serverName));
            if (container == null) {
                container = repo.createComplexEntityContainer(containerAddress(serverName));
            }
            IConfigComplexEntity entity = container.getEntity(name);
            if (entity == null) {
                entity = container.createEntity(name);
            }
            entity.setProperties(PROPS_NAME, null).setProperties(PROPS_NAME, save(new Properties()));
        }
        catch (EConfigException ex) {
            // Only repository errors are wrapped; a null server name still surfaces as
            // IllegalArgumentException.
            throw new ESrvConfigException(ex);
        }
    }

    public final void save(String serverName) throws ESrvConfigException {
        save(ConfigRepositoryFactory.getInstance().getDefaultRepository(), serverName);
    }

    /**
     * Removes only this application's entity; a missing container makes it a no-op, and the
     * server's other applications stay.
     */
    public final void delete(IConfigRepository repo, String serverName) {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        IConfigComplexEntityContainer container = repo.getComplexEntityContainer(containerAddress(serverName));
        if (container != null) {
            container.removeEntity(name);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(name).append(" [");
        Properties out = save(new Properties());
        String sep = "";
        // Keys are sorted, so the output is stable, e.g. "app1 [autostart=true mainclass=a.Main]".
        for (String key : new TreeSet<String>(out.stringPropertyNames())) {
            sb.append(sep).append(key).append('=').append(out.getProperty(key));
            sep = " ";
        }
        return sb.append(']').toString();
    }

    public static SrvConfigAppDescriptor create(String name) {
        return new SrvConfigAppDescriptor(name);
    }

    public static boolean exists(IConfigRepository repo, String serverName, String name) {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        // Looks up the entity path directly, e.g. "/server-apps/srv1/app1".
        return repo.getComplexEntity(containerAddress(serverName) + "/" + name) != null;
    }

    public static boolean exists(String serverName, String name) {
        return exists(ConfigRepositoryFactory.getInstance().getDefaultRepository(), serverName, name);
    }

    /**
     * A missing entity fails, but an entity without the property set loads as a default
     * descriptor: autostart true and no main class.
     */
    public static SrvConfigAppDescriptor load(IConfigRepository repo, String serverName, String name) throws ESrvConfigException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        IConfigComplexEntity entity = repo.getComplexEntity(containerAddress(serverName) + "/" + name);
        if (entity == null) {
            throw new ESrvConfigException("Application '" + name + "' of server '" + serverName + "' not found in repository");
        }
        Properties props = entity.getProperties(PROPS_NAME);
        return create(name).load(props != null ? props : new Properties());
    }

    public static SrvConfigAppDescriptor load(String serverName, String name) throws ESrvConfigException {
        return load(ConfigRepositoryFactory.getInstance().getDefaultRepository(), serverName, name);
    }
}
