package com.prilavia.adm.test.unit.fieldref.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

/**
 * Adds no members; every declaration restates one from IEntity1 or IEntity2. The F2 methods come
 * from both parents with identical signatures, so they merge into one method that an implementor
 * writes once.
 */
@AdmGenerated(admVersion = "nvx-rumi-adm v4.0 (build 215)", compatLevel = "4.0.0", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
@SuppressWarnings("all")
public interface IEntity8 extends IRogNode, IEntity2, IEntity1 {

  /**
   * Sets the value of the F1 field as a java String.
   */
  @Override
  public void setF1(String value);

  /**
   * Gets the value of the F1 field as a java String.
   * Note that this method will cause an instance to be allocated.
   */
  @Override
  public String getF1();

  /**
   * Transfers the specified F1 instance to this field.  This is equivalent to a reference transfer, meaning that 
   * the specified instance is released back to the caller upon success and ownership of the instance is transferred
   * to this object.
   * @param value The value to transfer.
   */
  @Override
  @JsonIgnore
  public void lendF1(XString value);

  @Override
  @JsonIgnore
  public void setF1From(long value);

  /**
   * Gets the value of this field.  Note that the value is not returned as a lent reference.    
   */
  @Override
  @JsonIgnore
  public <T extends XString> T getF1To(XString.Factory<T> factory);

  @Override
  @JsonIgnore
  public void setF1From(XString value);

  /**
   * Returns void and fills the caller's result, unlike the factory overload above, which returns a
   * new instance.
   */
  @Override
  @JsonIgnore
  public void getF1To(XString result);

  @Override
  @JsonIgnore
  public XString getF1Unsafe();

  @Override
  public void clearF1();

  @Override
  public boolean hasF1();

  /**
   * Sets the value of the F2 field as a java String.
   */
  @Override
  public void setF2(String value);

  /**
   * Gets the value of the F2 field as a java String.
   * Note that this method will cause an instance to be allocated.
   */
  @Override
  public String getF2();

  /**
   * Transfers the specified F2 instance to this field.  This is equivalent to a reference transfer, meaning that 
   * the specified instance is released back to the caller upon success and ownership of the instance is transferred
   * to this object.
   * @param value The value to transfer.
   */
  @Override
  @JsonIgnore
  public void lendF2(XString value);

  @Override
  @JsonIgnore
  public void setF2From(long value);

  /**
   * Gets the value of this field.  Note that the value is not returned as a lent reference.    
   */
  @Override
  @JsonIgnore
  public <T extends XString> T getF2To(XString.Factory<T> factory);

  @Override
  @JsonIgnore
  public void setF2From(XString value);

  @Override
  @JsonIgnore
  public void getF2To(XString result);

  @Override
  @JsonIgnore
  public XString getF2Unsafe();

  @Override
  public void clearF2();

  @Override
  public boolean hasF2();

  /**
   * Sets the value of the F3 field as a java String.
   */
  @Override
  public void setF3(String value);

  /**
   * Gets the value of the F3 field as a java String.
   * Note that this method will cause an instance to be allocated.
   */
  @Override
  public String getF3();

  /**
   * Transfers the specified F3 instance to this field.  This is equivalent to a reference transfer, meaning that 
   * the specified instance is released back to the caller upon success and ownership of the instance is transferred
   * to this object.
   * @param value The value to transfer.
   */
  @Override
  @JsonIgnore
  public void lendF3(XString value);

  @Override
  @JsonIgnore
  public void setF3From(long value);

  /**
   * Gets the value of this field.  Note that the value is not returned as a lent reference.    
   */
  @Override
  @JsonIgnore
  public <T extends XString> T getF3To(XString.Factory<T> factory);

  @Override
  @JsonIgnore
  public void setF3From(XString value);

  @Override
  @JsonIgnore
  public void getF3To(XString result);

  @Override
  @JsonIgnore
  public XString getF3Unsafe();

  @Override
  public void clearF3();

  @Override
  public boolean hasF3();

}
