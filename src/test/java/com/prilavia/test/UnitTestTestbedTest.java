/*
 * Runs two UnitTest subclasses in one JUnitCore call with the basedir system property pointed at a
 * temporary project that holds target and rdat/kept, then checks that the file still exists. The
 * finally restores basedir, or clears it if it was unset, so later tests in the JVM see its
 * earlier value.
 */
package com.prilavia.test;

import java.io.File;
import java.nio.file.Files;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * Every test class run in a JVM works in the testbed under target, so none deletes the project's
 * own rdat folder.
 */
public class UnitTestTestbedTest {

    public static class FirstClass extends UnitTest {
        @Test
        public void testNothing() {}
    }

    public static class SecondClass extends UnitTest {
        @Test
        public void testNothing() {}
    }

    @Test
    public void testSecondClassKeepsProjectData() throws Exception {
        final File base = Files.createTempDirectory("unittest").toFile();
        new File(base, "target").mkdirs();
        final File kept = new File(base, "rdat/kept");
        kept.getParentFile().mkdirs();
        kept.createNewFile();
        final String basedir = System.getProperty("basedir");
        System.setProperty("basedir", base.getPath());
        try {
            // Both classes run in one call inside this JVM, so the second class starts after the
            // first has already set up its testbed.
            Assert.assertTrue(JUnitCore.runClasses(FirstClass.class, SecondClass.class).wasSuccessful());
        }
        finally {
            if (basedir != null) {
                System.setProperty("basedir", basedir);
            }
            else {
                System.clearProperty("basedir");
            }
        }
        Assert.assertTrue(kept.exists());
    }
}
