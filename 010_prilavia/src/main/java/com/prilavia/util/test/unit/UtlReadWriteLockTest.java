/*
 * Benchmarks twelve lock variants, ranging from a synchronized block and a CAS spin flag to the
 * JDK locks (fair and unfair) and the two Utl read/write locks, by having every thread increment
 * one static counter while holding the lock. The outer loops go over thread counts 1 to 12 and
 * three cycles per count, and call runConcurrentTest once per variant with a Runnable that closes
 * over the shared lock objects. runConcurrentTest holds its threads at a start latch, releases
 * them together, waits on a join latch, prints timings and the counter check, and appends one CSV
 * row per run. The full CSV is printed at the end.
 */
package com.prilavia.util.test.unit;

import com.prilavia.util.UtlReadWriteLock;
import com.prilavia.util.UtlReentrantReadWriteLock;
import com.prilavia.util.UtlUnit;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.junit.Ignore;
import org.junit.Test;

public class UtlReadWriteLockTest {
    /**
     * Counter written by every variant; runConcurrentTest zeroes it before each run and compares
     * it with threads × iterations afterwards. With the read-lock variants several threads can
     * hold the lock at once, so the actual count can come out below the expected count.
     */
    static int shared = 0;
    
    /**
     * Ignored so a normal JUnit run skips this long benchmark; main below runs it directly.
     */
    @Test
    @Ignore
    public void testLockPerformance() throws InterruptedException {
        // Each lock is created once and reused across all thread counts and cycles, so every run
        // starts with the lock unheld only because each Runnable releases what it acquires.
        final AtomicBoolean spinLock = new AtomicBoolean();
        final Object mutex = new Object();
        final Lock javaLock = new ReentrantLock();
        final Lock fairJavaLock = new ReentrantLock(true);
        final ReadWriteLock javaRWLock = new ReentrantReadWriteLock();
        final ReadWriteLock fairJavaRWLock = new ReentrantReadWriteLock(true);
        
        final UtlReadWriteLock utilLock = UtlReadWriteLock.create("utillock");
        final UtlReentrantReadWriteLock utilReentrantLock = UtlReentrantReadWriteLock.create("utillock");

        // Per-thread iterations are ITERATIONS / threads, so the total work per run stays close to
        // one million increments. For example, with 12 threads each thread does 83333 increments,
        // and the expected total is 999996.
        final int THREAD_COUNT = 12;
        final int CYCLES = 3;
        final int ITERATIONS = 1000000;
        final StringBuilder csv = new StringBuilder();

        for(int t = 1; t <= THREAD_COUNT; t++) {
            System.out.println("LOCK PERFORMANCE [Thread Count=" + t + "]");
            for(int c = 1; c <= CYCLES; c++) {
                System.out.println("  TEST CYCLE: " + c);
                // Integer division, so the remainder is dropped and the expected total can fall
                // just short of ITERATIONS.
                final int iterations = ITERATIONS / t;
                runConcurrentTest("Mutex", new Runnable() {
                    public void run() {
                        for(int i = 0; i < iterations; i++) {
                            synchronized(mutex) {
                                shared++;
                            }
                        }
                    }
                }, t, c, iterations, csv);
                runConcurrentTest("SpinLock", new Runnable() {
                    public void run() {
                        for(int i = 0; i < iterations; i++) {
                            // Busy-waits until this thread flips the flag from false to true;
                            // set(false) afterwards is the release. Without it every other thread
                            // would spin forever.
                            while(!spinLock.compareAndSet(false, true)) {}
                            shared++;
                            spinLock.set(false);
                        }
                    }
                }, t, c, iterations, csv);
                runConcurrentTest("JavaLock", new Runnable() {
                    public void run() {
                        for(int i = 0; i < iterations; i++) {
                            javaLock.lock();
                            shared++;
                            javaLock.unlock();
                        }
                    }
                }, t, c, iterations, csv);
                runConcurrentTest("JavaLock(Fair)", new Runnable() {
                    public void run() {
                        for(int i = 0; i < iterations; i++) {
                            fairJavaLock.lock();
                            shared++;
                            fairJavaLock.unlock();
                        }
                    }
                }, t, c, iterations, csv);
                runConcurrentTest("JavaReadLock", new Runnable() {
                    public void run() {
                        for(int i = 0; i < iterations; i++) {
                            // readLock() is fetched again for the unlock; the JDK returns the same
                            // view object each time, so lock and unlock pair up.
                            javaRWLock.readLock().lock();
                            shared++;
                            javaRWLock.readLock().unlock();
                        }
                    }
                }, t, c, iterations, csv);
                runConcurrentTest("JavaReadLock(Fair)", new Runnable() {
                    public void run() {
                        for(int i = 0; i < iterations; i++) {
                            fairJavaRWLock.readLock().lock();
                            shared++;
                            fairJavaRWLock.readLock().unlock();
                        }
                    }
                }, t, c, iterations, csv);
                runConcurrentTest("UtlReadLock", new Runnable() {
                    public void run() {
                        for(int i = 0; i < iterations; i++) {
                            // UtlReadWriteLock releases read and write holds through the same
                            // releaseLock call, while the reentrant variant uses separate
                            // releaseReadLock/releaseWriteLock calls.
                            utilLock.getReadLockUninterrupted();
                            shared++;
                            utilLock.releaseLock();
                        }
                    }
                }, t, c, iterations, csv);
                runConcurrentTest("UtlReentrantReadLock", new Runnable() {
                    public void run() {
                        for(int i = 0; i < iterations; i++) {
                            utilReentrantLock.getReadLockUninterrupted();
                            shared++;
                            utilReentrantLock.releaseReadLock();
                        }
                    }
                }, t, c, iterations, csv);
                // The write-lock runs reuse javaRWLock and fairJavaRWLock from the read runs, so
                // they contend on the same lock objects.
                runConcurrentTest("JavaWriteLock", new Runnable() {
                    public void run() {
                        for(int i = 0; i < iterations; i++) {
                            javaRWLock.writeLock().lock();
                            shared++;
                            javaRWLock.writeLock().unlock();
                        }
                    }
                }, t, c, iterations, csv);
                runConcurrentTest("JavaWriteLock(Fair)", new Runnable() {
                    public void run() {
                        for(int i = 0; i < iterations; i++) {
                            fairJavaRWLock.writeLock().lock();
                            shared++;
                            fairJavaRWLock.writeLock().unlock();
                        }
                    }
                }, t, c, iterations, csv);
                runConcurrentTest("UtlReadWriteLock", new Runnable() {
                    public void run() {
                        for(int i = 0; i < iterations; i++) {
                            utilLock.getWriteLockUninterrupted();
                            shared++;
                            utilLock.releaseLock();
                        }
                    }
                }, t, c, iterations, csv);
                runConcurrentTest("UtlReentrantWriteLock", new Runnable() {
                    public void run() {
                        for(int i = 0; i < iterations; i++) {
                            utilReentrantLock.getWriteLockUninterrupted();
                            shared++;
                            utilReentrantLock.releaseWriteLock();
                        }
                    }
                }, t, c, iterations, csv);
            }
        }
        System.out.println("Results:\n\n" + csv);
    }
    
