package com.prilavia.aep.test.unit.generated.xbuf;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlProps;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableDateListField;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableIntAdaptingListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Generated Xbuf-encoded node. Each property is held in its own Xbuf field object, and the same
 * set of properties is listed by setFieldValue, visitFields and toString.
 */
@AdmGenerated(encoding = "Xbuf",
compatLevel = "3.1.0",
admVersion = "nvx-adm v3.2 (build 125)",
date = "6/6/16 1:42 AM",
buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = com.prilavia.aep.test.unit.generated.xbuf.Factory.class, vfid = -3, ofid = -3, typeId = 100)
public final class Child1 extends RogNode implements IChild1, IXbufDesyncer, IRogJsonizable
{


  /**
   * Field ids used by setFieldValue follow this declaration order, from 4 for xRogType to 36 for
   * xRogStrKey.
   */
  private final XbufVariableShortField _fldXRogType;
  private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;
  private final XbufVariableIntAdaptingField<EnumerationWithZero> _fldEnumWithZeroField;
  private final XbufVariableBooleanField _fldBooleanField;
  private final XbufVariableByteField _fldByteField;
  private final XbufVariableShortField _fldShortField;
  private final XbufVariableIntField _fldIntField;
  private final XbufVariableLongField _fldLongField;
  private final XbufFloatField _fldFloatField;
  private final XbufDoubleField _fldDoubleField;
  private final XbufVariableDateField _fldDateField;
  private final XbufVariableCharField _fldCharField;
  private final XbufCurrencyField _fldCurrencyField;
  private final XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
  private final XbufVariableIntAdaptingListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
  private final XbufVariableBooleanListField _fldBooleanArrayField;
  private final XbufVariableByteListField _fldByteArrayField;
  private final XbufVariableShortListField _fldShortArrayField;
  private final XbufVariableIntListField _fldIntArrayField;
  private final XbufVariableLongListField _fldLongArrayField;
  private final XbufFloatListField _fldFloatArrayField;
  private final XbufDoubleListField _fldDoubleArrayField;
  private final XbufStringField _fldStringField;
  private final XbufStringField _fldPooledStringField;
  private final XbufStringListField _fldStringArrayField;
  private final XbufVariableDateListField _fldDateArrayField;
  private final XbufVariableCharListField _fldCharArrayField;
  private final XbufCurrencyListField _fldCurrencyArrayField;
  /**
   * These fields hold nested Child2 and Child3 nodes, singly or as arrays.
   */
  private final Child2.Field _fldChild2Field;
  private final Child2.ListField _fldChild2ArrayField;
  private final Child3.Field _fldChild3Field;
  private final Child3.ListField _fldChild3ArrayField;
  private final XbufStringField _fldXRogStrKey;






