package com.prilavia;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Loading this class runs the static initializer, which extracts the bundled native binaries,
 * loads nvxkrnl and calls initialize.
 */
public final class NativeKernel {
    private static final String RESOURCE_ROOT = "nvx-native/";
  
    /**
     * Copy file from jar to local dir
     *
     * @param is input stream
     * @param dest dest file
     *
     * @throws Exception
     */
    private static final void copyFile(InputStream is, File dest) throws Exception {
        BufferedInputStream bis = new BufferedInputStream(is);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(dest));
        byte[] data = new byte[8192];
        int len;
        while ((len = bis.read(data, 0, data.length)) >= 0) {
            bos.write(data, 0, len);
        }
        bos.close();
        bis.close();
    }
  
    /**
     * Read native binaries from jar and write them to the native library directory
     *  
     * @throws Exception
     */
    private static final void copyBinaries() throws Exception {
        
        // The target directory is nv.native.libdir if set, otherwise .nvx/native under user.home.
        File dest = new File(System.getProperty("nv.native.libdir", System.getProperty("user.home") + File.separator + ".nvx" + File.separator + "native"));
        // Existing top-level files are deleted first so binaries from an earlier run don't linger
        // beside the new ones.
        if (dest.exists()) {
            for (File f : dest.listFiles()) {
                f.delete();
            }   
        } else {
            dest.mkdirs();
        }
        final URL url = NativeKernel.class.getClassLoader().getResource(RESOURCE_ROOT);
        if (url != null && url.getPath().contains(".jar!/" + RESOURCE_ROOT)) {
            
            // we're in a jar, so extract the files to the native library directory
            String fileName = url.getPath().split("!")[0];
            // Converts the "file:" URI to a decoded local path, e.g. "file:/opt/my%20app.jar" becomes
            // "/opt/my app.jar".
            String jarFileName = new File(new URI(fileName)).getPath(); 
            
            JarFile jar = new JarFile(new File(jarFileName));
            Enumeration<JarEntry> jarEntries = jar.entries();
            while (jarEntries.hasMoreElements()) {
                JarEntry entry = jarEntries.nextElement();
                if (entry.getName().startsWith(RESOURCE_ROOT) && !entry.isDirectory()) { 
                    // The entry name minus the resource root, so "nvx-native/libx.so" lands as
                    // libx.so directly in dest.
                    copyFile(jar.getInputStream(entry), new File(dest.getAbsolutePath() + File.separator + entry.getName().substring(RESOURCE_ROOT.length())));  
                }
            }
        } else if (url != null) {
            // if jar not available, assume we aren't in jar, so load binaries from a local directory
            File dir = new File(url.toURI());
            for (File f : dir.listFiles()) {
                copyFile(new FileInputStream(f), new File(dest.getAbsolutePath() + File.separator + f.getName()));  
            }
        } 
    }
    public static final native void initialize();
    public static final void main(String[] args) {}
    static {
        try {
            copyBinaries();
        } catch (Throwable e) {
            System.err.println("**** FAILED TO EXTRACT NATIVE BINARIES. SYSTEM WILL FALL BACK TO USING NON-NATIVE CODE ***");
            e.printStackTrace();
        }
        System.loadLibrary("nvxkrnl");
        initialize();
    }
}