    /**
     * Worker thread that waits for the common start signal, records its own start and finish times
     * around the Runnable, and always signals completion.
     */
    private static class TestThread extends Thread {
        final CountDownLatch startLatch;
        final CountDownLatch joinLatch;
        final Runnable runnable;
        /**
         * Volatile because the worker writes these times and the main thread reads them after the
         * run.
         */
        volatile long start;
        volatile long finish;
        
        
        TestThread(String name, CountDownLatch startLatch, CountDownLatch joinLatch, Runnable runnable) {
            super(name);
            this.startLatch = startLatch;
            this.joinLatch = joinLatch;
            this.runnable = runnable; 
        }
        
        @Override
        public void run() {
            try {
                // Blocking here until the main thread counts down makes all workers begin at
                // roughly the same moment instead of as each is started.
                startLatch.await();
                start = System.nanoTime();
                runnable.run();
                finish = System.nanoTime();
            } 
            catch (InterruptedException ie) {
                // On interrupt, start and finish keep their defaults of 0, so the per-thread time
                // printed for this thread reads 0.
                ie.printStackTrace();
            }
            finally {
                // Counted down in finally so the main thread's joinLatch.await returns even if
                // this worker was interrupted or its Runnable threw.
                joinLatch.countDown();
            }
        }
     
    }
    
    /**
     * Runs one variant with threadCount threads, each doing `iterations` lock/increment/unlock
     * steps, then reports results and appends a CSV row of threads, cycle, name and time per
     * iteration.
     */
    private final static void runConcurrentTest(final String testName, final Runnable runnable, final int threadCount, final int cycle, final int iterations, final StringBuilder csv) throws InterruptedException {
        final TestThread[] threads = new TestThread[threadCount];
        // Must be zeroed before the threads start, or the counter check would include the previous
        // run's increments.
        shared = 0;
        
        // One-shot start gate opened by the main thread, plus a join gate that needs one countdown
        // from each worker.
        final CountDownLatch startLatch = new CountDownLatch(1);
        final CountDownLatch joinLatch = new CountDownLatch(threadCount);
        for(int t = 0; t < threads.length; t++) {
            threads[t] = new TestThread(testName + "-Thread-" + t, startLatch, joinLatch, runnable);
            threads[t].start();
        }
        
        // Wall time runs from opening the gate to the last worker's countdown, so thread creation
        // and start-up are excluded.
        final long testStart = System.nanoTime();
        startLatch.countDown();
        joinLatch.await();
        final long testEnd = System.nanoTime();
        
        // Divides by per-thread iterations, not by total increments. For example, 4 threads ×
        // 250000 iterations finishing in 5 ms gives 5000000 / 250000 = 20 ns.
        final String runTime = UtlUnit.formatDuration((double)(testEnd - testStart) / (double)iterations, TimeUnit.NANOSECONDS, 3);
        System.out.println("    " + testName + ": " + runTime);
        for(int t = 0; t < threads.length; t++) {
            // join before reading start/finish guarantees each worker has fully finished, not just
            // counted down.
            threads[t].join();
            System.out.println("      Thread " + (t + 1) + ": " + UtlUnit.formatDuration((double)(threads[t].finish - threads[t].start) / (double)iterations, TimeUnit.NANOSECONDS, 3)  + "    [start=" + threads[t].start + ", finish=" + threads[t].finish + "]");
        }
        System.out.println("      SharedCounter actual/expected:" + shared + "/" + (threads.length * iterations));
        
        // The header is written only when the builder is empty, so it appears once at the top of
        // the whole CSV.
        if (csv.length() == 0) {
            csv.append("#Threads,Iteration,Test,runTime\n");
        }
        csv.append(threadCount).append(",")
           .append(cycle).append(",")
           .append(testName).append(",")
           .append((double)(testEnd - testStart) / (double)iterations).append("\n");
    }
    
    /**
     * Entry point for running the ignored benchmark outside JUnit; an interrupt ends it with a
     * stack trace.
     */
    public final static void main(String[] args) {
        UtlReadWriteLockTest test = new UtlReadWriteLockTest();
        try {
            test.testLockPerformance();
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
}
