/*
 * Makes a connect blocking. run creates a private dispatcher and posts the connect with a Handler
 * that stores the event 1 completion. It then runs the dispatcher on the calling thread until that
 * completion appears, and closes the dispatcher on every path. The completion field is shared
 * between run and Handler, so one connector serves one run at a time.
 */
package com.prilavia.link;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxDispatcher;

/**
 * Connects a client endpoint on the calling thread: posts the connect to a dispatcher of its own
 * and runs it until the connect completes.
 */
public final class LnkSynchronousConnector extends LnkObject {
    private LnkEvents.ConnectAcceptCompleteEventData completion;

    private final class Handler implements ILnkEventHandler {
        @Override
        public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data) {
            if (type == 1) {
                completion = (LnkEvents.ConnectAcceptCompleteEventData) data;
            }
        }
    }

    public LnkSynchronousConnector() {
        super(null);
    }

    public static LnkSynchronousConnector create() {
        return new LnkSynchronousConnector();
    }

    /**
     * @param timeout
     *            milliseconds, 0 or less for none.
     * @return the connected peer endpoint.
     * @throws ELnkOpFailedException if the connect fails or times out.
     */
    public final ILnkPeerEndpoint run(ILnkClientEndpoint cep, int timeout) throws ELnkException {
        final IEmxDispatcher dispatcher;
        try {
            dispatcher = EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, "X-Link-SynchronousConnector", null);
        } catch (Exception e) {
            throw new ELnkOpFailedException(e);
        }
        try {
            completion = null;
            cep.connectPost(dispatcher, new Handler(), timeout, 0);
            // Handler runs inside dispatcher.run on this same thread, so the field needs no
            // locking. Each pass handles whatever events are ready.
            while (completion == null) {
                dispatcher.run(-1);
            }
            // A failed completion rethrows the exception the connect reported.
            if (!completion.status) {
                throw completion.e;
            }
            return completion.pep;
        } finally {
            try {
                // Close errors are ignored so they do not hide the connect's result or exception.
                dispatcher.close(false);
            } catch (Exception e) {
            }
        }
    }
}
