/*
 * Lays out a variable-length packet body in the inherited buffer: two shorts for age and max age,
 * then six strings (owner, type, name, host, instance, descriptor), each as a 2-byte length
 * followed by its bytes. Each string offset depends on the lengths of the strings before it, so
 * updateFieldOffsets runs again whenever a length changes. Setters store an XString value and
 * rewrite their field and every later field into the buffer. postDeserialize instead reads the
 * strings back one at a time, then locks the body until init runs again through initialize or
 * doReset.
 */
package com.prilavia.pkt.types;

import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

public final class PktBodyDiscoveryESA extends PktBodyVariable
{
	/**
	 * Private constructor
	 */
	private PktBodyDiscoveryESA(
			Properties props,
			boolean direct
	)
	{
		super(0x165, direct);
	}

	/** 
	 * Creates a new instance of the PktBodyDiscoveryESA.
	 * 
	 * @param props - creation properties
	 *
     * @return The new instance.
	 */
	public static PktBody create(Properties props)
	{
		return new PktBodyDiscoveryESA(props, false);
	}

	/** 
	 * Creates a new instance of the PktBodyDiscoveryESA.
	 * 
     * @return The new instance.
	 */
	public static PktBody create()
	{
		return PktBodyDiscoveryESA.create(null);
	}
	
	/**
	 * Byte offsets into buffer, recomputed by updateFieldOffsets; only the first four are fixed
	 * (0, 2, 4, 6), the rest move with the serialized lengths of the strings before them.
	 */
	private int ENTITYAGE_POS;
	private int ENTITYMAXAGE_POS;
	private int ENTITYOWNERLEN_POS;
	private int ENTITYOWNER_POS;
	private int ENTITYTYPELEN_POS;
	private int ENTITYTYPE_POS;
	private int ENTITYNAMELEN_POS;
	private int ENTITYNAME_POS;
	private int ENTITYHOSTLEN_POS;
	private int ENTITYHOST_POS;
	private int ENTITYINSTLEN_POS;
	private int ENTITYINST_POS;
	private int ENTITYDESCLEN_POS;
	private int ENTITYDESC_POS;
	
	/**
	 * Updates field offsets.
	 */
	private final void updateFieldOffsets()
	{
		ENTITYAGE_POS = 0;
		ENTITYMAXAGE_POS = ENTITYAGE_POS + 2;
		ENTITYOWNERLEN_POS = ENTITYMAXAGE_POS + 2;
		ENTITYOWNER_POS  = ENTITYOWNERLEN_POS + 2;
		// A string takes max(0, serialized length) bytes, so with the owner at serialized length 5
		// the type length sits at 6 + 5 = 11 and the type bytes at 13; a null field, possible only
		// before its initializer has run, counts as 0 bytes.
		ENTITYTYPELEN_POS  = ENTITYOWNER_POS + java.lang.Math.max(0, (entityOwner == null ? 0 : entityOwner.getSerializedLength()));
		ENTITYTYPE_POS  = ENTITYTYPELEN_POS + 2;
		ENTITYNAMELEN_POS  = ENTITYTYPE_POS + java.lang.Math.max(0, (entityType == null ? 0 : entityType.getSerializedLength()));
		ENTITYNAME_POS  = ENTITYNAMELEN_POS + 2;
		ENTITYHOSTLEN_POS  = ENTITYNAME_POS + java.lang.Math.max(0, (entityName == null ? 0 : entityName.getSerializedLength()));
		ENTITYHOST_POS  = ENTITYHOSTLEN_POS + 2;
		ENTITYINSTLEN_POS  = ENTITYHOST_POS + java.lang.Math.max(0, (entityHost == null ? 0 : entityHost.getSerializedLength()));
		ENTITYINST_POS  = ENTITYINSTLEN_POS + 2;
		ENTITYDESCLEN_POS  = ENTITYINST_POS + java.lang.Math.max(0, (entityInst == null ? 0 : entityInst.getSerializedLength()));
		ENTITYDESC_POS  = ENTITYDESCLEN_POS + 2;
	}
	
	/**
	 * On the write path these XStrings hold the values and reach the buffer only through the
	 * on...Updated methods; on the read path the init...FromBuffer methods fill them from the
	 * buffer.
	 */
	private final XString entityOwner = XString.create(16, true, true);
	private final XString entityType = XString.create(16, true, true);
	private final XString entityName = XString.create(16, true, true);
	private final XString entityHost = XString.create(16, true, true);
	private final XString entityInst = XString.create(16, true, true);
	private final XString entityDesc = XString.create(16, true, true);

