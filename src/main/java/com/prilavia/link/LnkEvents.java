/*
 * Data classes passed as the data object of the link completion events: one for a single connect
 * or accept, and two subclasses for the continuous connector and acceptor. A success carries the
 * peer endpoint with status true and a null failure. A failure carries the exception with status
 * false and a null endpoint, so readers test status before touching pep or e.
 */
package com.prilavia.link;

/**
 * The data of the link completion events (see {@link ILnkEventHandler} for the event types).
 */
public final class LnkEvents {
    /**
     * Event 1 (connect complete) and 2 (accept complete): the connected peer endpoint when status
     * is true, the failure otherwise.
     */
    public static class ConnectAcceptCompleteEventData {
        /**
         * True only from the success constructor; it decides which of pep and e is set.
         */
        public final boolean status;
        public final ILnkPeerEndpoint pep;
        public final ELnkOpFailedException e;

        public ConnectAcceptCompleteEventData(ILnkPeerEndpoint pep) {
            this.status = true;
            this.pep = pep;
            this.e = null;
        }

        public ConnectAcceptCompleteEventData(ELnkOpFailedException e) {
            this.status = false;
            this.pep = null;
            this.e = e;
        }

        @Override
        public String toString() {
            // On success this calls pep.getName(), so it needs a non-null endpoint.
            return status ? "[status=success pep=" + pep.getName() + "]" : "[status=failure e=" + e + "]";
        }
    }

    /**
     * Event 3: a link established by a continuous connector, or the connector's end
     * ({@link ELnkOpCancelledException} once stopped).
     */
    public static final class ContinuousConnectCompleteEventData extends ConnectAcceptCompleteEventData {
        public ContinuousConnectCompleteEventData(ILnkPeerEndpoint pep) {
            super(pep);
        }

        public ContinuousConnectCompleteEventData(ELnkOpFailedException e) {
            super(e);
        }
    }

    /**
     * Event 4: a link accepted by a continuous acceptor (with its serial number), or the acceptor's end
     * ({@link ELnkOpCancelledException} once stopped).
     */
    public static final class ContinuousAcceptCompleteEventData extends ConnectAcceptCompleteEventData {
        /**
         * The serial number of the accepted link: 1 for the acceptor's first, 2 for its second...
         */
        public final int sno;

        public ContinuousAcceptCompleteEventData(ILnkPeerEndpoint pep, int sno) {
            super(pep);
            this.sno = sno;
        }

        public ContinuousAcceptCompleteEventData(ELnkOpFailedException e) {
            super(e);
            // 0 marks the acceptor's end, since accepted links are numbered from 1.
            this.sno = 0;
        }
    }

    /**
     * Not instantiable; only the nested classes are used.
     */
    private LnkEvents() {
    }
}
