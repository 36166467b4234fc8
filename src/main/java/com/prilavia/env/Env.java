package com.prilavia.env;

import com.prilavia.util.UtlProps;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Helper to read environment variables
 * 
 */
@SuppressWarnings("deprecation")
public final class Env
{
    /**
     * Initialize the environment instance
     */
    private final static Properties env = getEnvironment();
    
    /**
     * Propfile: name of system property to read to determine the path of the propfile
     */
    private final static String APP_PROPFILE_PROPNAME = "nv.app.propfile";
    
    /**
     * Propfile: Default to load if its present
     */
    private final static String APP_PROPFILE_DEFAULT = "conf/application.conf";
    
    /**
     * Retrieve all Prilavia-accessible properties
     * 
     * @return the property set
     */
    @SuppressWarnings("resource")
    public final static Properties getEnvironment()
    {
        Properties props = new Properties();
        
        // Load $NVROOT and load the property file specified by nv.app.propfile system property or nv_app_propfile environment variable (defaults to conf/application.conf, if its present)
        String nvRootFromEnv = System.getenv("NVROOT");
        // An NVROOT system property takes precedence over the NVROOT environment variable; with
        // neither set, the working directory "." is used.
        String nvRoot = UtlProps.getValue(System.getProperties(), "NVROOT", nvRootFromEnv != null ? nvRootFromEnv : ".");
        // The nv.app.propfile system property wins over the nv_app_propfile environment variable.
        String propfile = System.getProperty(APP_PROPFILE_PROPNAME, System.getenv(APP_PROPFILE_PROPNAME.replace(".", "_")));
        // The default file is used only if it exists; an explicitly named file is not checked, and
        // if it is missing the load below silently skips it.
        if (propfile == null && new File(nvRoot + File.separator + APP_PROPFILE_DEFAULT).exists()) propfile = nvRoot + File.separator + APP_PROPFILE_DEFAULT;
        
        // Add system properties
        Properties systemProps = System.getProperties();
        for (String key : systemProps.stringPropertyNames())
        {
            String v = systemProps.getProperty(key);
            if (v != null) props.setProperty(key, v);
        }
        
        // Read propfile
        if (propfile != null)
        {
            FileInputStream fis = null;
            try
            {
                fis = new FileInputStream(propfile);
                // File entries override system properties, and environment variables added below
                // override both; any load error is ignored.
                props.load(fis);    
            }
            catch (Exception err)
            {
                // do nothing
            }
            finally
            {
                try {if (fis != null) fis.close();} catch (IOException e) {};
            }
        }    

        // Add environment variables too
        for (Iterator<Map.Entry<String, String>> it = System.getenv().entrySet().iterator(); it.hasNext(); )
        {
            Map.Entry<String, String> entry = it.next();
            props.setProperty(entry.getKey(), entry.getValue());
            // Each variable is stored twice, raw and with underscores turned into dots, e.g.
            // nv_app_propfile also appears as nv.app.propfile.
            props.setProperty(entry.getKey().replace('_', '.'), entry.getValue());
        }
        
        // All done
        return props;
    }

    /**
     * Retrieve the set of Prilavia-accessible properties
     * 
     * @return the environment property set
     */
    public static final Properties getProps()
    {
        // Built once at class initialization, so later changes to system properties or the
        // environment are not seen unless setEnvironment or updateEnvironment hands them in.
        return env;
    }

    /**
     * Replaces the environment property set by the given one (called by UtlEnv.initialize).
     */
    public static final void setEnvironment(Map<String, Object> props)
    {
        synchronized (env)
        {
            env.clear();
            updateEnvironment(props);
        }
    }

    /**
     * Adds the given properties to the environment property set (called by UtlEnv.update).
     */
    public static final void updateEnvironment(Map<String, Object> props)
    {
        synchronized (env)
        {
            for (Map.Entry<String, Object> entry : props.entrySet())
            {
                if (entry.getValue() != null) env.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * @return the value of the environment property, or null if it is not set
     */
    public static final String getValue(String name)
    {
        return env.getProperty(name);
    }
}