	/**
	 * Set by postDeserialize so every setter throws once a received body is decoded; cleared only
	 * by init.
	 */
	private boolean readOnly;
	
	/**
	 * Initializes the body.
	 */
	private final void init()
	{
		// Skips clearing while the fields are still unassigned, which can only be before the field
		// initializers run; offsets and readOnly are reset either way.
		if (entityOwner != null)
		{
			entityOwner.clear();
			entityType.clear();
			entityName.clear();
			entityHost.clear();
			entityInst.clear();
			entityDesc.clear();
		}
		// Recomputed after clearing so the offsets match the cleared strings' lengths.
		updateFieldOffsets();
		readOnly = false;
	}
	
	private final void initEntityOwnerFromBuffer()
	{
		// Decodes only if the string has no value yet: a stored length of 0 clears it, a negative
		// length gives an empty string, and a positive length is the byte count read from the
		// string's position; the other five readers follow the same rules.
		if (!entityOwner.isInitialized()) {
			short entityOwnerLen = buffer.getShort(ENTITYOWNERLEN_POS);
			if (entityOwnerLen == 0) {
				entityOwner.clear();
			} 
			else if (entityOwnerLen < 0) {
				entityOwner.setValue("");
			}
			else {
				entityOwner.setValue(buffer, ENTITYOWNER_POS, entityOwnerLen);
			}
		}		
	}

	private final void initEntityTypeFromBuffer()
	{
		if (!entityType.isInitialized()) {
			short entityTypeLen = buffer.getShort(ENTITYTYPELEN_POS);
			if (entityTypeLen == 0) {
				entityType.clear();
			} 
			else if (entityTypeLen < 0) {
				entityType.setValue("");
			}
			else {
				entityType.setValue(buffer, ENTITYTYPE_POS, entityTypeLen);
			}
		}		
	}
	
	private final void initEntityNameFromBuffer()
	{
		if (!entityName.isInitialized()) {
			short entityNameLen = buffer.getShort(ENTITYNAMELEN_POS);
			if (entityNameLen == 0) {
				entityName.clear();
			} 
			else if (entityNameLen < 0) {
				entityName.setValue("");
			}
			else {
				entityName.setValue(buffer, ENTITYNAME_POS, entityNameLen);
			}
		}		
	}
	
	private final void initEntityHostFromBuffer()
	{
		if (!entityHost.isInitialized()) {
			short entityHostLen = buffer.getShort(ENTITYHOSTLEN_POS);
			if (entityHostLen == 0) {
				entityHost.clear();
			} 
			else if (entityHostLen < 0) {
				entityHost.setValue("");
			}
			else {
				entityHost.setValue(buffer, ENTITYHOST_POS, entityHostLen);
			}
		}		
	}
	
	private final void initEntityInstFromBuffer()
	{
		if (!entityInst.isInitialized()) {
			short entityInstLen = buffer.getShort(ENTITYINSTLEN_POS);
			if (entityInstLen == 0) {
				entityInst.clear();
			} 
			else if (entityInstLen < 0) {
				entityInst.setValue("");
			}
			else {
				entityInst.setValue(buffer, ENTITYINST_POS, entityInstLen);
			}
		}		
	}
	
	private final void initEntityDescFromBuffer()
	{
		if (!entityDesc.isInitialized()) {
			short entityDescLen = buffer.getShort(ENTITYDESCLEN_POS);
			if (entityDescLen == 0) {
				entityDesc.clear();
			} 
			else if (entityDescLen < 0) {
				entityDesc.setValue("");
			}
			else {
				entityDesc.setValue(buffer, ENTITYDESC_POS, entityDescLen);
			}
		}		
	}
	
	/**
	 * Clears all six strings, resets the offsets and makes the body writable again, even after
	 * postDeserialize.
	 */
	public final void initialize()
	{
		this.init();
	}
	
	protected final boolean isResettable()
	{
		return true;
	}
	
	@Override
	protected final void doReset()
	{
		// The superclass reset runs first, then init clears the strings and readOnly, so a reused
		// body starts empty and writable.
		super.doReset();
		this.init();
	}
	
