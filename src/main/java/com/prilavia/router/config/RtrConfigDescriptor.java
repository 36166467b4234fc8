package com.prilavia.router.config;

import com.prilavia.ci.XRuntime;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigComplexEntity;
import com.prilavia.config.IConfigComplexEntityContainer;
import com.prilavia.config.IConfigRepository;
import com.prilavia.daemon.config.DmnConfigDescriptor;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlFabricAddress;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Defines the configuration for a Router
 * 
 * The following optional Properties can be used to configure a Router. When
 * fully specified (short?: false), the Properties will be found as:
 * 
 * <ul>
 * <li><b>nv.router.group</b> (or <b>group</b>) - A string identifying the
 * configuration group to associate a Router with. Defaults to the application
 * group of the runtime.
 * 
 * <li><b>nv.router.checked</b> (or <b>checked</b>) - Whether checked mode is
 * enabled. Defaults to false.
 * 
 * <li><b>nv.router.multithreaded</b> (or <b>multithreaded</b>) - Whether the
 * Router is multi-threaded. Defaults to false.
 * 
 * <li><b>nv.router.printdesc</b> (or <b>printdesc</b>) - A boolean indicating
 * if the startup configuration of the Router should be printed. The default is
 * 'true'.
 * 
 * <li><b>nv.router.numiothreads</b> (or <b>numiothreads</b>) - The number of
 * network I/O threads for Router to use. Only read when the router is
 * multi-threaded. The default value is 1.
 * 
 * <li><b>nv.router.iothread.$tid.cpuaffinitymask</b> (or
 * <b>iothread.$tid.cpuaffinitymask</b>) - The CPU affinity for a network I/O
 * thread. The Property is keyed by the network I/O thread id ($tid). Defaults
 * to 0.
 * 
 * <li><b>nv.router.memoryreservepct</b> (or <b>memoryreservepct</b>) - The
 * percentage of configured router memory to be used as a memory reserve. The
 * default value is 1 (%).
 * 
 * <li><b>nv.router.l2address</b> (or <b>l2address</b>) - The level 2 address
 * for this Router. Defaults to 1.
 * 
 * <li><b>nv.router.l1address</b> (or <b>l1address</b>) - The level 1 (L1) address
 * for this Router. Defaults to 1.
 * 
 * <li><b>nv.router.classhandlers</b> (or <b>classhandlers</b>) - A comma
 * separated list of names of class handlers associated with the Router.
 * 
 * <li><b>nv.router.ucforwardingtable</b> (or <b>ucforwardingtable</b>) - The
 * unicast forwarding table initializer. Defaults to an empty string.
 * 
 * <li><b>nv.router.mcforwardingtable</b> (or <b>mcforwardingtable</b>) - The
 * multicast forwarding table initializer. Defaults to an empty string.
 * 
 * <li><b>nv.router.acceptors</b> (or <b>acceptors</b>) - A comma separated list
 * of acceptor descriptors. Defaults to "tcp://localhost:4090".
 * 
 * <li><b>nv.router.connectors</b> (or <b>connectors</b>) - A comma separated
 * list of connector descriptors. Defaults to none.
 * 
 * <li><b>nv.router.connectretryinterval</b> (or <b>connectretryinterval</b>) -
 * An integer value representing the number of seconds which the Router should
 * delay in reattempting to establish a connection. The default value of this
 * property is 10sec.
 * 
 * <li><b>nv.router.handshaketimeout</b> (or <b>handshaketimeout</b>) - An
 * integer value representing the number of seconds which the Router should wait
 * for a connection to a remote Router to handshake. The default value of this
 * property is 10sec.
 * </ul>
 */
public final class RtrConfigDescriptor extends DmnConfigDescriptor {

    /**
     * Returns the name of the router, or its address string if no name is set
     * 
     * @return The name of the router
     */
    @Override
    public final String getName() {
        // A null name falls back to the address string. save(Properties, boolean) tests the field
        // rather than this method, so that fallback is never written as a name.
        return this.name == null ? getAddressStr() : this.name;
    }

    /**
     * Returns the version of the router descriptor
     * 
     * @returns The version of the current descriptor.
     */
    @Override
    public final short getVersion() {
        return this.version;
    }

    /**
     * Sets the configuration group for the router
     * 
     * @param group
     */
    @Override
    public final void setGroup(String group) {
        // Null is rejected here, so a group set through this method can be passed to
        // Properties.setProperty without a null check.
        if (group == null) {
            throw new IllegalArgumentException("group cannot be null");
        }
        this.group = group;
    }

    /**
     * Returns the configuration group associated with the router
     * 
     * @return The configuration group associated with the router
     */
    @Override
    public final String getGroup() {
        return this.group;
    }

