/*
 * Base class for JUnit 4 tests that sets up a shared test-bed directory and process settings
 * before each test class and undoes them afterwards. Class setup picks a root (the project base
 * directory, or its target/testbed when a target folder exists), publishes it as the NVROOT system
 * property, empties its rdat folder and may start a timer that halts the JVM. Class cleanup clears
 * NVROOT only if setup set it. A TestWatcher rule prints each test's outcome, and testDesc,
 * testSuccess and testFailure print numbered check lines. The static fields are shared by every
 * subclass in the JVM, so their values carry from one test class to the next.
 */
package com.prilavia.test;

import com.prilavia.ci.XRuntime;
import com.prilavia.util.UtlFile;

import java.io.File;
import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.internal.AssumptionViolatedException;
import org.junit.rules.TestName;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;

public abstract class UnitTest {

    /**
     * Static and created at most once, so a JVM has one kill timer however many test classes run.
     */
    private static Thread processKillTimer;

    @Rule public TestName testcaseName = new TestName();

    private static Boolean inEclipse = null;
    
    @Rule 
    public TestWatcher watcher = new TestWatcher() {
        
        // JUnit 4 builds a new test instance, and so this watcher, for each test method, so
        // durations count from that instance's creation.
        private long startTime = System.currentTimeMillis();
        
        @Override
        protected void starting(Description description) {
        }
        @Override
        protected void succeeded(Description description) {
            // Successes are reported only when a test ran longer than 10 seconds; for example,
            // 12500 ms prints 12s.
            if (System.currentTimeMillis() - startTime > 10000l) {
                System.out.println("FINISHED testcase " + description.getMethodName() + " [SUCCESS] (" + testDuration() + "s)");
            }
        }
        @Override
        protected void failed(Throwable e, Description description) {
            System.out.println("FAILED testcase " + description.getMethodName() + "[FAILED" + (e != null ? (" (" + e.getMessage() + ")]") : "]") + testDuration() + "s)");
        }
        @Override
        protected void skipped(AssumptionViolatedException e, Description description) {
            System.out.println("SKIPPED testcase " + description.getMethodName() + "[SKIPPED" + (e != null ? (" (" + e.getMessage() + ")]") : "]"));
        }
        private long testDuration() {
            return (System.currentTimeMillis() - startTime) / 1000l;
        }
    };
    

    /**
     * Records whether this JVM's setup chose NVROOT, so cleanup never clears a value supplied from
     * outside.
     */
    private static boolean testBedRootWasSet;
    
    static {
        System.setProperty("nv.enable.unsupported", "true");
    }
    
    protected void testDesc(String s) {
        // Pre-increment makes the first check "#1-"; print leaves the line open for testSuccess or
        // testFailure to finish.
        System.out.print("#" + ++counter + "-" + s);
    }

    protected static void testSuccess(String s) {
        System.out.println("OK [" + s + "]");
    }

    protected static void testFailure(String s) {
        System.out.println("FAIL [" + s + "]");
        // Throwing an Error ends the test method as failed once the FAIL line is printed.
        throw new Error(s);
    }

    private int counter = 0;

    private static boolean verbose = false;

    protected static boolean verbose() {
        return verbose;
    }

    protected static void setVerbose(boolean verbose) {
        UnitTest.verbose = verbose;
    }

    @BeforeClass
    public static void unitTestIntialize() throws IOException {
        
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        
        // When NVROOT is already set, the whole test-bed setup is skipped and only the verbose
        // flag is read.
        if (System.getProperty("NVROOT") == null) {
            File testRoot = getProjectBaseDirectory().getCanonicalFile();
            // use the testbed under the target dir when one exists
            if (new File(testRoot, "target").exists()) {
                testRoot = new File(testRoot, "target/testbed");
            } 
            // inEclipse is set here and never reset. The Eclipse check therefore runs only for the
            // first test class in the JVM.
            if(inEclipse == null){
                // The last stack element is the bottom frame of this thread; a match at index 0
                // does not count.
                inEclipse = stack[stack.length-1].toString().indexOf("eclipse") > 0;
                
                if(inEclipse){
                    // Eclipse handling.
                    System.setProperty("nv.data.directory", new File(testRoot, "rdat").getCanonicalPath());
                    XRuntime.updateProps(System.getProperties());
                }
            }
            System.setProperty("NVROOT", testRoot.getCanonicalPath());
            testBedRootWasSet = true;
            // Deleting rdat at each class setup gives every test class an empty data directory.
            File rdat = new File(testRoot, "rdat");
            if (rdat.exists())
                UtlFile.deleteDirectory(rdat);
            if (!testRoot.exists())
                testRoot.mkdirs();
            // Timeout is in seconds; the default of -1, or any value of zero or less, starts no
            // timer.
            final long processTimeout = Long.getLong("nv.test.timeout", -1);
            if (processTimeout > 0 && processKillTimer == null) {
                System.out.println("Starting process kill timer");
                processKillTimer = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(processTimeout * 1000);
                        }
                        catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // halt stops the JVM with status 1 without running shutdown hooks; an
                        // interrupt still reaches this line after its stack trace.
                        Runtime.getRuntime().halt(1);;
                    }
                }, "KillTimer");
                processKillTimer.start();
            }
        }
        
        // new Boolean(String) is true only for "true" in any case; any other value leaves verbose
        // false.
        verbose = new Boolean(System.getProperty("nv.test.verbose", "false"));
    }

    @AfterClass
    public final static void unitTestcleanup() {
        if (testBedRootWasSet) {
            System.clearProperty("NVROOT");
            testBedRootWasSet = false;
        }
    }


    protected static File getProjectBaseDirectory() {
        String basedir = System.getProperty("basedir");
        if (basedir != null) return new File(basedir);
        else return new File(".");
    }

    /**
     * Returns the working root directory.
     */
    protected static File getTestbedRoot() {
        // Requires NVROOT to be set, since new File(null) throws NullPointerException.
        return new File(System.getProperty("NVROOT"));
    }
}
