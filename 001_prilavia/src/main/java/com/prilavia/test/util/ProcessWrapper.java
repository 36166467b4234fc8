/*
 * Starts a command as a child process and, right away, starts two daemon threads that copy its
 * standard output and standard error into StringBuffers and record when output last arrived. The
 * test thread writes lines to the child's input, checks or waits for text in the collected output,
 * and can read both buffers whole. Searches use outputMark as their start offset, so a caller
 * usually sets the mark, writes a line, then waits for the reply. close() ends the input, waits a
 * bounded time for the child to exit, then kills it.
 */
package com.prilavia.test.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.List;

/**
 * Test helper: runs a command as a child process, collects its standard output and error, and
 * writes lines to its standard input. A mark set with {@link #markOutputPosistions()} limits the
 * output searches to what came after it.
 */
public final class ProcessWrapper {

    private final Process process;
    private final Writer input;
    /**
     * Appended by the stdout reader thread while the test thread searches and reads it;
     * StringBuffer's own locking keeps each append and read whole.
     */
    private final StringBuffer output = new StringBuffer();
    private final StringBuffer errorOutput = new StringBuffer();
    private final Thread[] readers;
    /**
     * Volatile because the caller sets it and the reader threads read it.
     */
    private volatile boolean echo;
    /**
     * Written by both reader threads, so output on either stream counts. It starts at construction
     * time, so a child that prints nothing is measured as quiet from launch.
     */
    private volatile long lastOutputTime = System.currentTimeMillis();
    /**
     * Char offset into output where searches begin; read and written only in synchronized methods.
     */
    private int outputMark;

    private ProcessWrapper(List<String> command, File workingDirectory) throws IOException {
        // If the command cannot start, start() throws here and no reader threads are created.
        process = new ProcessBuilder(command).directory(workingDirectory).start();
        input = new OutputStreamWriter(process.getOutputStream());
        // Both streams are drained from the start, so the child does not stall on a full pipe
        // while the test thread is busy elsewhere. readers[0] is the stdout reader that
        // waitForOutputAndQuiesence checks.
        readers = new Thread[] { reader(process.getInputStream(), output, "out"), reader(process.getErrorStream(), errorOutput, "err") };
    }

    /**
     * Starts the command in the given working directory.
     */
    public static ProcessWrapper launch(List<String> command, File workingDirectory) throws IOException {
        return new ProcessWrapper(command, workingDirectory);
    }

    private Thread reader(final InputStream in, final StringBuffer target, String name) {
        final Thread thread = new Thread("ProcessWrapper-" + name) {
            @Override
            public void run() {
                final byte[] buffer = new byte[4096];
                try {
                    // read returns -1 at end of stream, which ends the loop. With a 4096-byte
                    // buffer it does not return 0.
                    for (int n; (n = in.read(buffer)) > 0;) {
                        // Each chunk is decoded on its own with the platform default charset.
                        final String text = new String(buffer, 0, n);
                        target.append(text);
                        // The timestamp is taken after the append, so a waiter that sees it has
                        // already been able to see the text.
                        lastOutputTime = System.currentTimeMillis();
                        if (echo) {
                            System.out.print(text);
                        }
                    }
                }
                catch (IOException e) {
                    // the process is gone
                }
            }
        };
        // Daemon threads, so a reader blocked on a child that never exits does not keep the JVM
        // running.
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    /**
     * Copies the process's output to this process's standard output as it comes.
     */
    public void setOutputEchoEnabled(boolean echo) {
        this.echo = echo;
    }

    /**
     * Later output searches look only at what comes from now on.
     */
    public synchronized void markOutputPosistions() {
        // Only standard output is marked. For example, if 120 chars have arrived, later searches
        // start at offset 120.
        outputMark = output.length();
    }

    /**
     * Later output searches look at all the output again.
     */
    public synchronized void resetOutputMarks() {
        outputMark = 0;
    }

    /**
     * Writes a line to the process's standard input.
     */
    public void writeLn(String line) throws IOException {
        input.write(line + System.lineSeparator());
        // The writer buffers, so without the flush the child might not receive the line yet.
        input.flush();
    }

    /**
     * Whether the output since the mark holds the text.
     */
    public synchronized boolean checkForOutput(String text) {
        // Text that starts before the mark is not found, even if it ends after it.
        return output.indexOf(text, outputMark) >= 0;
    }

    /**
     * Waits until the output since the mark holds the text and no output has come for quiesceMillis,
     * or until timeoutMillis have passed.
     * 
     * @return false on timeout or if the process ended without giving the text.
     */
    public boolean waitForOutputAndQuiesence(long quiesceMillis, long timeoutMillis, String text) {
        final long deadline = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < deadline) {
            final boolean found = checkForOutput(text);
            // Needs both the text and a quiet spell. With quiesceMillis 500, output last seen at
            // t=1000 and the text found at t=1300, it keeps polling until t≥1500.
            if (found && System.currentTimeMillis() - lastOutputTime >= quiesceMillis) {
                return true;
            }
            // Gives up early only when the text is absent and no more stdout can arrive: the child
            // has ended and the stdout reader has hit end of stream.
            if (!found && !process.isAlive() && !readers[0].isAlive()) {
                return false;
            }
            try {
                Thread.sleep(50);
            }
            catch (InterruptedException e) {
                // Restores the interrupt flag for the caller and reports failure.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /**
     * All standard output so far.
     */
    public String getOutput() {
        // Ignores the mark.
        return output.toString();
    }

    /**
     * All standard error so far.
     */
    public String getErrorOutput() {
        return errorOutput.toString();
    }

    /**
     * Closes the process's input, waits up to 5 s for it to end, then destroys it.
     */
    public void close() {
        try {
            // Closing the input tells the child that input has ended. An IOException here is
            // ignored.
            input.close();
        }
        catch (IOException e) {
            // already gone
        }
        try {
            // Polls every 50 ms for at most 5000 ms. An interrupt cuts the wait short and goes
            // straight to the kill.
            for (long end = System.currentTimeMillis() + 5000; process.isAlive() && System.currentTimeMillis() < end;) {
                Thread.sleep(50);
            }
        }
        catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Always called, even when the child has already exited.
        process.destroyForcibly();
    }
}
