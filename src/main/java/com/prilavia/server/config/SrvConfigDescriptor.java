/*
 * Holds a server's settings with their defaults and converts them to and from properties, in long
 * form under "nv.server." or in short form without it. save(IConfigRepository) stores the long
 * form as the set "server.properties" of the entity /servers/<name>. load(Properties, boolean)
 * merges only the keys present into the current values, while save(Properties, boolean) writes
 * every setting. Applications are stored here only as names in "apps": the static load fills their
 * descriptors from /server-apps, their own save is separate, and delete removes both.
 */
package com.prilavia.server.config;

import com.prilavia.ci.XRuntime;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigComplexEntity;
import com.prilavia.config.IConfigComplexEntityContainer;
import com.prilavia.config.IConfigRepository;
import com.prilavia.daemon.config.DmnConfigDescriptor;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Defines the configuration of a server: the daemon settings (group, checked, threading, memory
 * reserve), the acceptors its clients connect to, its discovery descriptor, the heartbeat logging
 * properties, other properties and the applications it hosts. Saved in the configuration
 * repository as the entity "/servers/&lt;name&gt;" (property set "server.properties", long form
 * "nv.server.*" names); the applications are saved apart (see {@link SrvConfigAppDescriptor}).
 */
public final class SrvConfigDescriptor extends DmnConfigDescriptor {

    /**
     * Long-form key prefix; toString drops its trailing dot to pass "nv.server".
     */
    private static final String PREFIX = "nv.server.";
    private static final String PROPS_NAME = "server.properties";

    private final String name;
    private String group;
    private short version;
    private boolean checked;
    private boolean multiThreaded;
    private boolean printDescriptor;
    private int ioThreadCount;
    /**
     * Always exactly ioThreadCount long, since the constructor and setIOThreadCount both allocate
     * it for that count.
     */
    private long[] ioThreadCpuAffinityMasks;
    private int maxOnDemandThreadCount;
    /**
     * Percentage from 0 to 100, default 1, kept in range by setMemoryReservePct.
     */
    private int memoryReservePct;
    /**
     * In seconds, at least 1, default 10.
     */
    private int clientHandshakeTimeout;
    private String discoveryDescriptor;
    /**
     * Insertion-ordered and free of duplicates; saved as one comma-separated value.
     */
    private final Set<String> acceptors;
    /**
     * Keyed by application name in order of first addition; re-adding a name replaces its
     * descriptor but keeps its place.
     */
    private final Map<String, SrvConfigAppDescriptor> apps;
    private final Properties heartbeatLoggingProps;
    private final Properties otherProps;

