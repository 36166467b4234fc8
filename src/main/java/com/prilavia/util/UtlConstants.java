package com.prilavia.util;

/**
 * Static definitions of environment variable names and their associated default values.
 */
public class UtlConstants {

    /**
     * The name of environment variable used to indicate if early access to the runtime environment should result in a warning.
     */
    public static final String ENV_WARNONEARLYACCESS_PROPNAME = "nv.env.warnonearlyaccess";

    /**
     * The default environment variable used to indicate if early access to the runtime environment should result in a
     * warning.
     */
    public static final boolean ENV_WARNONEARLYACCESS_DEFAULT = false;

    /**
     * The name of environment variable used to indicate if early access to the runtime environment should result in a
     * stack dump to stderr.
     */
    public static final String ENV_DUMPONEARLYACCESS_PROPNAME = "nv.env.dumponearlyaccess";

    /**
     * The default environment variable setting used to indicate if early access to the runtime environment should result
     * in a stack dump to stderr.
     */
    public static final boolean ENV_DUMPONEARLYACCESS_DEFAULT = false;

    /**
     * The name of environment variable used to indicate if re-initialization of the runtime environment should result in
     * a warning.
     */
    public static final String ENV_WARNONREINIT_PROPNAME = "nv.env.warnonreinit";

    /**
     * The default environment variable setting used to indicate if re-initialization of the runtime environment should
     * result in a warning.
     */
    public static final boolean ENV_WARNONREINIT_DEFAULT = false;

    /**
     * The name of environment variable used to indicate if re-initialization of the runtime environment should result in
     * a stack dump to stderr.
     */
    public static final String ENV_DUMPONREINIT_PROPNAME = "nv.env.dumponreinit";

    /**
     * The default environment variable setting used to indicate if re-initialization of the runtime environment should
     * result in a stack dump to stderr.
     */
    public static final boolean ENV_DUMPONREINIT_DEFAULT = false;

    /**
     * The name of the environment variable that refers to the NeevRoot.
     */
    public static final String NVROOT_PROPNAME = "NVROOT";

    /**
     * The default value of the environment variable that refers to the NeevRoot directory.
     */
    public static final String NVROOT_DEFAULT = null;

    /**
     * The name of the environment variable for the application property file.
     */
    static final String APP_PROPFILE_PROPNAME = "nv.app.propfile";

    /**
     * The default application property file location, relative to the NVROOT directory.
     */
    static final String APP_PROPFILE_DEFAULT = "conf/application.conf";

    /**
     * The name of the environment variable for use of unsafe buffer management.
     */
    public static final String BUFFERMANAGEMENT_USEUNSAFE_PROPNAME = "nv.buffermanagement.useunsafe";

    /**
     * The default value of the environment variable for use of unsafe buffer management.
     */
    public static final boolean BUFFERMANAGEMENT_USEUNSAFE_DEFAULT = true;

    /**
     * The name of the environment variable for use of native buffer management.
     */
    public static final String BUFFERMANAGEMENT_USENATIVE_PROPNAME = "nv.buffermanagement.usenative";

    /**
     * The default value of the environment variable for use of native buffer management.
     */
    public static final boolean BUFFERMANAGEMENT_USENATIVE_DEFAULT = true;

    /**
     * The name of the environment variable for use of native time services.
     */
    public static final String TIME_USENATIVE_PROPNAME = "nv.time.usenative";

    /**
     * The default value of the environment variable for use of native time services.
     */
    public static final boolean TIME_USENATIVE_DEFAULT = false;

    /**
     * The name of the environment variable for time serialization format.
     */
    public static final String TIME_FORMAT_PROPNAME = "nv.time.format";

    /**
     * The default value of the environment variable for time serialization format.
     */
    public static final String TIME_FORMAT_DEFAULT = "yyyyMMdd-HH:mm:ss.SSS";

    /**
     * The name of the environment variable for time zone format.
     */
    public static final String TIME_TIMEZONEFORMAT_PROPNAME = "nv.time.timezoneformat";

    /**
     * The default value of the environment variable for time zone format.
     */
    public static final String TIME_TIMEZONEFORMAT_DEFAULT = "GMT";

