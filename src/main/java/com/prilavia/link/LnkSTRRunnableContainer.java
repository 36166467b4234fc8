/*
 * Adds run, which turns the calling thread into the container's reader loop. All of the
 * container's links are read inside this call until the checker reports done.
 */
package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.root.RootConfig;

/**
 * A single threaded read container that runs its reader itself: the thread calling run owns the
 * reader and dispatches until the completion checker is done.
 */
public abstract class LnkSTRRunnableContainer extends LnkSTRContainer {
    /**
     * @param reader
     *            the reader dispatcher; when null, the subclass sets it (setReader) before use.
     */
    protected LnkSTRRunnableContainer(RootConfig.ObjectConfig config, String name, IEmxDispatcher reader, int flags) throws ELnkAlreadyPresentException {
        super(config, name, reader, flags);
    }

    /**
     * Dispatches the reader's events until the checker is done; call on the reader's owner
     * thread.
     */
    public final Object run(int timeout, ILnkContainerRunCompletionChecker checker) throws Exception {
        // The reader must already be set, by the constructor or setReader, because getReader is
        // used directly. Whatever the dispatcher's run returns is passed back.
        return getReader().run(timeout, checker);
    }
}
