package com.prilavia.adm.test.unit.fieldref.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(admVersion = "nvx-rumi-adm v4.0 (build 215)", compatLevel = "4.0.0", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
@SuppressWarnings("all")
public interface IEntity2 extends IRogValidatable {

  /**
   * Sets the value of the F2 field as a java String.
   */
  public void setF2(String value);

  /**
   * Gets the value of the F2 field as a java String.
   * Note that this method will cause an instance to be allocated.
   */
  public String getF2();

  /**
   * Transfers the specified F2 instance to this field.  This is equivalent to a reference transfer, meaning that 
   * the specified instance is released back to the caller upon success and ownership of the instance is transferred
   * to this object.
   * @param value The value to transfer.
   */
  @JsonIgnore
  public void lendF2(XString value);

  @JsonIgnore
  public void setF2From(long value);

  /**
   * Gets the value of this field.  Note that the value is not returned as a lent reference.    
   */
  @JsonIgnore
  public <T extends XString> T getF2To(XString.Factory<T> factory);

  /**
   * Contrast with lendF2, which is the method documented to take ownership of the passed instance.
   */
  @JsonIgnore
  public void setF2From(XString value);

  /**
   * Returns void, so the value lands in the caller-supplied result instance.
   */
  @JsonIgnore
  public void getF2To(XString result);

  @JsonIgnore
  public XString getF2Unsafe();

  public void clearF2();

  public boolean hasF2();

  /**
   * Sets the value of the F3 field as a java String.
   */
  public void setF3(String value);

  /**
   * Gets the value of the F3 field as a java String.
   * Note that this method will cause an instance to be allocated.
   */
  public String getF3();

  /**
   * Transfers the specified F3 instance to this field.  This is equivalent to a reference transfer, meaning that 
   * the specified instance is released back to the caller upon success and ownership of the instance is transferred
   * to this object.
   * @param value The value to transfer.
   */
  @JsonIgnore
  public void lendF3(XString value);

  @JsonIgnore
  public void setF3From(long value);

  /**
   * Gets the value of this field.  Note that the value is not returned as a lent reference.    
   */
  @JsonIgnore
  public <T extends XString> T getF3To(XString.Factory<T> factory);

  @JsonIgnore
  public void setF3From(XString value);

  @JsonIgnore
  public void getF3To(XString result);

  @JsonIgnore
  public XString getF3Unsafe();

  public void clearF3();

  public boolean hasF3();

}
