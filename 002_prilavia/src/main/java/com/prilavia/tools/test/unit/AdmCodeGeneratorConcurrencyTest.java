/*
 * Stress-tests AdmCodeGenerator for deterministic output under concurrency. A CyclicBarrier
 * releases several threads together, each generates the same model into its own directory, and the
 * .java and .proto trees are compared file by file against the first thread's output. The
 * generateModel helpers build a generator with a fixed argument set. collectGeneratedFiles and
 * readFileNormalized turn a directory into a sorted path set and metadata-free text, and
 * assertOutputsMatch combines them. Worker failures go into a shared concurrent list rather than
 * being thrown, and assertNoErrors reports them only after the pool has terminated, next to a
 * completion counter that must equal the thread count.
 */
package com.prilavia.tools.test.unit;

import com.prilavia.adm.AdmEncodingType;
import com.prilavia.test.UnitTest;
import com.prilavia.tools.AdmCodeGenerator;
import com.prilavia.tools.AdmCodeGenerator.CodeGenerateEventType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Assert;
import org.junit.Test;

public class AdmCodeGeneratorConcurrencyTest extends UnitTest {

    /**
     * Classpath prefix for the model XML files; the leading slash makes getResource resolve it
     * from the classpath root rather than from this class's package.
     */
    private static final String RESOURCE_BASE = "/com/prilavia/adm/test/unit/";

    /**
     * Parent of every output directory the tests create; each test uses its own name prefix under
     * it, so runs from different tests never write into the same directory.
     */
    private final File testRoot = new File(getTestbedRoot(), "adm-concurrency-test");

    /**
     * Eight models used by the per-model and burst tests; the burst test maps thread i to model i
     * % 8, so this length and the thread count together decide how many directories each model
     * gets.
     */
    private static final String[] MODEL_FILES = {
        "full_model.xml",
        "testModelDirectives.xml",
        "test_semantic_types.xml",
        "unambiguous_name_import_level_0.xml",
        "test_imported_fieldrefs.xml",
        "testModelDefaultFactory.xml",
        "testDefaultFactoryId.xml",
        "test_redefining_fieldref.xml",
    };

    /**
     * Helper to locate a test model resource.
     */
    private URL modelUrl(String modelFile) {
        // Fails the test here with the model name instead of handing a null URL to the generator.
        URL url = getClass().getResource(RESOURCE_BASE + modelFile);
        Assert.assertNotNull("Test model not found: " + modelFile, url);
        return url;
    }

    /**
     * Generates code from the given model, writing files under outDir.
     */
    private void generateModel(String modelFile, File outDir) throws Exception {
        // A new generator per call, so threads share no generator instance; only the output
        // directory differs between threads running the same model, which is why their outputs are
        // expected to match.
        AdmCodeGenerator generator = new AdmCodeGenerator();
        generator
            .setArgument(AdmCodeGenerator.GenerateParameter.MODEL_URL.toString(), modelUrl(modelFile))
            .setArgument(AdmCodeGenerator.GenerateParameter.OUT_DIR.toString(), outDir)
            .setArgument(AdmCodeGenerator.GenerateParameter.EMPTY_IF_NULL_ARRAY.toString(), true)
            .setArgument(AdmCodeGenerator.GenerateParameter.ABSOLUTE.toString(), false)
            .setArgument(AdmCodeGenerator.GenerateParameter.BUILD_INFO.toString(), "concurrency-test")
            .setArgument(AdmCodeGenerator.GenerateParameter.INCREMENTAL_BUILD.toString(), false)
            .setArgument(AdmCodeGenerator.GenerateParameter.ADDITIONAL_COPY_DIRS.toString(), new File[0]);
        // Exceptions from generate propagate to the caller, which in the worker threads is the
        // catch block that records them.
        generator.generate();
    }