    /**
     * Sets whether the invocation logic is invoked in "checked" mode
     */
    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Returns whether the invocation logic is invoked in "checked" mode
     */
    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    /**
     * Sets the threading mode for a router
     * 
     * @param multiThreaded
     *            true to enable multi-threading; false otherwise.
     */
    @Override
    public final void setMultiThreaded(boolean multiThreaded) {
        this.multiThreaded = multiThreaded;
    }

    /**
     * Returns the threading mode for a router
     * <p>
     * The default threading mode for a router is single threaded.
     */
    @Override
    public final boolean isMultiThreaded() {
        // Only this flag decides whether the stored I/O thread count is used. Changing it leaves
        // the stored count and masks untouched.
        return this.multiThreaded;
    }

    /**
     * Sets whether to print the startup configuration of the router
     * 
     * @param val
     */
    @Override
    public final void setPrintDescriptor(boolean val) {
        this.printDescriptor = val;
    }

    /**
     * Returns whether to print the startup configuration of the router
     */
    @Override
    public final boolean isPrintDescriptor() {
        return this.printDescriptor;
    }

    /**
     * Sets the number of I/O threads for the router.
     * <p>
     * Note: If multi-threading is not enabled on a router, any number of I/O
     * threads specified by this method is ignored. In this case the number of
     * I/O threads defaults to 1.
     * <p>
     * Setting the count resets all I/O thread CPU affinity masks.
     * 
     * @param count
     *            The number of I/O threads. Defaults to 1.
     */
    @Override
    public final void setIOThreadCount(int count) {
        // The count must be at least 1, which keeps the mask array non-empty.
        if (count < 1) {
            throw new IllegalArgumentException("count must be >= 1");
        }
        this.ioThreadCount = count;
        // Replacing the array resets every mask to 0, so masks must be set after the count, as
        // load does.
        this.ioThreadCpuAffinityMasks = new long[this.ioThreadCount];
    }

    /**
     * Returns the number of I/O threads for the router.
     * 
     * @return the number of I/O threads for the router
     */
    @Override
    public final int getIOThreadCount() {
        // if single-threaded then we go single threaded
        return isMultiThreaded() ? this.ioThreadCount : 1;
    }

    /**
     * Sets the CPU affinity for a specific I/O thread. The I/O thread must be
     * between 0 (inclusive) and the number of configured I/O threads
     * (exclusive).
     * 
     * @param threadId
     * @param mask
     */
    @Override
    public final void setIOThreadCPUAffinityMask(int threadId, long mask) {
        // The bound is the stored count, not getIOThreadCount. A single-threaded descriptor with a
        // stored count of 4 still accepts ids 0 to 3.
        if (threadId < 0 || threadId >= this.ioThreadCount) {
            throw new IllegalArgumentException("thread id must be between 0 and IOThreadCount-1 both inclusive");
        }
        this.ioThreadCpuAffinityMasks[threadId] = mask;
    }

    /**
     * Returns the CPU affinity mask for a specific I/O thread. The I/O thread
     * must be between 0 (inclusive) and the number of configured I/O threads
     * (exclusive).
     * 
     * @param threadId
     */
    @Override
    public final long getIOThreadCPUAffinityMask(int threadId) {
        // Same bound as the setter: the stored count, even when single-threaded.
        if (threadId < 0 || threadId >= this.ioThreadCount) {
            throw new IllegalArgumentException("thread id must be between 0 and IO thread count both exclusive");
        }
        return this.ioThreadCpuAffinityMasks[threadId];
    }

    /**
     * Returns a copy of the CPU affinity masks for all I/O threads.
     */
    @Override
    public final long[] getIOThreadCPUAffinityMasks() {
        // A copy is returned, so callers cannot change masks without going through the setter's
        // range check.
        return this.ioThreadCpuAffinityMasks.clone();
    }

    /**
     * Not supported.
     */
    @Override
    public final void setMaxOnDemandThreadCount(int count) {
        // Any call throws. No property in load maps to this value.
        throw new UnsupportedOperationException();
    }

    /**
     * Always returns 0.
     */
    @Override
    public final int getMaxOnDemandThreadCount() {
        return 0;
    }

    /**
     * Sets the percentage of configured router memory to be used as a memory
     * reserve.
     * <p>
     * The percentage value must be between 0 and 10, both inclusive.
     * <p>
     * The default value of the percentage value is 1 (%).
     * 
     * @param pct
     *            The percentage of Router memory to be used an the memory
     *            reserve.
     */
    @Override
    public final void setMemoryReservePct(int pct) {
        // Accepts 0 through 10 inclusive. load does not clamp values above 10, so they throw here.
        if (pct < 0 || pct > 10) {
            throw new IllegalArgumentException("percentage must be > 0 and < 50");
        }
        this.memoryReservePct = pct;
    }

