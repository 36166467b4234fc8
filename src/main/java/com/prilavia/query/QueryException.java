/*
 * An unchecked exception, so query parse and run errors pass through callers without throws
 * clauses.
 */
package com.prilavia.query;

/**
 * Thrown on an error in defining, indexing or executing a query.
 */
public class QueryException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public QueryException(String message) {
        super(message);
    }

    public QueryException(String message, Throwable cause) {
        super(message, cause);
    }
}
