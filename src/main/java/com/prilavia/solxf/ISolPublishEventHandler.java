/*
 * Callback told, by the correlation each send was given, whether a guaranteed message was
 * acknowledged or refused.
 */
package com.prilavia.solxf;

/**
 * Told of the acknowledgement or refusal of each guaranteed message sent, by the correlation the
 * send was given.
 */
public interface ISolPublishEventHandler {

    public void onAck(long correlation);

    public void onNack(long correlation, Exception cause);
}
