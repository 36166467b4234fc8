/*
 * Lets a source-code error report the location it came from.
 */
package com.prilavia.adm.plugin;

public interface AdmSourceCodeError {
    AdmSourceCodeInfo getCodeSource();
}
