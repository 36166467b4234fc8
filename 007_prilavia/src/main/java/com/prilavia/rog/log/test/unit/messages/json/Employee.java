/*
 * Holds one employee record as a node with nine fields and converts it to and from JSON text, byte
 * arrays, byte buffers and packets. Each typed setter refuses writes on a read-only node, reports
 * a real change through recordFieldUpdate, stores the value and sets a bit in _fieldBitmask; clear
 * methods reset the value and drop the bit, and has methods test it. Every serialize path calls
 * sync, which writes the node with Factory.mapper into the base message slot, then reads that
 * string and empties the slot. Deserialization clears the content and lets the mapper call the
 * annotated setters on this same instance. A static RogField table lets generic code get and set
 * fields by id, and the static create methods hand construction to Factory.
 */
package com.prilavia.rog.log.test.unit.messages.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.util.ArrayList;
import java.util.Date;

@JsonPropertyOrder({ "xRogType","employeeId","ssn","CreateDate","LastModified","MonthlySalary","AmbiguousField","FirstName","LastName","Address" })
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Json",compatLevel="4.0.0",admVersion="nvx-rumi-adm v4.0 (build 215)",date="12/11/20 4:07 AM",buildInfo="${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.rog.log.test.unit.messages.json.Factory.class,vfid=-1000,ofid=-1000,typeId=5)
@SuppressWarnings("unused")
public final class Employee extends com.prilavia.rog.impl.RogNode implements com.prilavia.rog.log.test.unit.messages.json.IEmployee,com.prilavia.rog.IRogJsonizable {

    /**
     * An empty array of {@link Employee}s.
     */
    public static final Employee[] EMPTY_ARRAY = new Employee[0];

    /**
     * Field id of the <code>EmployeeId</code> object field.
     */
    private static final int _fidEmployeeId = 4;

    /**
     * Field id of the <code>Ssn</code> object field.
     */
    private static final int _fidSsn = 5;

    /**
     * Field id of the <code>CreateDate</code> object field.
     */
    private static final int _fidCreateDate = 6;

    /**
     * Field id of the <code>LastModified</code> object field.
     */
    private static final int _fidLastModified = 7;

    /**
     * Field id of the <code>MonthlySalary</code> object field.
     */
    private static final int _fidMonthlySalary = 8;

    /**
     * Field id of the <code>AmbiguousField</code> object field.
     */
    private static final int _fidAmbiguousField = 9;

    /**
     * Field id of the <code>FirstName</code> object field.
     */
    private static final int _fidFirstName = 10;

    /**
     * Field id of the <code>LastName</code> object field.
     */
    private static final int _fidLastName = 11;

    /**
     * Field id of the <code>Address</code> object field.
     */
    private static final int _fidAddress = 12;
    