    /**
     * The name of the environment variable use of time epoch offsetting.
     */
    public static final String TIME_USEEPOCHOFFSET_PROPNAME = "nv.time.useepochoffset";

    /**
     * The default value of the environment variable for use of time epoch offsetting.
     */
    public static final boolean TIME_USEEPOCHOFFSET_DEFAULT = true;

    /**
     * The name of the environment variable for use of native file support
     */
    public static final String FILE_USENATIVE_PROPNAME = "nv.file.usenative";

    /**
     * The default value of the environment variable for use of native file support
     */
    public static final boolean FILE_USENATIVE_DEFAULT = true;

    /**
     * The name of the environment variable for pooling state
     */
    public static final String POOL_SHOULD_POOL_PROPNAME = "nv.pool.shouldpool";

    /**
     * The default value of the environment variable for pooling state
     */
    public static final boolean POOL_SHOULD_POOL_DEFAULT = true;

    /**
     * The name of the environment variable for concurrent pool lockfree state.
     * <p>
     * @deprecated use nv.pool.lockingstrategy instead
     */
    @Deprecated
    public static final String POOL_ENABLELOCKFREECONCURRENCY_PROPNAME = "nv.pool.enablelockfreeconcurrency";

    /**
     * The name of the environment variable for thread locking strategy to be used.
     */
    public static final String POOL_LOCKINGSTRATEGY_PROPNAME = "nv.pool.lockingstrategy";

    /**
     * The default value of the environment variable for thread locking strategy to be used.
     */
    public static final String POOL_LOCKINGSTRATEGY_DEFAULT = "Mutex";

    /**
     * The name of the environment variable for state indicating if pool leak tracking is enabled
     */
    public static final String POOL_LEAKTRACKING_ENABLED_PROPNAME = "nv.pool.leaktracking.enabled";

    /**
     * The default value of the environment variable for state indicating if pool leak tracking is enabled
     */
    public static final boolean POOL_LEAKTRACKING_ENABLED_DEFAULT = false;

    /**
     * The name of the environment variable specifying the types that should be tracked for pool leaks.
     */
    public static final String POOL_LEAKTRACKING_ENABLED_TYPES_PROPNAME = "nv.pool.leaktracking.types";

    /**
     * The default value of the environment variable specifying the types that should be tracked for pool leaks.
     */
    public static final String POOL_LEAKTRACKING_ENABLED_TYPES_DEFAULT = null;

    /**
     * The name of the environment variable for pool leak tracking history size to capture.
     */
    public static final String POOL_LEAKTRACKING_HISTORYSIZE_PROPNAME = "nv.pool.leaktracking.historySize";

    /**
     * The default value of the environment variable for pool leak tracking history size to capture.
     */
    public static final int POOL_LEAKTRACKING_HISTORYSIZE_DEFAULT = 100;

    /**
     * The name of the environment variable for pool leak tracking trigger threshold.
     */
    public static final String POOL_LEAKTRACKING_TRIGGER_THRESHOLD_PROPNAME = "nv.pool.leaktracking.triggerThreshold";

    /**
     * The default value of the environment variable for pool leak tracking trigger threshold.
     */
    public static final int POOL_LEAKTRACKING_TRIGGER_THRESHOLD_DEFAULT = 100000;

    /**
     * The name of the environment variable for pool detached wash mode state.
     */
    public static final String POOL_DETACHEDWASH_PROPNAME = "nv.pool.detachedwash";

    /**
     * The default value of the environment variable for pooling detached wash state
     */
    public static final boolean POOL_DETACHEDWASH_DEFAULT = false;

    /**
     * The name of the environment variable for the pool detached wash thread affinity.
     */
    public static final String POOL_DETACHEDWASH_CPUAFFINITIYMASK_PROPNAME = "nv.pool.detachedwash.cpuaffinitymask";

    /**
     * The default value of the environment variable for the pool detached wash thread affinity.
     */
    public static final String POOL_DETACHEDWASH_CPUAFFINITIYMASK_DEFAULT = "0";

    /**
     * The name of the environment variable for the pool detached wash queue depth.
     */
    public static final String POOL_DETACHEDWASH_QUEUEDEPTH_PROPNAME = "nv.pool.detachedwash.queueDepth";

