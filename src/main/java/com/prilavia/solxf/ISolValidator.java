/*
 * Hook that checks a session's guaranteed subscriptions through its context.
 */
package com.prilavia.solxf;

/**
 * Checks the guaranteed subscriptions of a session once its consumers are started.
 */
public interface ISolValidator {

    public void validate(ISolContext context);
}