    /**
     * Rog indexable object field for <code>EmployeeId</code>.
     */
    private static final com.prilavia.rog.impl.RogField<Employee, Long> _idxEmployeeId = new com.prilavia.rog.impl.RogField<Employee, Long>(_fidEmployeeId,"employeeId",Employee.class,"employeeId",Long.class,null) {
        /**
         * Serial version id
         */
        private static final long serialVersionUID = 1L;

        /*
         * (non-Javadoc)
         * 
         * @see com.prilavia.rog.impl.RogField#setValue(com.prilavia.rog.impl.RogNode, java.lang.Object)
         */
        public final void setValue(Employee node,Long value) {
            // A null from generic field access means absent: it goes to the clear method, which
            // drops the presence bit without checking read-only state or recording a change; any
            // other value is unboxed and passed through the normal setter.
            if(value == null) {
                node.clearEmployeeId();
            } else {
                node.setEmployeeId(value);
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.prilavia.rog.impl.RogField#getValue(com.prilavia.rog.impl.RogNode)
         */
        public final Long getValue(Employee node) {
            // The primitive is boxed on return, so an absent field reads as 0 rather than null;
            // callers that need presence must ask hasEmployeeId.
            return node.getEmployeeId();
        }
    };

    /**
     * Rog indexable object field for <code>Ssn</code>.
     */
    private static final com.prilavia.rog.impl.RogField<Employee, Integer> _idxSsn = new com.prilavia.rog.impl.RogField<Employee, Integer>(_fidSsn,"ssn",Employee.class,"ssn",Integer.class,null) {
        /**
         * Serial version id
         */
        private static final long serialVersionUID = 1L;

        /*
         * (non-Javadoc)
         * 
         * @see com.prilavia.rog.impl.RogField#setValue(com.prilavia.rog.impl.RogNode, java.lang.Object)
         */
        public final void setValue(Employee node,Integer value) {
            if(value == null) {
                node.clearSsn();
            } else {
                node.setSsn(value);
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.prilavia.rog.impl.RogField#getValue(com.prilavia.rog.impl.RogNode)
         */
        public final Integer getValue(Employee node) {
            return node.getSsn();
        }
    };

    /**
     * Rog indexable object field for <code>CreateDate</code>.
     */
    private static final com.prilavia.rog.impl.RogField<Employee, Date> _idxCreateDate = new com.prilavia.rog.impl.RogField<Employee, Date>(_fidCreateDate,"createDate",Employee.class,"createDate",Date.class,null) {
        /**
         * Serial version id
         */
        private static final long serialVersionUID = 1L;

        /*
         * (non-Javadoc)
         * 
         * @see com.prilavia.rog.impl.RogField#setValue(com.prilavia.rog.impl.RogNode, java.lang.Object)
         */
        public final void setValue(Employee node,Date value) {
            // For dates the null branch and setCreateDate(null) end in the same stored state, but
            // only the setter enforces read-only state and records the change.
            if(value == null) {
                node.clearCreateDate();
            } else {
                node.setCreateDate(value);
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.prilavia.rog.impl.RogField#getValue(com.prilavia.rog.impl.RogNode)
         */
        public final Date getValue(Employee node) {
            return node.getCreateDate();
        }
    };

    /**
     * Rog indexable object field for <code>LastModified</code>.
     */
    private static final com.prilavia.rog.impl.RogField<Employee, Date> _idxLastModified = new com.prilavia.rog.impl.RogField<Employee, Date>(_fidLastModified,"lastModified",Employee.class,"lastModified",Date.class,null) {
        /**
         * Serial version id
         */
        private static final long serialVersionUID = 1L;

        /*
         * (non-Javadoc)
         * 
         * @see com.prilavia.rog.impl.RogField#setValue(com.prilavia.rog.impl.RogNode, java.lang.Object)
         */
        public final void setValue(Employee node,Date value) {
            if(value == null) {
                node.clearLastModified();
            } else {
                node.setLastModified(value);
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.prilavia.rog.impl.RogField#getValue(com.prilavia.rog.impl.RogNode)
         */
        public final Date getValue(Employee node) {
            return node.getLastModified();
        }
    };

    /**
     * Rog indexable object field for <code>MonthlySalary</code>.
     */
    private static final com.prilavia.rog.impl.RogField<Employee, Float> _idxMonthlySalary = new com.prilavia.rog.impl.RogField<Employee, Float>(_fidMonthlySalary,"monthlySalary",Employee.class,"monthlySalary",Float.class,null) {
        /**
         * Serial version id
         */
        private static final long serialVersionUID = 1L;

        /*
         * (non-Javadoc)
         * 
         * @see com.prilavia.rog.impl.RogField#setValue(com.prilavia.rog.impl.RogNode, java.lang.Object)
         */
        public final void setValue(Employee node,Float value) {
            // Float values follow the same null-to-clear rule; a non-null value is unboxed before
            // the comparison in setMonthlySalary.
            if(value == null) {
                node.clearMonthlySalary();
            } else {
                node.setMonthlySalary(value);
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.prilavia.rog.impl.RogField#getValue(com.prilavia.rog.impl.RogNode)
         */
        public final Float getValue(Employee node) {
            return node.getMonthlySalary();
        }
    };

    /**
     * Rog indexable object field for <code>AmbiguousField</code>.
     */
    private static final com.prilavia.rog.impl.RogField<Employee, Integer> _idxAmbiguousField = new com.prilavia.rog.impl.RogField<Employee, Integer>(_fidAmbiguousField,"ambiguousField",Employee.class,"ambiguousField",Integer.class,null) {
        /**
         * Serial version id
         */
        private static final long serialVersionUID = 1L;

        /*
         * (non-Javadoc)
         * 
         * @see com.prilavia.rog.impl.RogField#setValue(com.prilavia.rog.impl.RogNode, java.lang.Object)
         */
        public final void setValue(Employee node,Integer value) {
            if(value == null) {
                node.clearAmbiguousField();
            } else {
                node.setAmbiguousField(value);
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.prilavia.rog.impl.RogField#getValue(com.prilavia.rog.impl.RogNode)
         */
        public final Integer getValue(Employee node) {
            return node.getAmbiguousField();
        }
    };

    /**
     * Rog indexable object field for <code>FirstName</code>.
     */
    private static final com.prilavia.rog.impl.RogField<Employee, String> _idxFirstName = new com.prilavia.rog.impl.RogField<Employee, String>(_fidFirstName,"firstName",Employee.class,"firstName",String.class,null) {
        /**
         * Serial version id
         */
        private static final long serialVersionUID = 1L;

        /*
         * (non-Javadoc)
         * 
         * @see com.prilavia.rog.impl.RogField#setValue(com.prilavia.rog.impl.RogNode, java.lang.Object)
         */
        public final void setValue(Employee node,String value) {
            if(value == null) {
                node.clearFirstName();
            } else {
                node.setFirstName(value);
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.prilavia.rog.impl.RogField#getValue(com.prilavia.rog.impl.RogNode)
         */
        public final String getValue(Employee node) {
            return node.getFirstName();
        }
    };

    /**
     * Rog indexable object field for <code>LastName</code>.
     */
    private static final com.prilavia.rog.impl.RogField<Employee, String> _idxLastName = new com.prilavia.rog.impl.RogField<Employee, String>(_fidLastName,"lastName",Employee.class,"lastName",String.class,null) {
        /**
         * Serial version id
         */
        private static final long serialVersionUID = 1L;

        /*
         * (non-Javadoc)
         * 
         * @see com.prilavia.rog.impl.RogField#setValue(com.prilavia.rog.impl.RogNode, java.lang.Object)
         */
        public final void setValue(Employee node,String value) {
            if(value == null) {
                node.clearLastName();
            } else {
                node.setLastName(value);
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.prilavia.rog.impl.RogField#getValue(com.prilavia.rog.impl.RogNode)
         */
        public final String getValue(Employee node) {
            return node.getLastName();
        }
    };

    /**
     * Rog indexable object field for <code>Address</code>.
     */
    private static final com.prilavia.rog.impl.RogField<Employee, Address> _idxAddress = new com.prilavia.rog.impl.RogField<Employee, Address>(_fidAddress,"address",Employee.class,"address",Address.class, null) {
        /**
         * Serial version id
         */
        private static final long serialVersionUID = 1L;

        /*
         * (non-Javadoc)
         * 
         * @see com.prilavia.rog.impl.RogField#setValue(com.prilavia.rog.impl.RogNode,
         * java.lang.Object)
         */
        public final void setValue(Employee node,Address value) {
            // A non-null Address goes through setAddress, which keeps the given object by
            // reference rather than copying it.
            if(value == null) {
                node.clearAddress();
            } else {
                node.setAddress(value);
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.prilavia.rog.impl.RogField#getValue(com.prilavia.rog.impl.RogNode)
         */
        public final Address getValue(Employee node) {
            // Returns the live nested node, so changes made through it show in this employee.
            return node.getAddress();
        }
    };

    /**
     * The list of indexable fields.
     */
    private static final ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields = new ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>>(com.prilavia.rog.impl.RogNode.getFields().size()+9);

    static {
        // Registration order is the order getFields returns; the list's capacity also leaves room
        // for the base node's fields, though only these nine are added here.
        fields.add(_idxEmployeeId);
        fields.add(_idxSsn);
        fields.add(_idxCreateDate);
        fields.add(_idxLastModified);
        fields.add(_idxMonthlySalary);
        fields.add(_idxAmbiguousField);
        fields.add(_idxFirstName);
        fields.add(_idxLastName);
        fields.add(_idxAddress);
    }

    // One long holds the presence bits of all nine fields, from 0x1 for employeeId up to 0x100 for
    // Address, and the array is written to JSON under _xFieldBitmask_. Example: after only
    // setEmployeeId and setFirstName the mask is 0x1 | 0x40 = 0x41.
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];
    // Primitive fields cannot hold null, so whether they are set is known only from _fieldBitmask.
    private long _employeeId;
    private int _ssn;
    private Date _createDate;
    private Date _lastModified;
    private float _monthlySalary;
    private int _ambiguousField;
    private String _firstName;
    private String _lastName;
    private Address _address;
    // Filled from getType in sync just before writing, so the JSON output carries the node type.
    @JsonProperty("xRogType") private short _xRogType;
    
    Employee() throws Exception {
        // Delegates with a null id and null JSON, so no content is read.
        this(null,null);
    }
    
    Employee(com.eaio.uuid.UUID id,String json) throws Exception {
        // The three short arguments repeat the vfid, ofid and typeId values of the factory
        // annotation on this class.
        super((short)-1000,(short)-1000,(short)5,id,true);
        // When JSON is given, the new node is filled through deserializeFromJson, which clears all
        // fields first.
        if(json != null) deserializeFromJson(json);
    }

    // Public construction goes through Factory, since the constructors are package-private.
    public static Employee create() {
        return Factory.createEmployee();
    }

    public static Employee create(com.eaio.uuid.UUID id) {
        return Factory.createEmployee(id);
    }

    public static Employee createFromRawJson(String json) {
        return (Employee)Factory.createEmployeeFromRawJson(json);
    }

    public static Employee createFromJson(String json) {
        return (Employee)Factory.createEmployeeFromJson(json);
    }

    public static Employee createFromSerializedJson(java.nio.ByteBuffer serializedJson) {
        return (Employee)Factory.createEmployeeFromSerializedJson(serializedJson);
    }

    public static Employee createFromSerializedJson(byte[] serializedJson) {
        return (Employee)Factory.createEmployeeFromSerializedJson(serializedJson);
    }


    // Alias of createFromSerializedJson for byte arrays.
    public static Employee createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

    // Resets every field to its default and drops all presence bits; the clear methods neither
    // check read-only state nor record changes. The nested Address is cleared in place before its
    // reference is dropped, so any other holder of that same Address object sees it emptied too.
    public final void clearContent() {
        clearEmployeeId();
        clearSsn();
        clearCreateDate();
        clearLastModified();
        clearMonthlySalary();
        clearAmbiguousField();
        clearFirstName();
        clearLastName();
        if(getAddress() != null) getAddress().clearContent();
        clearAddress();
    }

    // This node is JSON-encoded; both protobuf paths throw UnsupportedOperationException on every
    // call.
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }
    
    public final String serializeToRawJson() {
        try {
            // sync renders the current fields into the base message slot, which getMessage then
            // returns as a String.
            sync();
            return (String)getMessage();
        } finally {
            // Runs even when sync throws, so the rendered string is not kept in the node after the
            // call.
            setMessage(5,null);
        }
    }

    public final String serializeToJson() {
        // Raw and plain JSON are the same format for this node.
        return serializeToRawJson();
    }

    public final Employee deserializeFromProtobuf(com.google.protobuf.Message protobuf) {
        throw new UnsupportedOperationException();
    }
    
    public final Employee deserializeFromRawJson(String json) {
        try {
            // Clearing first means properties missing from the JSON end up absent instead of
            // keeping their old values.
            clearContent();
            // The reader updates this instance in place by calling the annotated setters, so each
            // property read sets its presence bit and is reported through recordFieldUpdate; on a
            // read-only node the first setter throws IllegalStateException, which is wrapped
            // below.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Empties the message slot, as every serialize path also does on exit.
            setMessage(5,null);
            return this;
        } catch(Exception e) {
            // Any failure, checked or unchecked, comes out as a RuntimeException; the node keeps
            // the cleared state plus whatever setters the mapper had already called.
            throw new RuntimeException(e);
        }
    }

    public final Employee deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }

    public final void setAsReadOnly() {
        super.setAsReadOnly();
        // Only an Address present now is marked; a later setAddress on this node is refused by its
        // own read-only check.
        if(getAddress() != null) getAddress().setAsReadOnly();
    }
    // This fixed id differs from the _fid constants; setFieldValue in this class matches only
    // those constants, 4 to 12, before handing other ids to the base class.
    public static final int getEmployeeIdFieldId() {
        return 32737;
    }
    
    @Override
    @JsonProperty("employeeId")
    public final void setEmployeeId(long val) {
        // The read-only check comes before anything else, so a refused write leaves the value and
        // its bit unchanged.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        long old = getEmployeeId();
        // Only a real change is reported, but the bit below is set regardless: setEmployeeId(0) on
        // a fresh node makes hasEmployeeId true without recording an update.
        if(val != old) {
            recordFieldUpdate(_idxEmployeeId, old, val);
        }
        _employeeId = val;
        _fieldBitmask[0] |= 0x1L;
    }
    
    // NON_NULL cannot apply to a primitive return, so employeeId is always written to JSON, as 0
    // when absent.
    @Override
    @JsonProperty("employeeId") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getEmployeeId() {
        return _employeeId;
    }
    
    @Override
    public final void clearEmployeeId() {
        // Resetting to 0 and dropping bit 0x1 lets hasEmployeeId tell an absent value from an
        // explicit 0.
        _employeeId = 0l;
        _fieldBitmask[0] &= ~0x1L;
    }
    
    @Override
    public final boolean hasEmployeeId() {
        return (_fieldBitmask[0] & 0x1L) == 0x1L;
    }
    public static final int getSsnFieldId() {
        return 32736;
    }
    
    @Override
    @JsonProperty("ssn")
    public final void setSsn(int val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        int old = getSsn();
        if(val != old) {
            recordFieldUpdate(_idxSsn, old, val);
        }
        _ssn = val;
        _fieldBitmask[0] |= 0x2L;
    }
    
    @Override
    @JsonProperty("ssn") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getSsn() {
        return _ssn;
    }
    
    @Override
    public final void clearSsn() {
        _ssn = 0;
        _fieldBitmask[0] &= ~0x2L;
    }
    
    @Override
    public final boolean hasSsn() {
        return (_fieldBitmask[0] & 0x2L) == 0x2L;
    }
    public static final int getCreateDateFieldId() {
        return 32732;
    }
    
    @Override
    @JsonProperty("CreateDate")
    public final void setCreateDate(Date val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Date old = getCreateDate();
        // A change is recorded when the new date is null and the old one is not, or when a
        // non-null new date does not equal the old; null to null and equal dates record nothing.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxCreateDate, old, val);
        }
        // The Date is kept by reference, so a caller that later mutates that Date object changes
        // this field without any update being recorded.
        _createDate = val;
        // Unlike the primitive setters, null clears the presence bit here, so setCreateDate(null)
        // ends like clearCreateDate apart from the recorded change.
        if(val != null) {
            _fieldBitmask[0] |= 0x4L;
        } else {
            _fieldBitmask[0] &= ~0x4L;
        }
    }
    
    @Override
    @JsonProperty("CreateDate") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getCreateDate() {
        return _createDate;
    }
    
    @Override
    public final void setCreateDateAsTimestamp(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Negative timestamps mean no date: -1, which getCreateDateAsTimestamp returns when unset,
        // stores null and clears the bit, while 0 stores a Date at the epoch and sets it.
        Date valAsDate = val >= 0 ? new Date(val) : null;
        // The comparison is on millisecond values; for the change record the old value is turned
        // back into a Date, or into null when negative.
        long old = getCreateDateAsTimestamp();
        if (val != old) {
            recordFieldUpdate(_idxCreateDate, old >= 0 ? new Date(old) : null, valAsDate);
        }
        _createDate = valAsDate;
        if(valAsDate != null) {
            _fieldBitmask[0] |= 0x4L;
        } else {
            _fieldBitmask[0] &= ~0x4L;
        }
    }
    
    @Override
    @JsonIgnore
    public final long getCreateDateAsTimestamp() {
        // -1 stands for an unset date, which matches the timestamp setter treating negative input
        // as null.
        return _createDate == null ? -1 : _createDate.getTime();
    }
    
    @Override
    public final void clearCreateDate() {
        _createDate = null;
        _fieldBitmask[0] &= ~0x4L;
    }
    
    @Override
    public final boolean hasCreateDate() {
        return (_fieldBitmask[0] & 0x4L) == 0x4L;
    }
    public static final int getLastModifiedFieldId() {
        return 32731;
    }
    
    @Override
    @JsonProperty("LastModified")
    public final void setLastModified(Date val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Date old = getLastModified();
        // Same change test as setCreateDate, using Date.equals for non-null values.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxLastModified, old, val);
        }
        _lastModified = val;
        if(val != null) {
            _fieldBitmask[0] |= 0x8L;
        } else {
            _fieldBitmask[0] &= ~0x8L;
        }
    }
    
    @Override
    @JsonProperty("LastModified") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getLastModified() {
        return _lastModified;
    }
    
    @Override
    public final void setLastModifiedAsTimestamp(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Date valAsDate = val >= 0 ? new Date(val) : null;
        long old = getLastModifiedAsTimestamp();
        if (val != old) {
            recordFieldUpdate(_idxLastModified, old >= 0 ? new Date(old) : null, valAsDate);
        }
        _lastModified = valAsDate;
        if(valAsDate != null) {
            _fieldBitmask[0] |= 0x8L;
        } else {
            _fieldBitmask[0] &= ~0x8L;
        }
    }
    
    @Override
    @JsonIgnore
    public final long getLastModifiedAsTimestamp() {
        return _lastModified == null ? -1 : _lastModified.getTime();
    }
    
    @Override
    public final void clearLastModified() {
        _lastModified = null;
        _fieldBitmask[0] &= ~0x8L;
    }
    
    @Override
    public final boolean hasLastModified() {
        return (_fieldBitmask[0] & 0x8L) == 0x8L;
    }
    public static final int getMonthlySalaryFieldId() {
        return 32730;
    }
    
    @Override
    @JsonProperty("MonthlySalary")
    public final void setMonthlySalary(float val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        float old = getMonthlySalary();
        // The != comparison means a NaN salary always counts as changed, since NaN never equals
        // itself.
        if(val != old) {
            recordFieldUpdate(_idxMonthlySalary, old, val);
        }
        _monthlySalary = val;
        _fieldBitmask[0] |= 0x10L;
    }
    
    @Override
    @JsonProperty("MonthlySalary") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getMonthlySalary() {
        return _monthlySalary;
    }
    
    @Override
    public final void clearMonthlySalary() {
        _monthlySalary = 0.0f;
        _fieldBitmask[0] &= ~0x10L;
    }
    
    @Override
    public final boolean hasMonthlySalary() {
        return (_fieldBitmask[0] & 0x10L) == 0x10L;
    }
    public static final int getAmbiguousFieldFieldId() {
        return 32729;
    }
    
    @Override
    @JsonProperty("AmbiguousField")
    public final void setAmbiguousField(int val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        int old = getAmbiguousField();
        if(val != old) {
            recordFieldUpdate(_idxAmbiguousField, old, val);
        }
        _ambiguousField = val;
        _fieldBitmask[0] |= 0x20L;
    }
    
    @Override
    @JsonProperty("AmbiguousField") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getAmbiguousField() {
        return _ambiguousField;
    }
    
    @Override
    public final void clearAmbiguousField() {
        _ambiguousField = 0;
        _fieldBitmask[0] &= ~0x20L;
    }
    
    @Override
    public final boolean hasAmbiguousField() {
        return (_fieldBitmask[0] & 0x20L) == 0x20L;
    }
    public static final int getFirstNameFieldId() {
        return 32735;
    }
    
    @Override
    @JsonProperty("FirstName")
    public final void setFirstName(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String old = getFirstName();
        // String equality, not identity, decides whether a change is recorded.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxFirstName, old, val);
        }
        _firstName = val;
        if(val != null) {
            _fieldBitmask[0] |= 0x40L;
        } else {
            _fieldBitmask[0] &= ~0x40L;
        }
    }
    
    @Override
    @JsonProperty("FirstName") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getFirstName() {
        return _firstName;
    }
    
    @Override
    @JsonIgnore
    public final void lendFirstName(com.prilavia.lang.XString val) {
        // A null XString, an uninitialized one and one holding null all clear the name through
        // setFirstName(null), which records the removal if a name was present.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setFirstName((String)null);
        } else {
            // Only immutable XStrings are accepted; a mutable one is refused with
            // IllegalArgumentException before anything is stored.
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            // Only the extracted String is kept, not the XString itself.
            setFirstName(val.getValue());
        }
    }
    
    @Override
    @JsonIgnore
    public final void setFirstNameFrom(long val) {
        // Stores the decimal text of the number, so 42 becomes "42" and the name is marked
        // present.
        setFirstName(String.valueOf(val));
    }
    
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getFirstNameTo(final com.prilavia.lang.XString.Factory<T> factory) {
        // Returns null without calling the factory when no name is stored.
        String val = getFirstName();
        if(val != null) {
            return (T)factory.create(val, false);
        }
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setFirstNameFrom(com.prilavia.lang.XString val) {
        // A null XString clears the name, as the setter does for null.
        setFirstName(val != null ? val.getValue() : null);
    }
    
    @Override
    @JsonIgnore
    public final void getFirstNameTo(com.prilavia.lang.XString val) {
        // Writes into the caller's XString, including null when unset; a null argument throws
        // NullPointerException.
        val.setValue(getFirstName());
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getFirstNameUnsafe() {
        // Wraps the current name in a new XString on each call.
        return com.prilavia.lang.XString.create(getFirstName());
    }
    
    @Override
    public final void clearFirstName() {
        _firstName = null;
        _fieldBitmask[0] &= ~0x40L;
    }
    
    @Override
    public final boolean hasFirstName() {
        return (_fieldBitmask[0] & 0x40L) == 0x40L;
    }
    public static final int getLastNameFieldId() {
        return 32734;
    }
    
    @Override
    @JsonProperty("LastName")
    public final void setLastName(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String old = getLastName();
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxLastName, old, val);
        }
        _lastName = val;
        if(val != null) {
            _fieldBitmask[0] |= 0x80L;
        } else {
            _fieldBitmask[0] &= ~0x80L;
        }
    }
    
    @Override
    @JsonProperty("LastName") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getLastName() {
        return _lastName;
    }
    
    @Override
    @JsonIgnore
    public final void lendLastName(com.prilavia.lang.XString val) {
        // Same rules as lendFirstName, applied to the last name.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setLastName((String)null);
        } else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setLastName(val.getValue());
        }
    }
    
    @Override
    @JsonIgnore
    public final void setLastNameFrom(long val) {
        setLastName(String.valueOf(val));
    }
    
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getLastNameTo(final com.prilavia.lang.XString.Factory<T> factory) {
        String val = getLastName();
        if(val != null) {
            return (T)factory.create(val, false);
        }
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setLastNameFrom(com.prilavia.lang.XString val) {
        setLastName(val != null ? val.getValue() : null);
    }
    
    @Override
    @JsonIgnore
    public final void getLastNameTo(com.prilavia.lang.XString val) {
        val.setValue(getLastName());
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getLastNameUnsafe() {
        return com.prilavia.lang.XString.create(getLastName());
    }
    
    @Override
    public final void clearLastName() {
        _lastName = null;
        _fieldBitmask[0] &= ~0x80L;
    }
    
    @Override
    public final boolean hasLastName() {
        return (_fieldBitmask[0] & 0x80L) == 0x80L;
    }
    public static final int getAddressFieldId() {
        return 32733;
    }
    
    @Override
    @JsonProperty("Address")
    public final void setAddress(Address val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Address old = getAddress();
        // Change is judged by reference identity: passing the same Address object again records
        // nothing and leaves _address as is, while an equal but distinct object counts as a
        // change.
        if(val != old) {
            recordFieldUpdate(_idxAddress, old, val);
            _address = val;
        }
        // The bit follows the argument even when no change was recorded, so setAddress(null) on a
        // node with no address still leaves the bit cleared.
        if(val != null) {
            _fieldBitmask[0] |= 0x100L;
        } else {
            _fieldBitmask[0] &= ~0x100L;
        }
    }
    
    @Override
    public final void lendAddress(Address val) {
        // Lending stores the given reference through setAddress, with the same read-only check and
        // change record.
        setAddress(val);
    }
    
    @Override
    @JsonProperty("Address") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Address getAddress() {
        return _address;
    }
    
    @Override
    @JsonIgnore
    public final void getAddressTo(Address to) {
        // Copies into the caller's object rather than sharing it; with no address set the target
        // is cleared instead, so it does not keep its earlier content.
        if(hasAddress()) {
            getAddress().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    
    @Override
    public final Address takeAddress() {
        // Returns the current reference but leaves it stored and its presence bit set.
        Address tmp = getAddress();
        return tmp;
    }
    
    @Override
    public final void clearAddress() {
        _address = null;
        _fieldBitmask[0] &= ~0x100L;
    }
    
    @Override
    public final boolean hasAddress() {
        return (_fieldBitmask[0] & 0x100L) == 0x100L;
    }

    // Renders through sync and encodes the JSON as UTF-8; the UnsupportedEncodingException that
    // getBytes(String) declares is an IOException, hence this catch.
    public final byte[] serializeToByteArray() {
        try {
            sync();
            return ((String)getMessage()).getBytes("UTF-8");
        } catch(java.io.IOException ex) {
            throw new RuntimeException(ex);
        } finally {
            setMessage(5,null);
        }
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        try {
            // wrap shares the fresh array without copying, so the buffer starts at position 0 with
            // its limit at the array length.
            return java.nio.ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(5,null);
        }
    }

    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        try {
            sync();
            // The new packet's body is cast to a text body and the rendered JSON is set as its
            // text.
            com.prilavia.pkt.PktPacket pkt = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            ((com.prilavia.pkt.types.PktBodyText)pkt.getBody()).setText((String)getMessage());
            return pkt;
        } finally {
            setMessage(5,null);
        }
    }

    public final Employee deserializeFromByteArray(byte[] buf) {
        try {
            // A null array fails here, before clearContent, leaving the node as it was.
            String json = com.google.protobuf.ByteString.copyFrom(buf).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(5,null);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final Employee deserializeFromByteBuffer(java.nio.ByteBuffer buf) {
        // mark here and reset in finally restore the buffer's position after copyFrom consumes the
        // remaining bytes, whether or not parsing succeeds.
        buf.mark();
        try {
            // Only the bytes between the buffer's position and limit are read.
            String json = com.google.protobuf.ByteString.copyFrom(buf, buf.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(5,null);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            buf.reset();
        }
    }

    public final Employee deserializeFromPacket(com.prilavia.pkt.PktPacket pkt) {
        try {
            // A packet whose body is not a text body fails with ClassCastException, which is
            // wrapped below.
            String json = (String)((com.prilavia.pkt.types.PktBodyText)(com.prilavia.pkt.types.PktBodyText)pkt.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(5,null);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final void sync() {
        // Set before writing so the serialized JSON includes the node type under xRogType.
        this._xRogType = getType();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // Uses the shared Factory.mapper, unlike toJsonString, which builds and configures its
            // own mapper on each call.
            Factory.mapper.writeValue(baos,this);
            setMessage(5,new String(baos.toByteArray(),"utf-8"));
        } catch (Exception e) {
            // Runtime exceptions pass through as they are; checked ones are wrapped.
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    // Reports JSON as the storage encoding, matching the encoding named in the class annotation.
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Json;
    }

    // The packet form is the default for serialize and deserialize.
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    public final Employee deserialize(com.prilavia.pkt.PktPacket input) {
        return deserializeFromPacket(input);
    }

    // Generic write by field id: the first matching _fid constant assigns the backing field
    // directly, without the read-only check, change record or presence bit that the typed setters
    // apply, and unmatched ids go to the base class. A null val for a primitive field fails on
    // unboxing with NullPointerException, and a value of the wrong type fails with
    // ClassCastException.
    public final com.prilavia.ods.IStoreObject setFieldValue(int fid,Object val) {
        boolean retval = false;
        if(!retval && fid == _fidEmployeeId) {
            _employeeId = (Long)val;
            retval = true;
        }
        if(!retval && fid == _fidSsn) {
            _ssn = (Integer)val;
            retval = true;
        }
        if(!retval && fid == _fidCreateDate) {
            _createDate = (Date)val;
            retval = true;
        }
        if(!retval && fid == _fidLastModified) {
            _lastModified = (Date)val;
            retval = true;
        }
        if(!retval && fid == _fidMonthlySalary) {
            _monthlySalary = (Float)val;
            retval = true;
        }
        if(!retval && fid == _fidAmbiguousField) {
            _ambiguousField = (Integer)val;
            retval = true;
        }
        if(!retval && fid == _fidFirstName) {
            _firstName = (String)val;
            retval = true;
        }
        if(!retval && fid == _fidLastName) {
            _lastName = (String)val;
            retval = true;
        }
        if(!retval && fid == _fidAddress) {
            _address = (Address)val;
            retval = true;
        }
        // retval is still false only when no field of this class matched the id.
        if(!retval) {
            super.setFieldValue(fid,val);
        }
        return this;
    }

    public final String toJsonString(boolean includeMetadata,String metadataObjectName,String payloadObjectName) {
        // With auto-detection turned off below, this mapper writes only members carrying Jackson
        // annotations, such as the @JsonProperty getters and the bitmask and type fields.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation comes from the nv.indent.json setting and defaults to false.
        boolean isIndented = com.prilavia.config.Config.getValue("nv.indent.json", false);
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, isIndented)
        ;
        // Dates are written with this pattern in GMT, so the output does not depend on the host's
        // time zone.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata the payload is wrapped as {"metadata":M, "data": P} when not indented,
            // using the given object names or these defaults when null; with indentation the
            // spaces after the comma and colon become newlines and a newline comes before the
            // closing brace.
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(isIndented ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(isIndented ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload is written into the same buffer after any prefix, so the result is one
            // UTF-8 string.
            mapper.writeValue(baos,this);
            if(includeMetadata) {
                baos.write((isIndented ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(),"utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString() {
        // Plain JSON of the fields only, with no metadata wrapper.
        return toJsonString(false,null,null);
    }

    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Fields are visited in the same order and under the same names as the JSON properties.
        visitField(visitor,"employeeId",getEmployeeId());
        visitField(visitor,"ssn",getSsn());
        visitField(visitor,"CreateDate",getCreateDate());
        visitField(visitor,"LastModified",getLastModified());
        visitField(visitor,"MonthlySalary",getMonthlySalary());
        visitField(visitor,"AmbiguousField",getAmbiguousField());
        visitField(visitor,"FirstName",getFirstName());
        visitField(visitor,"LastName",getLastName());
        visitField(visitor,"Address",getAddress());
    }

    /**
     * Gets the list of indexable fields for this node type.
     * 
     * @return The list of indexable fields for this node type.
     */
    @SuppressWarnings({"rawtypes", "unchecked" })
    public final static java.util.List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields() {
        // The raw cast returns the static list itself, so a caller that adds to it changes the
        // table seen by every Employee.
        return (java.util.List)fields;
    }

    public String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder sb = new StringBuilder();
        // The base node's description comes first, then only the fields whose presence bit is set,
        // inside braces.
        sb.append(super.toString());
        sb.append(" {");
        // c counts fields written so far, and only the first gets no leading comma; for example,
        // with only employeeId 7 and ssn 3 present the tail is " {EmployeeId=7,Ssn=3}".
        int c = 0;
        if(hasEmployeeId()) {
            sb.append(0 == c++ ? "" : ",").append("EmployeeId=").append(getEmployeeId());
        }
        if(hasSsn()) {
            sb.append(0 == c++ ? "" : ",").append("Ssn=").append(getSsn());
        }
        if(hasCreateDate()) {
            // The null check covers a date whose bit is set while its value is null, a state
            // setFieldValue can leave; dates use the same GMT pattern as toJsonString.
            sb.append(0 == c++ ? "" : ",").append("CreateDate=").append(getCreateDate() == null ? "null" : dateFormat.format(getCreateDate()));
        }
        if(hasLastModified()) {
            sb.append(0 == c++ ? "" : ",").append("LastModified=").append(getLastModified() == null ? "null" : dateFormat.format(getLastModified()));
        }
        if(hasMonthlySalary()) {
            sb.append(0 == c++ ? "" : ",").append("MonthlySalary=").append(getMonthlySalary());
        }
        if(hasAmbiguousField()) {
            sb.append(0 == c++ ? "" : ",").append("AmbiguousField=").append(getAmbiguousField());
        }
        if(hasFirstName()) {
            sb.append(0 == c++ ? "" : ",").append("FirstName=").append(getFirstName());
        }
        if(hasLastName()) {
            sb.append(0 == c++ ? "" : ",").append("LastName=").append(getLastName());
        }
        if(hasAddress()) {
            // Address is rendered through its own toString, so its fields appear inline; a null
            // reference with the bit still set prints "null".
            sb.append(0 == c++ ? "" : ",").append("Address=").append(getAddress());
        }
        sb.append("}");
        return sb.toString();
    }
}
