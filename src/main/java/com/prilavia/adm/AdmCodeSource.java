/*
 * Holds a required source URL plus an optional line and start column, which both start at NOT_SET
 * (-1), and exposes them through the AdmSourceCodeInfo getters. getFile resolves the URL to an
 * existing local file. toString adds the position only when a line was given, and equals compares
 * the URL and all position fields.
 */
package com.prilavia.adm;

import com.prilavia.adm.plugin.AdmSourceCodeInfo;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import org.apache.commons.lang.NullArgumentException;

/**
 * {@link AdmSourceCodeInfo} instance
 */
public final class AdmCodeSource implements AdmSourceCodeInfo {

    /**
     * Value of line and column positions that were not set
     */
    public static final int NOT_SET = -1;

    private final URL url;
    /**
     * Stays NOT_SET unless the three-argument constructor is used; toString checks it to decide
     * whether to print a position.
     */
    private int line = NOT_SET;
    private int columnStart = NOT_SET;
    private int columnEnd = NOT_SET;

    /**
     * Constructor
     * 
     * @param url
     *            - url instance
     */
    public AdmCodeSource(URL url) {
        if (url == null) {
            throw new NullArgumentException("'url' is required.");
        }
        this.url = url;
    }

    /**
     * Constructor
     * 
     * @param url
     *            - url instance
     * @param line
     *            - line
     * @param columnStart
     *            - startColumn
     */
    public AdmCodeSource(URL url, int line, int columnStart) {
        // Delegates to the one-argument constructor so the null check on url also applies here.
        this(url);
        this.line = line;
        this.columnStart = columnStart;

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.adm.plugin.AdmSourceCodeInfo#getUrl()
     */
    @Override
    public URL getUrl() {
        return this.url;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.adm.plugin.AdmSourceCodeInfo#getFile()
     */
    @Override
    public final File getFile() throws URISyntaxException, IOException {
        // toURI throws URISyntaxException for a URL that is not a valid URI; File(URI) then throws
        // IllegalArgumentException unless the URI is hierarchical and uses the file scheme.
        URI uri = url.toURI();
        File retVal = new File(uri);
        // A well-formed file URL can still point to nothing, so a missing file is reported as an
        // IOException rather than returned.
        if (!retVal.exists()) {
            throw new IOException("File cannot be retrieved by URL " + url);
        }
        return retVal;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.adm.plugin.AdmSourceCodeInfo#getLine()
     */
    @Override
    public int getLine() {
        return line;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.adm.plugin.AdmSourceCodeInfo#getColumnStart()
     */
    @Override
    public int getColumnStart() {
        return columnStart;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.adm.plugin.AdmSourceCodeInfo#getColumnEnd()
     */
    @Override
    public int getColumnEnd() {
        return columnEnd;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        String retVal = url.toString();
        if (line > NOT_SET) {
            retVal = String.format("%s:[%d, %d]", url, line, columnStart);
        }
        return retVal;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        boolean retVal = false;
        if (obj instanceof AdmCodeSource) {
            AdmCodeSource other = (AdmCodeSource) obj;
            // The URL is compared with ==, by identity, and the positions by value, including
            // columnEnd.
            retVal = url == other.url && line == other.line && columnStart == other.columnStart && columnEnd == other.columnEnd;
        }
        return retVal;
    }

}