    /**
     * The default value of the environment variable for the pool detached wash queue depth.
     */
    public static final int POOL_DETACHEDWASH_QUEUEDEPTH_DEFAULT = 1024;

    /**
     * The name of the environment variable for the claim strategy to use with detached wash.
     */
    public static final String POOL_DETACHEDWASH_CLAIMSTRATEGY_PROPNAME = "nv.pool.detachedwash.claimstrategy";

    /**
     * The default value of the environment variable for the claim strategy to use with detached wash.
     */
    public static final String POOL_DETACHEDWASH_CLAIMSTRATEGY_DEFAULT = "MultiThreadedSufficientCores";

    /**
     * The name of the environment variable for the wait strategy to use with detached wash.
     */
    public static final String POOL_DETACHEDWASH_WAITSTRATEGY_PROPNAME = "nv.pool.detachedwash.waitstrategy";

    /**
     * The default value of the environment variable for the wait strategy to use with detached wash.
     */
    public static final String POOL_DETACHEDWASH_WAITSTRATEGY_DEFAULT = "Blocking";

    /**
     * The name of the environment variable for sourcing pooling config params from the environment.
     */
    public static final String POOL_SOURCE_PARAMS_FROM_ENV_PROPNAME = "nv.pool.sourceparamsfromenv";

    /**
     * The default value of the environment variable for sourcing pooling config params from the environment.
     */
    public static final boolean POOL_SOURCE_PARAMS_FROM_ENV_DEFAULT = true;

    /**
     * The name of the environment variable for overriding pooling config params with values from the environment.
     */
    public static final String POOL_OVERRIDE_PARAMS_FROM_ENV_PROPNAME = "nv.pool.overrideparamsfromenv";

    /**
     * The default value of the environment variable for overriding pooling config params with values from the
     * environment.
     */
    public static final boolean POOL_OVERRIDE_PARAMS_FROM_ENV_DEFAULT = false;

    /**
     * The name of the environment variable to enable reference tracking.
     */
    public static final String REFTRACKING_ENABLED_PROPNAME = "nv.reftracking.enabled";

    /**
     * The default value of the environment variable to enable reference tracking.
     */
    public static final boolean REFTRACKING_ENABLED_DEFAULT = false;

    /**
     * The name of the environment variable used to configure the types tracked by reference tracking.
     */
    public static final String REFTRACKING_TYPES_PROPNAME = "nv.reftracking.types";

    /**
     * The default value of the environment variable used to configure the types tracked by reference tracking.
     */
    public static final String REFTRACKING_TYPES_DEFAULT = null;

    /**
     * The name of the property for the reference tracking history size.
     */
    public static final String REFTRACKING_HISTORYSIZE_PROPNAME = "nv.reftracking.historysize";

    /**
     * The default value of the property for the reference tracking history size.
     */
    public static final int REFTRACKING_HISTORYSIZE_DEFAULT = 5;

    /**
     * The property name used to enable cpu affinity (bindToCpu) for threads.
     */
    public static final String THREAD_ENABLECPUAFFINITYMASKS_PROPNAME = "nv.enablecpuaffinitymasks";

    /**
     * The default value of the property name used to enable cpu affinity (bindToCpu) for threads.
     */
    public static final boolean THREAD_ENABLECPUAFFINITYMASKS_DEFAULT = false;

    /**
     * The property name used to set the default cpu affinity (bindToCpu) mask for threads.
     */
    public static final String THREAD_DEFAULTCPUAFFINITYMASK_PROPNAME = "nv.defaultcpuaffinitymask";

    /**
     * The default value of the property name used to set the default cpu affinity (bindToCpu) mask for threads.
     */
    public static final String THREAD_DEFAULTCPUAFFINITYMASK_DEFAULT = "0";

    /**
     * The property name used to define if wait stats should be gathered for threads.
     */
    public static final String THREAD_WAIT_STATS_ENABLE = "nv.threadwaitstatsenabled";
    
    /**
     * The default value of the property used to define if wait stats should be gathered for threads.
     */
    public static final boolean THREAD_WAIT_STATS_ENABLE_DEFAULT = true;

}
