/*
 * Declares a histogram summary on an IRogValidatable record. It holds a long sample size, int
 * minimum, maximum, mean, median and the Pct75 through Pct9999 fields, and long samplesOverMax and
 * samplesUnderMin counts, each with set, get, clear and has.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonIntHistogram extends com.prilavia.rog.IRogValidatable {
    void setSampleSize(long value);
    long getSampleSize();
    void clearSampleSize();
    boolean hasSampleSize();
    /**
     * The summary values are int while the three counts are long. A figure outside int range must
     * be narrowed by the caller before setMinimum or any Pct setter accepts it.
     */
    void setMinimum(int value);
    int getMinimum();
    void clearMinimum();
    boolean hasMinimum();
    void setMaximum(int value);
    int getMaximum();
    void clearMaximum();
    boolean hasMaximum();
    void setMean(int value);
    int getMean();
    void clearMean();
    boolean hasMean();
    void setMedian(int value);
    int getMedian();
    void clearMedian();
    boolean hasMedian();
    void setPct75(int value);
    int getPct75();
    void clearPct75();
    boolean hasPct75();
    void setPct90(int value);
    int getPct90();
    void clearPct90();
    boolean hasPct90();
    void setPct99(int value);
    int getPct99();
    void clearPct99();
    boolean hasPct99();
    void setPct999(int value);
    int getPct999();
    void clearPct999();
    boolean hasPct999();
    void setPct9999(int value);
    int getPct9999();
    void clearPct9999();
    boolean hasPct9999();
    void setSamplesOverMax(long value);
    long getSamplesOverMax();
    void clearSamplesOverMax();
    boolean hasSamplesOverMax();
    void setSamplesUnderMin(long value);
    long getSamplesUnderMin();
    void clearSamplesUnderMin();
    boolean hasSamplesUnderMin();
}
