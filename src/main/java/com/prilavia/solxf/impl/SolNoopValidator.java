/*
 * Validator that accepts any context without checking it; each call only writes an informational
 * trace line.
 */
package com.prilavia.solxf.impl;

import com.prilavia.solxf.ISolContext;
import com.prilavia.solxf.ISolValidator;
import com.prilavia.solxf.SolObject;
import com.prilavia.trace.Tracer;

public class SolNoopValidator extends SolObject implements ISolValidator {

    public SolNoopValidator() {
        super(null);
    }

    
    @Override
    public void validate(ISolContext context) {
        tracer.log("Noop Validator ....", Tracer.Level.INFO);
    }
}
