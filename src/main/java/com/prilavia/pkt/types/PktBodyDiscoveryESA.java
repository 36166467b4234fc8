package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

/**
 * Represents a pkt body with type Pkt.TYPE_DISCOVERY_ESA.
 */
public final class PktBodyDiscoveryESA extends PktBodyVariable
{
    /**
     * Layout is two shorts (age, then max age) followed by six strings, each a short length prefix
     * and its bytes, in the order owner, type, name, host, inst, desc. Every position after the
     * owner depends on the lengths of the strings before it, so offsets are recomputed whenever
     * one of them changes.
     */
    private int ENTITYAGE_POS;  // Short
    private int ENTITYMAXAGE_POS; // Short
    private int ENTITYOWNERLEN_POS; // Short
    private int ENTITYOWNER_POS;
    private int ENTITYTYPELEN_POS; // Short
    private int ENTITYTYPE_POS;
    private int ENTITYNAMELEN_POS; // Short
    private int ENTITYNAME_POS;
    private int ENTITYHOSTLEN_POS; // Short
    private int ENTITYHOST_POS;
    private int ENTITYINSTLEN_POS; // Short
    private int ENTITYINST_POS;
    private int ENTITYDESCLEN_POS; // Short
    private int ENTITYDESC_POS;
    /**
     * The six strings are final and reused for the life of the body; init clears them in place
     * rather than replacing them.
     */
    private final com.prilavia.lang.XString entityOwner = com.prilavia.lang.XString.create(16, true, true);
    private final com.prilavia.lang.XString entityType = com.prilavia.lang.XString.create(16, true, true);
    private final com.prilavia.lang.XString entityName = com.prilavia.lang.XString.create(16, true, true);
    private final com.prilavia.lang.XString entityHost = com.prilavia.lang.XString.create(16, true, true);
    private final com.prilavia.lang.XString entityInst = com.prilavia.lang.XString.create(16, true, true);
    private final com.prilavia.lang.XString entityDesc = com.prilavia.lang.XString.create(16, true, true);
    /**
     * Set by postDeserialize and cleared by init. Every setter checks it first and throws
     * IllegalStateException while it is set.
     */
    private boolean readOnly;
    
    private PktBodyDiscoveryESA(
        Properties props, 
        boolean isDirect
    ) {             
        // Hands the fixed type 357 and the direct flag to the variable-length base class.
        super(357, isDirect);                
    }

    /**
     * Shortcut method to create a not-readonly instance of the body. 
     * 
     * @param props Properties to configure the body instance with.     
     */
    public static PktBody create(Properties props)
    {
        // Always builds a non-direct body that can be written.
        return new PktBodyDiscoveryESA(props, false);
    }
    
    /**
     * Shortcut method to create a not-readonly instance of the body with no properties. 
     */
    public static PktBody create()
    {
        // Same as create(Properties) with null properties.
        return create(null);
    }
    
