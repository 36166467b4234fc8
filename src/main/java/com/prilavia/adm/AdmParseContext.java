/*
 * Carries the settings of one parse. The factory method rejects a null model URL and copies the
 * caller's override texts. getSourceFile then gives the parser a source that reads the override
 * text when one is registered for that URL, and otherwise opens the URL. Nothing changes a context
 * after it is built.
 */
package com.prilavia.adm;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The context of one parse of a model and its imports: the output directory of the code
 * generation run, the model being parsed, and the sources the parser reads. A source whose text
 * is given (for example an unsaved editor buffer) is read from that text, any other from its URL.
 */
public final class AdmParseContext {

    /**
     * A model source the parser reads.
     */
    public interface SourceFile {
        URL getUrl();

        InputStream getInputStream() throws IOException;
    }

    private final File outputDir;
    private final URL modelUrl;
    private final Map<URL, String> sourceTexts;

    private AdmParseContext(final File outputDir, final URL modelUrl, final Map<URL, String> sourceTexts) {
        this.outputDir = outputDir;
        this.modelUrl = modelUrl;
        // Copying the map keeps later changes to the caller's map from reaching this context. A
        // null map becomes an empty one, so lookups need no null check.
        this.sourceTexts = sourceTexts != null ? new HashMap<URL, String>(sourceTexts) : Collections.<URL, String>emptyMap();
    }

    /**
     * Creates the context for a new code generation run.
     *
     * @param outputDir the directory generated sources are written to
     * @param modelUrl the model to parse
     * @param sourceTexts the text of sources that is to be used in place of their URL's content,
     *            may be null
     */
    public static AdmParseContext forNewCodeGeneration(final File outputDir, final URL modelUrl, final Map<URL, String> sourceTexts) {
        // The output directory is not checked here and may be null.
        if (modelUrl == null) {
            throw new IllegalArgumentException("modelUrl cannot be null");
        }
        return new AdmParseContext(outputDir, modelUrl, sourceTexts);
    }

    public File getOutputDir() {
        return outputDir;
    }

    public URL getModelUrl() {
        return modelUrl;
    }

    /**
     * Returns the source for the given URL.
     */
    public SourceFile getSourceFile(final URL url) {
        // The lookup happens once, when the source is created, so the choice between text and URL
        // is fixed for that SourceFile. A URL with no entry is read through url.openStream().
        final String text = sourceTexts.get(url);
        return new SourceFile() {
            @Override
            public URL getUrl() {
                return url;
            }

            @Override
            public InputStream getInputStream() throws IOException {
                // Each call returns a fresh stream, so a source can be read more than once; the
                // caller must close it. Text is encoded as UTF-8 whatever the source declares.
                return text != null ? new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)) : url.openStream();
            }
        };
    }
}