    @Override
    public final int getMemoryReservePct() {
        return this.memoryReservePct;
    }

    /**
     * Sets the configured router's L2 address.
     * <p>
     * The default value of this property is 1.
     * 
     * @param address
     *            The configured router's L2 address.
     */
    public final void setL2Address(short address) {
        // Validation runs before the assignment, so a rejected address leaves the previous one in
        // place. load relies on this when it catches the exception.
        UtlFabricAddress.validateRouterL2(address);
        this.l2Addr = address;
        // Clears the cached address string so getAddressStr and getName rebuild it from the new
        // value.
        this.addr = null;
    }

    /**
     * Returns the configured router's L2 address.
     */
    public final short getL2Address() {
        return this.l2Addr;
    }

    /**
     * Sets the configured router's L1 address.
     * <p>
     * The default value of this property is 1.
     * 
     * @param address
     *            The configured router's L1 address.
     */
    public final void setL1Address(short address) {
        UtlFabricAddress.validateRouterL1(address);
        this.l1Addr = address;
        // Same cache reset as setL2Address.
        this.addr = null;
    }

    /**
     * Returns the configured router's L1 address.
     */
    public final short getL1Address() {
        return this.l1Addr;
    }

    /**
     * Returns the configured router's fabric address
     * 
     * This is composed from the L2 and L1 addresses.
     */
    public final int getAddress() {
        // Composed on every call from the current L2 and L1 values, with 0 as the last part. Only
        // the string form is cached.
        return UtlFabricAddress.create(getL2Address(), getL1Address(), (short) 0);
    }

    /**
     * Returns the configured router's fabric address as a string
     */
    public final String getAddressStr() {
        // Built lazily. The L2 and L1 setters reset it to null.
        if (this.addr == null) {
            this.addr = UtlFabricAddress.toString(getAddress());
        }
        return this.addr;
    }

    /**
     * Adds the name of a class handler to be associated with the router.
     * 
     * @param className
     */
    public final void addClassHandler(String className) {
        if (className == null) {
            throw new IllegalArgumentException("class handler name cannot be null");
        }
        // Duplicates collapse in the set. Insertion order is kept, and that is the order save
        // writes them in.
        this.classHandlers.add(className);
    }

    /**
     * Removes a class handler className for the router. The parameter must
     * match a classHandler className added using
     * {@link #addClassHandler(String)}.
     * 
     * @param className
     */
    public final void removeClassHandler(String className) {
        if (className == null) {
            throw new IllegalArgumentException("class handler name cannot be null");
        }
        this.classHandlers.remove(className);
    }

    /**
     * Returns a Set of all class handler classnames registered for the router.
     */
    public final Set<String> getClassHandlers() {
        // Returns the backing set itself, not a copy, so changes made through it alter this
        // descriptor directly. The same holds for getAcceptors and getConnectors.
        return this.classHandlers;
    }

    /**
     * Sets the unicast forwarding table initializer. A null value is stored as
     * an empty string.
     * 
     * @param val
     *            The unicast forwarding table initializer
     */
    public final void setUnicastForwardingTableInitializer(String val) {
        // Storing "" instead of null lets save(Properties, boolean) pass the field to
        // Properties.setProperty, which rejects null values.
        this.unicastFwdTableInitializer = val == null ? "" : val;
    }

    /**
     * Returns the unicast forwarding table initializer.
     */
    public final String getUnicastForwardingTableInitializer() {
        return this.unicastFwdTableInitializer;
    }

    /**
     * Sets the multicast forwarding table initializer. A null value is stored
     * as an empty string.
     * 
     * @param val
     *            The multicast forwarding table initializer
     */
    public final void setMulticastForwardingTableInitializer(String val) {
        this.multicastFwdTableInitializer = val == null ? "" : val;
    }

    /**
     * Returns the multicast forwarding table initializer.
     */
    public final String getMulticastForwardingTableInitializer() {
        return this.multicastFwdTableInitializer;
    }

    /**
     * Adds a descriptor to be used as an acceptor.
     * 
     * @param descriptor
     *            A router descriptor
     */
    public final void addAcceptor(String descriptor) {
        if (descriptor == null) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        // Insertion order is kept and duplicates collapse. The default acceptor from init stays
        // unless it is removed or replaced by load.
        this.acceptors.add(descriptor);
    }

    /**
     * Removes a descriptor defined for an acceptor. The parameter must match a
     * descriptor added using {@link #addAcceptor(String)}.
     * 
     * @param value
     */
    public final void removeAcceptor(String value) {
        if (value == null) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        this.acceptors.remove(value);
    }

