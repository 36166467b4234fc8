/*
 * Gives a daemon's main class a blocking entry point around its controller. The subclass passes
 * its controller to the constructor and then calls entryPoint, which registers a shutdown hook
 * that stops the controller, runs the controller on the calling thread, and drops the hook once
 * the controller returns. The static banner printer does not use the controller.
 */
package com.prilavia.daemon;

import com.prilavia.ci.ProductInfo;
import com.prilavia.ci.XRuntime;
import com.prilavia.daemon.controller.DmnController;

/**
 * Base of a daemon's entry point (router, server): runs the daemon's controller on the calling
 * thread until the daemon is stopped, and stops it when the VM shuts down.
 */
public abstract class DmnMain {

    private final DmnController controller;

    protected DmnMain(DmnController controller) {
        if (controller == null) {
            throw new IllegalArgumentException("controller cannot be null");
        }
        this.controller = controller;
    }

    /**
     * Prints the banner lines every daemon shares: component version, vendor and platform.
     */
    public static void printCommonDaemonBanner(ProductInfo productInfo) {
        // When productInfo is null only the Java line prints, and the vendor in parentheses is
        // added only when its name is non-null.
        if (productInfo != null) {
            System.out.println("   " + productInfo.getProductName() + " " + productInfo.getComponentVersionString()
                    + (productInfo.getVendorName() != null ? " (" + productInfo.getVendorName() + ")" : ""));
        }
        System.out.println("   Java " + System.getProperty("java.version") + " on " + XRuntime.getPlatform()
                + " [host=" + XRuntime.getLocalHost() + " pid=" + XRuntime.getPid() + "]");
    }

    /**
     * Starts the controller and returns once it has stopped. A VM shutdown (e.g. Ctrl-C) stops the
     * controller.
     *
     * @param args The command line arguments (not read here)
     */
    protected final void entryPoint(String[] args) {
        final Thread stopper = new Thread(new Runnable() {
            @Override
            public void run() {
                controller.stop();
            }
        }, "X-" + getClass().getSimpleName() + "-Stopper");
        // The hook is registered before start, so a VM shutdown during start or while the daemon
        // runs still reaches stop.
        Runtime.getRuntime().addShutdownHook(stopper);
        controller.start();
        try {
            // Once start has returned the controller has stopped, so the hook is removed to keep a
            // later VM exit from calling stop again.
            Runtime.getRuntime().removeShutdownHook(stopper);
        } catch (IllegalStateException e) {
            // the VM is already shutting down
        }
    }
}
