/*
 * Runs a server controller inside the calling process on a thread of its own and lets the caller
 * wait for it to come up. The constructor gives the controller a launcher that rejects VM restart
 * and kill, and an event handler. start runs controller.start on the thread. The handler's
 * init-end event, or a failure thrown from controller.start, records Started or Failed with any
 * error and releases a latch that waitForStart blocks on. Subclasses may hook onInitStart and
 * onInitEnd.
 */
package com.prilavia.server.embedded;

import com.prilavia.daemon.controller.DmnControllerEvents;
import com.prilavia.daemon.controller.IDmnControllerEventHandler;
import com.prilavia.daemon.controller.IDmnControllerLauncher;
import com.prilavia.server.Configurer;
import com.prilavia.server.Main;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.config.SrvConfigAppDescriptor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.controller.SrvController;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class EmbeddedServer {

	final private SrvConfigDescriptor	descriptor;
	final private SrvController			controller;
	final private Thread				thread;

	public enum State {
		Init, Starting, Started, Failed, Shutdown
	}

	/**
	 * Released by the init-end event or by a failure thrown from controller.start.
	 */
	private final CountDownLatch		startupLatch	= new CountDownLatch(1);
	private volatile Throwable			startupError;
	private volatile State				state			= State.Init;

	private final IDmnControllerEventHandler	serverEventHandler	= new IDmnControllerEventHandler() {

		@Override
		public void onEvent(int eventType, Object event) {
			switch(eventType) {
			case DmnControllerEvents.EVENT_INIT_START:
				onInitStart();
				break;
			case DmnControllerEvents.EVENT_INIT_END:
				// The start is marked Failed if onInitEnd throws or if the event itself is
				// non-null (it is the init error). Otherwise each configured app that has no
				// loader yet is loaded, and it must have a loader afterwards or the start fails.
				// The finally block releases the latch on every path, including the early returns.
				try {
					try {
						onInitEnd((Throwable) event);
					} catch (Throwable th) {
						startupError = (Throwable) event;
						state = State.Failed;
						return;
					}
					if (event != null) {
						startupError = (Throwable) event;
						state = State.Failed;
					} else {
						for (SrvConfigAppDescriptor appDescriptor : descriptor.getApps()) {
							String appName = appDescriptor.getName();
							if ( controller.getAppManager().getAppLoader(appName) == null) {
								try {
									controller.getAppManager().loadApp(appName);
									if ( controller.getAppManager().getAppLoader(appName) == null) {
										startupError = new Exception("Application '"+appName+"' was not loaded.");
										state = State.Failed;
										return;
									}
								} catch (Throwable th) {
									startupError = th;
									state = State.Failed;
									return;
								}
							}
						}
						state = State.Started;
					}
				} finally {
					startupLatch.countDown();
				}
				break;
			default:
				System.out.println("Got unexpected server event for '"+descriptor.getName()+"' type="+eventType);
			}
		}

	};

	protected EmbeddedServer(Configurer bootstrapConfigurer, final SrvConfigDescriptor descriptor) {
		super();
		this.descriptor = descriptor;
		this.controller = SrvController.getInstance(descriptor);
		this.controller.setBootstrapConfigurer(bootstrapConfigurer);
		this.controller.setLauncher(new IDmnControllerLauncher() {

			@Override
			public void executeVMRestart() throws Exception {
				throw new UnsupportedOperationException("VMRestart not currently supported for embedded servers");
			}

			@Override
			public void executeVMKill() throws Exception {
				throw new UnsupportedOperationException("VMKill not currently supported for embedded servers");
			}

		});
		this.controller.setEventHandler(serverEventHandler);

		thread = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					// A throw here fails the startup and releases the latch itself, so a waiter
					// wakes up and sees the error.
					controller.start();
				} catch (Throwable th) {
					th.printStackTrace();
					startupError = new Exception("Error starting server '"+descriptor.getName()+"' cause: "+th.getMessage(), th);
					state = State.Failed;
					startupLatch.countDown();
				}
			}

		}, "X-EmbeddedServer-"+ descriptor.getName() + "-Main");
	}

	protected void onInitStart() {
	}

	protected void onInitEnd(Throwable error) throws Exception {
	}

	public static final EmbeddedServer create(final SrvConfigDescriptor configDescriptor) throws Exception {
		return new EmbeddedServer(null, configDescriptor);
	}

	public static final EmbeddedServer create(String... args) throws Exception {
		final Configurer bootstrapConfigurer = Main.loadBootstrapConfigurer();
		final SrvConfigDescriptor configDescriptor = Main.seedServerConfig(bootstrapConfigurer, args);
		return new EmbeddedServer(bootstrapConfigurer, configDescriptor);
	}

	public static final EmbeddedServer create(Configurer bootstrapConfigurer, String... args) throws Exception {
		final SrvConfigDescriptor configDescriptor = Main.seedServerConfig(bootstrapConfigurer, args);
		return new EmbeddedServer(bootstrapConfigurer, configDescriptor);
	}

	/**
	 * Only one start is allowed: any state other than Init throws. The timeout is in seconds and
	 * is passed to waitForStart; start() passes -1 to wait without limit.
	 */
	public boolean start(long timeout) throws TimeoutException, Throwable {
		if (state == State.Init) {
			state = State.Starting;
			thread.start();
		} else {
			throw new IllegalStateException("Server was already started (currently in "+state+")");
		}
		return waitForStart(timeout);
	}

	public void start() throws Throwable {
		start(-1);
	}

	public Throwable getStartupError() {
		return startupError;
	}

	/**
	 * Once Shutdown is reached, later calls return at once.
	 */
	public synchronized void shutdown() {
		if (state == State.Shutdown) {
			return;
		}
		if (controller != null) {
			controller.stop();
		}
		state = State.Shutdown;
	}

	public State getState() {
		return state;
	}

	/**
	 * A positive timeout waits up to that many seconds, a negative one waits without limit, and
	 * zero does not wait. A recorded startup error is rethrown inside a wrapping exception.
	 * Otherwise Started returns true, Starting returns false and any other state throws. Example:
	 * waitForStart(5) returns false while init is still running after five seconds.
	 */
	public boolean waitForStart(long timeoutInSeconds) throws Throwable {
		if(state == State.Init) {
			throw new IllegalStateException("Server '"+descriptor.getName()+"' has not been started");
		}
		if(timeoutInSeconds > 0) {
			startupLatch.await(timeoutInSeconds, TimeUnit.SECONDS);
		}
		else if(timeoutInSeconds < 0) {
			startupLatch.await();
		}

		if (startupError != null) {
			throw new Exception("Server startup failed for server '"+descriptor.getName()+"': "+startupError.getMessage(), startupError);
		}

		if (state == State.Started) {
			return true;
		} else if (state == State.Starting) {
			return false;
		} else {
			throw new Exception("Server '"+descriptor.getName()+"' state is "+state);
		}
	}

	public SrvController getServerController() {
		return controller;
	}

	/**
	 * Returns null when no app of that name is loaded.
	 */
	public Object getApplication(String name) {
		SrvAppLoader appLoader = controller.getAppManager().getAppLoader(name);
		if (appLoader != null) {
			return appLoader.getAppMain();
		}
		return null;
	}
}