    /**
     * Returns a Set of all router descriptors registered for acceptors.
     */
    public final Set<String> getAcceptors() {
        return this.acceptors;
    }

    /**
     * Adds a descriptor to be used as a connector.
     * 
     * @param descriptor
     *            A router descriptor
     */
    public final void addConnector(String descriptor) {
        if (descriptor == null) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        this.connectors.add(descriptor);
    }

    /**
     * Removes a descriptor defined for a connector. The parameter must match a
     * descriptor added using {@link #addConnector(String)}.
     * 
     * @param value
     */
    public final void removeConnector(String value) {
        if (value == null) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        this.connectors.remove(value);
    }

    /**
     * Returns a Set of all router descriptors registered for connectors.
     */
    public final Set<String> getConnectors() {
        return this.connectors;
    }

    /**
     * Sets the number of seconds which the Router should delay in reattempting
     * to establish a connection after the connection was lost with a remote
     * Router.
     * 
     * @param interval
     */
    public final void setConnectRetryInterval(int interval) {
        // Zero and negative intervals are rejected. load does not catch this, so a bad configured
        // value fails the whole load.
        if (interval < 1) {
            throw new IllegalArgumentException("connection retry interval must be >= 1");
        }
        this.connectRetryInterval = interval;
    }

    /**
     * Returns the number of seconds which the Router should delay in
     * reattempting to establish a connection after the connection was lost
     * with a remote Router.
     */
    public final int getConnectRetryInterval() {
        return this.connectRetryInterval;
    }

    /**
     * Sets the number of second which the Router should wait for a connection to
     * a remote Router to handshake.
     * 
     * @param timeout
     */
    public final void setHandshakeTimeout(int timeout) {
        // As with the retry interval, values below 1 throw and propagate out of load.
        if (timeout < 1) {
            throw new IllegalArgumentException("handshake timeout must be >= 1");
        }
        this.handshakeTimeout = timeout;
    }

    /**
     * Returns the number of second which the Router should wait for a
     * connection to a remote Router to handshake.
     */
    public final int getHandshakeTimeout() {
        return this.handshakeTimeout;
    }