    private SrvConfigDescriptor(String name) {
        super(RootConfig.ObjectConfig.get("nv.server.config"));
        if (name == null) {
            throw new IllegalArgumentException("server name cannot be null");
        }
        this.name = name;
        // A new descriptor takes the runtime's application group until setGroup or load changes
        // it.
        this.group = XRuntime.getAppGroup();
        this.version = 1;
        this.checked = false;
        this.multiThreaded = false;
        this.printDescriptor = true;
        this.ioThreadCount = 1;
        // Starts with one zero mask, matching the default of one I/O thread.
        this.ioThreadCpuAffinityMasks = new long[this.ioThreadCount];
        this.maxOnDemandThreadCount = -1;
        this.memoryReservePct = 1;
        this.clientHandshakeTimeout = 10;
        this.discoveryDescriptor = null;
        this.acceptors = new LinkedHashSet<String>();
        this.apps = new LinkedHashMap<String, SrvConfigAppDescriptor>();
        this.heartbeatLoggingProps = new Properties();
        this.otherProps = new Properties();
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final short getVersion() {
        return version;
    }

    @Override
    public final void setGroup(String group) {
        if (group == null) {
            throw new IllegalArgumentException("group cannot be null");
        }
        this.group = group;
    }

    @Override
    public final String getGroup() {
        return group;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    @Override
    public final void setMultiThreaded(boolean multiThreaded) {
        this.multiThreaded = multiThreaded;
    }

    @Override
    public final boolean isMultiThreaded() {
        return multiThreaded;
    }

    @Override
    public final void setPrintDescriptor(boolean val) {
        this.printDescriptor = val;
    }

    @Override
    public final boolean isPrintDescriptor() {
        return printDescriptor;
    }

    /**
     * Sets the number of I/O threads (resets their CPU affinity masks).
     */
    @Override
    public final void setIOThreadCount(int count) {
        // Any new count, even the same one, replaces the masks with zeros; e.g. masks set for
        // threads 0 and 1 are lost when the count goes from 2 to 4.
        if (count < 1) {
            throw new IllegalArgumentException("I/O thread count must be >= 1");
        }
        this.ioThreadCount = count;
        this.ioThreadCpuAffinityMasks = new long[count];
    }

    /**
     * The number of I/O threads: the configured count when multi-threaded, else 1.
     */
    @Override
    public final int getIOThreadCount() {
        // The configured count survives a single-threaded setting and is what save writes; only
        // the reported count drops to 1.
        return multiThreaded ? ioThreadCount : 1;
    }

    @Override
    public final void setIOThreadCPUAffinityMask(int threadId, long mask) {
        // Checks against the configured count, not getIOThreadCount, so masks for threads beyond 0
        // can be set while single-threaded.
        if (threadId < 0 || threadId >= ioThreadCount) {
            throw new IllegalArgumentException("invalid I/O thread id " + threadId + " (count=" + ioThreadCount + ")");
        }
        ioThreadCpuAffinityMasks[threadId] = mask;
    }

    @Override
    public final long getIOThreadCPUAffinityMask(int threadId) {
        if (threadId < 0 || threadId >= ioThreadCount) {
            throw new IllegalArgumentException("invalid I/O thread id " + threadId + " (count=" + ioThreadCount + ")");
        }
        return ioThreadCpuAffinityMasks[threadId];
    }

    /**
     * One mask per I/O thread that {@link #getIOThreadCount()} counts.
     */
    @Override
    public final long[] getIOThreadCPUAffinityMasks() {
        // Returns a fresh array of the reported length; e.g. four configured threads without
        // multithreading yield one element holding thread 0's mask.
        long[] masks = new long[getIOThreadCount()];
        System.arraycopy(ioThreadCpuAffinityMasks, 0, masks, 0, masks.length);
        return masks;
    }

    @Override
    public final void setMaxOnDemandThreadCount(int count) {
        this.maxOnDemandThreadCount = count;
    }

    @Override
    public final int getMaxOnDemandThreadCount() {
        return maxOnDemandThreadCount;
    }

    @Override
    public final void setMemoryReservePct(int pct) {
        if (pct < 0 || pct > 100) {
            throw new IllegalArgumentException("memory reserve percentage must be between 0 and 100");
        }
        this.memoryReservePct = pct;
    }

    @Override
    public final int getMemoryReservePct() {
        return memoryReservePct;
    }

    /**
     * Sets the number of seconds the server waits for a connecting client to handshake.
     */
    public final void setClientHandshakeTimeout(int timeout) {
        if (timeout < 1) {
            throw new IllegalArgumentException("client handshake timeout must be >= 1");
        }
        this.clientHandshakeTimeout = timeout;
    }

    public final int getClientHandshakeTimeout() {
        return clientHandshakeTimeout;
    }

    /**
     * Sets the descriptor of the discovery cache the server advertises itself in (null for the
     * default one).
     */
    public final void setDiscoveryDescriptor(String descriptor) {
        this.discoveryDescriptor = descriptor;
    }

    public final String getDiscoveryDescriptor() {
        return discoveryDescriptor;
    }

    public final void addAcceptor(String descriptor) {
        if (descriptor == null) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        // Adding a descriptor already present changes nothing, and it keeps its original position.
        acceptors.add(descriptor);
    }

    public final void removeAcceptor(String descriptor) {
        if (descriptor == null) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        acceptors.remove(descriptor);
    }

    /**
     * The live set, not a copy, like the heartbeat and other property sets; changes made through
     * any of them are saved.
     */
    public final Set<String> getAcceptors() {
        return acceptors;
    }

    /**
     * Sets a property of the server's heartbeat log (e.g. "enabled", "storeRoot"); a null value
     * removes it.
     */
    public final void setHeartbeatLoggingProperty(String name, String value) {
        if (name == null) {
            throw new IllegalArgumentException("property name cannot be null");
        }
        if (value == null) {
            heartbeatLoggingProps.remove(name);
        }
        else {
            heartbeatLoggingProps.setProperty(name, value);
        }
    }

    public final Properties getHeartbeatLoggingProperties() {
        return heartbeatLoggingProps;
    }

    /**
     * Sets another server property (a null value removes it).
     */
    public final void setOtherProperty(String name, String value) {
        if (name == null) {
            throw new IllegalArgumentException("property name cannot be null");
        }
        if (value == null) {
            otherProps.remove(name);
        }
        else {
            otherProps.setProperty(name, value);
        }
    }

    public final Properties getOtherProperties() {
        return otherProps;
    }

    /**
     * Adds (or replaces) an application of the server.
     */
    public final void addApp(SrvConfigAppDescriptor app) {
        if (app == null) {
            throw new IllegalArgumentException("application descriptor cannot be null");
        }
        apps.put(app.getName(), app);
    }

    public final void removeApp(String appName) {
        apps.remove(appName);
    }

    /**
     * The names of the server's applications, in the order they were added.
     */
    public final Set<String> getAppNames() {
        // A live key view of the map, so removing a name through it also removes that application.
        return apps.keySet();
    }

    public final Collection<SrvConfigAppDescriptor> getApps() {
        return apps.values();
    }

    public final SrvConfigAppDescriptor getApp(String appName) {
        return apps.get(appName);
    }

    /**
     * Loads the server settings from properties (long form "nv.server.*" names, or short form
     * without the prefix). Applications named in "apps" that are not yet known are added with a
     * default descriptor.
     */
    public final SrvConfigDescriptor load(Properties props, boolean shortForm) {
        // Only the keys present change their settings; e.g. props holding just
        // "nv.server.checked=true" leave everything else as it was. Values go through the setters,
        // so an out-of-range memoryreservepct or clienthandshaketimeout throws
        // IllegalArgumentException partway through.
        if (props == null) {
            throw new IllegalArgumentException("props cannot be null");
        }
        final String prefix = shortForm ? "" : PREFIX;
        String val;
        if ((val = UtlProps.getValue(props, prefix + "group")) != null) {
            setGroup(val);
        }
        // Presence is tested first, so an absent key keeps the current value instead of resetting
        // it to the default passed to getValue.
        if (UtlProps.getValue(props, prefix + "checked") != null) {
            setChecked(UtlProps.getValue(props, prefix + "checked", false));
        }
        if (UtlProps.getValue(props, prefix + "multithreaded") != null) {
            setMultiThreaded(UtlProps.getValue(props, prefix + "multithreaded", false));
        }
        if (UtlProps.getValue(props, prefix + "printdesc") != null) {
            setPrintDescriptor(UtlProps.getValue(props, prefix + "printdesc", true));
        }
        if (UtlProps.getValue(props, prefix + "numiothreads") != null) {
            int numThreads = UtlProps.getValue(props, prefix + "numiothreads", 1);
            // A count of zero or less is replaced by 1 with a warning instead of reaching the
            // setter's exception.
            if (numThreads <= 0) {
                tracer.log("Invalid number of server I/O threads (=" + numThreads + ") configured. Using default=1.", Tracer.Level.WARNING);
                numThreads = 1;
            }
            setIOThreadCount(numThreads);
        }
        // Runs after the count is set, since a present numiothreads key resets all masks; keys for
        // thread ids at or beyond the configured count, e.g. iothread.5 with four threads, are
        // ignored.
        for (int t = 0; t < ioThreadCount; t++) {
            if ((val = UtlProps.getValue(props, prefix + "iothread." + t + ".cpuaffinitymask")) != null) {
                setIOThreadCPUAffinityMask(t, UtlThread.parseAffinityMask(val));
            }
        }
        if (UtlProps.getValue(props, prefix + "maxondemandthreads") != null) {
            setMaxOnDemandThreadCount(UtlProps.getValue(props, prefix + "maxondemandthreads", -1));
        }
        if (UtlProps.getValue(props, prefix + "memoryreservepct") != null) {
            setMemoryReservePct(UtlProps.getValue(props, prefix + "memoryreservepct", 1));
        }
        if (UtlProps.getValue(props, prefix + "clienthandshaketimeout") != null) {
            setClientHandshakeTimeout(UtlProps.getValue(props, prefix + "clienthandshaketimeout", 10));
        }
        if ((val = UtlProps.getValue(props, prefix + "discoverydescriptor")) != null) {
            // An empty value clears the descriptor to null, which is how save writes a null one,
            // so a round trip keeps it null.
            setDiscoveryDescriptor(val.length() > 0 ? val : null);
        }
        if ((val = UtlProps.getValue(props, prefix + "acceptors")) != null) {
            // A present acceptors key replaces the whole list; "a, b" yields "a" and "b" after
            // trimming, and StringTokenizer skips empty tokens between adjacent commas.
            acceptors.clear();
            StringTokenizer tokenizer = new StringTokenizer(val, ",");
            while (tokenizer.hasMoreTokens()) {
                addAcceptor(tokenizer.nextToken().trim());
            }
        }
        // Unlike acceptors, applications are only added: with current {a, c}, "a,b" gives {a, c,
        // b}, a keeps its descriptor, and blank names are skipped.
        if ((val = UtlProps.getValue(props, prefix + "apps")) != null) {
            StringTokenizer tokenizer = new StringTokenizer(val, ",");
            while (tokenizer.hasMoreTokens()) {
                String appName = tokenizer.nextToken().trim();
                if (appName.length() > 0 && !apps.containsKey(appName)) {
                    apps.put(appName, SrvConfigAppDescriptor.create(appName));
                }
            }
        }
        // Keys under these prefixes go in with the prefix removed, e.g.
        // "nv.server.heartbeat.logging.enabled" becomes the heartbeat property "enabled"; both
        // sets are merged into, never cleared.
        final String hbPrefix = prefix + "heartbeat.logging.";
        final String otherPrefix = prefix + "other.";
        for (String key : props.stringPropertyNames()) {
            if (key.startsWith(hbPrefix)) {
                setHeartbeatLoggingProperty(key.substring(hbPrefix.length()), props.getProperty(key));
            }
            else if (key.startsWith(otherPrefix)) {
                setOtherProperty(key.substring(otherPrefix.length()), props.getProperty(key));
            }
        }
        return this;
    }

    /**
     * Saves the server settings to properties (see {@link #load(Properties, boolean)}).
     */
    public final Properties save(Properties props, boolean shortForm) {
        // Writes into the given set without clearing it, and writes every setting even when it
        // holds its default.
        final String prefix = shortForm ? "" : PREFIX;
        props.setProperty(prefix + "group", group);
        props.setProperty(prefix + "checked", String.valueOf(checked));
        props.setProperty(prefix + "multithreaded", String.valueOf(multiThreaded));
        props.setProperty(prefix + "printdesc", String.valueOf(printDescriptor));
        props.setProperty(prefix + "numiothreads", String.valueOf(ioThreadCount));
        // Masks are written for every configured thread, even when not multithreaded, matching the
        // thread ids load reads back.
        for (int t = 0; t < ioThreadCount; t++) {
            props.setProperty(prefix + "iothread." + t + ".cpuaffinitymask", String.valueOf(ioThreadCpuAffinityMasks[t]));
        }
        props.setProperty(prefix + "maxondemandthreads", String.valueOf(maxOnDemandThreadCount));
        props.setProperty(prefix + "memoryreservepct", String.valueOf(memoryReservePct));
        props.setProperty(prefix + "clienthandshaketimeout", String.valueOf(clientHandshakeTimeout));
        props.setProperty(prefix + "discoverydescriptor", discoveryDescriptor != null ? discoveryDescriptor : "");
        props.setProperty(prefix + "acceptors", join(acceptors));
        // Only the application names go here; their descriptors are saved through
        // SrvConfigAppDescriptor.
        props.setProperty(prefix + "apps", join(apps.keySet()));
        for (String key : heartbeatLoggingProps.stringPropertyNames()) {
            props.setProperty(prefix + "heartbeat.logging." + key, heartbeatLoggingProps.getProperty(key));
        }
        for (String key : otherProps.stringPropertyNames()) {
            props.setProperty(prefix + "other." + key, otherProps.getProperty(key));
        }
        return props;
    }

    /**
     * Joins in iteration order with commas and no spaces; e.g. {"a","b"} gives "a,b" and an empty
     * set gives "".
     */
    private static String join(Set<String> values) {
        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * Saves the server's configuration to the default repository.
     */
    public final void save() throws ESrvConfigException {
        save(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }

    /**
     * Saves the server's configuration (not its applications' own descriptors).
     */
    public final void save(IConfigRepository repo) throws ESrvConfigException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        try {
            // The /servers container and the server's entity are created on the first save.
            IConfigComplexEntityContainer container = repo.getComplexEntityContainer("/servers");
            if (container == null) {
                container = repo.createComplexEntityContainer("/servers");
            }
            IConfigComplexEntity entity = container.getEntity(name);
            if (entity == null) {
                entity = container.createEntity(name);
            }
            entity.setProperties(PROPS_NAME, null).setProperties(PROPS_NAME, save(new Properties(), false));
        }
        catch (EConfigException ex) {
            throw new ESrvConfigException(ex);
        }
    }

    /**
     * Deletes the server's configuration and its applications' descriptors.
     */
    public final void delete(IConfigRepository repo) throws ESrvConfigException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        // Application descriptors are removed first, each under /server-apps/<server>; then the
        // server entity goes, if its container exists.
        for (SrvConfigAppDescriptor app : apps.values()) {
            app.delete(repo, name);
        }
        IConfigComplexEntityContainer container = repo.getComplexEntityContainer("/servers");
        if (container != null) {
            container.removeEntity(name);
        }
    }

    /**
     * Deletes the server's configuration from the default repository.
     */
    public final void delete() throws ESrvConfigException {
        delete(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }

    @Override
    public final String toString() {
        // Uses the inherited formatting with the long-form properties under "nv.server", then adds
        // one indented line per application in the order added.
        StringBuilder sb = new StringBuilder(super.toString(PREFIX.substring(0, PREFIX.length() - 1), save(new Properties(), false)));
        for (SrvConfigAppDescriptor app : apps.values()) {
            sb.append("      app ").append(app).append('\n');
        }
        return sb.toString();
    }

    public static SrvConfigDescriptor create(String name) {
        return new SrvConfigDescriptor(name);
    }

    public static boolean exists(IConfigRepository repo, String name) {
        // Checks the entity "/servers/<name>" directly.
        return repo.getComplexEntity("/servers/" + name) != null;
    }

    public static boolean exists(String name) {
        return exists(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
    }

    /**
     * Loads a server's configuration, with the descriptors of its applications, from a
     * repository.
     *
     * @throws ESrvConfigException if the server is not in the repository
     */
    public static SrvConfigDescriptor load(IConfigRepository repo, String name) throws ESrvConfigException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        if (name == null) {
            throw new IllegalArgumentException("server name cannot be null");
        }
        IConfigComplexEntity entity = repo.getComplexEntity("/servers/" + name);
        if (entity == null) {
            throw new ESrvConfigException("Server '" + name + "' not found in repository");
        }
        Properties props = entity.getProperties(PROPS_NAME);
        // A server entity without a property set loads with all defaults.
        SrvConfigDescriptor descriptor = create(name).load(props != null ? props : new Properties(), false);
        // Replacing values of existing keys while iterating the key set is not a structural change
        // of the LinkedHashMap, so no ConcurrentModificationException occurs. Names without a
        // stored descriptor keep the default one, which has no main class.
        for (String appName : descriptor.apps.keySet()) {
            if (SrvConfigAppDescriptor.exists(repo, name, appName)) {
                descriptor.apps.put(appName, SrvConfigAppDescriptor.load(repo, name, appName));
            }
        }
        return descriptor;
    }

    public static SrvConfigDescriptor load(String name) throws ESrvConfigException {
        return load(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
    }

    public static Set<SrvConfigDescriptor> loadAll(IConfigRepository repo) throws ESrvConfigException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        Set<SrvConfigDescriptor> servers = new LinkedHashSet<SrvConfigDescriptor>();
        IConfigComplexEntityContainer container = repo.getComplexEntityContainer("/servers");
        // Without a /servers container the result is an empty set.
        if (container != null) {
            Iterator<IConfigComplexEntity> iterator = container.iterator();
            while (iterator.hasNext()) {
                // Each server is loaded by its entity name together with its applications; one
                // that fails to load aborts the whole call.
                servers.add(load(repo, iterator.next().getName()));
            }
        }
        return servers;
    }

    public static Set<SrvConfigDescriptor> loadAll() throws ESrvConfigException {
        return loadAll(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }
}
