/*
 * Declares an optional discretion offset value with a setter, a getter, a clear and a presence
 * check, plus the validation inherited from IRogValidatable.
 */
package com.prilavia.tick2trade.messages;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
public interface IDiscretionInstructions extends IRogValidatable {

    void setDiscretionOffsetValue(double discretionOffsetValue);
    double getDiscretionOffsetValue();
    void clearDiscretionOffsetValue();
    boolean hasDiscretionOffsetValue();
}
