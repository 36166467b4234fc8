/*
 * Describes a source location: URL or file, line, and column span.
 */
package com.prilavia.adm.plugin;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;

public interface AdmSourceCodeInfo {
    URL getUrl();
    File getFile() throws URISyntaxException, IOException;

    int getLine();
    int getColumnStart();
    int getColumnEnd();
}
