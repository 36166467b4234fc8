package com.prilavia.adm;

/**
 * Generic ADM exception.
 */
public class EAdmException extends Exception {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds as long as the
     * class stays compatible.
     */
    private static final long serialVersionUID = 7358747378142389575L;

    /**
     * Creates an exception with the given cause.
     */
    public EAdmException(final Throwable exception) {
        super(exception);
    }

    /**
     * Creates an exception with the given message.
     */
    public EAdmException(final String message) {
        super(message);
    }

	/**
	 * Creates an exception with the given message and cause.
	 */
	public EAdmException(final String message, final Throwable exception) {
		super(message, exception);
	}
}
