package com.prilavia.adm.test.unit.style2.proto;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.config.Config;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding="Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:05 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid = -1, ofid = -1, typeId=2)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey"})
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {
	// Initial capacity only, sized for the inherited RogNode fields plus room for 25 more; the
	// list still grows if more are added.
	private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size()+25);

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) { 
    	// A new mapper is built on every call, so a change to nv.indent.json applies to the next
    	// call. With auto-detection off, only annotated members are written. FAIL_ON_EMPTY_BEANS
    	// off makes an object with none of them serialize as {} instead of failing.
    	ObjectMapper mapper = new ObjectMapper();
    	boolean indent = Config.getValue("nv.indent.json", false);
      	mapper
    		.configure(MapperFeature.USE_ANNOTATIONS, true)
    		.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
    		.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
    		.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
    		.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
    		.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
    		.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
    		.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
    		.configure(SerializationFeature.INDENT_OUTPUT, indent)
    	;    	
    	// Dates are written in GMT so the text does not depend on the host zone. For example,
    	// epoch 0 becomes "19700101-00:00:00.000".
    	DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    	dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    	mapper.setDateFormat(dateFormat);

    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
   	    try {
	    	if (includeMetadata) {
	    		StringBuffer sb = new StringBuffer();
                // With metadata the output is wrapped as {"metadata":<meta>, "data": <payload>},
                // and a null name falls back to "metadata" or "data". When indenting, a newline
                // replaces each separating space.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
	    		baos.write(sb.toString().getBytes("utf-8"));
	    	}
    		// Jackson closes the target stream after writing by default. Closing a
    		// ByteArrayOutputStream has no effect, which is why the closing brace can still be
    		// written afterwards.
    		mapper.writeValue(baos, this);
	    	// Must follow the payload to close the object opened on line 57. If serialization
	    	// throws, nothing partial is returned.
	    	if (includeMetadata) {
	    		baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
	    	}
			// Decoded as UTF-8 to match the wrapper bytes written above.
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			// Unchecked exceptions pass through unchanged. Checked ones, such as I/O or encoding
			// failures, are wrapped.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}		
		}
    }
 
    /**
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString() {
    	// Payload only, with no metadata wrapper.
    	return toJsonString(false, null, null);
    }

	/**
	 * {@inheritDoc}
	 */
    @Override
	protected final void visitFields(RogGraphVisitor visitor) {
    			// Visits every field in the same order as the JSON property list, whether or not
    			// it is set. Primitives are boxed for the visitor.
    			visitField(visitor, "enumField", getEnumField());
				visitField(visitor, "intEnumField", getIntEnumField());
    			visitField(visitor, "charEnumField", getCharEnumField());
    			visitField(visitor, "stringEnumField", getStringEnumField());
    			visitField(visitor, "booleanField", Boolean.valueOf(getBooleanField()));
    			visitField(visitor, "byteField", Byte.valueOf(getByteField()));
    			visitField(visitor, "charField", Character.valueOf(getCharField()));
    			visitField(visitor, "shortField", Short.valueOf(getShortField()));
    			visitField(visitor, "intField", Integer.valueOf(getIntField()));
    			visitField(visitor, "longField", Long.valueOf(getLongField()));
    			visitField(visitor, "floatField", Float.valueOf(getFloatField()));
    			visitField(visitor, "doubleField", Double.valueOf(getDoubleField()));
    			visitField(visitor, "dateField", getDateField());
    			visitField(visitor, "currencyField", getCurrencyField());
    			visitField(visitor, "xRogLongKey", Long.valueOf(getXRogLongKey()));
    			visitField(visitor, "xRogShortKey", Short.valueOf(getXRogShortKey()));
    			visitField(visitor, "xRogDoubleKey", Double.valueOf(getXRogDoubleKey()));
    			visitField(visitor, "xRogFloatKey", Float.valueOf(getXRogFloatKey()));
    			visitField(visitor, "xRogIntKey", Integer.valueOf(getXRogIntKey()));
    			visitField(visitor, "xRogByteKey", Byte.valueOf(getXRogByteKey()));
    			visitField(visitor, "xRogCharKey", Character.valueOf(getXRogCharKey()));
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
    			visitField(visitor, "longMapField", getLongMapField());
    			visitField(visitor, "childQueueField", getChildQueueField());
    			visitField(visitor, "xRogStrKey", getXRogStrKey());
			}
    
    // Returns the shared static list itself, so anything added or removed through it is seen by
    // every caller.
    public static final List<RogField<? extends RogNode, ?>> getFields() {
    	return fields;
    }

    
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean isValid() {
		// Only enumField, booleanField, byteField and pooledStringField are required. An absent
		// childField is valid, and a present one must itself be valid. These rules must stay in
		// step with getValidationErrors.
		if(!hasEnumField() ){
			return false;
		}
		if(!hasBooleanField() ){
			return false;
		}
		if(!hasByteField() ){
			return false;
		}
		if(!hasPooledStringField() ){
			return false;
		}
		if(hasChildField() && !getChildField().isValid() ){
			return false;
		}
		return true;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		// A null list is rejected up front rather than failing on the first add.
		if(results == null) throw new IllegalStateException( "Results list cannot be null.");
		
		XString error = null;
		if(!hasEnumField() ){
			// The capacity is the message length, "enumField is not set" = 20, plus the prefix
			// length. The same holds for booleanField (23), byteField (20) and pooledStringField
			// (28). Renaming a field or message means updating this number.
			error = XString.create( 20 + (errorPrefix == null ? 0 : errorPrefix.length()), true );
			if(errorPrefix != null) error.append(errorPrefix);
			error.append( "enumField is not set");
			results.add( error );
		}
		if(!hasBooleanField() ){
			error = XString.create( 23 + (errorPrefix == null ? 0 : errorPrefix.length()), true );
			if(errorPrefix != null) error.append(errorPrefix);
			error.append( "booleanField is not set");
			results.add( error );
		}
		if(!hasByteField() ){
			error = XString.create( 20 + (errorPrefix == null ? 0 : errorPrefix.length()), true );
			if(errorPrefix != null) error.append(errorPrefix);
			error.append( "byteField is not set");
			results.add( error );
		}
		if(!hasPooledStringField() ){
			error = XString.create( 28 + (errorPrefix == null ? 0 : errorPrefix.length()), true );
			if(errorPrefix != null) error.append(errorPrefix);
			error.append( "pooledStringField is not set");
			results.add( error );
		}
		if(hasChildField() && !getChildField().isValid() ){
			// Child errors get the prefix extended with "childField.". For example, prefix "root."
			// yields "root.childField.enumField is not set".
			getChildField().getValidationErrors( results, errorPrefix == null ? "childField." : errorPrefix + "childField." );
		}
	}
	    
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String toString() {
		// A new format per call, in GMT, matching the JSON date output. It applies only to
		// dateField; dateArrayField goes through Arrays.toString and each Date's own format.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		 final StringBuilder builder = new StringBuilder();
		 builder.append(super.toString()).append(" {");
		 // c counts entries already written, so every entry except the first is preceded by a
		 // comma.
		 int c = 0;
		 // Scalar and string fields appear only when set. Array fields are always printed, and
		 // Arrays.toString shows a null array as "null".
		 if(hasEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
		}
		if(hasIntEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
		}
		if(hasCharEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
		}
		if(hasStringEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
		}
		if(hasBooleanField()) {
			builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		}
		if(hasByteField()) {
			builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
		}
		if(hasCharField()) {
			builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
		}
		if(hasShortField()) {
			builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
		}
		if(hasIntField()) {
			builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
		}
		if(hasLongField()) {
			builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
		}
		if(hasFloatField()) {
			builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
		}
		if(hasDoubleField()) {
			builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
		}
		if(hasDateField()) {
			// A set but null date prints "null" instead of being formatted.
			builder.append(0 == c++ ? "" : ",").append("DateField=").append((getDateField() == null ? "null" : dateFormat.format(getDateField())));
		}
		if(hasCurrencyField()) {
			builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		}
		if(hasXRogLongKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogLongKey=").append(getXRogLongKey());
		}
		if(hasXRogShortKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogShortKey=").append(getXRogShortKey());
		}
		if(hasXRogDoubleKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogDoubleKey=").append(getXRogDoubleKey());
		}
		if(hasXRogFloatKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogFloatKey=").append(getXRogFloatKey());
		}
		if(hasXRogIntKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogIntKey=").append(getXRogIntKey());
		}
		if(hasXRogByteKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogByteKey=").append(getXRogByteKey());
		}
		if(hasXRogCharKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogCharKey=").append(getXRogCharKey());
		}
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
		if(hasStringField()) {
			builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		if(hasPooledStringField()) {
			builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		if(hasChildField()) {
			builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
		}
		builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
		// Only the sizes of the map and the queue are printed, not their contents.
		builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
		builder.append(0 == c++ ? "" : ",").append("ChildQueueField=").append(getChildQueueField().size());
		if(hasXRogStrKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogStrKey=").append(getXRogStrKey());
		}
		builder.append("}");
		return builder.toString();
	}
	
}
