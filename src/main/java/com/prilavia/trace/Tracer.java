/*
 * Leveled trace output written to standard output. Tracers are either created alone or shared by
 * name through a concurrent map; a shared tracer takes its level from the "<name>.trace"
 * environment property. setLevel keeps the public fine and debug flags in step with the level, so
 * callers can test a field before building an expensive message. log filters by level rank and
 * prints a timestamp, the level's initial and the bound logger name.
 */
package com.prilavia.trace;

import com.prilavia.util.UtlProps;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Leveled trace output. A tracer prints a message when the message's level is at or below the
 * tracer's level; the public flags (fine, debug) tell whether those levels are on, so callers can
 * skip building a message that would not be printed. Output goes to standard output; a tracer
 * bound to a logger name prefixes its lines with that name.
 */
public final class Tracer {
	/**
	 * Trace levels, from the least to the most verbose.
	 */
	public enum Level {
		/**
		 * The numbers are the ranks compared in isEnabled; OFF at 0 prints nothing.
		 */
		OFF(0),
		SEVERE(1),
		WARNING(2),
		INFO(3),
		CONFIG(4),
		FINE(5),
		DIAGNOSE(6),
		FINER(7),
		VERBOSE(8),
		FINEST(9),
		DEBUG(10),
		ALL(11);

		/** The level's rank; a higher value is more verbose */
		public final int val;

		private Level(int val) {
			this.val = val;
		}

		/**
		 * Parses a level name, ignoring case. Returns null for a null or unknown name.
		 */
		static Level fromString(String name) {
			if (name == null) {
				return null;
			}
			try {
				// " fine " and "Fine" both give FINE; an unknown name makes valueOf throw, which
				// is turned into null.
				return Level.valueOf(name.trim().toUpperCase());
			}
			catch (IllegalArgumentException e) {
				return null;
			}
		}
	}

	/** The level used when no level is configured */
	public static final Level defaultLevel = Level.INFO;

	/**
	 * Named tracers shared by get, one per name for the life of the process.
	 */
	private static final ConcurrentHashMap<String, Tracer> named = new ConcurrentHashMap<String, Tracer>();

	/**
	 * Derived from level by setLevel; these flags are never assigned anywhere else.
	 */
	public volatile boolean fine;
	public volatile boolean debug;

	private volatile Level level;
	private volatile String loggerName;

	private Tracer(Level level) {
		setLevel(level);
	}

	/**
	 * Creates a tracer at the given level (the default level for null).
	 */
	public static Tracer create(Level level) {
		return new Tracer(level);
	}

	/**
	 * Returns the shared tracer of the given name, created on first use at the level named by the
	 * property '&lt;name&gt;.trace' and bound to the logger of that name.
	 */
	public static Tracer get(String name) {
		Tracer tracer = named.get(name);
		if (tracer == null) {
			// Two threads can both get here for a new name; putIfAbsent keeps the first tracer
			// stored, and the other thread drops its own and returns that one.
			tracer = create(getLevel(UtlProps.getEnvProps(), name + ".trace", defaultLevel));
			tracer.bind(name);
			final Tracer existing = named.putIfAbsent(name, tracer);
			if (existing != null) {
				tracer = existing;
			}
		}
		return tracer;
	}

	/**
	 * Reads a level from a property; returns defLevel when the property is absent or not a level.
	 */
	public static Level getLevel(Properties props, String name, Level defLevel) {
		// A null props or an unparseable value falls back to defLevel, as does a missing property,
		// given the null check in fromString.
		final Level level = Level.fromString(props == null ? null : UtlProps.getValue(props, name));
		return level != null ? level : defLevel;
	}

	/**
	 * Reads a level from a property; returns the default level when it is absent.
	 */
	public static Level getLevel(Properties props, String name) {
		return getLevel(props, name, defaultLevel);
	}

	/**
	 * Binds this tracer to a logger name (null unbinds).
	 */
	public Tracer bind(String loggerName) {
		this.loggerName = loggerName;
		return this;
	}

	public Level getLevel() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level != null ? level : defaultLevel;
		final int val = this.level.val;
		// For example, FINE (5) sets fine but not debug, while ALL (11) sets both.
		fine = val >= Level.FINE.val;
		debug = val >= Level.DEBUG.val;
	}

	/**
	 * Sets the level from a property, leaving it unchanged when the property is absent.
	 */
	public void setLevel(Properties props, String name) {
		// Passing the current level as the fallback leaves it unchanged when the property is
		// missing or invalid.
		setLevel(getLevel(props, name, level));
	}

	/**
	 * @return true if a message at the given level would be printed.
	 */
	private boolean isEnabled(Level level) {
		// For a tracer at INFO (3), WARNING (2) is printed but FINE (5) is not; messages logged at
		// OFF or null are never printed.
		return level != null && level != Level.OFF && level.val <= this.level.val;
	}

	/**
	 * Prints a message at the given level if this tracer's level allows it.
	 */
	public void log(String message, Level level) {
		if (!isEnabled(level)) {
			return;
		}
		// The logger name is read once, so a concurrent bind cannot change it halfway through
		// building the line.
		final String name = loggerName;
		// A new SimpleDateFormat per call avoids sharing one across threads; a line looks like
		// "<timestamp> (W) [name] message".
		final String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date())
				+ " (" + level.name().charAt(0) + ") " + (name != null ? "[" + name + "] " : "") + message;
		System.out.println(line);
	}

	@Override
	public String toString() {
		return "Tracer[level=" + level + (loggerName != null ? ", logger=" + loggerName : "") + "]";
	}
}