    /**
     * Recomputes every position from the current string contents. With 2-byte shorts: age at 0,
     * max age at 2, owner length at 4, owner bytes at 6. A 5-byte owner puts the type length at 11
     * and the type bytes at 13.
     */
    private final void updateFieldOffsets()
    {
        ENTITYAGE_POS = 0;
        ENTITYMAXAGE_POS = ENTITYAGE_POS + com.prilavia.pkt.Pkt.SIZEOF_SHORT;
        ENTITYOWNERLEN_POS = ENTITYMAXAGE_POS + com.prilavia.pkt.Pkt.SIZEOF_SHORT;
        ENTITYOWNER_POS = ENTITYOWNERLEN_POS + com.prilavia.pkt.Pkt.SIZEOF_SHORT;
        // The null checks cover a call made before this class's field initializers have run, such
        // as one from a superclass constructor. In that case every string is laid out as empty. A
        // negative serialized length also counts as zero.
        ENTITYTYPELEN_POS = ENTITYOWNER_POS + java.lang.Math.max(0, null == entityOwner ? 0 : entityOwner.getSerializedLength()); 
        ENTITYTYPE_POS = ENTITYTYPELEN_POS + com.prilavia.pkt.Pkt.SIZEOF_SHORT;
        ENTITYNAMELEN_POS = ENTITYTYPE_POS + java.lang.Math.max(0, null == entityType ? 0 : entityType.getSerializedLength());
        ENTITYNAME_POS = ENTITYNAMELEN_POS + com.prilavia.pkt.Pkt.SIZEOF_SHORT;
        ENTITYHOSTLEN_POS = ENTITYNAME_POS + java.lang.Math.max(0, null == entityName ? 0 : entityName.getSerializedLength());
        ENTITYHOST_POS = ENTITYHOSTLEN_POS + com.prilavia.pkt.Pkt.SIZEOF_SHORT;
        ENTITYINSTLEN_POS = ENTITYHOST_POS + java.lang.Math.max(0, null == entityHost ? 0 : entityHost.getSerializedLength());
        ENTITYINST_POS = ENTITYINSTLEN_POS + com.prilavia.pkt.Pkt.SIZEOF_SHORT;
        ENTITYDESCLEN_POS = ENTITYINST_POS + java.lang.Math.max(0, null == entityInst ? 0 : entityInst.getSerializedLength());
        ENTITYDESC_POS = ENTITYDESCLEN_POS + com.prilavia.pkt.Pkt.SIZEOF_SHORT;  
    }
    
    /**
     * Returns the body to the writable, all-unset state: strings are cleared, offsets collapse to
     * the all-empty layout, and readOnly is dropped.
     */
    private final void init()
    {        
        // The strings are null only before the field initializers have run. Checking the owner
        // stands for all six because they are initialized in one sequence.
        if (null != entityOwner) {
            entityOwner.clear();
            entityType.clear();
            entityName.clear();
            entityHost.clear();
            entityInst.clear();
            entityDesc.clear();
        }
        updateFieldOffsets();
        readOnly = false;
    }
    
    /**
     * Decodes the owner unless it is already set. A prefix of 0 means unset, so the string is
     * cleared. A negative prefix means set but empty. A positive prefix is the byte count read
     * from ENTITYOWNER_POS. ENTITYOWNERLEN_POS must already be current.
     */
    private final void initEntityOwnerFromBuffer()
    {
        if (!entityOwner.isInitialized()) {
            short entityOwnerLen = buffer.getShort(ENTITYOWNERLEN_POS);
            if (entityOwnerLen == 0) {
                this.entityOwner.clear();
            } else if (entityOwnerLen < 0) {
                this.entityOwner.setValue("");
            } else {            
                this.entityOwner.setValue(buffer, ENTITYOWNER_POS, entityOwnerLen);
            }
        }
    }
    
    /**
     * Same decoding as the owner. ENTITYTYPELEN_POS is valid only after offsets were recomputed
     * with the decoded owner.
     */
    private final void initEntityTypeFromBuffer()
    {
        if (!entityType.isInitialized()) {
            short entityTypeLen = buffer.getShort(ENTITYTYPELEN_POS);
            if (entityTypeLen == 0) {
                this.entityType.clear();
            } else if (entityTypeLen < 0) {
                this.entityType.setValue("");
            } else {            
                this.entityType.setValue(buffer, ENTITYTYPE_POS, entityTypeLen);
            }
        }
    }
    
    /**
     * Same decoding as the owner. Offsets must already include the decoded owner and type.
     */
    private final void initEntityNameFromBuffer()
    {
        if (!entityName.isInitialized()) {
            short entityNameLen = buffer.getShort(ENTITYNAMELEN_POS);
            if (entityNameLen == 0) {
                this.entityName.clear();
            } else if (entityNameLen < 0) {
                this.entityName.setValue("");
            } else {            
                this.entityName.setValue(buffer, ENTITYNAME_POS, entityNameLen);
            }
        }
    }
    
