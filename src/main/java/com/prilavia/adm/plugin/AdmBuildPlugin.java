/*
 * Declares the calls a build makes on an ADM plugin: listing supported encodings, generating an
 * XML model, and clearing or updating an output directory's injection context.
 */
package com.prilavia.adm.plugin;

import java.io.File;
import java.util.List;

/**
 * Interface for ADM build plugins.
 */
public interface AdmBuildPlugin {

	List<String> getSupportedEncodingTypes() throws Exception;
	void generateXMLModel(File sourceXMLFile, File targetXMLFile, String targetEncoding ) throws Exception;
	void onProjectClean() throws Exception;
	void clearInjectionContext(final File buildOutputDirectory) throws Exception;
	void updateInjectionContext(final File buildOutputDirectory, final Object injectionContext) throws Exception;
}
