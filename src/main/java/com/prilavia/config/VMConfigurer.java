package com.prilavia.config;

import com.google.common.io.Files;
import com.prilavia.ddl.DdlXMLParser;
import com.prilavia.ddl.jaxb.Model;
import com.prilavia.tools.AepConfigToolPlugin;
import com.prilavia.tools.OdsConfigToolPlugin;
import com.prilavia.tools.SmaConfigToolPlugin;
import com.prilavia.tools.SrvConfigToolPlugin;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlStr;
import com.prilavia.util.UtlTailoring;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.PrintWriter;

/**
 * Used to configure the current virtual machine using the supplied descriptor and variable
 * resolver.
 */
public final class VMConfigurer 
{
    public static final String UNSUBSTITUTED_VARIABLE_VALUE = "unsubstituted";

    /**
     * Determines and localizes a DDL descriptor based on the supplied XML
     * descriptor template and resolver
     * 
     * @param descriptor
     * @param resolver
     * @return the localized descriptor file
     * @throws Exception
     */
    private static final File localize(File descriptor, UtlStr.ISubstResolver resolver) throws Exception
    {
        File tmpDir = Files.createTempDir();
        tmpDir.deleteOnExit();
    
        // The localized copy keeps the descriptor's name behind a "localized." prefix, for example
        // env.xml becomes localized.env.xml, in a new temp directory for each call.
        File localizedFile = new File(tmpDir.getPath() + File.separator + "localized."
            + descriptor.getName());
        BufferedReader br = new BufferedReader(new FileReader(descriptor));
        try
        {
            PrintWriter pw = new PrintWriter(localizedFile);
            try
            {
                String line;
                // Substitution runs one line at a time, so a variable reference split across a
                // line break is not resolved. readLine drops the line terminators and println
                // writes the platform separator.
                while ((line = br.readLine()) != null)
                {
                  String localizedLine = UtlTailoring.substitute(line, resolver);
                  pw.println(localizedLine);
          } 
            }
            finally
            {
                pw.close();
            }
        }
        finally
        {
            br.close();
        }
        return localizedFile;
    }    

    /**
     *  Configures the VM using the alternate descriptor according to the specified resolver
     * 
     * @param xmlDescriptor
     * @param resolver
     * @throws Exception
     */
    public static final void configure(InputStream xmlDescriptor, UtlStr.ISubstResolver resolver) throws Exception
    {
        try {
            // The stream is copied to a temp file before the resolver null check, so the copy is
            // made even when that check then throws.
            configure(UtlFile.copyToTempFile(xmlDescriptor), resolver);
        } 
        finally {
            // The stream is closed in every case, including failure, so the caller gives up the
            // stream once this is called.
            xmlDescriptor.close();
        }
    }

    /**
     *  Configures the VM using the alternate descriptor according to the specified resolver
     * 
     * @param descriptorfile
     * @param resolver
     * @throws Exception
     */
    public static final void configure(File descriptorfile, UtlStr.ISubstResolver resolver) throws Exception
    {
        // This check comes before any repository or temp file work in this overload.
        if (resolver == null)
        {
            throw new IllegalArgumentException("resolver cannot be null");
        }

        ConfigTool tool = new ConfigTool(ConfigRepositoryFactory.getInstance().getDefaultRepository(), Tracer.Level.WARNING);
        // All four plugins are attached to the tool before run, so they are in place when the
        // generated script executes.
        SmaConfigToolPlugin.create(tool.getInteractiveTool(), tool.getConfigRepository(), tool.getTracer());
        OdsConfigToolPlugin.create(tool.getInteractiveTool(), tool.getConfigRepository(), tool.getTracer());
        AepConfigToolPlugin.create(tool.getInteractiveTool(), tool.getConfigRepository(), tool.getTracer());
        SrvConfigToolPlugin.create(tool.getInteractiveTool(), tool.getConfigRepository(), tool.getTracer());
        // Variables are substituted into the descriptor text before parsing, and the same resolver
        // is passed again when generating the script.
        Model model = DdlXMLParser.parse(localize(descriptorfile, resolver));
        File xcsfile = DdlXMLParser.toXcs(model, false, resolver);
        tool.run(new BufferedInputStream(new FileInputStream(xcsfile)));
  }
}
