/*
 * Runs a single application inside an embedded server for unit tests. A configurer fills the
 * placeholders of an XML server template, taking values first from an override map and then from
 * the environment. Those overrides start with the app name, server name, main class and loopback
 * transport, store and discovery descriptors, and a caller's Config map is laid over them. create
 * seeds the server configuration from that configurer and builds the server. After initialization,
 * onInitEnd checks that the loaded main object has exactly the requested class and keeps it for
 * getApplication.
 */
package com.prilavia.server.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.ci.XRuntime;
import com.prilavia.config.VMConfigurer;
import com.prilavia.ddl.jaxb.Model;
import com.prilavia.server.Configurer;
import com.prilavia.server.Main;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.embedded.EmbeddedServer;
import com.prilavia.util.UtlStr;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public  class AepSingleAppTestServer<T extends AbstractAepServerTestApp> extends EmbeddedServer {

	/**
	 * Override map passed to create; each with-method stores its value as a string under a
	 * template key and returns this so calls can be chained.
	 */
	public final static class Config extends HashMap<String, String> {
		private static final long serialVersionUID = 1L;

		public static final String PROP_NAME_STORE_ENABLED = "store.enabled"; 
	    public static final String PROP_NAME_OUTBOUND_MESSAGE_LOGGING_POLICY = "outbound.message.logging.policy"; 
		
		public Config withStoreEnabled(boolean val) {
			put(PROP_NAME_STORE_ENABLED, ""+val);
			return this;
		}

		public Config withOutboundMessageLoggingPolicy(AepEngine.OutboundMessageLoggingPolicy val) {
			put(PROP_NAME_OUTBOUND_MESSAGE_LOGGING_POLICY, ""+val);
			return this;
		}

		public Config withOutboundMessageLoggingPolicyProperty(Model.Apps.App.OutboundMessageLogging val) {
			put(PROP_NAME_OUTBOUND_MESSAGE_LOGGING_POLICY, ""+val);
			return this;
		}
		
		public Config withOutboundMessageLoggingDetached(boolean val) {
			put("outbound.message.logging.policy.detachedWrite.enabled", ""+val);
			return this;
		}
		
	}
	
	
    /**
     * Acts both as the server's Configurer and as the substitution resolver for the XML template,
     * so one override map drives the template values.
     */
    private static class AepServerTestAppConfigurer<T extends AbstractAepServerTestApp> implements Configurer, UtlStr.ISubstResolver {
    	private final String appName;
    	private final String instanceId;
    	private final String serverName;
	    private final Class<T> applicationClass;
	    private final UtlStr.ISubstResolver envResolver = new UtlStr.SubstResolverFromEnv();
    	/**
    	 * Also taken by the server constructor as its config overrides, so both objects share this
    	 * same map.
    	 */
    	final Map<String, String> overrides = new HashMap<String, String>();
    	/**
    	 * Template resource name, resolved relative to this class's package; a "ddlPath" entry in
    	 * the caller's map replaces it.
    	 */
    	private String ddlPath = "single-app-server-template.xml"; 
    	
    	@SuppressWarnings("deprecation")
		AepServerTestAppConfigurer(String appName, String instanceId, Class<T> applicationClass, Map<String, String> configOverrides) {
			super();
			this.appName = appName;
			this.instanceId = instanceId;
			// Server name is appName, a dash and instanceId, e.g. app "orders" with instance
			// "standalone" gives "orders-standalone"; it is also the discovery member name and the
			// --name argument.
			this.serverName = appName + "-" + instanceId;
			this.applicationClass = applicationClass;
			// Set in the runtime-wide properties before any override is applied; a caller's map
			// can still change it, since its entries are copied there too.
			XRuntime.getProps().setProperty("nv.server.autostop.onlastappstop", "false");

			overrides.put("application.name", appName);
			overrides.put("application.server.name", appName + "-" + instanceId);
			overrides.put("application.main.class", applicationClass.getName());
			overrides.put("transport.descriptor","loopback://.");
			// The optional extra parameters are appended with a leading "&" (escaped as "&amp;")
			// to all three discovery descriptors. For example, "a=1" turns "...initWaitTime=1" into
			// "...initWaitTime=1&a=1".
			String additionalDiscoveryParams = configOverrides != null ? configOverrides.get("additionalDiscoveryParams") : null;
			if (additionalDiscoveryParams == null) {
				additionalDiscoveryParams = "";
			} else {
				additionalDiscoveryParams = "&amp;" + additionalDiscoveryParams;
			}

			// The "&amp;" separators are escaped because the value is substituted into the XML
			// template.
			overrides.put("store.descriptor","native://loopback://clusterdiscovery&amp;initWaitTime=1000" + additionalDiscoveryParams);
			overrides.put("store.discovery.descriptor","loopback://clusterdiscovery&amp;initWaitTime=1&amp;memberName=" + serverName + additionalDiscoveryParams);
			overrides.put("server.discoveryDescriptor","loopback://serverdiscovery&amp;initWaitTime=1" + additionalDiscoveryParams);
			// Caller entries go in after the defaults, so a key such as "transport.descriptor"
			// replaces the loopback default; they are also copied into the runtime properties,
			// which is where the "nv." keys the tests set end up.
			if (configOverrides != null) {
				overrides.putAll(configOverrides);
				XRuntime.getProps().putAll(configOverrides);

				String ddlPath = configOverrides != null ? configOverrides.get("ddlPath") : null;
				if (ddlPath != null)
					this.ddlPath = ddlPath;
			}
		}

		@Override
		public String[] configure(String[] args) throws Exception {
			// Loads the template and substitutes its placeholders through getValue; the returned
			// arguments name the server to start.
			URL overlayUrl =  AepSingleAppTestServer.class.getResource(ddlPath);
			File overlayConfig = new File(overlayUrl.toURI());
			VMConfigurer.configure(overlayConfig, this);
			return new String[]{"--name",serverName};
		}

		@Override
		public String getValue(String key, String defaultValue) {
			// Override first, then an environment lookup with the given default; a key present in
			// the overrides wins even when the environment also defines it.
			String override = overrides.get(key);
			if (override != null)
				return override;else return envResolver.getValue(key, defaultValue);
		}

		/**
		 * @return the appName
		 */
		public final String getAppName() {
			return appName;
		}

		/**
		 * @return the instanceId
		 */
		public final String getInstanceId() {
			return instanceId;
		}

		/**
		 * @return the serverName
		 */
		public final String getServerName() {
			return serverName;
		}

		/**
		 * @return the applicationClass
		 */
		public final Class<T> getApplicationClass() {
			return applicationClass;
		}
    }
	
    private final String appName;
    private final String instanceId;
    private final String serverName;
    private final Class<T> applicationClass;
    private final Map<String, String> configOverrides;
    
    private T application;
    
    /**
     * Instances come only from create, which builds the configurer and seeds the descriptor first.
     */
    private AepSingleAppTestServer(AepServerTestAppConfigurer<T> configurer, SrvConfigDescriptor descriptor) {
    	super(configurer, descriptor);
    	this.appName = configurer.getAppName();
    	this.instanceId = configurer.getInstanceId();
    	this.serverName = configurer.getServerName();
    	this.applicationClass = configurer.getApplicationClass();
    	this.configOverrides = configurer.overrides;
	}
    
	 /**
	  * Any failure while seeding the configuration is wrapped in a RuntimeException naming the
	  * app; the server is only built here, not started.
	  */
	 public static final <T extends AbstractAepServerTestApp> AepSingleAppTestServer<T> create(String appName, String instanceId, Class<T> applicationClass, Map<String, String> configOverrides) {
    	AepServerTestAppConfigurer<T> configurer = new AepServerTestAppConfigurer<T>(appName, instanceId, applicationClass, configOverrides);
    	try {
        	SrvConfigDescriptor descriptor = Main.seedServerConfig(configurer, new String[0]);
	    	return new AepSingleAppTestServer<T>(configurer, descriptor);
    	} catch (Exception e) {
            throw new RuntimeException("Error loading aep test server for " + appName, e);
    	}
	}

	@Override
	public void onInitEnd(Throwable error) throws Exception {
		// When initialization failed nothing is looked up and the application stays null.
		if (error == null) {
			SrvAppLoader appLoader =  getServerController().getAppManager().getAppLoader(appName);
			// No loader for this name also leaves the application null, so getApplication then
			// reports it as not loaded.
			if (appLoader != null) {
				Object main = appLoader.getAppMain();
				// Exact class comparison: a subclass of the requested class is rejected as well.
				if (applicationClass != main.getClass()) {
					throw new Exception("Application \'" + appName + 
							"\' main class was expected to be type \'" + applicationClass.getCanonicalName() + 
							"\' but loaded class was \'" + main.getClass().getCanonicalName() +".");
				}
				// Unchecked cast, backed by the class check just above.
				this.application = (T)main;
			}
		}
	}

	/**
	 * @return the appName
	 */
	public String getAppName() {
		return appName;
	}


	/**
	 * @return the instanceId
	 */
	public String getInstanceId() {
		return instanceId;
	}


	/**
	 * @return the serverName
	 */
	public String getServerName() {
		return serverName;
	}

	/**
	 * @return the template values the server was configured with (a restart of the application
	 *         with them sees changes made here)
	 */
	public Map<String, String> getConfigOverrides() {
		return configOverrides;
	}

	/**
	 * @return the application
	 */
	public T getApplication() {
		// Tells apart a server that has not reached Started from one that started without the app
		// being loaded.
		if (application != null) 
			return application; 
		else if (getState() != EmbeddedServer.State.Started) 
			throw new IllegalStateException("Application not available until server started");
		else throw new IllegalStateException("Application not loaded.");
	}

	@Override
	public String toString() {
		return "ToaTestServer " + getServerName() + " (" + applicationClass.getSimpleName() + ")";
	}
}
