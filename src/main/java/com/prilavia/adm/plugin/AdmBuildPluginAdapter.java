/*
 * Lets the build call a plugin object that has the AdmBuildPlugin methods but need not implement
 * the interface. The constructor resolves, by name and parameter types, a public method on the
 * plugin's class for each interface method, failing at construction if one is missing. Each
 * interface call then forwards through invokePluginMethod.
 */
package com.prilavia.adm.plugin;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter class that uses reflection to dynamically interact with build plugin without interface type requirements.
 */
class AdmBuildPluginAdapter implements AdmBuildPlugin {

	private final HashMap<String, Method> pluginMethods = new HashMap<>();
	private final Object pluginDelegate;

	AdmBuildPluginAdapter(final Object plugin) throws Exception {
		this.pluginDelegate = plugin;
		
		System.out.println("Initializing plugin adapter for " + plugin.getClass() + " methods: " + Arrays.asList(plugin.getClass().getMethods()));
		for(final Method m : AdmBuildPlugin.class.getMethods()) {
			// Keyed by name alone, which works because the interface's five methods all have
			// distinct names.
			this.pluginMethods.put(m.getName(), plugin.getClass().getMethod(m.getName(), m.getParameterTypes()));
		}
	}

	@SuppressWarnings("unchecked")
	private <T> T invokePluginMethod(final String methodName, final Object... args) throws Exception {
		try {
			// The cast takes its type from the caller; the void methods get null back and ignore
			// it.
			return (T)this.pluginMethods.get(methodName).invoke(this.pluginDelegate, args);
		}
		catch(final InvocationTargetException e) {
			final Throwable target = e.getTargetException();
			// The plugin's own exception is rethrown unwrapped so callers see it directly; an
			// Error stays wrapped in the InvocationTargetException.
			if(target instanceof Exception) {
				throw (Exception)target;
			}
			else {
				throw e;
			}
		}
	}

	@Override
	public void onProjectClean() throws Exception {
		this.invokePluginMethod("onProjectClean");
	}

	@Override
	public List<String> getSupportedEncodingTypes() throws Exception {
		return this.invokePluginMethod("getSupportedEncodingTypes");
	}

	@Override
	public void generateXMLModel(final File sourceXML, final File outputDir, final String encodingType) throws Exception {
		this.invokePluginMethod("generateXMLModel", sourceXML, outputDir, encodingType);
	}

	@Override
	public void clearInjectionContext(final File buildOutputDirectory) throws Exception {
		this.invokePluginMethod("clearInjectionContext", buildOutputDirectory);
	}

	@Override
	public void updateInjectionContext(final File buildOutputDirectory, final Object injectionContext) throws Exception {
		this.invokePluginMethod("updateInjectionContext", buildOutputDirectory, injectionContext);
	}
}