	public final int doGetSerializedLength()
	{
		// Four bytes for the two shorts plus, per string, a 2-byte length and max(0, serialized
		// length) bytes; with the owner at 3 bytes and the other five at 0 this gives 4 + 5 + 5 *
		// 2 = 19.
		return (int) (4 + (2 + java.lang.Math.max(0, entityOwner.getSerializedLength())) + (2 + java.lang.Math.max(0, entityType.getSerializedLength())) + (2 + java.lang.Math.max(0, entityName.getSerializedLength())) + (2 + java.lang.Math.max(0, entityHost.getSerializedLength())) + (2 + java.lang.Math.max(0, entityInst.getSerializedLength())) + (2 + java.lang.Math.max(0, entityDesc.getSerializedLength())));
	}
	
	private final static short encodedLengthSize(
			com.prilavia.lang.XString string
	)
	{
		// An initialized but empty string is written as -1 so it reads back as an empty string;
		// any other string writes its serialized length, and a 0 reads back as no value.
		return string.isInitialized() && string.length() == 0 ? (short)-1 : (short)string.getSerializedLength();
	}
	
    public final void postDeserialize(int len)
	{
		// Order matters: each string's position depends on the lengths decoded before it, so
		// offsets are recomputed after each decode and before the next length word is read;
		// decoding a 5-byte owner puts ENTITYTYPELEN_POS at 11.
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
		
    	// From here on every setter throws IllegalStateException until initialize or doReset.
    	readOnly = true;
	}
    
    public final void setEntityAge(short entityAge)
	{
		if (readOnly)
			throw new IllegalStateException("body is ready only");
		
		// Age and max age sit at fixed offsets 0 and 2, ahead of every string, so writing them
		// never moves other fields.
		this.buffer.putShort(ENTITYAGE_POS, entityAge);
	}
	
	public final short getEntityAge()
	{
		return (short)buffer.getShort(ENTITYAGE_POS);
	}
	
    public final void setEntityMaxAge(short entityMaxAge)
	{
		if (readOnly)
			throw new IllegalStateException("body is ready only");
		
		this.buffer.putShort(ENTITYMAXAGE_POS, entityMaxAge);
	}
	
	public final short getEntityMaxAge()
	{
		return (short)buffer.getShort(ENTITYMAXAGE_POS);
	}
	
    public final void setEntityOwner(String entityOwner)
	{
		if (readOnly)
			throw new IllegalStateException("body is ready only");
		
		// A null argument clears the field rather than storing an empty string; an empty value is
		// kept as such and encoded as -1.
		if (entityOwner == null)
			this.entityOwner.clear();
		else
			try
			{
				this.entityOwner.setValue(entityOwner);
			}
			catch (Exception e)
			{
				// The rethrow skips onEntityOwnerUpdated, so the buffer is left as it was.
				throw new RuntimeException(e);
			}

        onEntityOwnerUpdated();
	}
	
    public final void setEntityOwner(com.prilavia.lang.XString entityOwner)
	{
		if (readOnly)
			throw new IllegalStateException("body is ready only");
		
		// An XString that was never given a value is treated like null and clears the field.
		if (entityOwner == null ||
		    !entityOwner.isInitialized())
			this.entityOwner.clear();
        else 
    		try
    		{
    			this.entityOwner.setValue(entityOwner);
    		}
    		catch (Exception e)
    		{
    			throw new RuntimeException(e);
    		}

        onEntityOwnerUpdated();
	}
    
    private final void onEntityOwnerUpdated()
    {
		// The owner comes first, so changing it shifts every later string: offsets are recomputed
		// and all six length words and their bytes are written again at the new positions; growing
		// the owner from 2 to 5 bytes moves the type length from 8 to 11.
		this.updateFieldOffsets();
		buffer.putShort(ENTITYOWNERLEN_POS, encodedLengthSize(entityOwner));
		if (entityOwner.getSerializedLength() > 0) entityOwner.copyInto(buffer, ENTITYOWNER_POS);
		buffer.putShort(ENTITYTYPELEN_POS, encodedLengthSize(entityType));
		if (entityType.length() > 0) entityType.copyInto(buffer, ENTITYTYPE_POS);
		buffer.putShort(ENTITYNAMELEN_POS, encodedLengthSize(entityName));
		if (entityName.length() > 0) entityName.copyInto(buffer, ENTITYNAME_POS);
		buffer.putShort(ENTITYHOSTLEN_POS, encodedLengthSize(entityHost));
		if (entityHost.length() > 0) entityHost.copyInto(buffer, ENTITYHOST_POS);
		buffer.putShort(ENTITYINSTLEN_POS, encodedLengthSize(entityInst));
		if (entityInst.length() > 0) entityInst.copyInto(buffer, ENTITYINST_POS);
		buffer.putShort(ENTITYDESCLEN_POS, encodedLengthSize(entityDesc));
		if (entityDesc.length() > 0) entityDesc.copyInto(buffer, ENTITYDESC_POS);
    }
    
