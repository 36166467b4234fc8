/*
 * Exception type for this package, built from either a cause or a detail message.
 */
package com.prilavia.router.ch.urp;

import com.prilavia.root.ERootException;

public class ERtrChUrpException extends ERootException {

    public ERtrChUrpException(Throwable cause) {
        super(cause);
    }

    public ERtrChUrpException(String detailMessage) {
        super(detailMessage);
    }

}
