/*
 * Stand-in (stubs/) for the market-data device's Java API, which can't be had here: only the member
 * the project calls. A ticker session is identified by the handle the device API gives it; this
 * stand-in has no device, so a session is made from a handle the caller supplies (0 for none).
 */
package com.exegy.xcapi;

public class XCSessionTicker {

    private final long sessionInfo;

    public XCSessionTicker(long sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    /**
     * @return The native handle of the session.
     */
    public long getSessionInfo() {
        return sessionInfo;
    }
}
