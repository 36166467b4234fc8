/*
 * Exception type for this package, built from either a cause or a detail message.
 */
package com.prilavia.router.ch.fuc;

import com.prilavia.root.ERootException;

public class ERtrChFucException extends ERootException {

    public ERtrChFucException(Throwable cause) {
        super(cause);
    }

    public ERtrChFucException(String detailMessage) {
        super(detailMessage);
    }

}