    /**
     * Loads the configuration for the router from properties
     * 
     * @param props
     * @param shortForm
     */
    public final RtrConfigDescriptor load(Properties props, boolean shortForm) {
        if (props == null) {
            throw new IllegalArgumentException("props cannot be null");
        }

        // The caller's properties are copied, so removing consumed keys never alters them.
        Properties myProps = new Properties();
        myProps.putAll(props);

        String propname;

        // group
        propname = shortForm ? "group" : "nv.router.group";
        // Each property is applied only when present. An absent key keeps the current value,
        // whether that is the init default or one set earlier.
        if (UtlProps.getValue(myProps, propname) != null) {
            setGroup(UtlProps.getValue(myProps, propname));
            myProps.remove(propname);
        }

        // checked
        propname = shortForm ? "checked" : "nv.router.checked";
        if (UtlProps.getValue(myProps, propname) != null) {
            setChecked(UtlProps.getValue(myProps, propname, false));
            myProps.remove(propname);
        }

        // multithreaded
        propname = shortForm ? "multithreaded" : "nv.router.multithreaded";
        if (UtlProps.getValue(myProps, propname) != null) {
            // Must be read before numiothreads, which is ignored unless this flag is already true.
            setMultiThreaded(UtlProps.getValue(myProps, propname, false));
            myProps.remove(propname);
        }

        // print desc
        propname = shortForm ? "printdesc" : "nv.router.printdesc";
        if (UtlProps.getValue(myProps, propname) != null) {
            setPrintDescriptor(UtlProps.getValue(myProps, propname, false));
            myProps.remove(propname);
        }

        // num io threads (only read when multi-threaded)
        propname = shortForm ? "numiothreads" : "nv.router.numiothreads";
        // When the flag is false, the key is neither read nor removed, and the stored count keeps
        // its current value.
        if (isMultiThreaded() && UtlProps.getValue(myProps, propname) != null) {
            // The value is read as a double and cast, so a fractional count is truncated. For
            // example, 2.9 becomes 2, and 0.5 becomes 0, which then falls back to 1.
            int numThreads = (int) UtlProps.getValue(myProps, propname, 0.0);
            if (numThreads <= 0) {
                tracer.log("Invalid number of router I/O threads (=" + numThreads + ") configured. Using default=1.", Tracer.Level.WARNING);
                numThreads = 1;
            }
            setIOThreadCount(numThreads);
            myProps.remove(propname);
        }

        // iothread.$tid.cpuaffinitymask
        for (int t = 0; t < this.ioThreadCount; ++t) {
            // Must follow numiothreads because setIOThreadCount reset the masks. The loop runs
            // over the stored count, not the effective one.
            propname = (shortForm ? "iothread" : "nv.router.iothread") + "." + t + ".cpuaffinitymask";
            if (UtlProps.getValue(myProps, propname) != null) {
                setIOThreadCPUAffinityMask(t, UtlThread.parseAffinityMask(UtlProps.getValue(myProps, propname, "0")));
                myProps.remove(propname);
            } else {
                // Masks with no key are explicitly zeroed, so a mask set before load does not
                // survive it.
                setIOThreadCPUAffinityMask(t, 0);
            }
        }

        // memoryreservepct
        propname = shortForm ? "memoryreservepct" : "nv.router.memoryreservepct";
        if (UtlProps.getValue(myProps, propname) != null) {
            // Truncated like the thread count. Negative values fall back to 1, but values above 10
            // are passed through unchanged and make setMemoryReservePct throw.
            int pct = (int) UtlProps.getValue(myProps, propname, 1.0);
            if (pct < 0) {
                tracer.log("Invalid memory reserve percentage (=" + pct + ") configured. Using default=1%.", Tracer.Level.WARNING);
                pct = 1;
            }
            setMemoryReservePct(pct);
            myProps.remove(propname);
        }

        // l2address
        propname = shortForm ? "l2address" : "nv.router.l2address";
        if (UtlProps.getValue(myProps, propname) != null) {
            try {
                // The double is cast to int and then to short, so out-of-range values wrap before
                // validation. For example, 70000 becomes 4464 (70000 minus 65536).
                setL2Address((short) (int) UtlProps.getValue(myProps, propname, 1.0));
            } catch (Exception ex) {
                // Any exception, whether from reading or from validation, is logged and the
                // previous address kept. The raw string is logged, not the converted value.
                tracer.log("Invalid configured level 2 router address (" + UtlProps.getValue(myProps, propname) + "). Retaining current = " + getL2Address(), Tracer.Level.WARNING);
            }
            // The key is removed whether or not its value was accepted.
            myProps.remove(propname);
        }

        // l1address
        propname = shortForm ? "l1address" : "nv.router.l1address";
        if (UtlProps.getValue(myProps, propname) != null) {
            try {
                setL1Address((short) (int) UtlProps.getValue(myProps, propname, 1.0));
            } catch (Exception ex) {
                tracer.log("Invalid configured level 1 router address (" + UtlProps.getValue(myProps, propname) + "). Retaining current = " + getL1Address(), Tracer.Level.WARNING);
            }
            myProps.remove(propname);
        }

        // classhandlers
        propname = shortForm ? "classhandlers" : "nv.router.classhandlers";
        if (UtlProps.getValue(myProps, propname) != null) {
            // A present key replaces the whole set, including anything added earlier. An empty
            // value leaves the set empty.
            this.classHandlers.clear();
            String classHandlerList = UtlProps.getValue(myProps, propname);
            // StringTokenizer skips empty fields, so "a,,b" yields a and b. A blank field such as
            // " " is trimmed to an empty name and added.
            StringTokenizer tok = new StringTokenizer(classHandlerList, ",");
            if (tok.hasMoreTokens()) {
                while (tok.hasMoreTokens()) {
                    addClassHandler(tok.nextToken().trim());
                }
            }
            myProps.remove(propname);
        }

        // ucforwardingtable initializer
        propname = shortForm ? "ucforwardingtable" : "nv.router.ucforwardingtable";
        if (UtlProps.getValue(myProps, propname) != null) {
            setUnicastForwardingTableInitializer(UtlProps.getValue(myProps, propname, ""));
            myProps.remove(propname);
        }

        // mcforwardingtable initializer
        propname = shortForm ? "mcforwardingtable" : "nv.router.mcforwardingtable";
        if (UtlProps.getValue(myProps, propname) != null) {
            setMulticastForwardingTableInitializer(UtlProps.getValue(myProps, propname, ""));
            myProps.remove(propname);
        }

        // acceptors
        propname = shortForm ? "acceptors" : "nv.router.acceptors";
        if (UtlProps.getValue(myProps, propname) != null) {
            this.acceptors.clear();
            String acceptorList = UtlProps.getValue(myProps, propname);
            StringTokenizer tok = new StringTokenizer(acceptorList, ",");
            if (tok.hasMoreTokens()) {
                while (tok.hasMoreTokens()) {
                    addAcceptor(tok.nextToken().trim());
                }
            }
            myProps.remove(propname);
        }

        // connectors
        propname = shortForm ? "connectors" : "nv.router.connectors";
        if (UtlProps.getValue(myProps, propname) != null) {
            this.connectors.clear();
            String connectorList = UtlProps.getValue(myProps, propname);
            StringTokenizer tok = new StringTokenizer(connectorList, ",");
            if (tok.hasMoreTokens()) {
                while (tok.hasMoreTokens()) {
                    addConnector(tok.nextToken().trim());
                }
            }
            myProps.remove(propname);
        }

        // connectretryinterval
        propname = shortForm ? "connectretryinterval" : "nv.router.connectretryinterval";
        if (UtlProps.getValue(myProps, propname) != null) {
            // Truncated by the cast, so 2.5 becomes 2. Anything below 1 after truncation throws
            // from the setter.
            setConnectRetryInterval((int) UtlProps.getValue(myProps, propname, 10.0));
            myProps.remove(propname);
        }

        // handshaketimeout
        propname = shortForm ? "handshaketimeout" : "nv.router.handshaketimeout";
        if (UtlProps.getValue(myProps, propname) != null) {
            setHandshakeTimeout((int) UtlProps.getValue(myProps, propname, 10.0));
            myProps.remove(propname);
        }

        // Returns this so the call can be chained after create.
        return this;
    }