	public final com.prilavia.lang.XString getEntityOwner()
	{
		// Returns the field's own XString, not a copy; changing it directly updates neither the
		// buffer nor the offsets and bypasses the read-only check.
		return entityOwner;
	}

    public final void setEntityType(String entityType)
	{
		if (readOnly)
			throw new IllegalStateException("body is ready only");
		
		if (entityType == null)
			this.entityType.clear();
		else
			try
			{
				this.entityType.setValue(entityType);
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}

        onEntityTypeUpdated();
	}
	
    public final void setEntityType(com.prilavia.lang.XString entityType)
	{
		if (readOnly)
			throw new IllegalStateException("body is ready only");
		
		if (entityType == null ||
		    !entityType.isInitialized())
			this.entityType.clear();
        else 
    		try
    		{
    			this.entityType.setValue(entityType);
    		}
    		catch (Exception e)
    		{
    			throw new RuntimeException(e);
    		}

        onEntityTypeUpdated();
	}
    
    private final void onEntityTypeUpdated()
    {
		// Strings before the type keep their offsets, so only the type and the four after it are
		// rewritten.
		this.updateFieldOffsets();
		buffer.putShort(ENTITYTYPELEN_POS, encodedLengthSize(entityType));
		if (entityType.length() > 0) entityType.copyInto(buffer, ENTITYTYPE_POS);
		buffer.putShort(ENTITYNAMELEN_POS, encodedLengthSize(entityName));
		if (entityName.length() > 0) entityName.copyInto(buffer, ENTITYNAME_POS);
		buffer.putShort(ENTITYHOSTLEN_POS, encodedLengthSize(entityHost));
		if (entityHost.length() > 0) entityHost.copyInto(buffer, ENTITYHOST_POS);
		buffer.putShort(ENTITYINSTLEN_POS, encodedLengthSize(entityInst));
		if (entityInst.length() > 0) entityInst.copyInto(buffer, ENTITYINST_POS);
		buffer.putShort(ENTITYDESCLEN_POS, encodedLengthSize(entityDesc));
		if (entityDesc.length() > 0) entityDesc.copyInto(buffer, ENTITYDESC_POS);
    }
    
	public final com.prilavia.lang.XString getEntityType()
	{
		return entityType;
	}

    public final void setEntityName(String entityName)
	{
		if (readOnly)
			throw new IllegalStateException("body is ready only");
		
		if (entityName == null)
			this.entityName.clear();
		else
			try
			{
				this.entityName.setValue(entityName);
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}

        onEntityNameUpdated();
	}
	
    public final void setEntityName(com.prilavia.lang.XString entityName)
	{
		if (readOnly)
			throw new IllegalStateException("body is ready only");
		
		if (entityName == null ||
		    !entityName.isInitialized())
			this.entityName.clear();
        else 
    		try
    		{
    			this.entityName.setValue(entityName);
    		}
    		catch (Exception e)
    		{
    			throw new RuntimeException(e);
    		}

        onEntityNameUpdated();
	}
    
    private final void onEntityNameUpdated()
    {
		// Only the name and the three strings after it can move, so only those are rewritten.
		this.updateFieldOffsets();
		buffer.putShort(ENTITYNAMELEN_POS, encodedLengthSize(entityName));
		if (entityName.length() > 0) entityName.copyInto(buffer, ENTITYNAME_POS);
		buffer.putShort(ENTITYHOSTLEN_POS, encodedLengthSize(entityHost));
		if (entityHost.length() > 0) entityHost.copyInto(buffer, ENTITYHOST_POS);
		buffer.putShort(ENTITYINSTLEN_POS, encodedLengthSize(entityInst));
		if (entityInst.length() > 0) entityInst.copyInto(buffer, ENTITYINST_POS);
		buffer.putShort(ENTITYDESCLEN_POS, encodedLengthSize(entityDesc));
		if (entityDesc.length() > 0) entityDesc.copyInto(buffer, ENTITYDESC_POS);
    }
    
	public final com.prilavia.lang.XString getEntityName()
	{
		return entityName;		
	}
		
    public void setEntityHost(String entityHost)
	{
		if (readOnly)
			throw new IllegalStateException("body is ready only");
		
		if (entityHost == null)
			this.entityHost.clear();
		else
			try
			{
				this.entityHost.setValue(entityHost);
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}

        onEntityHostUpdated();
	}
	
