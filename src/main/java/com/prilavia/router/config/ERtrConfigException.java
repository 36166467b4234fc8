package com.prilavia.router.config;

import com.prilavia.root.ERootException;

/**
 * An {@link ERtrConfigException} can be thrown due to an exception encountered
 * while performing a router configuration related operation
 */
public class ERtrConfigException extends ERootException {

    /**
     * Constructor that wraps another {@link Throwable}
     * 
     * @param throwable
     */
    public ERtrConfigException(Throwable throwable) {
        // Used by save(IConfigRepository) to rethrow an EConfigException from the repository as
        // this type.
        super(throwable);
    }

    /**
     * Constructs a {@link ERtrConfigException} with a descriptive message
     * 
     * @param message
     */
    public ERtrConfigException(String message) {
        // Used when there is no underlying exception, such as a router missing from the repository
        // or a failed entry in loadAll.
        super(message);
    }

}
