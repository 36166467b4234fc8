/*
 * Loads a native library and drives a native session that captures into or plays back from a
 * caller's ByteBuffer around each transaction. create opens the session on an Exegy ticker's
 * session info, or on 0, which the debug log labels mock. onTransactionStart stores the action,
 * and also the buffer when recording; onTransactionEnd reads that state to end the matching
 * operation, then clears it, so start and end calls must alternate.
 */
package com.prilavia.exegy;

import com.exegy.xcapi.XCSessionTicker;
import com.prilavia.aep.IAepEnvironmentProvider;
import com.prilavia.ci.XRuntime;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;

import java.nio.ByteBuffer;

public final class ExegyMarketDataEnvironmentProvider extends ExegyObject implements IAepEnvironmentProvider {

	static {
		// The library has to be loaded before the native initialize can bind; both run once, at
		// class initialisation.
		System.loadLibrary("nvxegyjni");
		initialize();
	}
	private static final native void initialize();
	private final native long open(long exsession, boolean debug);
	private final native void startCapture(long session, ByteBuffer buffer, int offset, int length);
	private final native int endCapture(long session);
	private final native void startPlayback(long session, ByteBuffer buffer, int offset, int length);
	private final native void endPlayback(long session);
	private final native void close(long session);
	
	private final long session;
	private final boolean suppressEnvironmentReplication;

	private BufferManager bufferManager;

	// transaction state
	private TransactionAction action;
	private ByteBuffer buffer;

	private ExegyMarketDataEnvironmentProvider(final long exsession) {
		if(tracer.debug) tracer.log("[Exegy MDEnvProvider] Opening [mock=" + (exsession == 0) + "]...", Tracer.Level.DEBUG);
		this.session = open(exsession, tracer.debug);
		// envrepl defaults to true, and setting it to false turns suppression on.
		suppressEnvironmentReplication = !UtlProps.getValue(XRuntime.getProps(), "nv.exegy.envrepl", true);
	}

	public static final IAepEnvironmentProvider create(final XCSessionTicker session) {
		return new ExegyMarketDataEnvironmentProvider(session.getSessionInfo());
	}

	public static final IAepEnvironmentProvider create() {
		return new ExegyMarketDataEnvironmentProvider(0);
	}

	@Override
	public final void setBufferManager(final BufferManager bufferManager) {
		this.bufferManager = bufferManager;
	}

	@Override
	public final void onTransactionStart(final ByteBuffer buffer, final TransactionAction action) {
		this.action = action;
		switch(action) {
		case Record:
			// Only Record keeps the buffer, because ending a capture moves its position.
			this.buffer = buffer;	
			if(tracer.debug) tracer.log("[Exegy MDEnvProvider] Starting capture [buffer=" + buffer + "]...", Tracer.Level.DEBUG);
			startCapture(session, buffer, buffer.position(), buffer.remaining());
			break;
		case Playback:
			if(tracer.debug) tracer.log("[Exegy MDEnvProvider] Starting playback [buffer=" + buffer + "]...", Tracer.Level.DEBUG);
			startPlayback(session, buffer, buffer.position(), buffer.remaining());
			break;
		default:
			throw new IllegalArgumentException("unknown transaction action '" + action + "'");
		}
	}

	@Override
	public final void onTransactionEnd() {
		try {
			switch(action) {
			case Record:
				final int bytesUsed = endCapture(session);
				// the captured bytes stay in the buffer only when environment replication is on
				buffer.position(buffer.position() + (suppressEnvironmentReplication ? 0 : bytesUsed));
				if(tracer.debug) tracer.log("[Exegy MDEnvProvider] Ended capture [buffer=" + buffer + "].", Tracer.Level.DEBUG);
				break;
			case Playback:
				endPlayback(session);
				if(tracer.debug) tracer.log("[Exegy MDEnvProvider] Ended playback.", Tracer.Level.DEBUG);
				break;
			default:
				throw new IllegalArgumentException("unknown transaction action '" + action + "'");
			}
		} finally {
			// This runs even when ending throws; a later end with no new start then switches on
			// null and throws NullPointerException.
			action = null;
			buffer = null;
		}
	}

	@Override
	public final void close() {
		if(tracer.debug) tracer.log("[Exegy MDEnvProvider] Closing...", Tracer.Level.DEBUG);
		close(session);
	}
}
