package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;

@AdmGenerated(encoding="Xbuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)",date="6/6/16 1:40 AM",buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=1)
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
	/***********************
     *   Reflection Code   *
     ***********************/

    private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message,?>>(17);

    @Override
    public final boolean isFieldReflectable(Object message, String name)
    {
		// A null name is rejected up front rather than failing in the map lookup.
		if (name == null) {
		    throw new IllegalArgumentException("name cannot be null");
		}
		if (reflectableFields.containsKey(name)) {
		    return true;
		}
		
		// Names not registered in reflectableFields fall back to the getter's return type; arrays
		// and unresolvable names are never reflectable.
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c == null || c.isArray()) {
		    return false;
		} else if (c.isEnum() || c.isPrimitive() || c == Date.class || c == Currency.class || 
			   c == String.class || XString.class.isAssignableFrom(c)
		) {
		    return true;
		}
		return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name)
    {
		if (name == null) {
		    throw new IllegalArgumentException("name cannot be null");
		}
		// split takes a regex, so the dot must be escaped; an unescaped "." would match every char
		// and yield an empty array. "childField.intField" becomes ["childField", "intField"].
		return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
    	// Null or empty paths are rejected; the no-arg forms split names into at least one
    	// segment.
    	if (pathComponents == null || pathComponents.length == 0) {
    	    throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    	}
    	// Multi-segment paths go through reflection from this object; a single name is looked up
    	// only in reflectableFields.
    	if (pathComponents.length != 1) {
    	    Object object = UtlReflection.getProperty(this, 0, pathComponents);
    	    return object == null ? null : String.valueOf(object);
    	} else {
    		final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
    	    if (accessor != null) {
    	    	Object val = accessor.getValue(this);
    	    	if (val != null) 
    	    	    return val.toString();
    	    } 
    	    return null;
    	}
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String name)
    {
		if (name == null) {
		    throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(message, name.split("\\."));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
    	if (pathComponents == null || pathComponents.length == 0) {
    	    throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    	}
    	if (pathComponents.length != 1) {
    	    Object object = UtlReflection.getProperty(this, 0, pathComponents);
    	    return object == null ? null : XString.create(object.toString());
    	} else {
    		final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
    	    if (accessor != null) {
    	    	Object val = accessor.getValue(this);
    	    	if (val != null) 
    	    	    return XString.create(val.toString());
    	    } 
    	    return null;
    	}
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target)
    {
		if (name == null) {
		    throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
    {
    	if (pathComponents == null || pathComponents.length == 0) {
    	    throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    	}
    	// A null property appends nothing and returns false, so target is changed only when true
    	// is returned.
    	if (pathComponents.length != 1) {
    	    Object object = UtlReflection.getProperty(this, 0, pathComponents);
    	    if (object == null)
    	    	return false;
    	    
    	    target.append(object.toString());
    	    return true;
    	} else {
    		final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
    	    if (accessor != null) {
            	return accessor.appendValueTo(this, target);
    	    } else  
    	    	return false;
    	}
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType()
    {
		// Matches PacketBody below, which extends the Xbuf container.
		return IStoreObject.EncodingType.Xbuf;
    }

    /**************************
     *   Xbuf Serialization   *
     **************************/

    @Override
    public final PktPacket serialize()
    {
		return serializeToPacket();
    }

    @Override
    public final Message deserialize(PktPacket packet)
    {
		return deserializeFromPacket(packet);
    }
    
    @Override
    public final IStoreObject setFieldValue(int id, Object val)
    {
    	return this;
    }
    
    /******************
     *   JsonStream   *
     ******************/

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
    	final ObjectMapper mapper = new ObjectMapper();
    	// Read on every call, so the indent setting is picked up without a restart; it defaults to
    	// false.
    	boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
    	// With auto-detection off, only annotated members are written; FAIL_ON_EMPTY_BEANS off
    	// writes {} instead of throwing when none are annotated.
    	mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
    		  .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
    		  .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
    		  .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
    		  .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
    		  .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
    		  .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
    		  .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
    		  .configure(SerializationFeature.INDENT_OUTPUT, indent);
    	// Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT, matching toString.
    	final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    	dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    	mapper.setDateFormat(dateFormat);
	
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
    	try {
    		// Builds {"metadata": <meta>, "data": <payload>}; the opening part must be written
    		// before the payload and the closing brace after it.
    		if (includeMetadata) {
    			StringBuffer sb = new StringBuffer();
    			// A null name falls back to "metadata"; likewise "data" for the payload.
    			sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
    			sb.append(metadataToJsonString()).append(",");
    			sb.append(indent ? "\n" : " ");
    			sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
    			sb.append(indent ? "\n" : " ");
    			baos.write(sb.toString().getBytes("utf-8"));
    		}
    		mapper.writeValue(baos, this);
    		if (includeMetadata) {
    			baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
    		}
    		return new String(baos.toByteArray(), "utf-8");
    	} catch (Exception e) {
    		// Checked exceptions from the stream and encoding calls are wrapped; runtime
    		// exceptions propagate unchanged.
    		throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
    	}
    }

    @Override
    public final String toJsonString()
    {
    	return toJsonString(false, null, null);
    }

    /************************
     *   Utility Accessors  *
     ************************/

    @Override
    protected final void visitFields(RogGraphVisitor visitor)
    {
	// Each field is passed with its name, in the same order as toString.
	visitField(visitor, "xRogType", getXRogType());
	visitField(visitor, "enumField", getEnumField());
	visitField(visitor, "intEnumField", getIntEnumField());
	visitField(visitor, "charEnumField", getCharEnumField());
	visitField(visitor, "stringEnumField", getStringEnumField());
	visitField(visitor, "booleanField", getBooleanField());
	visitField(visitor, "byteField", getByteField());
	visitField(visitor, "charField", getCharField());
	visitField(visitor, "shortField", getShortField());
	visitField(visitor, "intField", getIntField());
	visitField(visitor, "longField", getLongField());
	visitField(visitor, "floatField", getFloatField());
	visitField(visitor, "doubleField", getDoubleField());
	visitField(visitor, "dateField", getDateField());
	visitField(visitor, "currencyField", getCurrencyField());
	visitField(visitor, "enumArrayField", getEnumArrayField());
	visitField(visitor, "intEnumArrayField", getIntEnumArrayField());
	visitField(visitor, "charEnumArrayField", getCharEnumArrayField());
	visitField(visitor, "stringEnumArrayField", getStringEnumArrayField());
	visitField(visitor, "booleanArrayField", getBooleanArrayField());
	visitField(visitor, "byteArrayField", getByteArrayField());
	visitField(visitor, "charArrayField", getCharArrayField());
	visitField(visitor, "shortArrayField", getShortArrayField());
	visitField(visitor, "intArrayField", getIntArrayField());
	visitField(visitor, "longArrayField", getLongArrayField());
	visitField(visitor, "floatArrayField", getFloatArrayField());
	visitField(visitor, "doubleArrayField", getDoubleArrayField());
	visitField(visitor, "stringField", getStringField());
	visitField(visitor, "stringArrayField", getStringArrayField());
	visitField(visitor, "pooledStringField", getPooledStringField());
	visitField(visitor, "dateArrayField", getDateArrayField());
	visitField(visitor, "currencyArrayField", getCurrencyArrayField());
	visitField(visitor, "childField", getChildField());
	visitField(visitor, "childArrayField", getChildArrayField());
    }

    @Override
    public final boolean isValid()
    {
	// Required fields are enumField, booleanField, intField, pooledStringField and childField; the
	// child must also be valid itself.
	if (!hasEnumField()) {
	    return false;
	}
	if (!hasBooleanField()) {
	    return false;
	}
	if (!hasIntField()) {
	    return false;
	}
	if (!hasPooledStringField()) {
	    return false;
	}
	if (!hasChildField()) {
	    return false;
	}
	// Runs only after hasChildField() passed, so an unset child is never dereferenced here.
	if (!getChildField().isValid()) {
	    return false;
	}
	return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
	if (results == null) {
	    // A null list is rejected before any check runs, so no error is lost silently.
	    throw new IllegalStateException("Results list cannot be null.");
	}
	if (!hasEnumField()) {
	    // Capacity is the message length plus the prefix: "enumField is not set" is 20 chars, so
	    // with prefix "childField." (11) the buffer starts at 31.
	    XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
	    if (errorPrefix != null) {
		error.append(errorPrefix);
	    }
	    error.append("enumField is not set");
	    results.add(error);
	}
	if (!hasBooleanField()) {
	    // "booleanField is not set" is 23 chars; the same sizing rule applies.
	    XString error = XString.create(23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
	    if (errorPrefix != null) {
		error.append(errorPrefix);
	    }
	    error.append("booleanField is not set");
	    results.add(error);
	}
	if (!hasIntField()) {
	    // "intField is not set" is 19 chars.
	    XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
	    if (errorPrefix != null) {
		error.append(errorPrefix);
	    }
	    error.append("intField is not set");
	    results.add(error);
	}
	if (!hasPooledStringField()) {
	    // "pooledStringField is not set" is 28 chars.
	    XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
	    if (errorPrefix != null) {
		error.append(errorPrefix);
	    }
	    error.append("pooledStringField is not set");
	    results.add(error);
	}
	if (!hasChildField()) {
	    // "childField is not set" is 21 chars; the child is inspected only in the else branch,
	    // when it is set.
	    XString error = XString.create(21 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
	    if (errorPrefix != null) {
		error.append(errorPrefix);
	    }
	    error.append("childField is not set");
	    results.add(error);
	} else if (!getChildField().isValid()) {
	    // Child errors carry the accumulated path as prefix, so a missing child intField reports
	    // as "childField.intField is not set", and deeper levels keep extending it.
	    getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
	}
    }

    @Override
    public final String toString()
    {
	// A new formatter per call, since SimpleDateFormat keeps mutable state and is not thread-safe.
	final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
	dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
	StringBuilder builder = new StringBuilder();
	builder.append(super.toString());
	builder.append(" {");
	builder.append("XRogType=").append(getXRogType());
	builder.append(",");
	builder.append("EnumField=").append(getEnumField());
	builder.append(",");
	builder.append("IntEnumField=").append(getIntEnumField());
	builder.append(",");
	builder.append("CharEnumField=").append(getCharEnumField());
	builder.append(",");
	builder.append("StringEnumField=").append(getStringEnumField());
	builder.append(",");
	builder.append("BooleanField=").append(getBooleanField());
	builder.append(",");
	builder.append("ByteField=").append(getByteField());
	builder.append(",");
	builder.append("CharField=").append(getCharField());
	builder.append(",");
	builder.append("ShortField=").append(getShortField());
	builder.append(",");
	builder.append("IntField=").append(getIntField());
	builder.append(",");
	builder.append("LongField=").append(getLongField());
	builder.append(",");
	builder.append("FloatField=").append(getFloatField());
	builder.append(",");
	builder.append("DoubleField=").append(getDoubleField());
	builder.append(",");
	// Only this single date goes through the GMT formatter; null prints as "null".
	builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
	builder.append(",");
	builder.append("CurrencyField=").append(getCurrencyField());
	builder.append(",");
	// Arrays.toString prints "null" for a null array, so unset arrays never throw here.
	builder.append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
	builder.append(",");
	builder.append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
	builder.append(",");
	builder.append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
	builder.append(",");
	builder.append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
	builder.append(",");
	builder.append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
	builder.append(",");
	builder.append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
	builder.append(",");
	builder.append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
	builder.append(",");
	builder.append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
	builder.append(",");
	builder.append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
	builder.append(",");
	builder.append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
	builder.append(",");
	builder.append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
	builder.append(",");
	builder.append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
	builder.append(",");
	builder.append("StringField=").append(getStringField());
	builder.append(",");
	builder.append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
	builder.append(",");
	builder.append("PooledStringField=").append(getPooledStringField());
	builder.append(",");
	builder.append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
	builder.append(",");
	builder.append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
	builder.append(",");
	builder.append("ChildField=").append(getChildField());
	builder.append(",");
	builder.append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
	builder.append("}");
	return builder.toString();
    }

    /*******************
     *   Packet Body   *
     *******************/

    public static final class PacketBody extends PktBodyXbufContainer
    {
    	private PacketBody(Properties props, boolean direct)
    	{
    		// Always creates the body with the fixed type id -32768.
    		super(-32768, props, direct);
    	}

    	public static PktBody create(Properties props)
    	{
    		// Every body made through the factories uses direct mode; props may be null.
    		return new PacketBody(props, true);
    	}

    	public static PktBody create()
    	{
    		return create(null);
    	}
    }

}
