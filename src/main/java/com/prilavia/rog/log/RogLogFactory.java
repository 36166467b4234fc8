/*
 * Static entry points for the log package. Creating a log hands its name and properties to
 * RogLog.create, and each query engine is built over its own new field resolver for log entries.
 */
package com.prilavia.rog.log;

import com.prilavia.ods.OdsException;
import com.prilavia.query.index.IdxFieldResolver;

import java.util.Properties;

/**
 * Creates transaction logs and the query engine over them.
 */
public final class RogLogFactory {

    private RogLogFactory() {
    }

    /**
     * Creates a transaction log (see RogLog.create).
     */
    public static RogLog createLog(String name, Properties props) throws OdsException {
        return RogLog.create(name, props);
    }

    /**
     * Creates a query engine; add log repositories to it (RogLog.asRepository) to query them.
     */
    public static RogLogQueryEngine createQueryEngine() {
        // Each call builds a fresh resolver, so engines created here share no resolver state.
        return new RogLogQueryEngine(createFieldResolver());
    }

    /**
     * Creates a resolver of field paths over log entries.
     */
    public static IdxFieldResolver<RogLog.Entry> createFieldResolver() {
        return new IdxFieldResolver<RogLog.Entry>();
    }
}
