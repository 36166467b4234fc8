/*
 * Builds fourteen link type config files, vlt0 to vlt13, under the runtime root's conf/links
 * directory, lets LnkFactory.getInstance run while they exist, then removes them. The static files
 * array is shared state: create fills and writes it, delete walks it, and load calls them in that
 * order. The loaded flag makes load do this at most once per loaded class. Each file holds a
 * different property layout, from empty, through an unknown key and different spellings of one
 * key, to client and server class pairs.
 */
package com.prilavia.link.test.unit;

import com.prilavia.ci.XRuntime;
import com.prilavia.link.LnkFactory;

import java.io.File;
import java.io.FileWriter;

import org.junit.BeforeClass;

/**
 * Writes test link type config files, loads the link factory with them and
 * deletes them again.
 */
public final class LnkTestTypes
{
    /**
     * Holds the vlt0 to vlt13 paths by index and stays null until create runs, so delete must not
     * be called first.
     */
    private static File[] files;
    
    private static void create()
    {
        // Fourteen slots, one per vltN file. The loop only builds path objects and touches no
        // disk.
        files = new File[14];
        for (int i=0; i < files.length; i++)
            files[i] = new File(XRuntime.getRootDirectory()+"/conf/links/vlt"+i);
        
        // Each file has its own try block, so one failed write, such as one caused by a missing
        // conf/links directory, is printed and the remaining files are still attempted.
        try
        {
            // Opening a FileWriter creates or truncates the file, so closing it at once leaves
            // vlt0 present but empty.
            final FileWriter fw = new FileWriter(files[0]);
            fw.close();
        }
        catch(Exception e)
        {
            System.out.println("Failed to create config file for vlt0 ["+e+"]");
        }
        
        try
        {
            final FileWriter fw = new FileWriter(files[1]);
            // A key that is neither ClientEndpointClass nor ServerEndpointClass in any spelling.
            fw.write("invprop=invpropvalue\n");
            fw.close();
        }
        catch(Exception e)
        {
            System.out.println("Failed to create config file for vlt1 ["+e+"]");
        }
        
        try
        {
            final FileWriter fw = new FileWriter(files[2]);
            fw.write("ClientEndpointClass=com.prilavia.link.test.unit.LnkTestCepVlt2\n");
            fw.close();
        }
        catch(Exception e)
        {
            System.out.println("Failed to create config file for vlt2 ["+e+"]");
        }
        
        try
        {
            final FileWriter fw = new FileWriter(files[3]);
            // Same key as vlt2 written in upper case, so the two files differ in key case and
            // class number.
            fw.write("CLIENTENDPOINTCLASS=com.prilavia.link.test.unit.LnkTestCepVlt3\n");
            fw.close();
        }
        catch(Exception e)
        {
            System.out.println("Failed to create config file for vlt3 ["+e+"]");
        }
        
        try
        {
            final FileWriter fw = new FileWriter(files[4]);
            fw.write("ServerEndpointClass=com.prilavia.link.test.unit.LnkTestSepVlt4\n");
            fw.close();
        }
        catch(Exception e)
        {
            System.out.println("Failed to create config file for vlt4 ["+e+"]");
        }
        
        try
        {
            final FileWriter fw = new FileWriter(files[5]);
            // Upper case form of the vlt4 key, mirroring the vlt2 and vlt3 pair on the server
            // side.
            fw.write("SERVERENDPOINTCLASS=com.prilavia.link.test.unit.LnkTestSepVlt5\n");
            fw.close();
        }
        catch(Exception e)
        {
            System.out.println("Failed to create config file for vlt5 ["+e+"]");
        }
        
        try
        {
            final FileWriter fw = new FileWriter(files[6]);
            // From vlt6 on, every file names both a client and a server endpoint class with the
            // same number.
            fw.write("ClientEndpointClass=com.prilavia.link.test.unit.LnkTestCepVlt6\n");
            fw.write("ServerEndpointClass=com.prilavia.link.test.unit.LnkTestSepVlt6\n");
            fw.close();
        }
        catch(Exception e)
        {
            System.out.println("Failed to create config file for vlt6 ["+e+"]");
        }
        
        try
        {
            final FileWriter fw = new FileWriter(files[7]);
            fw.write("ClientEndpointClass=com.prilavia.link.test.unit.LnkTestCepVlt7\n");
            fw.write("ServerEndpointClass=com.prilavia.link.test.unit.LnkTestSepVlt7\n");
            fw.close();
        }
        catch(Exception e)
        {
            System.out.println("Failed to create config file for vlt7 ["+e+"]");
        }
        
        try
        {
            final FileWriter fw = new FileWriter(files[8]);
            fw.write("ClientEndpointClass=com.prilavia.link.test.unit.LnkTestCepVlt8\n");
            fw.write("ServerEndpointClass=com.prilavia.link.test.unit.LnkTestSepVlt8\n");
            fw.close();
        }
        catch(Exception e)
        {
            System.out.println("Failed to create config file for vlt8 ["+e+"]");
        }
        
        try
        {
            final FileWriter fw = new FileWriter(files[9]);
            fw.write("ClientEndpointClass=com.prilavia.link.test.unit.LnkTestCepVlt9\n");
            fw.write("ServerEndpointClass=com.prilavia.link.test.unit.LnkTestSepVlt9\n");
            fw.close();
        }
        catch(Exception e)
        {
            System.out.println("Failed to create config file for vlt9 ["+e+"]");
        }
        
        try
        {
            final FileWriter fw = new FileWriter(files[10]);
            fw.write("ClientEndpointClass=com.prilavia.link.test.unit.LnkTestCepVlt10\n");
            fw.write("ServerEndpointClass=com.prilavia.link.test.unit.LnkTestSepVlt10\n");
            fw.close();
        }
        catch(Exception e)
        {
            System.out.println("Failed to create config file for vlt10 ["+e+"]");
        }
        
        try
        {
            final FileWriter fw = new FileWriter(files[11]);
            fw.write("ClientEndpointClass=com.prilavia.link.test.unit.LnkTestCepVlt11\n");
            fw.write("ServerEndpointClass=com.prilavia.link.test.unit.LnkTestSepVlt11\n");
            fw.close();
        }
        catch(Exception e)
        {
            System.out.println("Failed to create config file for vlt11 ["+e+"]");
        }
        
        try
        {
            final FileWriter fw = new FileWriter(files[12]);
            fw.write("ClientEndpointClass=com.prilavia.link.test.unit.LnkTestCepVlt12\n");
            fw.write("ServerEndpointClass=com.prilavia.link.test.unit.LnkTestSepVlt12\n");
            fw.close();
        }
        catch(Exception e)
        {
            System.out.println("Failed to create config file for vlt12 ["+e+"]");
        }
        try
        {
            final FileWriter fw = new FileWriter(files[13]);
            fw.write("ClientEndpointClass=com.prilavia.link.test.unit.LnkTestCepVlt13\n");
            fw.write("ServerEndpointClass=com.prilavia.link.test.unit.LnkTestSepVlt13\n");
            fw.close();
        }
        catch(Exception e)
        {
            System.out.println("Failed to create config file for vlt13 ["+e+"]");
        }
    }
    
    private static void delete()
    {
        for (int i=0; i < files.length; i++)
        {
            try
            {
                // File.delete reports a failed delete by returning false, which is not checked
                // here; the catch sees only thrown exceptions.
                files[i].delete();
            }
            catch(Exception e)
            {
                System.out.println("Failed to delete test link type config file '"+files[i]+" ["+e+"]");
            }
        }
    }
        
    /**
     * Package-visible and static, so it stays true for the life of this class in the JVM and later
     * load calls skip everything.
     */
    static boolean loaded = false;
    
    @BeforeClass
    static void load()
    {
        if (!loaded)
        {
            create();
            // Called between create and delete, so the config files exist on disk only around this
            // call.
            LnkFactory.getInstance();
            delete();
            // Set only after delete, so if create or getInstance throws, the flag stays false and
            // a later load repeats the whole sequence.
            loaded = true;
        }
    }
}