    /**
     * Same decoding as the owner. Offsets must already include every string before the host.
     */
    private final void initEntityHostFromBuffer()
    {
        if (!entityHost.isInitialized()) {
            short entityHostLen = buffer.getShort(ENTITYHOSTLEN_POS);
            if (entityHostLen == 0) {
                this.entityHost.clear();
            } else if (entityHostLen < 0) {
                this.entityHost.setValue("");
            } else {            
                this.entityHost.setValue(buffer, ENTITYHOST_POS, entityHostLen);
            }
        }
    }
    
    /**
     * Same decoding as the owner. Offsets must already include every string up to the host.
     */
    private final void initEntityInstFromBuffer()
    {
        if (!entityInst.isInitialized()) {
            short entityInstLen = buffer.getShort(ENTITYINSTLEN_POS);
            if (entityInstLen == 0) {
                this.entityInst.clear();
            } else if (entityInstLen < 0) {
                this.entityInst.setValue("");
            } else {            
                this.entityInst.setValue(buffer, ENTITYINST_POS, entityInstLen);
            }
        }
    }
    
    /**
     * Same decoding as the owner. The description is last, so nothing after it depends on its
     * length.
     */
    private final void initEntityDescFromBuffer()
    {
        if (!entityDesc.isInitialized()) {
            short entityDescLen = buffer.getShort(ENTITYDESCLEN_POS);
            if (entityDescLen == 0) {
                this.entityDesc.clear();
            } else if (entityDescLen < 0) {
                this.entityDesc.setValue("");
            } else {            
                this.entityDesc.setValue(buffer, ENTITYDESC_POS, entityDescLen);
            }
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final void initialize()
    {
        // Clears strings and offsets and makes the body writable, without calling the base reset.
        init();
    }
   
    /**
     * {@inheritDoc}
     */
    @Override
    protected final boolean isResettable()
    {
        return true;
    }
   
    /**
     * {@inheritDoc}
     */
    @Override
    protected final void doReset()
    {
        // Resets the base first, then clears the strings and offsets and makes the body writable
        // again.
        super.doReset();
        init();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final int doGetSerializedLength()
    {                     
        // A fixed prefix plus, for each of the six strings, one length short and its bytes, with
        // negative lengths counted as zero. With every string unset, this is SIZEOF_INT plus six
        // SIZEOF_SHORT.
        return (com.prilavia.pkt.Pkt.SIZEOF_INT + (com.prilavia.pkt.Pkt.SIZEOF_SHORT + java.lang.Math.max(0, entityOwner.getSerializedLength()) + (com.prilavia.pkt.Pkt.SIZEOF_SHORT + java.lang.Math.max(0, entityType.getSerializedLength()) + (com.prilavia.pkt.Pkt.SIZEOF_SHORT + java.lang.Math.max(0, entityName.getSerializedLength()) + (com.prilavia.pkt.Pkt.SIZEOF_SHORT + java.lang.Math.max(0, entityHost.getSerializedLength()) + (com.prilavia.pkt.Pkt.SIZEOF_SHORT + java.lang.Math.max(0, entityInst.getSerializedLength()) + (com.prilavia.pkt.Pkt.SIZEOF_SHORT + java.lang.Math.max(0, entityDesc.getSerializedLength()))))))));
    }
    
    // An initialized but empty string is encoded as -1 to tell it apart from an unset one (0)
    private final static short encodedLengthSize(final com.prilavia.lang.XString string)
    {
        if (string.isInitialized() && 0 == string.length()) {
            return -1;
        } else {
            // The serialized length must fit in a short. The cast keeps only the low 16 bits, so
            // anything above Short.MAX_VALUE wraps.
            return (short)string.getSerializedLength();
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final void postDeserialize(int len)
    {
        // Strings must be decoded in wire order, because each decoded length fixes where the next
        // string starts. That is why offsets are recomputed after every step. The owner needs no
        // recompute beforehand because its position never moves.
        initEntityOwnerFromBuffer();
        updateFieldOffsets();
        initEntityTypeFromBuffer();
        updateFieldOffsets();
        initEntityNameFromBuffer();
        updateFieldOffsets();
        initEntityHostFromBuffer();
        updateFieldOffsets();
        initEntityInstFromBuffer();
        updateFieldOffsets();
        initEntityDescFromBuffer();   
       // Received bodies are read-only from here on. Only initialize or a reset makes them
       // writable again.
       readOnly = true;
    }
    
    /**
     * Sets the entityAge with the specified value. 
     * 
     * @param entityAge 
     *               The <code>short</code> value to set.
     */
    public final void setEntityAge(short entityAge)
    {
        // Age and max age sit at fixed offsets, so setting them never moves any string.
        if (readOnly) {
            throw new java.lang.IllegalStateException("body is ready only");
        }
        this.buffer.putShort(ENTITYAGE_POS, entityAge);
    }
    
    /**
     * Returns the entityAge. 
     * 
     * @return the <code>short</code> value.
     */
    public final short getEntityAge()
    {
        return buffer.getShort(ENTITYAGE_POS);
    }
    
    /**
     * Sets the entityMaxAge with the specified value. 
     * 
     * @param entityMaxAge 
     *               The <code>short</code> value to set.
     */
    public final void setEntityMaxAge(short entityMaxAge)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("body is ready only");
        }
        this.buffer.putShort(ENTITYMAXAGE_POS, entityMaxAge);            
    }
    
    /**
     * Returns the entityMaxAge. 
     * 
     * @return the <code>short</code> value.
     */
    public final short getEntityMaxAge()
    {
        return buffer.getShort(ENTITYMAXAGE_POS);
    }
   
    /**
     * Sets the entityOwner with the specified value. 
     * 
     * <p>Note that this VARSTR field is resettable.
     * Use {@link #getEntityOwner()} to obtain a
     * handle to the field.</p>
     * 
     * @param entityOwner 
     *                The <code>String</code> value. Can be <code>null</code>.
     */                            
    public final void setEntityOwner(String entityOwner)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("body is ready only");
        }
        // Null leaves the field unset, which is encoded as 0. An empty string is set but empty,
        // which is encoded as -1.
        if (null == entityOwner) {
            this.entityOwner.clear();
        } else {
            try {
                this.entityOwner.setValue(entityOwner);
            } catch (Exception e) {
                // Failures from setValue reach callers as unchecked RuntimeException.
                throw new java.lang.RuntimeException(e);
            }
        }        
        onEntityOwnerUpdated();
    }

    /**
     * Sets the entityOwner with the specified <code>com.prilavia.lang.XString</code> value. 
     * 
     * <p>Note that this VARSTR field is resettable.
     * Use {@link #getEntityOwner()} to obtain a
     * handle to the field.</p>
     * 
     * @param entityOwner 
     *               The <code>com.prilavia.lang.XString</code> value. Can be <code>null</code>.
     */                              
    public final void setEntityOwner(com.prilavia.lang.XString entityOwner)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("body is ready only");
        }
        // An uninitialized source is treated like null, so the field stays unset rather than
        // becoming set but empty.
        if (null == entityOwner || !entityOwner.isInitialized()) {
            this.entityOwner.clear();
        } else {
            try {
                this.entityOwner.copyFrom(entityOwner);
            } catch (Exception e) {
                throw new java.lang.RuntimeException(e);
            }
        }        
        onEntityOwnerUpdated();
    }
    
    /**
     * The owner precedes every other string, so any change here can shift all five later strings.
     * Offsets are recomputed before any write, then every later prefix and its bytes are rewritten
     * at the new positions.
     */
    private final void onEntityOwnerUpdated()
    {
        updateFieldOffsets();
        this.buffer.putShort(ENTITYOWNERLEN_POS, encodedLengthSize(entityOwner));
        // Unset and empty strings write no bytes. Only the length prefix tells them apart.
        if (entityOwner.getSerializedLength() > 0) {
            this.entityOwner.copyInto(this.buffer, ENTITYOWNER_POS);
        }                
        this.buffer.putShort(ENTITYTYPELEN_POS, encodedLengthSize(entityType));
        if (entityType.length() > 0) {
            this.entityType.copyInto(this.buffer, ENTITYTYPE_POS);
        }                
        this.buffer.putShort(ENTITYNAMELEN_POS, encodedLengthSize(entityName));
        if (entityName.length() > 0) {
            this.entityName.copyInto(this.buffer, ENTITYNAME_POS);
        }                
        this.buffer.putShort(ENTITYHOSTLEN_POS, encodedLengthSize(entityHost));
        if (entityHost.length() > 0) {
            this.entityHost.copyInto(this.buffer, ENTITYHOST_POS);
        }                
        this.buffer.putShort(ENTITYINSTLEN_POS, encodedLengthSize(entityInst));
        if (entityInst.length() > 0) {
            this.entityInst.copyInto(this.buffer, ENTITYINST_POS);
        }                
        this.buffer.putShort(ENTITYDESCLEN_POS, encodedLengthSize(entityDesc));
        if (entityDesc.length() > 0) {
            this.entityDesc.copyInto(this.buffer, ENTITYDESC_POS);
        }                        
    }
   
    /**
     * Returns the entityOwner.
     * 
     * <p>Note that you must never allow the {@link com.prilavia.lang.XString} instance 
     * to escape ownership of the body.</p>
     * 
     * @return the <code>com.prilavia.lang.XString</code> value.
     */                               
    public final com.prilavia.lang.XString getEntityOwner()
    {        
        return entityOwner;
    }
    
    /**
     * Sets the entityType with the specified value. 
     * 
     * <p>Note that this VARSTR field is resettable.
     * Use {@link #getEntityType()} to obtain a
     * handle to the field.</p>
     * 
     * @param entityType 
     *                The <code>String</code> value. Can be <code>null</code>.
     */                            
    public final void setEntityType(String entityType)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("body is ready only");
        }
        if (null == entityType) {
            this.entityType.clear();
        } else {
            try {
                this.entityType.setValue(entityType);
            } catch (Exception e) {
                throw new java.lang.RuntimeException(e);
            }
        }        
        onEntityTypeUpdated();
    }
    
    /**
     * Sets the entityType with the specified <code>com.prilavia.lang.XString</code> value. 
     * 
     * <p>Note that this VARSTR field is resettable.
     * Use {@link #getEntityType()} to obtain a
     * handle to the field.</p>
     * 
     * @param entityType 
     *               The <code>com.prilavia.lang.XString</code> value. Can be <code>null</code>.
     */                              
    public final void setEntityType(com.prilavia.lang.XString entityType)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("body is ready only");
        }
        // An uninitialized source clears the field, the same as null.
        if (null == entityType || !entityType.isInitialized()) {
            this.entityType.clear();
        } else {
            try {
                this.entityType.copyFrom(entityType);
            } catch (Exception e) {
                throw new java.lang.RuntimeException(e);
            }
        }        
        onEntityTypeUpdated();
    }
    
    /**
     * Type precedes name, host, inst and desc, so those are rewritten after the offsets are
     * recomputed. The owner's position is unaffected.
     */
    private final void onEntityTypeUpdated()
    {
        updateFieldOffsets();
        this.buffer.putShort(ENTITYTYPELEN_POS, encodedLengthSize(entityType));
        if (entityType.length() > 0) {
            this.entityType.copyInto(this.buffer, ENTITYTYPE_POS);
        }                
        this.buffer.putShort(ENTITYNAMELEN_POS, encodedLengthSize(entityName));
        if (entityName.length() > 0) {
            this.entityName.copyInto(this.buffer, ENTITYNAME_POS);
        }                
        this.buffer.putShort(ENTITYHOSTLEN_POS, encodedLengthSize(entityHost));
        if (entityHost.length() > 0) {
            this.entityHost.copyInto(this.buffer, ENTITYHOST_POS);
        }                
        this.buffer.putShort(ENTITYINSTLEN_POS, encodedLengthSize(entityInst));
        if (entityInst.length() > 0) {
            this.entityInst.copyInto(this.buffer, ENTITYINST_POS);
        }                
        this.buffer.putShort(ENTITYDESCLEN_POS, encodedLengthSize(entityDesc));
        if (entityDesc.length() > 0) {
            this.entityDesc.copyInto(this.buffer, ENTITYDESC_POS);
        }                        
    }
   
    /**
     * Returns the entityType.
     * 
     * <p>Note that you must never allow the {@link com.prilavia.lang.XString} instance 
     * to escape ownership of the body.</p>
     * 
     * @return the <code>com.prilavia.lang.XString</code> value.
     */                               
    public final com.prilavia.lang.XString getEntityType()
    {        
        return entityType;
    }
    
    /**
     * Sets the entityName with the specified value. 
     * 
     * <p>Note that this VARSTR field is resettable.
     * Use {@link #getEntityName()} to obtain a
     * handle to the field.</p>
     * 
     * @param entityName 
     *                The <code>String</code> value. Can be <code>null</code>.
     */                            
    public final void setEntityName(String entityName)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("body is ready only");
        }
        if (null == entityName) {
            this.entityName.clear();
        } else {
            try {
                this.entityName.setValue(entityName);
            } catch (Exception e) {
                throw new java.lang.RuntimeException(e);
            }
        }        
        onEntityNameUpdated();
    }
    
    /**
     * Sets the entityName with the specified <code>com.prilavia.lang.XString</code> value. 
     * 
     * <p>Note that this VARSTR field is resettable.
     * Use {@link #getEntityName()} to obtain a
     * handle to the field.</p>
     * 
     * @param entityName 
     *               The <code>com.prilavia.lang.XString</code> value. Can be <code>null</code>.
     */                              
    public final void setEntityName(com.prilavia.lang.XString entityName)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("body is ready only");
        }
        // An uninitialized source clears the field, the same as null.
        if (null == entityName || !entityName.isInitialized()) {
            this.entityName.clear();
        } else {
            try {
                this.entityName.copyFrom(entityName);
            } catch (Exception e) {
                throw new java.lang.RuntimeException(e);
            }
        }        
        onEntityNameUpdated();
    }
    
    /**
     * Name precedes host, inst and desc, so only those are rewritten after the offsets are
     * recomputed.
     */
    private final void onEntityNameUpdated()
    {
        updateFieldOffsets();
        this.buffer.putShort(ENTITYNAMELEN_POS, encodedLengthSize(entityName));
        if (entityName.length() > 0) {
            this.entityName.copyInto(this.buffer, ENTITYNAME_POS);
        }                
        this.buffer.putShort(ENTITYHOSTLEN_POS, encodedLengthSize(entityHost));
        if (entityHost.length() > 0) {
            this.entityHost.copyInto(this.buffer, ENTITYHOST_POS);
        }                
        this.buffer.putShort(ENTITYINSTLEN_POS, encodedLengthSize(entityInst));
        if (entityInst.length() > 0) {
            this.entityInst.copyInto(this.buffer, ENTITYINST_POS);
        }                
        this.buffer.putShort(ENTITYDESCLEN_POS, encodedLengthSize(entityDesc));
        if (entityDesc.length() > 0) {
            this.entityDesc.copyInto(this.buffer, ENTITYDESC_POS);
        }                        
    }
   
    /**
     * Returns the entityName.
     * 
     * <p>Note that you must never allow the {@link com.prilavia.lang.XString} instance 
     * to escape ownership of the body.</p>
     * 
     * @return the <code>com.prilavia.lang.XString</code> value.
     */                               
    public final com.prilavia.lang.XString getEntityName()
    {        
        return entityName;
    }
    
    /**
     * Sets the entityHost with the specified value. 
     * 
     * <p>Note that this VARSTR field is resettable.
     * Use {@link #getEntityHost()} to obtain a
     * handle to the field.</p>
     * 
     * @param entityHost 
     *                The <code>String</code> value. Can be <code>null</code>.
     */                            
    public void setEntityHost(String entityHost)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("body is ready only");
        }
        if (null == entityHost) {
            this.entityHost.clear();
        } else {
            try {
                this.entityHost.setValue(entityHost);
            } catch (Exception e) {
                throw new java.lang.RuntimeException(e);
            }
        }        
        onEntityHostUpdated();
    }
    
    /**
     * Sets the entityHost with the specified <code>com.prilavia.lang.XString</code> value. 
     * 
     * <p>Note that this VARSTR field is resettable.
     * Use {@link #getEntityHost()} to obtain a
     * handle to the field.</p>
     * 
     * @param entityHost 
     *               The <code>com.prilavia.lang.XString</code> value. Can be <code>null</code>.
     */                              
    public final void setEntityHost(com.prilavia.lang.XString entityHost)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("body is ready only");
        }
        // An uninitialized source clears the field, the same as null.
        if (null == entityHost || !entityHost.isInitialized()) {
            this.entityHost.clear();
        } else {
            try {
                this.entityHost.copyFrom(entityHost);
            } catch (Exception e) {
                throw new java.lang.RuntimeException(e);
            }
        }        
        onEntityHostUpdated();
    }
    
    /**
     * Host precedes inst and desc, so only those are rewritten after the offsets are recomputed.
     */
    private final void onEntityHostUpdated()
    {
        updateFieldOffsets();
        this.buffer.putShort(ENTITYHOSTLEN_POS, encodedLengthSize(entityHost));
        if (entityHost.length() > 0) {
            this.entityHost.copyInto(this.buffer, ENTITYHOST_POS);
        }                
        this.buffer.putShort(ENTITYINSTLEN_POS, encodedLengthSize(entityInst));
        if (entityInst.length() > 0) {
            this.entityInst.copyInto(this.buffer, ENTITYINST_POS);
        }                
        this.buffer.putShort(ENTITYDESCLEN_POS, encodedLengthSize(entityDesc));
        if (entityDesc.length() > 0) {
            this.entityDesc.copyInto(this.buffer, ENTITYDESC_POS);
        }                        
    }
   
    /**
     * Returns the entityHost.
     * 
     * <p>Note that you must never allow the {@link com.prilavia.lang.XString} instance 
     * to escape ownership of the body.</p>
     * 
     * @return the <code>com.prilavia.lang.XString</code> value.
     */                               
    public final com.prilavia.lang.XString getEntityHost()
    {        
        return entityHost;
    }
    
    /**
     * Sets the entityInstance with the specified value. 
     * 
     * <p>Note that this VARSTR field is resettable.
     * Use {@link #getEntityInstance()} to obtain a
     * handle to the field.</p>
     * 
     * @param entityInst 
     *                The <code>CharSequence</code> value. Can be <code>null</code>.
     */                            
    public void setEntityInstance(CharSequence entityInst)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("body is ready only");
        }
        if (null == entityInst) {
            this.entityInst.clear();
        } else {
            try {
                // Accepts any CharSequence, not just String.
                this.entityInst.setValue(entityInst);
            } catch (Exception e) {
                throw new java.lang.RuntimeException(e);
            }
        }        
        onEntityInstUpdated();
    }
    
    /**
     * Sets the entityInstance with the specified <code>com.prilavia.lang.XString</code> value. 
     * 
     * <p>Note that this VARSTR field is resettable.
     * Use {@link #getEntityInstance()} to obtain a
     * handle to the field.</p>
     * 
     * @param entityInst 
     *               The <code>com.prilavia.lang.XString</code> value. Can be <code>null</code>.
     */                              
    public final void setEntityInstance(com.prilavia.lang.XString entityInst)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("body is ready only");
        }
        // An uninitialized source clears the field, the same as null.
        if (null == entityInst || !entityInst.isInitialized()) {
            this.entityInst.clear();
        } else {
            try {
                this.entityInst.copyFrom(entityInst);
            } catch (Exception e) {
                throw new java.lang.RuntimeException(e);
            }
        }        
        onEntityInstUpdated();
    }
    
    /**
     * Only the description follows inst, so it is the only other string rewritten.
     */
    private final void onEntityInstUpdated()
    {
        updateFieldOffsets();
        this.buffer.putShort(ENTITYINSTLEN_POS, encodedLengthSize(entityInst));
        if (entityInst.length() > 0) {
            this.entityInst.copyInto(this.buffer, ENTITYINST_POS);
        }                
        this.buffer.putShort(ENTITYDESCLEN_POS, encodedLengthSize(entityDesc));
        if (entityDesc.length() > 0) {
            this.entityDesc.copyInto(this.buffer, ENTITYDESC_POS);
        }                        
    }
   
    /**
     * Returns the entityInstance.
     * 
     * <p>Note that you must never allow the {@link com.prilavia.lang.XString} instance 
     * to escape ownership of the body.</p>
     * 
     * @return the <code>com.prilavia.lang.XString</code> value.
     */                               
    public final com.prilavia.lang.XString getEntityInstance()
    {        
        return entityInst;
    }
    
    /**
     * Sets the entityDescriptor with the specified value. 
     * 
     * <p>Note that this VARSTR field is resettable.
     * Use {@link #getEntityDescriptor()} to obtain a
     * handle to the field.</p>
     * 
     * @param entityDesc 
     *                The <code>String</code> value. Can be <code>null</code>.
     */                            
    public void setEntityDescriptor(String entityDesc)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("body is ready only");
        }
        if (null == entityDesc) {
            this.entityDesc.clear();
        } else {
            try {
                this.entityDesc.setValue(entityDesc);
            } catch (Exception e) {
                throw new java.lang.RuntimeException(e);
            }
        }        
        onEntityDescUpdated();
    }
    
    /**
     * Sets the entityDescriptor with the specified <code>com.prilavia.lang.XString</code> value. 
     * 
     * <p>Note that this VARSTR field is resettable.
     * Use {@link #getEntityDescriptor()} to obtain a
     * handle to the field.</p>
     * 
     * @param entityDesc 
     *               The <code>com.prilavia.lang.XString</code> value. Can be <code>null</code>.
     */                              
    public final void setEntityDescriptor(com.prilavia.lang.XString entityDesc)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("body is ready only");
        }
        // Null clears the field. Any other value is passed to copyFrom as given.
        if (null == entityDesc) {
            this.entityDesc.clear();
        } else {
            try {
                this.entityDesc.copyFrom(entityDesc);
            } catch (Exception e) {
                throw new java.lang.RuntimeException(e);
            }
        }        
        onEntityDescUpdated();
    }
    
    /**
     * The description is last, so no later field moves when it changes.
     */
    private final void onEntityDescUpdated()
    {
        updateFieldOffsets();
        this.buffer.putShort(ENTITYDESCLEN_POS, encodedLengthSize(entityDesc));
        if (entityDesc.length() > 0) {
            this.entityDesc.copyInto(this.buffer, ENTITYDESC_POS);
        }                        
    }
   
    /**
     * Returns the entityDescriptor.
     * 
     * <p>Note that you must never allow the {@link com.prilavia.lang.XString} instance 
     * to escape ownership of the body.</p>
     * 
     * @return the <code>com.prilavia.lang.XString</code> value.
     */                               
    public final com.prilavia.lang.XString getEntityDescriptor()
    {        
        return entityDesc;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString()
    {
        return("<" + "age=" + this.getEntityAge() + "/" + this.getEntityMaxAge() + " owner=" + this.getEntityOwner().getValue() + " type=" + this.getEntityType().getValue() + " name=" + this.getEntityName().getValue() + " inst=" + this.getEntityInstance() + " desc=" + this.getEntityDescriptor().getValue() + ">");
    }   
}
