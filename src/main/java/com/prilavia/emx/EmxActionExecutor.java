package com.prilavia.emx;

import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;

/**
 * Generic utility class that allows for a given {@linkplain IEmxAction} to be executed within
 * the execution context of a {@linkplain IEmxDispatcher}.
 *
 * @param <E>
 * 		The input type of the action being executed.
 * @param <V>
 * 		The result type of the action being executed.
 */
public final class EmxActionExecutor<E, V> extends EmxObject {

	/**
	 * Flag indicating that the execution will be sync.
	 */
	public static final int FLG_SYNC = 1 << 0;

	// internal class that carries context information through the
	// action execution.
	private final class ITCTContext<E, V> {
		final IEmxAction<E, V> action;
		final E request;
		final boolean sync;

		/**
		 * Written on the dispatcher thread. A sync caller reads these only after seeing complete
		 * under this object's lock.
		 */
		boolean complete;
		V response;
		Exception e;

		ITCTContext(IEmxAction<E, V> action, E request, boolean sync) {
			this.action = action;
			this.request = request;
			this.sync = sync;

			complete = false;
			response = null;
			e = null;
		}
	}

	private final class ITCTEventHandler<E, V> implements IEmxEventHandler {
		/**
		 * {@inheritDoc}
		 */
		@SuppressWarnings("unchecked")
		@Override
		public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
			final ITCTContext<E, V> context = (ITCTContext<E, V>) event.getAttachment();
			try {
				context.response = context.action.execute(dispatcher, context.request);
			} catch (Throwable t_e) {
				// Async callers never see the error, so it is logged here. Sync callers get it
				// rethrown from invoke.
				if (!context.sync) {
					StringBuilder errorMsg = new StringBuilder();
					errorMsg
						.append("Asynchronous action executor [")
						.append(context.action)
						.append("] faulted with error [")
						.append(t_e.toString())
						.append("] with the following stack trace:\n");
					errorMsg.append(UtlThrowable.prepareStackTrace(t_e));
					tracer.log(errorMsg.toString(), Tracer.Level.SEVERE);
				}

				if (t_e instanceof Exception) {
					context.e = (Exception) t_e;
				} else {
					// Errors are rethrown on the dispatcher thread; a sync caller is released and
					// gets them wrapped in an Exception.
					synchronized (context) {
						context.e = new Exception(t_e);
						context.complete = true;
						if (context.sync) {
							context.notifyAll();
						}
					}
					throw (Error) t_e;
				}
			}
			synchronized (context) {
				context.complete = true;
				if (context.sync) {
					context.notifyAll();
				}
			}

			return false;
		}
	}

	private final ITCTEventHandler itctEventHandler = new ITCTEventHandler<E, V>();

	/**
	 * Invokes the given action to be run on the target dispatchers thread.
	 *
	 * @param dispatcher
	 * 		The target dispatcher. Must not be null.
	 * @param action
	 * 		The action to execute. Must not be null.
	 * @param object
	 * 		The object to pass to the action. May be null.
	 * @param flags
	 * 		Any additional flags (i.e. {@link #FLG_SYNC})
	 *
	 * @return
	 * 		The action result, if the action is executed in sync mode (synchronously). Null
	 * 		otherwise.
	 *
	 * @throws Exception
	 * 		If the action throws during execution.
	 */
	public final V invoke(IEmxDispatcher dispatcher, IEmxAction<E, V> action, E object, int flags) throws Exception {
		// Only the FLG_SYNC bit is checked; other bits are ignored.
		boolean sync = (flags & FLG_SYNC) == FLG_SYNC;

		// If requesting same thread dispatcher execution and not async just execute here
		// (or we will hang/deadlock)
		if (dispatcher.getOwner() != Thread.currentThread() || !sync) {
			final ITCTContext<E, V> context = new ITCTContext<E, V>(action, object, sync);
			final IEmxUserEvent userEvent =
				(IEmxUserEvent) EmxFactory
					.getInstance()
						.createUserEvent(EmxFactory.EmxImpl.DEFAULT, itctEventHandler)
						.setAttachment(context);

			dispatcher.schedUserEv(userEvent);
			if (context.sync) {
				synchronized (context) {
					// The loop covers spurious wakeups and a completion that happens before wait.
					// Interrupts are swallowed, so the caller waits until the action finishes.
					while (!context.complete) {
						try {
							context.wait();
						} catch (InterruptedException e1) {
						}
					}
				}
				if (context.e != null) {
					throw context.e;
				}
				return context.response;
			}
		} else {
			// Any exception from the action propagates directly to the caller here.
			return action.execute(dispatcher, object);
		}
		// The async path returns null at once; the response stays in the context and is never
		// read.
		return null;
	}
}