  /**
   * Sets a field by numeric id and returns this node so calls can be chained. The value must
   * already have the exact boxed or array type cast for that id, or a ClassCastException is
   * thrown. Ids this class does not declare go to the superclass.
   */
  @Override
  public final IStoreObject setFieldValue(int id, Object val)
  {

    // The ids are distinct, so at most one block below matches. Once a block matches, the flag
    // stops the later checks from running.
    boolean processed = false;

    if (!processed)
    {
      if (id == 4)
      {
        _fldXRogType.setValue((Short) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 5)
      {
        _fldEnumField.setValue((Enumeration) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 6)
      {
        _fldEnumWithZeroField.setValue((EnumerationWithZero) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 7)
      {
        _fldBooleanField.setValue((Boolean) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 8)
      {
        _fldByteField.setValue((Byte) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 9)
      {
        _fldShortField.setValue((Short) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 10)
      {
        _fldIntField.setValue((Integer) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 11)
      {
        _fldLongField.setValue((Long) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 12)
      {
        _fldFloatField.setValue((Float) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 13)
      {
        _fldDoubleField.setValue((Double) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 14)
      {
        _fldDateField.setValue((Date) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 15)
      {
        _fldCharField.setValue((Character) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 16)
      {
        _fldCurrencyField.setValue((Currency) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 17)
      {
        // Array fields take whole arrays through setValues, not single elements.
        _fldEnumArrayField.setValues((Enumeration[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 18)
      {
        _fldEnumWithZeroArrayField.setValues((EnumerationWithZero[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 19)
      {
        _fldBooleanArrayField.setValues((boolean[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 20)
      {
        _fldByteArrayField.setValues((byte[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 21)
      {
        _fldShortArrayField.setValues((short[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 22)
      {
        _fldIntArrayField.setValues((int[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 23)
      {
        _fldLongArrayField.setValues((long[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 24)
      {
        _fldFloatArrayField.setValues((float[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 25)
      {
        _fldDoubleArrayField.setValues((double[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 26)
      {
        _fldStringField.setValue((String) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 27)
      {
        _fldPooledStringField.setValue((String) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 28)
      {
        _fldStringArrayField.setValues((String[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 29)
      {
        _fldDateArrayField.setValues((Date[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 30)
      {
        _fldCharArrayField.setValues((char[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 31)
      {
        _fldCurrencyArrayField.setValues((Currency[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 32)
      {
        _fldChild2Field.setValue((Child2) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 33)
      {
        _fldChild2ArrayField.setValues((Child2[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 34)
      {
        _fldChild3Field.setValue((Child3) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 35)
      {
        _fldChild3ArrayField.setValues((Child3[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 36)
      {
        _fldXRogStrKey.setValue((String) val);
        processed = true;
      }
    }

    // Reached only when the id is not one of 4 through 36.
    if (!processed)
    {
      super.setFieldValue(id, val);
    }

    return this;
  }

  /**
   * Serializes this node to JSON using Jackson. With metadata, the output is wrapped as
   * {"metadata": <metadata>, "data": <payload>}, and null names fall back to those two defaults.
   * The names are written exactly as given, so they must already be valid inside a JSON string.
   */
  @Override
  public final String toJsonString(boolean includeMetadata,
      String metadataObjectName,
      String payloadObjectName)
  {
    // A new mapper and date format are built on every call, so no formatting state is shared
    // between threads.
    ObjectMapper mapper = new ObjectMapper();
    // Indentation is off unless the nv.indent.json runtime property is set to true.
    boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);

    // Auto-detection is turned off, so only annotated members reach the output.
    // FAIL_ON_EMPTY_BEANS is off, so a node with no annotated members serializes instead of
    // throwing.
    mapper
        .configure(MapperFeature.USE_ANNOTATIONS, true) // use annotations
        .configure(MapperFeature.AUTO_DETECT_GETTERS, false) // disable json-specific getter detection
        .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false) // disable json-specific is getter detection
        .configure(MapperFeature.AUTO_DETECT_FIELDS, false) // disable json-specific field detection
        .configure(MapperFeature.AUTO_DETECT_SETTERS, false) // disable json-specific setter detection
        .configure(MapperFeature.AUTO_DETECT_CREATORS, false) // disable json-specific creator detection
        .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true) // enable use of getters as setters
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false) // disable failure on empty beans
        .configure(SerializationFeature.INDENT_OUTPUT, indent); // indent as per the nv.indent.json property

    // date formatter
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    // Dates are written in GMT with the pattern above; for example, the epoch instant becomes
    // "19700101-00:00:00.000".
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    try
    {
      // The wrapper's opening part has to be in the stream before the payload, because the payload
      // is appended straight after it.
      if (includeMetadata)
      {
        StringBuffer sb = new StringBuffer();
        sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
        sb.append(metadataToJsonString()).append(",");
        // When indenting, a newline separates the parts; otherwise a single space does.
        sb.append(indent ? "\n" : " ");
        sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
        sb.append(indent ? "\n" : " ");
        baos.write(sb.toString().getBytes("utf-8"));
      }

      // By default Jackson closes the target stream once it has written the value. Closing a
      // ByteArrayOutputStream has no effect, so the closing brace can still be written afterwards.
      mapper.writeValue(baos, this);
      if (includeMetadata)
      {
        // Closes the wrapper object opened before the payload.
        baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
      }
      // Decoded with the same UTF-8 charset that was used to write the bytes.
      return new String(baos.toByteArray(), "utf-8");
    }
    catch (Exception e)
    {
      // Runtime exceptions pass through unchanged. Checked ones, such as I/O or encoding failures,
      // are wrapped so the method needs no throws clause.
      if (e instanceof RuntimeException)
      {
        throw (RuntimeException) e;
      }
      else
      {
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * Payload only, with no metadata wrapper.
   */
  @Override
  public final String toJsonString()
  {
    // The null names are unused here, because the metadata flag is false.
    return toJsonString(false, null, null);
  }

  /**
   * Hands each property to the visitor under its lower-camel name, in declaration order.
   */
  @Override
  protected final void visitFields(RogGraphVisitor visitor)
  {
    visitField(visitor, "xRogType", getXRogType());
    visitField(visitor, "enumField", getEnumField());
    visitField(visitor, "enumWithZeroField", getEnumWithZeroField());
    visitField(visitor, "booleanField", getBooleanField());
    visitField(visitor, "byteField", getByteField());
    visitField(visitor, "shortField", getShortField());
    visitField(visitor, "intField", getIntField());
    visitField(visitor, "longField", getLongField());
    visitField(visitor, "floatField", getFloatField());
    visitField(visitor, "doubleField", getDoubleField());
    visitField(visitor, "dateField", getDateField());
    visitField(visitor, "charField", getCharField());
    visitField(visitor, "currencyField", getCurrencyField());
    visitField(visitor, "enumArrayField", getEnumArrayField());
    visitField(visitor, "enumWithZeroArrayField", getEnumWithZeroArrayField());
    visitField(visitor, "booleanArrayField", getBooleanArrayField());
    visitField(visitor, "byteArrayField", getByteArrayField());
    visitField(visitor, "shortArrayField", getShortArrayField());
    visitField(visitor, "intArrayField", getIntArrayField());
    visitField(visitor, "longArrayField", getLongArrayField());
    visitField(visitor, "floatArrayField", getFloatArrayField());
    visitField(visitor, "doubleArrayField", getDoubleArrayField());
    visitField(visitor, "stringField", getStringField());
    visitField(visitor, "pooledStringField", getPooledStringField());
    visitField(visitor, "stringArrayField", getStringArrayField());
    visitField(visitor, "dateArrayField", getDateArrayField());
    visitField(visitor, "charArrayField", getCharArrayField());
    visitField(visitor, "currencyArrayField", getCurrencyArrayField());
    visitField(visitor, "child2Field", getChild2Field());
    visitField(visitor, "child2ArrayField", getChild2ArrayField());
    visitField(visitor, "child3Field", getChild3Field());
    visitField(visitor, "child3ArrayField", getChild3ArrayField());
    visitField(visitor, "xRogStrKey", getXRogStrKey());
  }


  /**
   * Shared static list for the whole class. Its capacity leaves room for the base RogNode fields
   * plus extra entries.
   */
  private final static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(
      RogNode.getFields().size() + 18);
  
  
  /**
   * Returns the shared list itself, not a copy, so any change made through it is seen by every
   * caller.
   */
  public final static List<RogField<? extends RogNode, ?>> getFields()
  {
    return fields;
  }

  /**
   * Debug form: the superclass text followed by {Name=value,...}. Keys here start with a capital
   * letter, unlike the names passed to the visitor.
   */
  @Override
  public final String toString()
  {
    // Uses the same GMT pattern as the JSON output, so dates look the same in both forms.
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    StringBuilder builder = new StringBuilder();
    builder.append(super.toString());
    builder.append(" {");
    builder.append("XRogType").append("=").append(getXRogType());
    builder.append(",");    
    builder.append("EnumField").append("=").append(getEnumField());
    builder.append(",");    
    builder.append("EnumWithZeroField").append("=").append(getEnumWithZeroField());
    builder.append(",");    
    builder.append("BooleanField").append("=").append(getBooleanField());
    builder.append(",");    
    builder.append("ByteField").append("=").append(getByteField());
    builder.append(",");    
    builder.append("ShortField").append("=").append(getShortField());
    builder.append(",");    
    builder.append("IntField").append("=").append(getIntField());
    builder.append(",");    
    builder.append("LongField").append("=").append(getLongField());
    builder.append(",");    
    builder.append("FloatField").append("=").append(getFloatField());
    builder.append(",");    
    builder.append("DoubleField").append("=").append(getDoubleField());
    builder.append(",");    
    // The null check is needed because DateFormat.format rejects a null date.
    builder.append("DateField").append("=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
    builder.append(",");    
    builder.append("CharField").append("=").append(getCharField());
    builder.append(",");    
    builder.append("CurrencyField").append("=").append(getCurrencyField());
    builder.append(",");    
    // Arrays.toString prints "null" for a null array and "[]" for an empty one.
    builder.append("EnumArrayField").append("=").append(Arrays.toString(getEnumArrayField()));
    builder.append(",");    
    builder.append("EnumWithZeroArrayField").append("=").append(Arrays.toString(getEnumWithZeroArrayField()));
    builder.append(",");    
    builder.append("BooleanArrayField").append("=").append(Arrays.toString(getBooleanArrayField()));
    builder.append(",");    
    builder.append("ByteArrayField").append("=").append(Arrays.toString(getByteArrayField()));
    builder.append(",");    
    builder.append("ShortArrayField").append("=").append(Arrays.toString(getShortArrayField()));
    builder.append(",");    
    builder.append("IntArrayField").append("=").append(Arrays.toString(getIntArrayField()));
    builder.append(",");    
    builder.append("LongArrayField").append("=").append(Arrays.toString(getLongArrayField()));
    builder.append(",");    
    builder.append("FloatArrayField").append("=").append(Arrays.toString(getFloatArrayField()));
    builder.append(",");    
    builder.append("DoubleArrayField").append("=").append(Arrays.toString(getDoubleArrayField()));
    builder.append(",");    
    builder.append("StringField").append("=").append(getStringField());
    builder.append(",");    
    builder.append("PooledStringField").append("=").append(getPooledStringField());
    builder.append(",");    
    builder.append("StringArrayField").append("=").append(Arrays.toString(getStringArrayField()));
    builder.append(",");    
    builder.append("DateArrayField").append("=").append(Arrays.toString(getDateArrayField()));
    builder.append(",");    
    builder.append("CharArrayField").append("=").append(Arrays.toString(getCharArrayField()));
    builder.append(",");    
    builder.append("CurrencyArrayField").append("=").append(Arrays.toString(getCurrencyArrayField()));
    builder.append(",");    
    // Nested nodes are printed through their own toString, so a deep graph yields a long string.
    builder.append("Child2Field").append("=").append(getChild2Field());
    builder.append(",");    
    builder.append("Child2ArrayField").append("=").append(Arrays.toString(getChild2ArrayField()));
    builder.append(",");    
    builder.append("Child3Field").append("=").append(getChild3Field());
    builder.append(",");    
    builder.append("Child3ArrayField").append("=").append(Arrays.toString(getChild3ArrayField()));
    builder.append(",");    
    builder.append("XRogStrKey").append("=").append(getXRogStrKey());
    builder.append("}");
    return builder.toString();
  }
}
