/*
 * Builds a process-wide configuration table and offers typed lookups that never throw. At class
 * load, an optional properties file is merged into system properties without overriding existing
 * keys. The table is then filled from system properties and overlaid with environment variables
 * whose underscores become dots. The getValue overloads read that table, a caller-supplied
 * Properties or a Map, and each typed variant falls back to its default when a value is missing or
 * will not convert. serialize and deserialize turn a Properties into a comma-separated key=value
 * string and back.
 */
package com.prilavia.util;

import java.io.File;
import java.io.FileInputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public final class UtlProps {

	private static final String DEFAULT_APPLICATION_CONF = "conf/application.conf";
	/**
	 * The name-only getValue overloads read this table; getEnvProps returns the object itself, so
	 * changes made through it affect every later lookup.
	 */
	private static final Properties env = new Properties();

	static {
		// The file path comes from system property nv.app.propfile, else environment variable
		// nv_app_propfile; the raw environment is queried here because env is still empty.
		String propFile = getValue(System.getProperties(), "nv.app.propfile", System.getenv("nv_app_propfile"));
		if (propFile == null) {
			String nvRootFromEnv = System.getenv("NVROOT");
			// NVROOT comes from system properties, then the environment, then the working
			// directory; with neither set, the candidate is ./conf/application.conf, used only if
			// it exists.
			String nvRootDirectory = getValue(System.getProperties(), "NVROOT", nvRootFromEnv != null ? nvRootFromEnv : ".");
			if (new File(nvRootDirectory + File.separator + DEFAULT_APPLICATION_CONF).exists()) {
				propFile = nvRootDirectory + File.separator + DEFAULT_APPLICATION_CONF;
			}
		}
		if (propFile != null) {
			try {
				final FileInputStream fis = new FileInputStream(propFile);
				final Properties newprops = new Properties();
				newprops.load(fis);
				// Any exception here, including a rethrow from updateSystemProps, is swallowed,
				// leaving only system properties and the environment.
				updateSystemProps(newprops);
			} catch (Exception e) {
			}
		}

		// copy system properties into env, then let environment variables override them
        updateEnv(System.getProperties());

        final Iterator<Map.Entry<String, String>> iterator = System.getenv().entrySet().iterator();
		while(iterator.hasNext()) {
			final Map.Entry<String, String> entry = iterator.next();
			// Environment variables are applied last, so nv_app_x overwrites a system property
			// nv.app.x.
			env.setProperty(entry.getKey().replace('_', '.'), entry.getValue());
		}
	}

    public static final Properties getEnvProps() {
        return env;
    }

    /**
     * Only fills keys absent from system properties, so a -D value on the command line beats the
     * same key in the file.
     */
    private static final void updateSystemProps(Properties val) {
        Properties props = System.getProperties();
        for (String key : val.stringPropertyNames()) {
            try {

                if (props.get(key) == null) {
                	String value = val.getProperty(key);
                	if (value != null) {
                		props.setProperty(key, value);
                	}
                }

            } catch (RuntimeException thrown) {
                System.err.println("Error updating system property (key=" + key + ", value=" + val.getProperty(key) + "): " + thrown.getLocalizedMessage());
                // The rethrow abandons the remaining keys; the static initializer's catch then
                // absorbs it.
                throw thrown;
            }
        }
    }

    private static final void updateEnv(Properties val) {
        for (String key : val.stringPropertyNames()) {
            try {
            	String value = val.getProperty(key);
            	if (value != null) {
                    env.setProperty(key, value);
            	}
            } catch (RuntimeException thrown) {
                System.err.println("Error updating XRuntime property (key=" + key + ", value=" + val.getProperty(key) + "): " + thrown.getLocalizedMessage());
                // Unlike updateSystemProps, this call is outside the static initializer's try, so
                // the rethrow fails class initialization.
                throw thrown;
            }
        }
    }

    /**
     * Base lookup for the Properties overloads: it trims the value and returns null when the key
     * is absent; getProperty also returns null for non-String entries.
     */
    public static String getValue(Properties props, String name) {
		String val = null;
		try {
			val = props.getProperty(name);
			val = val == null ? null : val.trim();
		} catch (Exception e) {
		}
		return val;
	}

	/**
	 * Raw entry from env: not trimmed, and the table's defaults are not consulted.
	 */
	public static Object getValue(String name) {
		Object val = null;
		try {
			val = env.get(name);
		} catch (Exception e) {
		}
		return val;
	}

	 public static Object getValue(Map<String, Object> props, String name) {
		Object val = null;
		try {
			val = props.get(name);
        } catch (Exception e) {
		}
		return val;
	}

	/**
	 * The default applies only to an absent key; a blank value such as "  " comes back as "" after
	 * trimming.
	 */
	public static String getValue(String name, String defValue) {
		String value = defValue;
		String valueStr = null;
		try {
			valueStr = getValue(env, name);
			if (valueStr != null) {
				value = valueStr;
			}
		} catch (Exception e) {
		}
		return value;
	}

	public static String getValue(Properties props, String name, String defValue) {
		String value = defValue;
		String valueStr = null;
		try {
			valueStr = getValue(props, name);
			if (valueStr != null) {
				value = valueStr;
			}
		} catch (Exception e) {
		}
		return value;
	}

	/**
	 * A value that fails to parse falls back to the default; " 2.5 " gives 2.5 after trimming,
	 * while "abc" gives defValue.
	 */
	public static double getValue(String name, double defValue) {
		double value = defValue;
		String valueStr = null;
		try {
			valueStr = getValue(env, name);
			if (valueStr != null) {
				value = Double.parseDouble(valueStr);
			}
		} catch (Exception e) {
		}
		return value;
	}

	public static double getValue(Properties props, String name, double defValue) {
		double value = defValue;
		String valueStr = null;
		try {
			valueStr = getValue(props, name);
			if (valueStr != null) {
				value = Double.parseDouble(valueStr);
			}
		} catch (Exception e) {
		}
		return value;
	}

	/**
	 * parseInt also rejects out-of-range text, so "3000000000" returns defValue; likewise "70000"
	 * in the short variant below.
	 */
	public static int getValue(Properties props, String name, int defValue) {
		int value = defValue;
		try {
			String valueStr = getValue(props, name);
			if (valueStr != null) {
				value = Integer.parseInt(valueStr);
			}
		} catch (Exception e) {
		}
		return value;
	}

	public static short getValue(Properties props, String name, short defValue) {
		short value = defValue;
		try {
			String valueStr = getValue(props, name);
			if (valueStr != null) {
				value = Short.parseShort(valueStr);
			}
		} catch (Exception e) {
		}
		return value;
	}

	/**
	 * parseBoolean yields true only for "true" in any case; any other present value, such as
	 * "yes", gives false rather than defValue.
	 */
	public static boolean getValue(String name, boolean defValue) {
		boolean value = defValue;
		String valueStr = null;
		try {
			valueStr = getValue(env, name);
			if (valueStr != null) {
				value = Boolean.parseBoolean(valueStr);
			}
		} catch (Exception e) {
		}
		return value;
	}

	public static boolean getValue(Properties props, String name, boolean defValue) {
		boolean value = defValue;
		String valueStr = null;
		try {
			valueStr = getValue(props, name);
			if (valueStr != null) {
				value = Boolean.parseBoolean(valueStr);
			}
		} catch (Exception e) {
		}
		return value;
	}

	/**
	 * Only String entries count; a non-null value of any other type yields defValue.
	 */
	public static String getValue(Map<String, Object> props, String name, String defValue) {
		String value = defValue;
		Object valueObj = null;
		try {
			valueObj = getValue(props, name);
			if (valueObj != null && valueObj instanceof String) {
			    value = (String)valueObj;
			}
		} catch (Exception e) {
		}
		return value;
	}

	/**
	 * Map strings are not trimmed, so " 5" fails to parse and yields defValue; other boxed types
	 * such as Integer are ignored.
	 */
	public static short getValue(Map<String, Object> props, String name, short defValue) {
		short value = defValue;
		Object valueObj = null;
		try {
			valueObj = getValue(props, name);
            if (valueObj != null) {
        		if (valueObj instanceof Short) {
        			value = (Short)valueObj;
        		}
        		else if (valueObj instanceof String) {
        			value = Short.parseShort((String)valueObj);
        		}
            }
		} catch (Exception e) {
		}
		return value;
	}

	public static int getValue(Map<String, Object> props, String name, int defValue) {
		int value = defValue;
		Object valueObj = null;
		try {
			valueObj = getValue(props, name);
            // instanceof is false for null, so an absent key keeps defValue without a separate
            // null check.
            if (valueObj instanceof Integer) {
            	value = (Integer)valueObj;
            }
            else if (valueObj instanceof String) {
            	value = Integer.parseInt((String)valueObj);
            }
		} catch (Exception e) {
		}
		return value;
	}

    public static double getValue(Map<String, Object> props, String name, double defValue) {
        double value = defValue;
        Object valueObj = null;
        try {
            valueObj = getValue(props, name);
            if (valueObj instanceof Double) {
                value = (Double)valueObj;
            }
            else if (valueObj instanceof String) {
                value = Double.parseDouble((String)valueObj);
            }
        } catch (Exception e) {
        }
        return value;
    }

	public static boolean getValue(Map<String, Object> props, String name, boolean defValue) {
		boolean value = defValue;
		Object valueObj = null;
		try {
			valueObj = getValue(props, name);
            if (valueObj != null) {
                if (valueObj instanceof Boolean) {
                    value = (Boolean)valueObj;
                }
                else if (valueObj instanceof String) {
                    value = Boolean.parseBoolean((String)valueObj);
                }
            }
		} catch (Exception e) {
		}
		return value;
	}

	/**
	 * Appends key=value pairs joined by commas, in stringPropertyNames iteration order and without
	 * escaping; existing builder content is kept.
	 */
	public static void serialize(Properties props, StringBuilder builder) {
        Iterator<String> iterator = props.stringPropertyNames().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            builder.append(key).append("=").append(props.getProperty(key));
            if (iterator.hasNext()) {
                builder.append(",");
            }
        }
	}

	/**
	 * Each comma-separated token is split at its first '=', so "a=b=c" gives key a with value b=c.
	 * Tokens without '=' are skipped, including the lone token from an empty string. A value
	 * containing a comma comes back split across tokens.
	 */
	public static Properties deserialize(String str) {
		Properties props = new Properties();
		String[] tokens = str.split(",");
		for (String p : tokens) {
			int index = p.indexOf("=");
			if (index != -1) {
				String key = p.substring(0, index);
				String value = p.substring(index + 1, p.length());
				props.setProperty(key, value);
			}
		}
	    return props;
	}
}