    /**
     * Saves the configuration for the router to properties
     * 
     * @param props
     * @param shortForm
     */
    public final Properties save(Properties props, boolean shortForm) {
        if (props == null) {
            throw new IllegalArgumentException("props cannot be null");
        }

        String propname;

        // name
        propname = shortForm ? "name" : "nv.router.name";
        // Tests the field, not getName, so a descriptor without a name never writes its address
        // string as a name.
        if (this.name != null) {
            props.setProperty(propname, getName());
        }

        // group
        propname = shortForm ? "group" : "nv.router.group";
        props.setProperty(propname, getGroup());

        // checked
        propname = shortForm ? "checked" : "nv.router.checked";
        props.setProperty(propname, String.valueOf(isChecked()));

        // multi-threaded
        propname = shortForm ? "multithreaded" : "nv.router.multithreaded";
        props.setProperty(propname, String.valueOf(isMultiThreaded()));

        // print desc
        propname = shortForm ? "printdesc" : "nv.router.printdesc";
        props.setProperty(propname, String.valueOf(isPrintDescriptor()));

        // num I/O threads
        propname = shortForm ? "numiothreads" : "nv.router.numiothreads";
        // Writes the effective count, so a single-threaded descriptor saves 1 whatever count was
        // stored.
        props.setProperty(propname, String.valueOf(getIOThreadCount()));

        // iothread cpu affinity masks
        for (int t = 0; t < getIOThreadCount(); ++t) {
            // Only masks within the effective count are written, so a single-threaded descriptor
            // saves the mask for thread 0 only.
            propname = (shortForm ? "iothread" : "nv.router.iothread") + "." + t + ".cpuaffinitymask";
            props.setProperty(propname, String.valueOf(getIOThreadCPUAffinityMask(t)));
        }

        // memoryreservepct
        propname = shortForm ? "memoryreservepct" : "nv.router.memoryreservepct";
        props.setProperty(propname, String.valueOf(getMemoryReservePct()));

        // l2address
        propname = shortForm ? "l2address" : "nv.router.l2address";
        props.setProperty(propname, String.valueOf(getL2Address()));

        // l1address
        propname = shortForm ? "l1address" : "nv.router.l1address";
        props.setProperty(propname, String.valueOf(getL1Address()));

        // classhandlers
        propname = shortForm ? "classhandlers" : "nv.router.classhandlers";
        StringBuilder sb = new StringBuilder();
        sb.append("");
        Iterator<String> iter = getClassHandlers().iterator();
        while (iter.hasNext()) {
            sb.append(iter.next());
            if (iter.hasNext()) {
                sb.append(",");
            }
        }
        // An empty set is written as "". On load, that clears the set rather than keeping
        // defaults.
        props.setProperty(propname, sb.toString());

        // ucforwardingtable
        propname = shortForm ? "ucforwardingtable" : "nv.router.ucforwardingtable";
        props.setProperty(propname, this.unicastFwdTableInitializer);

        // mcforwardingtable
        propname = shortForm ? "mcforwardingtable" : "nv.router.mcforwardingtable";
        props.setProperty(propname, this.multicastFwdTableInitializer);

        // acceptors
        propname = shortForm ? "acceptors" : "nv.router.acceptors";
        sb = new StringBuilder();
        sb.append("");
        iter = getAcceptors().iterator();
        while (iter.hasNext()) {
            sb.append(iter.next());
            if (iter.hasNext()) {
                sb.append(",");
            }
        }
        // An empty acceptor set saves as "", so reloading does not bring back the default
        // acceptor.
        props.setProperty(propname, sb.toString());

        // connectors
        propname = shortForm ? "connectors" : "nv.router.connectors";
        sb = new StringBuilder();
        sb.append("");
        iter = getConnectors().iterator();
        while (iter.hasNext()) {
            sb.append(iter.next());
            if (iter.hasNext()) {
                sb.append(",");
            }
        }
        props.setProperty(propname, sb.toString());

        // connectretryinterval
        propname = shortForm ? "connectretryinterval" : "nv.router.connectretryinterval";
        props.setProperty(propname, String.valueOf(getConnectRetryInterval()));

        // handshaketimeout
        propname = shortForm ? "handshaketimeout" : "nv.router.handshaketimeout";
        props.setProperty(propname, String.valueOf(getHandshakeTimeout()));

        // The given object is filled in and returned, overwriting any existing values for these
        // keys.
        return props;
    }

