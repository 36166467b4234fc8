package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;

/**
 * A root endpoint read by a single thread: the reader dispatcher that startRead names.
 */
public interface ILnkSTRRootEndpoint extends ILnkRootEndpoint {
    /**
     * Starts reading: received packets are dispatched to the joined handlers by the reader.
     */
    public void startRead(IEmxDispatcher reader) throws ELnkReadOperationalException, ELnkOpFailedException;

    /**
     * Stops reading; called on the reader's thread.
     */
    public void stopRead();

    /**
     * @return the dispatcher reading the endpoint, null when not reading.
     */
    public IEmxDispatcher getReader();
}
