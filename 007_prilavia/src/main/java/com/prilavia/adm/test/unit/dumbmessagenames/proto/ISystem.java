package com.prilavia.adm.test.unit.dumbmessagenames.proto;

/**
 * Within this package an unqualified System names a package member before java.lang.System. The
 * JVM class must be written out in full here.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.0.0", 
                                                 admVersion  = "nvx-rumi-adm v4.0 (build 215)", 
                                                 date        = "12/11/20 4:06 AM", 
                                                 buildInfo   = "${build.version.string}")
public interface ISystem extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<ISystem> { 
	/**
	 * Creates and returns a deep copy of this {@link System}
	 *
	 * @return Copied instance
	 */
	System copy(); 

	/**
	 * Copies all properties to target
	 *
	 * @param target
	 */
	void copyInto(System target); 
}
