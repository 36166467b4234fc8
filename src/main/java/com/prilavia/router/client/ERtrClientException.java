/*
 * Base exception for the router client package, built from either a cause or a detail message.
 */
package com.prilavia.router.client;

import com.prilavia.root.ERootException;

public class ERtrClientException extends ERootException {

    public ERtrClientException(Throwable cause) {
        super(cause);
    }

    public ERtrClientException(String detailMessage) {
        super(detailMessage);
    }

}