    /**
     * Generates a model with a specific serialization encoding format.
     */
    private void generateModel(String modelFile, File outDir, AdmEncodingType encoding) throws Exception {
        // Same arguments as the two-argument overload plus the encoding, which is passed under the
        // literal key "encodingType" rather than a GenerateParameter constant.
        AdmCodeGenerator generator = new AdmCodeGenerator();
        generator
            .setArgument(AdmCodeGenerator.GenerateParameter.MODEL_URL.toString(), modelUrl(modelFile))
            .setArgument(AdmCodeGenerator.GenerateParameter.OUT_DIR.toString(), outDir)
            .setArgument(AdmCodeGenerator.GenerateParameter.EMPTY_IF_NULL_ARRAY.toString(), true)
            .setArgument(AdmCodeGenerator.GenerateParameter.ABSOLUTE.toString(), false)
            .setArgument(AdmCodeGenerator.GenerateParameter.BUILD_INFO.toString(), "concurrency-test")
            .setArgument(AdmCodeGenerator.GenerateParameter.INCREMENTAL_BUILD.toString(), false)
            .setArgument("encodingType", encoding)
            .setArgument(AdmCodeGenerator.GenerateParameter.ADDITIONAL_COPY_DIRS.toString(), new File[0]);
        generator.generate();
    }

    /**
     * Collect all generated .java/.proto file paths inside dir (recursively),
     * returned relative to dir.
     */
    private Set<String> collectGeneratedFiles(File dir) {
        // TreeSet keeps paths sorted, so the set comparison does not depend on listing order and
        // the per-file loop visits files in a stable order.
        Set<String> files = new TreeSet<String>();
        collectFiles(dir, dir, files);
        return files;
    }