    /**
     * Saves the configuration for the router to the default configuration
     * repository
     * 
     * @throws ERtrConfigException
     */
    public final void save() throws ERtrConfigException {
        // The default repository is looked up again on every call.
        save(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }

    /**
     * Saves the configuration for the router
     * 
     * @param repo
     * @throws ERtrConfigException
     */
    public final void save(IConfigRepository repo) throws ERtrConfigException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        try {
            // The container is created on first save, so an empty repository can be written to.
            IConfigComplexEntityContainer routerContainer = repo.getComplexEntityContainer("/routers");
            if (routerContainer == null) {
                routerContainer = repo.createComplexEntityContainer("/routers");
            }
            // The entity is keyed by the raw name field, not getName, so the address-string
            // fallback is never used as a key.
            IConfigComplexEntity entity = routerContainer.getEntity(this.name);
            if (entity == null) {
                entity = routerContainer.createEntity(this.name);
            }
            // Writes long-form keys, the form that load(IConfigRepository, String) reads back.
            entity.setProperties("router.properties", null).setProperties("router.properties", 
                save(new Properties(), false));
        } catch (EConfigException ex) {
            // Only EConfigException is wrapped; other exceptions propagate unchanged.
            throw new ERtrConfigException(ex);
        }
    }

    /**
     * Deletes the configuration for the router from the given configuration
     * repository
     * 
     * @throws ERtrConfigException
     */
    public final void delete(IConfigRepository repo) throws ERtrConfigException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        // A missing container means there is nothing to delete; this is not treated as an error.
        IConfigComplexEntityContainer container = repo.getComplexEntityContainer("/routers");
        if (container != null) {
            container.removeEntity(this.name);
        }
    }

    @Override
    public final String toString() {
        // The long-form property set serves as the printable description.
        return super.toString("nv.router", save(new Properties(), false));
    }

    /**
     * Creates and returns a router configuration descriptor
     * 
     * @return a router configuration descriptor
     */
    public static RtrConfigDescriptor create(String name) {
        return new RtrConfigDescriptor(name);
    }

    /**
     * Creates and returns a {@link RtrConfigDescriptor} from the runtime's
     * environment properties. It calls {@link #load(Properties, boolean)} with
     * short form set to false.
     * 
     * @return A {@link RtrConfigDescriptor} derived from the environment
     *         properties
     */
    public static RtrConfigDescriptor createFromEnvironment() {
        // The name is null, so getName falls back to the address string. Long-form keys are read
        // from the runtime properties.
        return create((String) null).load(XRuntime.getProps(), false);
    }

    /**
     * Creates and returns a {@link RtrConfigDescriptor} from an address
     * descriptor. It calls {@link #load(Properties, boolean)} with short form
     * set to true.
     * 
     * @param desc
     * @return A {@link RtrConfigDescriptor} derived from the given
     *         {@link UtlAddressDescriptor}
     */
    public static RtrConfigDescriptor create(UtlAddressDescriptor desc) {
        // The address part of the descriptor becomes the router name, and its properties are read
        // with short-form keys.
        RtrConfigDescriptor descriptor = RtrConfigDescriptor.create(desc.address);
        Properties props = new Properties();
        props.putAll(desc.props);
        descriptor.load(props, true);
        return descriptor;
    }

    /**
     * A convenience method for creating a {@link RtrConfigDescriptor} from a
     * <code>IConfigRepository</code> for a router by name. If there is no such
     * Router registered with the given configuration, an
     * {@link ERtrConfigException} is thrown.
     * 
     * @param repo
     * @param name
     * @return A {@link RtrConfigDescriptor} derived from the configuration
     *         repository
     * @throws ERtrConfigException
     */
    public static RtrConfigDescriptor load(IConfigRepository repo, String name) throws ERtrConfigException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        if (name == null) {
            throw new IllegalArgumentException("router name cannot be null");
        }
        // A missing entity is reported by the exception below rather than by returning null.
        IConfigComplexEntity routerEntity = repo.getComplexEntity("/routers/" + name);
        if (routerEntity != null) {
            // Reads the long-form keys that save(IConfigRepository) writes.
            return RtrConfigDescriptor.create(name).load(routerEntity.getProperties("router.properties"), false);
        }
        throw new ERtrConfigException("Router '" + name + "' not found in repository");
    }

    /**
     * A convenience method for creating a set of router descriptors from all the
     * routers in a given <code>IConfigRepository</code>.
     * 
     * @param repo
     * @return A Set of Router descriptors.
     * @throws ERtrConfigException
     */
    public static Set<RtrConfigDescriptor> loadAll(IConfigRepository repo) throws ERtrConfigException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        // LinkedHashSet keeps the container's iteration order in the result.
        Set<RtrConfigDescriptor> routers = new LinkedHashSet<RtrConfigDescriptor>();

        IConfigComplexEntityContainer routerContainer = repo.getComplexEntityContainer("/routers");
        if (routerContainer != null) {

            Iterator<IConfigComplexEntity> iterator = routerContainer.iterator();
            while (iterator.hasNext()) {
                IConfigComplexEntity routerEntity = iterator.next();
                RtrConfigDescriptor rtrConfig = null;
                try {
                    // Each entry is reloaded by name, so a failure for one router aborts the whole
                    // call.
                    rtrConfig = RtrConfigDescriptor.load(repo, routerEntity.getName());
                } catch (ERtrConfigException ex) {
                    // The new exception carries the router name and the cause's text, but not the
                    // cause itself.
                    throw new ERtrConfigException("Failure in loading descriptor for router '" + routerEntity.getName() + "' [" + ex.toString() + "]");
                }
                routers.add(rtrConfig);
            }
        }
        return routers;
    }

    /**
     * A convenience method for creating a {@link RtrConfigDescriptor} from the
     * default <code>IConfigRepository</code> for a router by name. If there is
     * no such Router registered with the given configuration, an
     * {@link ERtrConfigException} is thrown.
     * 
     * @param name
     * @return A {@link RtrConfigDescriptor} derived from the configuration
     *         repository
     * @throws ERtrConfigException
     */
    public static RtrConfigDescriptor load(String name) throws ERtrConfigException {
        return load(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
    }

    /**
     * A convenience method for creating a set of router descriptors from all
     * the routers in the default <code>IConfigRepository</code>.
     * 
     * @return A Set of Router descriptors.
     * @throws ERtrConfigException
     */
    public static Set<RtrConfigDescriptor> loadAll() throws ERtrConfigException {
        return loadAll(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }

    // ctor
    private RtrConfigDescriptor(String name) {
        // Every descriptor takes the package-wide config from RtrConfigConfig.
        super(RtrConfigConfig.getConfig());
        init(name);
    }

    // init
    private final RtrConfigDescriptor init(String name) {
        // All defaults are set in one place. The property descriptions on the class list the same
        // values.
        this.name = name;
        this.group = XRuntime.getAppGroup();
        this.version = 1;
        this.checked = false;
        this.multiThreaded = false;
        this.printDescriptor = true;
        this.ioThreadCount = 1;
        // One mask slot per stored I/O thread; setIOThreadCount keeps the array in step with the
        // count.
        this.ioThreadCpuAffinityMasks = new long[this.ioThreadCount];
        this.memoryReservePct = 1;
        this.l2Addr = 1;
        this.l1Addr = 1;
        this.classHandlers = new LinkedHashSet<String>();
        this.unicastFwdTableInitializer = "";
        this.multicastFwdTableInitializer = "";
        this.acceptors = new LinkedHashSet<String>();
        // A default acceptor is present from the start. A loaded acceptors property replaces it
        // rather than adding to it.
        this.acceptors.add("tcp://localhost:4090");
        this.connectors = new LinkedHashSet<String>();
        this.handshakeTimeout = 10;
        this.connectRetryInterval = 10;
        return this;
    }

    // fields
    private String name;
    private String group;
    private short version;
    private boolean checked;
    private boolean multiThreaded;
    private boolean printDescriptor;
    private int ioThreadCount;
    private long[] ioThreadCpuAffinityMasks;
    private int memoryReservePct;
    private short l2Addr;
    private short l1Addr;
    /**
     * Cache for getAddressStr; null means it must be rebuilt.
     */
    private String addr;
    private Set<String> classHandlers;
    private String unicastFwdTableInitializer;
    private String multicastFwdTableInitializer;
    private Set<String> acceptors;
    private Set<String> connectors;
    private int connectRetryInterval;
    private int handshakeTimeout;
}
