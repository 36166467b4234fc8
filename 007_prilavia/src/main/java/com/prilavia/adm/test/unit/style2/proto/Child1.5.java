package com.prilavia.adm.test.unit.style2.proto;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import java.util.List;

/**
 * Each repeated field is held twice: as a lazily built array cache and as a list in the protobuf
 * builder. Setters write both. Appends and iterator loads write only the builder and drop the
 * cache, so the builder is the source every read rebuilds from.
 */
@AdmGenerated(encoding="Protobuf", compatLevel="4.0.0", admVersion="nvx-rumi-adm v4.0 (build 215)", date="12/11/20 4:05 AM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=2)
@JsonPropertyOrder({  "xRogType", 
  "enumField", 
  "intEnumField", 
  "charEnumField", 
  "stringEnumField", 
  "booleanField", 
  "byteField", 
  "charField", 
  "shortField", 
  "intField", 
  "longField", 
  "floatField", 
  "doubleField", 
  "dateField", 
  "currencyField", 
  "xRogLongKey", 
  "xRogShortKey", 
  "xRogDoubleKey", 
  "xRogFloatKey", 
  "xRogIntKey", 
  "xRogByteKey", 
  "xRogCharKey", 
  "enumArrayField", 
  "intEnumArrayField", 
  "charEnumArrayField", 
  "stringEnumArrayField", 
  "booleanArrayField", 
  "byteArrayField", 
  "charArrayField", 
  "shortArrayField", 
  "intArrayField", 
  "longArrayField", 
  "floatArrayField", 
  "doubleArrayField", 
  "stringField", 
  "stringArrayField", 
  "pooledStringField", 
  "dateArrayField", 
  "currencyArrayField", 
  "childField", 
  "childArrayField", 
  "longMapField", 
  "childQueueField", 
  "xRogStrKey" })
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable
{


    private CharEnumeration[] _charEnumArrayField;    

    @Override
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        // The iterator runs over the cached array, or over the shared empty array when there are
        // no values.
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharEnumArrayField() {
        builder().clearCharEnumArrayField();
        _charEnumArrayField = null;
    }

    public static final int getStringEnumArrayFieldFieldId() {
        return 32730;
    }    

    @Override
    @JsonProperty(value="stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        // Every mutator checks readOnly first and throws before anything is recorded or changed.
        if(readOnly) throw new IllegalStateException("node is read only");
        // This is an identity test, not a content test. Passing back the very array the getter
        // returned is a no-op: no update is recorded and the builder is not rewritten, even if its
        // elements were changed in place.
        if(val != getStringEnumArrayField()) {
            // The old value is recorded before the cache and builder change, so the update log
            // sees the value being replaced. 28 is the field ordinal passed to recordFieldUpdate;
            // it is not the field id that getStringEnumArrayFieldFieldId returns.
            recordFieldUpdate(28L, getStringEnumArrayField());
            _stringEnumArrayField = val;
            builder().clearStringEnumArrayField();
            if(val != null) {
                for(int i = 0; i < val.length; ++i)
                {
                    // Null elements are skipped when copying into the builder, but the cache keeps
                    // the array exactly as given, nulls included.
                    if(val[i] != null) builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(val[i].val));
                }
            }        
        }
    }  

    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setStringEnumArrayField(null);
            return;
        }
    
        // Rewinding first means a partly consumed iterator is still read in full.
        val.toFirst();
        if(!val.hasNext()) {
            // An empty iterator sets an empty array, while a null iterator clears the field to
            // null. Both read back as empty.
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }

        StringEnumeration[] vArray;
        if(val instanceof XArrayIterator<?>) {
            XArrayIterator<StringEnumeration> arr = (XArrayIterator<StringEnumeration>)val;
            vArray = (StringEnumeration[]) arr.array();
            // The backing array is used directly only when the iterator covers all of it.
            // Otherwise the window is copied: a backing array of 10 with offset 2 and length 3
            // yields a new 3-element array holding elements 2 to 4.
            if(vArray.length != arr.length()) {
                vArray = new StringEnumeration[arr.length()];
                System.arraycopy(arr.array(), arr.offset(), vArray, 0, arr.length());
            }
        } else {
            // A generic iterator has no length, so it is walked once to count and again to fill.
            // The final rewind leaves the iterator at its start for the caller.
            int len = 0;      
            while(val.hasNext()) {
                val.next();
                ++len;
            }        
            vArray = new StringEnumeration[len];
            val.toFirst();
            for(int i = 0; i < len; ++i) {            
                vArray[i] = (StringEnumeration)val.next();
            }
            val.toFirst();
        }       
        setStringEnumArrayField(vArray);
    }     

    @Override
    @JsonIgnore
    public final void addStringEnumArrayField(StringEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Null values are ignored, so adding null leaves the field and the update log unchanged.
        if(val == null) return;
        StringEnumeration vArray[];
        if(_stringEnumArrayField == null) {
        	vArray = new StringEnumeration[1];
            vArray[0] = val;
        } else {
        	// The copy is always a new array one element longer. It therefore never fails the
        	// identity test in the setter, but each add costs time proportional to the current
        	// length.
        	vArray = new StringEnumeration[_stringEnumArrayField.length+1];
            System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child1 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Unlike the array setter, there is no identity check here, so an update is always
        // recorded. A null list leaves the field empty.
        recordFieldUpdate(28L, getStringEnumArrayField());
        // The cache is dropped rather than built from the list. The next read rebuilds it from the
        // builder, which excludes the null entries skipped below.
        _stringEnumArrayField = null;        
        builder().clearStringEnumArrayField();
        if(val != null) {
            for(int i = 0; i < val.size(); ++i)
            {
                StringEnumeration v = val.get(i);
                if(v != null) builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
            }
        }
    }    

    // NON_EMPTY keeps an empty array out of the JSON. The iterator and list views are marked
    // JsonIgnore, so this array is the only JSON form of the field.
    @Override
    @JsonProperty(value="stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        return (StringEnumeration[]) getStringEnumArrayFieldEmptyIfNull();
    }    

    private StringEnumeration[] _stringEnumArrayField;
    private final StringEnumeration[] getStringEnumArrayFieldCore() {        
        
        // The cache is built lazily from the message or builder, and only when it is null and the
        // list has at least one value. With no values it stays null, so readers get the shared
        // empty array, and later reads still look at the builder, which may have gained values by
        // then.
        if(_stringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {        	
            _stringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
            int i = 0;
            for(Model.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {        
                // The builder holds protobuf enum values, which are mapped back through their
                // numbers. The setter maps the other way through valueOf.
                _stringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
            }
        }
        return _stringEnumArrayField;
    }    

    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {      
        StringEnumeration[] val = getStringEnumArrayFieldCore();  
        // A null result is never passed out. The shared EMPTY_ARRAY stands in for it, so callers
        // can check length without a null test.
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }    

    @Override
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        // This call only fills the cache. The list returned is a fresh copy, so adding to it does
        // not change the field.
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (_stringEnumArrayField != null) {
            list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
            for(int i = 0; i < _stringEnumArrayField.length; ++i) {
                list.add(_stringEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }    

    @Override
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringEnumArrayField() {
        // The builder list and the cache are cleared together, so the next read finds a count of 0
        // and returns the empty array.
        builder().clearStringEnumArrayField();
        _stringEnumArrayField = null;
    }

    public static final int getBooleanArrayFieldFieldId() {
        return 32728;
    }    

    @Override
    @JsonProperty(value="booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != getBooleanArrayField()) {
            recordFieldUpdate(29L, getBooleanArrayField());
            _booleanArrayField = val;
            builder().clearBooleanArrayField();
            if(val != null) {
                for(boolean v : val)
                {
                    builder().addBooleanArrayField(new Boolean(v));
                }
            }        
        }
    }  

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setBooleanArrayField(null);
            return;
        }
        
        val.toFirst();
        if(!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        
        if(val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator arr = (XBooleanArrayIterator)val;
            boolean[] vArray = arr.array();
            if(vArray.length != arr.length()) {
                vArray = new boolean[arr.length()];
                System.arraycopy(arr.array(), arr.offset(), vArray, 0, arr.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        } else {        
            // A non-array iterator is streamed straight into the builder with no intermediate
            // array. Nulling the cache makes the next read rebuild it from the builder.
            recordFieldUpdate(29L, getBooleanArrayField());
            _booleanArrayField = null;
            builder().clearBooleanArrayField();            
            while(val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }    
            val.toFirst();
        }    
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(29L, getBooleanArrayField());
        // Adding one value drops the cache instead of growing it, so the next read rebuilds the
        // whole array from the builder.
        _booleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(v));
    }

    @JsonIgnore
    public final Child1 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }    

    @Override
    @JsonProperty(value="booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return (boolean[]) getBooleanArrayFieldEmptyIfNull();
    }    

    private boolean[] _booleanArrayField;
    private final boolean[] getBooleanArrayFieldCore() {        
        
        if(_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {        	
            _booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for(Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {        
                _booleanArrayField[i++] = val;
            }
        }
        return _booleanArrayField;
    }    

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {      
        boolean[] val = getBooleanArrayFieldCore();  
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }    

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _booleanArrayField = null;
    }

    public static final int getByteArrayFieldFieldId() {
        return 32726;
    }    

    @Override
    @JsonProperty(value="byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != getByteArrayField()) {
            recordFieldUpdate(30L, getByteArrayField());
            _byteArrayField = val;
            builder().clearByteArrayField();
            if(val != null) {
                for(byte v : val)
                {
                    builder().addByteArrayField(new Integer(v));
                }
            }        
        }
    }  

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setByteArrayField(null);
            return;
        }
        
        val.toFirst();
        if(!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        
        if(val instanceof XByteArrayIterator) {
            XByteArrayIterator arr = (XByteArrayIterator)val;
            byte[] vArray = arr.array();
            if(vArray.length != arr.length()) {
                vArray = new byte[arr.length()];
                System.arraycopy(arr.array(), arr.offset(), vArray, 0, arr.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {        
            recordFieldUpdate(30L, getByteArrayField());
            _byteArrayField = null;
            builder().clearByteArrayField();            
            while(val.hasNext()) {
                byte v = val.next();
                builder().addByteArrayField(new Integer(v));
            }    
            val.toFirst();
        }    
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(30L, getByteArrayField());
        _byteArrayField = null;
        builder().addByteArrayField(new Integer(v));
    }

    @JsonIgnore
    public final Child1 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }    

    @Override
    @JsonProperty(value="byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return (byte[]) getByteArrayFieldEmptyIfNull();
    }    

    private byte[] _byteArrayField;
    private final byte[] getByteArrayFieldCore() {        
        
        if(_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {        	
            _byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getByteArrayFieldList()) {        
                // Bytes are stored widened to Integer, so byteValue restores them. For example -1
                // is stored as -1 and read back as -1.
                _byteArrayField[i++] = val.byteValue();
            }
        }
        return _byteArrayField;
    }    

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {      
        byte[] val = getByteArrayFieldCore();  
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }    

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _byteArrayField = null;
    }

    public static final int getCharArrayFieldFieldId() {
        return 32724;
    }    

    @Override
    @JsonProperty(value="charArrayField")
    public final void setCharArrayField(char[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != getCharArrayField()) {
            recordFieldUpdate(31L, getCharArrayField());
            _charArrayField = val;
            builder().clearCharArrayField();
            if(val != null) {
                for(char v : val)
                {
                    builder().addCharArrayField(new Integer(v));
                }
            }        
        }
    }  

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setCharArrayField(null);
            return;
        }
        
        val.toFirst();
        if(!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        
        if(val instanceof XCharArrayIterator) {
            XCharArrayIterator arr = (XCharArrayIterator)val;
            char[] vArray = arr.array();
            if(vArray.length != arr.length()) {
                vArray = new char[arr.length()];
                System.arraycopy(arr.array(), arr.offset(), vArray, 0, arr.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {        
            recordFieldUpdate(31L, getCharArrayField());
            _charArrayField = null;
            builder().clearCharArrayField();            
            while(val.hasNext()) {
                char v = val.next();
                builder().addCharArrayField(new Integer(v));
            }    
            val.toFirst();
        }    
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(31L, getCharArrayField());
        _charArrayField = null;
        builder().addCharArrayField(new Integer(v));
    }

    @JsonIgnore
    public final Child1 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }    

    @Override
    @JsonProperty(value="charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return (char[]) getCharArrayFieldEmptyIfNull();
    }    

    private char[] _charArrayField;
    private final char[] getCharArrayFieldCore() {        
        
        if(_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {        	
            _charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getCharArrayFieldList()) {        
                // Chars are stored widened to Integer, from 0 to 65535, and read back through
                // shortValue and then a char cast. For example 0xFFFF is stored as 65535,
                // shortValue gives -1, and the cast gives 0xFFFF again.
                _charArrayField[i++] = (char)val.shortValue();
            }
        }
        return _charArrayField;
    }    

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {      
        char[] val = getCharArrayFieldCore();  
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }    

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _charArrayField = null;
    }

    public static final int getShortArrayFieldFieldId() {
        return 32722;
    }    

    @Override
    @JsonProperty(value="shortArrayField")
    public final void setShortArrayField(short[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != getShortArrayField()) {
            recordFieldUpdate(32L, getShortArrayField());
            _shortArrayField = val;
            builder().clearShortArrayField();
            if(val != null) {
                for(short v : val)
                {
                    builder().addShortArrayField(new Integer(v));
                }
            }        
        }
    }  

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setShortArrayField(null);
            return;
        }
        
        val.toFirst();
        if(!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        
        if(val instanceof XShortArrayIterator) {
            XShortArrayIterator arr = (XShortArrayIterator)val;
            short[] vArray = arr.array();
            if(vArray.length != arr.length()) {
                vArray = new short[arr.length()];
                System.arraycopy(arr.array(), arr.offset(), vArray, 0, arr.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {        
            recordFieldUpdate(32L, getShortArrayField());
            _shortArrayField = null;
            builder().clearShortArrayField();            
            while(val.hasNext()) {
                short v = val.next();
                builder().addShortArrayField(new Integer(v));
            }    
            val.toFirst();
        }    
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(32L, getShortArrayField());
        _shortArrayField = null;
        builder().addShortArrayField(new Integer(v));
    }

    @JsonIgnore
    public final Child1 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }    

    @Override
    @JsonProperty(value="shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return (short[]) getShortArrayFieldEmptyIfNull();
    }    

    private short[] _shortArrayField;
    private final short[] getShortArrayFieldCore() {        
        
        if(_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {        	
            _shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getShortArrayFieldList()) {        
                _shortArrayField[i++] = val.shortValue();
            }
        }
        return _shortArrayField;
    }    

}
