/*
 * Describes a message layout as an ordered array of fields, each found by its array position, by
 * name or by a positive numeric id. The Builder appends fields in call order and records each
 * field's position in a name map and an id map. build then copies the list into an array and hands
 * both maps to the schema as they are, so every lookup goes from key to position to array element.
 * A per-field interest bit array can be attached and read back, and is stored as given.
 */
package com.prilavia.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final public class XbufSchema {
    
    final static public class Builder {
        final private ArrayList<XbufField> fieldList = new ArrayList<XbufField> ();
        final private Map<String, Integer> fieldMapByName = new HashMap<String, Integer> ();
        /**
         * Maps id to array position; the Colt constructor arguments give an initial capacity of
         * 256 and let the table fill to half before it grows.
         */
        final private OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap (256, 0.0D, 0.5D);
        private Builder() { };
        /**
         * Gives the field position fieldList.size(), so the third add gets position 2. A null name
         * keeps the field out of the name map, and an id of zero or below keeps it out of the id
         * map. A repeated name or id overwrites the earlier entry, which leaves the earlier field
         * reachable only through fields().
         */
        final public Builder add(XbufField field) {
            if(field == null) throw new IllegalArgumentException("field cannot be null");
            else if(field.isLinked()) {
                throw new EXbufFieldAlreadyPresentException();
            }
            final int fieldNumber = fieldList.size();
            fieldList.add(field);
            if(field.name() != null) {
                fieldMapByName.put(field.name(), fieldNumber);
            }
            if(field.id() > 0) {
                fieldMapById.put(field.id(), fieldNumber);
            }
            
            return this;
        }
        /**
         * The array is a snapshot of the list, but both maps are the builder's own objects. A
         * later add therefore changes the built schema's lookups but not its array.
         */
        final public XbufSchema build() {
            return new XbufSchema(
                fieldList.toArray(new XbufField[fieldList.size()]),
                fieldMapByName,
                fieldMapById
            );
        }
    }
    
    final private XbufField[] fields;
    final private Map<String, Integer> fieldMapByName;
    final private OpenIntObjectHashMap fieldMapById;
    private long[] fieldInterest;
    
    private XbufSchema(XbufField[] fields, Map<String, Integer> fieldMapByName, OpenIntObjectHashMap fieldMapById) {
        this.fields = fields;
        this.fieldMapByName = fieldMapByName;
        this.fieldMapById = fieldMapById;
    }

    @Override
    final public Object clone() {
        return null;
    }

    final static public XbufSchema create(XbufField[] fields, Map<String, Integer> fieldMapByName, OpenIntObjectHashMap fieldMapById) {
        return new XbufSchema(fields, fieldMapByName, fieldMapById);
    }
    
    final public static Builder builder() {
        return new Builder();
    }

    final public XbufField[] fields() {
        return fields;
    }
    
    @SuppressWarnings("unchecked")
    final public <T extends XbufField> T field(short id) {
        // Holds the array position stored by the builder, or null when no field was added under
        // this id.
        final Integer fieldId = (Integer)fieldMapById.get(id);
        if(fieldId == null) return null;
        else return (T)fields[fieldId.intValue()];
    }
    
    final public XbufField field(String name) {
        final Integer fieldId = fieldMapByName.get(name);
        if(fieldId == null) return null;
        else return fields[fieldId.intValue()];
    }
    
    /**
     * Records which fields the holder of this schema is interested in, one bit per field index.
     */
    final public XbufSchema setFieldInterest(long[] fieldInterest) {
        this.fieldInterest = fieldInterest;
        return this;
    }

    final public long[] getFieldInterest() {
        return fieldInterest;
    }

    @SuppressWarnings("unchecked")
    final public <T> XbufVariableEnumField<T> variableLengthEnumField(short id, Class<T> enumClass) {
        return (XbufVariableEnumField<T>)field(id);
    }

    @SuppressWarnings("unchecked")
    final public <T> XbufVariableEnumListField<T> variableLengthEnumListField(short id, Class<T> enumClass) {
        return (XbufVariableEnumListField<T>)field(id);
    }

    final public int count() {
        return fields.length;
    }
}