    public final void setEntityHost(com.prilavia.lang.XString entityHost)
	{
		if (readOnly)
			throw new IllegalStateException("body is ready only");
		
		if (entityHost == null ||
		    !entityHost.isInitialized())
			this.entityHost.clear();
        else 
    		try
    		{
    			this.entityHost.setValue(entityHost);
    		}
    		catch (Exception e)
    		{
    			throw new RuntimeException(e);
    		}

        onEntityHostUpdated();
	}
    
    private final void onEntityHostUpdated()
    {
		this.updateFieldOffsets();
		buffer.putShort(ENTITYHOSTLEN_POS, encodedLengthSize(entityHost));
		if (entityHost.length() > 0) entityHost.copyInto(buffer, ENTITYHOST_POS);
		buffer.putShort(ENTITYINSTLEN_POS, encodedLengthSize(entityInst));
		if (entityInst.length() > 0) entityInst.copyInto(buffer, ENTITYINST_POS);
		buffer.putShort(ENTITYDESCLEN_POS, encodedLengthSize(entityDesc));
		if (entityDesc.length() > 0) entityDesc.copyInto(buffer, ENTITYDESC_POS);
    }
    
	public final com.prilavia.lang.XString getEntityHost()
	{
		return entityHost;
	}

    /**
     * Accepts any CharSequence, unlike the String setters of the other fields.
     */
    public void setEntityInstance(CharSequence entityInst)
	{
		if (readOnly)
			throw new IllegalStateException("body is ready only");
		
		if (entityInst == null)
			this.entityInst.clear();
		else
			try
			{
				this.entityInst.setValue(entityInst);
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
        onEntityInstUpdated();
	}
	
    public final void setEntityInstance(com.prilavia.lang.XString entityInst)
	{
		if (readOnly)
			throw new IllegalStateException("body is ready only");
		
		if (entityInst == null ||
		    !entityInst.isInitialized())
			this.entityInst.clear();
        else 
    		try
    		{
    			this.entityInst.setValue(entityInst);
    		}
    		catch (Exception e)
    		{
    			throw new RuntimeException(e);
    		}
        onEntityInstUpdated();
	}
    
    private final void onEntityInstUpdated()
    {
		this.updateFieldOffsets();
		buffer.putShort(ENTITYINSTLEN_POS, encodedLengthSize(entityInst));
		if (entityInst.length() > 0) entityInst.copyInto(buffer, ENTITYINST_POS);
		buffer.putShort(ENTITYDESCLEN_POS, encodedLengthSize(entityDesc));
		if (entityDesc.length() > 0) entityDesc.copyInto(buffer, ENTITYDESC_POS);
    }
    
	public final com.prilavia.lang.XString getEntityInstance()
	{
		return entityInst;
	}		
		
    public void setEntityDescriptor(String entityDesc)
	{
		if (readOnly)
			throw new IllegalStateException("body is ready only");
		
		if (entityDesc == null)
			this.entityDesc.clear();
		else
			try
			{
				this.entityDesc.setValue(entityDesc);
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}

        onEntityDescUpdated();
	}
	
    public final void setEntityDescriptor(com.prilavia.lang.XString entityDesc)
	{
		if (readOnly)
			throw new IllegalStateException("body is ready only");
		
		// Here only null clears; an uninitialized XString is passed on to setValue.
		if (entityDesc == null)
			this.entityDesc.clear();
		else
			try
			{
				this.entityDesc.setValue(entityDesc);
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}

        onEntityDescUpdated();
	}

    private final void onEntityDescUpdated()
    {
		// The descriptor is last, so only its own length word and bytes change.
		this.updateFieldOffsets();
		buffer.putShort(ENTITYDESCLEN_POS, encodedLengthSize(entityDesc));
		if (entityDesc.length() > 0) entityDesc.copyInto(buffer, ENTITYDESC_POS);
    }
    
	public final com.prilavia.lang.XString getEntityDescriptor()
	{
		return entityDesc;		
	}
	
	@Override
	public final String toString()
	{
		// Ages are read from the buffer and strings from the XString fields; inst is appended
		// through the XString's own toString rather than getValue.
		return
			"<" +
				"age=" + getEntityAge() + "/" + getEntityMaxAge() + " " +
				"owner=" + getEntityOwner().getValue() + " " +
				"type=" + getEntityType().getValue() + " " +
				"name=" + getEntityName().getValue() + " " +
				"inst=" + getEntityInstance() + " " +
				"desc=" + getEntityDescriptor().getValue() + " " +
				"host=" + getEntityHost().getValue() + 
			">";
	}
}
