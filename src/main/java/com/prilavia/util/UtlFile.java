/*
 * Copies files, streams and directory trees, deletes trees, builds namespace paths and formats
 * sizes. The copy methods make missing parent directories and replace an existing target;
 * copyDirectory recurses into subdirectories and hands each accepted file to copyFile. The native
 * methods report native IO as off and throw if called.
 */
package com.prilavia.util;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.DecimalFormat;

/**
 * File utilities.
 */
public final class UtlFile {
    private UtlFile() {}

    /**
     * Copies a file, replacing the target.
     */
    public static void copyFile(File source, File target) throws IOException {
        // The absolute form gives even a bare relative name a parent; the mkdirs result is not
        // checked, so a directory that cannot be made surfaces as the IOException from Files.copy.
        final File parent = target.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Writes the stream's content to a file, replacing it. The stream is not closed.
     */
    public static void copyToFile(InputStream in, File target) throws IOException {
        final File parent = target.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Writes the stream's content to a new temporary file, deleted when the VM exits.
     */
    public static File copyToTempFile(InputStream in) throws IOException {
        final File file = File.createTempFile("utlfile", ".tmp");
        // Registered before the copy, so a file left by a failed copy is still removed at exit.
        file.deleteOnExit();
        copyToFile(in, file);
        return file;
    }

    /**
     * Copies the files of a directory that the filter accepts (all for a null filter), and its
     * subdirectories, into the target directory. A target inside the source is not copied into
     * itself.
     */
    public static void copyDirectory(File source, File target, final FilenameFilter filter) throws IOException {
        if (!source.isDirectory()) {
            throw new IOException("'" + source + "' is not a directory");
        }
        target.mkdirs();
        final File[] files = source.listFiles();
        // listFiles gives null on an IO error; the call then returns having made only the target.
        if (files == null) {
            return;
        }
        for (File file : files) {
            final File dest = new File(target, file.getName());
            if (file.isDirectory()) {
                // The target exists before the source is listed, so a target placed directly in
                // the source shows up here; comparing canonical files matches it under any path
                // spelling. Directories bypass the filter, so every subdirectory is made even if
                // none of its files match.
                if (!file.getCanonicalFile().equals(target.getCanonicalFile())) {
                    copyDirectory(file, dest, filter);
                }
            }
            else if (filter == null || filter.accept(source, file.getName())) {
                copyFile(file, dest);
            }
        }
    }

    /**
     * Deletes a directory and all it holds.
     *
     * @return true if the directory is gone.
     */
    public static boolean deleteDirectory(File dir) {
        // The cast picks the FileFilter overload; a null filter lists everything.
        final File[] files = dir.listFiles((FileFilter) null);
        if (files != null) {
            for (File file : files) {
                // A link to a directory is deleted as a link, not followed.
                if (file.isDirectory() && !Files.isSymbolicLink(file.toPath())) {
                    deleteDirectory(file);
                }
                else {
                    file.delete();
                }
            }
        }
        // Failures on single entries go unreported; this final check also yields true when dir
        // never existed.
        return dir.delete() || !dir.exists();
    }

    /**
     * @return the file of the given name in the directory for the namespace's path, e.g. namespace
     *         "com.x.y" gives dir/com/x/y/name.
     */
    public static File newFileWithNamespace(File dir, String namespace, String name) {
        File result = dir;
        if (namespace != null && !namespace.isEmpty()) {
            result = new File(dir, namespace.replace('.', File.separatorChar));
        }
        return new File(result, name);
    }

    /**
     * @return a size in readable units, e.g. "1.5 MB".
     */
    public static String readableFileSize(long size) {
        if (size <= 0) {
            return "0";
        }
        final String[] units = {"B", "KB", "MB", "GB", "TB", "PB"};
        // Whole powers of 1024 in size, capped at PB. Example: 1572864 gives 6.197 / 3.010 = 2.06,
        // so group 2, and 1572864 / 1048576 = 1.5 prints "1.5 MB".
        final int group = Math.min(units.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
        // At most one decimal, with grouping separators, in the default locale's symbols.
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    /**
     * Native file IO needs the platform's native library, which this build does not ship: it is
     * never enabled.
     */
    public static boolean nativeEnabled() {
        return false;
    }

    /**
     * @see #nativeEnabled()
     */
    public static boolean isNativeFileIOEnabled() {
        return nativeEnabled();
    }

    /**
     * Not available (see {@link #nativeEnabled()}).
     */
    public static long nativeWrap(int fd) {
        throw new UnsupportedOperationException("native file IO is not available");
    }

    /**
     * Not available (see {@link #nativeEnabled()}).
     */
    public static long nativeWrite(long nfile, ByteBuffer[] buffers, int count) throws IOException {
        throw new UnsupportedOperationException("native file IO is not available");
    }

    /**
     * Not available (see {@link #nativeEnabled()}).
     */
    public static void nativeDestroy(long nfile) {
        throw new UnsupportedOperationException("native file IO is not available");
    }
}