    private void collectFiles(File root, File dir, Set<String> result) {
        // listFiles returns null when dir is missing or is not a directory; treating that as empty
        // lets an absent output tree surface through the emptiness assertion instead of a
        // NullPointerException.
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                collectFiles(root, child, result);
            } else if (child.getName().endsWith(".java") || child.getName().endsWith(".proto")) {
                // Strips the root path plus one separator character; for root /t/out and file
                // /t/out/com/a/X.java the stored key is com/a/X.java, which can then be resolved
                // against a different root.
                String relative = child.getAbsolutePath().substring(root.getAbsolutePath().length() + 1);
                result.add(relative);
            }
        }
    }

    /**
     * Pattern to find 'implements X, Y, Z {' or 'extends X, Y {' clauses in generated Java source.
     */
    private static final Pattern IMPLEMENTS_PATTERN = Pattern.compile(
            "(implements|extends)\\s+([A-Za-z0-9_,.<>?\\s\\[\\]]+)\\s*\\{");

    /**
     * Read a file's content, stripping nondeterministic build metadata such as
     * the GENERATED BY header and dates.
     * Also normalizes interface/implements lists to order-independent form.
     */
    private String readFileNormalized(File f) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader r = new BufferedReader(new FileReader(f));
        try {
            String line;
            // readLine drops the line terminator and the loop re-appends a single newline, so
            // line-ending differences never count as a content mismatch.
            while ((line = r.readLine()) != null) {
                // Skip lines containing nondeterministic build metadata
                if (line.contains("GENERATED BY X PLATFORM CODE GENERATION TOOLS")
                        || line.contains("*** ON ")
                        || line.contains("date=\"")) {
                    // Matching lines are removed entirely rather than blanked, so the comparison
                    // ignores how many such header lines a file has.
                    continue;
                }
                // Normalize interface ordering: sort comma-separated types
                // after 'implements'/'extends' keyword before the opening brace
                line = normalizeInterfaceOrder(line);
                sb.append(line).append("\n");
            }
        } finally {
            // Closing in finally releases the file handle even when a read fails partway through
            // the file.
            r.close();
        }
        return sb.toString();
    }

    /**
     * If the line contains 'implements X, Y, Z {' or 'extends X, Y {',
     * sort the interface/class names alphabetically to make the output
     * order-independent.
     */
    private String normalizeInterfaceOrder(String line) {
        // find uses only the first match on the line.
        Matcher m = IMPLEMENTS_PATTERN.matcher(line);
        if (m.find()) {
            String keyword = m.group(1);
            String typeList = m.group(2);
            // Group 2 ends with whatever whitespace precedes the brace, so a piece can carry a
            // trailing space when sorted. Example: 'class Foo implements Zeta, Alpha {' gives
            // group 2 'Zeta, Alpha ', pieces 'Zeta' and 'Alpha ', sorted as 'Alpha ', 'Zeta'.
            String[] types = typeList.split("\\s*,\\s*");
            Arrays.sort(types);
            StringBuilder sorted = new StringBuilder();
            for (int i = 0; i < types.length; i++) {
                if (i > 0) sorted.append(", ");
                // Trimming after the sort evens out spacing, so the example becomes 'class Foo
                // implements Alpha, Zeta {' whatever the original spacing was.
                sorted.append(types[i].trim());
            }
            // Rebuild the line preserving everything outside the match
            line = line.substring(0, m.start(1))
                    + keyword + " " + sorted.toString() + " {"
                    + line.substring(m.end());
        }
        // Lines without a matching clause come back unchanged.
        return line;
    }

    /**
     * Assert two output directories contain identical generated files.
     */
    private void assertOutputsMatch(File dir1, File dir2, String label) throws IOException {
        Set<String> files1 = collectGeneratedFiles(dir1);
        Set<String> files2 = collectGeneratedFiles(dir2);

        // Only the first directory is checked for emptiness; the set equality on the next line
        // then forces the second to be non-empty as well.
        Assert.assertFalse(label + ": output is empty — codegen produced no files", files1.isEmpty());
        Assert.assertEquals(label + ": different set of generated files", files1, files2);

        // Contents are compared only after the path sets are equal, so each relative path exists
        // under both roots.
        for (String relativePath : files1) {
            File file1 = new File(dir1, relativePath);
            File file2 = new File(dir2, relativePath);
            // Both sides pass through the same normalization, so header lines and interface order
            // cannot cause a mismatch, while any other difference still does.
            String content1 = readFileNormalized(file1);
            String content2 = readFileNormalized(file2);
            Assert.assertEquals(
                label + ": content mismatch in " + relativePath,
                content1, content2);
        }
    }

    /**
     * Run concurrent code generation for a single model file across N threads.
     * Each thread gets a unique output directory with the given prefix.
     *
     * @return array of output directories used
     */
    private File[] runConcurrentAndVerify(final String model, final int threadCount, final String dirPrefix)
            throws Exception
    {
        // The barrier needs threadCount parties and the pool has exactly threadCount threads, so
        // every worker can be waiting at once and all are released together to overlap inside
        // generate. With a smaller pool the barrier would never fill and would time out after 30
        // seconds.
        final CyclicBarrier barrier = new CyclicBarrier(threadCount);
        // Written by worker threads and read by the test thread, hence a concurrent list; failures
        // are collected because an exception inside a submitted Runnable would otherwise only be
        // held by its Future, which is discarded here.
        final List<Throwable> errors = new CopyOnWriteArrayList<Throwable>();
        // Counts generations that returned normally; comparing it with threadCount also catches a
        // task that never ran.
        final AtomicInteger completedCount = new AtomicInteger(0);
        final File[] dirs = new File[threadCount];

        ExecutorService executor = Executors.newFixedThreadPool(threadCount);
        for (int i = 0; i < threadCount; i++) {
            final int idx = i;
            dirs[idx] = new File(testRoot, dirPrefix + idx);
            // The directory is created on the test thread before its task is submitted.
            dirs[idx].mkdirs();
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A timeout here throws and is recorded like a generation failure; once
                        // one party times out the barrier is broken and the other waiting threads
                        // get BrokenBarrierException.
                        barrier.await(30, TimeUnit.SECONDS);
                        generateModel(model, dirs[idx]);
                        completedCount.incrementAndGet();
                    } catch (Throwable t) {
                        errors.add(t);
                    }
                }
            });
        }

        // shutdown lets the submitted tasks finish; awaitTermination then blocks up to 120 seconds
        // and returns false if any task is still running.
        executor.shutdown();
        Assert.assertTrue("Executor did not terminate in time",
            executor.awaitTermination(120, TimeUnit.SECONDS));

        // Errors are reported before the count check, so the failure message names the thrown
        // exceptions rather than only a short count.
        assertNoErrors(errors, dirPrefix);
        Assert.assertEquals("Not all threads completed for " + dirPrefix, threadCount, completedCount.get());

        // Verify all outputs are identical
        for (int i = 1; i < threadCount; i++) {
            // Each output is compared with thread 0's; since equality is transitive, n-1
            // comparisons cover every pair, for example 7 comparisons with 8 threads.
            assertOutputsMatch(dirs[0], dirs[i], dirPrefix + " thread 0 vs thread " + i);
        }

        return dirs;
    }

    // ========================================================================
    // Tests
    // ========================================================================

    /**
     * Run N threads, each generating the same model into its own directory.
     * Verifies all output directories contain identical files.
     */
    @Test
    public void testConcurrentCodegenSameModel() throws Exception {
        // Eight threads on one model give seven directory comparisons against the first output.
        runConcurrentAndVerify("unambiguous_name_import_level_0.xml", 8, "same-model-");
    }

    /**
     * Run the same model through AdmCodeGenerator from multiple threads for EACH
     * model file, verifying all outputs are identical.
     */
    @Test
    public void testConcurrentCodegenEachModel() throws Exception {
        for (int m = 0; m < MODEL_FILES.length; m++) {
            // Models run one after another, four threads at a time; the index m in the prefix
            // keeps directories such as each-model-3-0 distinct across models.
            runConcurrentAndVerify(MODEL_FILES[m], 4, "each-model-" + m + "-");
        }
    }

    /**
     * Run concurrent code generation across multiple threads for the same model
     * with each of several serialization encoding types, verifying no interference.
     */
    @Test
    public void testConcurrentCodegenMixedEncodings() throws Exception {
        // Each encoding runs as a separate four-thread batch with its own barrier and pool;
        // threads within a batch share one encoding, so their outputs must match each other.
        final AdmEncodingType[] encodings = { AdmEncodingType.Xbuf, AdmEncodingType.Json };
        final int threadCount = 4;

        for (final AdmEncodingType encoding : encodings) {
            final CyclicBarrier barrier = new CyclicBarrier(threadCount);
            final List<Throwable> errors = new CopyOnWriteArrayList<Throwable>();
            final AtomicInteger completedCount = new AtomicInteger(0);
            final File[] dirs = new File[threadCount];

            ExecutorService executor = Executors.newFixedThreadPool(threadCount);
            for (int i = 0; i < threadCount; i++) {
                final int idx = i;
                // The directory name includes the encoding, which keeps the two batches' outputs
                // apart.
                dirs[idx] = new File(testRoot, "encoding-" + encoding + "-" + idx);
                dirs[idx].mkdirs();
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            barrier.await(30, TimeUnit.SECONDS);
                            generateModel("full_model.xml", dirs[idx], encoding);
                            completedCount.incrementAndGet();
                        } catch (Throwable t) {
                            errors.add(t);
                        }
                    }
                });
            }

            executor.shutdown();
            Assert.assertTrue("Executor did not terminate",
                    executor.awaitTermination(120, TimeUnit.SECONDS));
            // Checked per encoding, so a failure names the encoding whose batch produced it.
            assertNoErrors(errors, "Encoding " + encoding);
            Assert.assertEquals("Not all threads completed for " + encoding, (long) threadCount, (long) completedCount.get());

            for (int i = 1; i < threadCount; i++) {
                assertOutputsMatch(dirs[0], dirs[i], encoding + " thread 0 vs " + i);
            }
        }
    }

    /**
     * Run rounds of concurrent codegen to increase stress and repeatedly reproduce
     * non-deterministic concurrency bugs.
     */
    @Test
    public void testRepeatedConcurrentCodegenBursts() throws Exception {
        final int rounds = 3;
        final int threadsPerRound = 8;
        // Shared across rounds and checked only after all rounds, so the per-round output
        // assertions run before any recorded exception is reported.
        final List<Throwable> errors = new CopyOnWriteArrayList<Throwable>();
        final AtomicInteger totalCompleted = new AtomicInteger(0);

        final File[][][] burstDirs = new File[rounds][MODEL_FILES.length][];

        for (int round = 0; round < rounds; round++) {
            final int currentRound = round;
            // A new barrier and pool per round make each round a separate burst of threadsPerRound
            // simultaneous generations.
            final CyclicBarrier barrier = new CyclicBarrier(threadsPerRound);
            ExecutorService executor = Executors.newFixedThreadPool(threadsPerRound);
            @SuppressWarnings("unchecked")
            final List<File>[] modelOutputs = new List[MODEL_FILES.length];
            for (int m = 0; m < MODEL_FILES.length; m++) {
                // Each list collects the directories of the threads assigned to that model in the
                // current round.
                modelOutputs[m] = Collections.synchronizedList(new ArrayList<File>());
            }

            for (int i = 0; i < threadsPerRound; i++) {
                final int idx = i;
                // Round-robin assignment: thread i uses model i % 8, so with 8 threads and 8
                // models each model receives exactly one directory per round.
                final int modelIdx = idx % MODEL_FILES.length;
                // Names carry both round and thread index, so the three rounds of eight threads
                // write into 24 distinct directories.
                final File outDir = new File(testRoot, "burst-r" + round + "-t" + i);
                outDir.mkdirs();
                modelOutputs[modelIdx].add(outDir);

                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            barrier.await(30, TimeUnit.SECONDS);
                            generateModel(MODEL_FILES[modelIdx], outDir);
                            totalCompleted.incrementAndGet();
                        } catch (Throwable t) {
                            errors.add(t);
                        }
                    }
                });
            }

            executor.shutdown();
            Assert.assertTrue("Round " + round + " did not terminate in time",
                executor.awaitTermination(120, TimeUnit.SECONDS));

            // Verify all outputs for each model within this round match
            for (int m = 0; m < MODEL_FILES.length; m++) {
                List<File> outputs = modelOutputs[m];
                // The comparison applies only when a model received two or more directories in the
                // round; otherwise only the emptiness check below runs.
                if (outputs.size() > 1) {
                    for (int j = 1; j < outputs.size(); j++) {
                        assertOutputsMatch(outputs.get(0), outputs.get(j),
                            "Round " + round + " model " + MODEL_FILES[m] + " output 0 vs " + j);
                    }
                }
                // The first directory is checked even when no comparison ran, so every model must
                // produce at least one .java or .proto file in every round.
                Assert.assertFalse("Round " + round + " model " + MODEL_FILES[m] + " produced no files",
                    collectGeneratedFiles(outputs.get(0)).isEmpty());
            }
        }

        assertNoErrors(errors, "Burst codegen");
        // Expects rounds * threadsPerRound = 3 * 8 = 24 successful generations over the whole
        // test.
        Assert.assertEquals("Not all generations completed", (long) (rounds * threadsPerRound), (long) totalCompleted.get());
    }

    /**
     * Verify that concurrent codegen with attached listeners works.
     * Each thread registers its own CodegenListener and we verify
     * that the listeners were fired for each generation run.
     */
    @Test
    public void testConcurrentCodegenListenerIsolation() throws Exception {
        final int threadCount = 6;
        final String model = "full_model.xml";
        final CyclicBarrier barrier = new CyclicBarrier(threadCount);
        final List<Throwable> errors = new CopyOnWriteArrayList<Throwable>();
        final AtomicInteger completedCount = new AtomicInteger(0);
        final File[] dirs = new File[threadCount];
        // Each thread records which events it receives, to check isolation
        final List<List<CodeGenerateEventType>> allEvents =
            new ArrayList<List<CodeGenerateEventType>>(Collections.<List<CodeGenerateEventType>> nCopies(threadCount, null));

        ExecutorService executor = Executors.newFixedThreadPool(threadCount);
        for (int i = 0; i < threadCount; i++) {
            final int idx = i;
            dirs[idx] = new File(testRoot, "listener-" + idx);
            dirs[idx].mkdirs();
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        final List<CodeGenerateEventType> myEvents =
                            Collections.synchronizedList(new ArrayList<CodeGenerateEventType>());
                        // allEvents was prefilled with threadCount nulls through nCopies so
                        // set(idx) has a slot to replace; each thread writes only its own index,
                        // and a slot still null afterwards means that thread never reached this
                        // line.
                        allEvents.set(idx, myEvents);

                        // Each thread's listener appends only into that thread's list, so events
                        // delivered from another thread's generator would appear as extra entries
                        // and fail the count check.
                        AdmCodeGenerator.CodegenListener listener = new AdmCodeGenerator.CodegenListener() {
                                @Override
                                public void codeGenerateEvent(AdmCodeGenerator.CodeGenerateEvent e) {
                                    myEvents.add(e.getEventType());
                                }
                            };

                        // Listener and list are built before the barrier, so only generator work
                        // overlaps across threads.
                        barrier.await(30, TimeUnit.SECONDS);
                        // Same arguments as generateModel, plus a one-element listener array under
                        // CODEGEN_EVENT_LISTENERS.
                        AdmCodeGenerator generator = new AdmCodeGenerator();
                        generator
                            .setArgument(AdmCodeGenerator.GenerateParameter.MODEL_URL.toString(), modelUrl(model))
                            .setArgument(AdmCodeGenerator.GenerateParameter.OUT_DIR.toString(), dirs[idx])
                            .setArgument(AdmCodeGenerator.GenerateParameter.EMPTY_IF_NULL_ARRAY.toString(), true)
                            .setArgument(AdmCodeGenerator.GenerateParameter.ABSOLUTE.toString(), false)
                            .setArgument(AdmCodeGenerator.GenerateParameter.BUILD_INFO.toString(), "concurrency-test")
                            .setArgument(AdmCodeGenerator.GenerateParameter.INCREMENTAL_BUILD.toString(), false)
                            .setArgument(AdmCodeGenerator.GenerateParameter.ADDITIONAL_COPY_DIRS.toString(), new File[0])
                            .setArgument(AdmCodeGenerator.GenerateParameter.CODEGEN_EVENT_LISTENERS.toString(),
                                new AdmCodeGenerator.CodegenListener[] { listener });
                        generator.generate();
                        completedCount.incrementAndGet();
                    } catch (Throwable t) {
                        errors.add(t);
                    }
                }
            });
        }

        executor.shutdown();
        Assert.assertTrue("Executor did not terminate in time",
            executor.awaitTermination(120, TimeUnit.SECONDS));

        assertNoErrors(errors, "Listener codegen");
        Assert.assertEquals("Not all threads completed", (long) threadCount, (long) completedCount.get());

        // Each listener must have received exactly START, MODEL_PARSED, END
        for (int i = 0; i < threadCount; i++) {
            List<CodeGenerateEventType> events = allEvents.get(i);
            Assert.assertNotNull("Thread " + i + " events list is null", events);
            // Exactly three events are required, in the order START, MODEL_PARSED, END; the
            // message prints the received list to show what arrived instead.
            Assert.assertEquals("Thread " + i + " wrong event count (got " + events + ")", 3, events.size());
            Assert.assertEquals("Thread " + i + " first event should be START",
                CodeGenerateEventType.START, events.get(0));
            Assert.assertEquals("Thread " + i + " second event should be MODEL_PARSED",
                CodeGenerateEventType.MODEL_PARSED, events.get(1));
            Assert.assertEquals("Thread " + i + " third event should be END",
                CodeGenerateEventType.END, events.get(2));
        }

        // And all outputs must match
        for (int i = 1; i < threadCount; i++) {
            // Registering listeners must not change the generated files, so outputs are compared
            // the same way as in the other tests.
            assertOutputsMatch(dirs[0], dirs[i], "Listener thread 0 vs " + i);
        }
    }

    // ========================================================================
    // Helpers
    // ========================================================================

    private void assertNoErrors(List<Throwable> errors, String context) {
        // Does nothing for an empty list, so callers invoke it unconditionally.
        if (!errors.isEmpty()) {
            StringBuilder sb = new StringBuilder(context + " failures (" + errors.size() + "):\n");
            for (Throwable t : errors) {
                sb.append("  ").append(t.getClass().getSimpleName())
                  .append(": ").append(t.getMessage()).append("\n");
                // Full traces go to standard error because the assertion message keeps only each
                // throwable's simple class name and message.
                t.printStackTrace();
            }
            // One failure covers all collected throwables, headed by the context and count, for
            // example "Burst codegen failures (2):".
            Assert.fail(sb.toString());
        }
    }
}
