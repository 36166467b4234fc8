/*
 * Encodes a variable-length body as a short ltp at offset 0, a short byte count at offset 2, then
 * that many UTF-8 name bytes from offset 4. setName writes both the count and the bytes into the
 * buffer and caches them, while getName reads them back lazily when nothing is cached. After
 * deserialization only the count is loaded, so doGetSerializedLength is correct before the name is
 * ever decoded. initialize must run before any accessor so the offsets are set.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

/**
 * Base pkt body for the fuc connect request and reply.
 */
public class PktBodyFucConnectHandshake extends PktBodyVariable 
{
    private int LTP_POS; // Short
    private int NAMELEN_POS; // Short
    private int NAME_POS;
    /**
     * Counts encoded bytes, not characters; name caches those bytes and stays null when unset or
     * not yet read.
     */
    private short nameLen;
    private byte[] name;
    
    protected PktBodyFucConnectHandshake(
        int fixedType,
        Properties props, 
        boolean isDirect
    ) {             
        super(fixedType, isDirect);                
    }

    private final void updateFieldOffsets()
    {
        LTP_POS = 0;
        NAMELEN_POS = LTP_POS + com.prilavia.pkt.Pkt.SIZEOF_SHORT;
        NAME_POS = NAMELEN_POS + com.prilavia.pkt.Pkt.SIZEOF_SHORT;
    }
    
    /**
     * Runs only while nothing is cached; a negative stored count is treated as zero.
     */
    private final void initNameFromBuffer(boolean postDeserialize)
    {
        if (null == name) {
            nameLen = buffer.getShort(NAMELEN_POS);
            if (nameLen < 0) {
                nameLen = 0;
            }
            // When called from postDeserialize only the count is needed, so decoding is left to
            // getName.
            if (!postDeserialize) {
                if (0 == nameLen) {
                    name = null;
                } else {            
                    name = new byte[nameLen];
                    buffer.getTo(NAME_POS, name, 0, nameLen);
                }
            }
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final void initialize()
    {
        updateFieldOffsets();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final int doGetSerializedLength()
    {                     
        // Two shorts plus the name bytes, e.g. a name "abc" gives 2 + 2 + 3 = 7.
        return (com.prilavia.pkt.Pkt.SIZEOF_SHORT + (com.prilavia.pkt.Pkt.SIZEOF_SHORT + nameLen));
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final void postDeserialize(int len)
    {
        // name stays null here, so the first getName call decodes it from the buffer.
        initNameFromBuffer(true);
    }
    
    /**
     * Sets the ltp with the specified value. 
     * 
     * @param ltp 
     *       The <code>short</code> value to set.
     */
    public final void setLtp(short ltp)
    {
        this.buffer.putShort(LTP_POS, ltp);
    }
    
    /**
     * Returns the ltp. 
     * 
     * @return the <code>short</code> value.
     */
    public final short getLtp()
    {
        return buffer.getShort(LTP_POS);
    }
   
    /**
     * Sets the name with the specified value. 
     * 
     * <p>Note that this VARSTR field is <i>not</i>
     * resettable.</p>
     * 
     * @param name 
     *          The <code>String</code> value. Can be <code>null</code>.
     */                            
    public final void setName(String name)
    {
        if (null == name) {
            this.name = null;
            nameLen = 0;
        } else {
            try {
                // Length is in UTF-8 bytes: "é" gives nameLen 2.
                this.name = name.getBytes("UTF-8");
                nameLen = (short)this.name.length;
            } catch (Exception e) {
                throw new java.lang.RuntimeException(e);
            }
        }
        
        updateFieldOffsets();
        // A null name writes count 0 and no bytes.
        this.buffer.putShort(NAMELEN_POS, nameLen);
        if (null != this.name) {
            this.buffer.putFrom(NAME_POS, this.name, 0, nameLen);
        }
    }

    /**
     * Returns the name.
     * 
     * @return the <code>String</code> value.
     */                               
    public final String getName()
    {
        if (null == this.name) {
            this.initNameFromBuffer(false);
        }
        
        // A zero-length stored name comes back as null rather than an empty string.
        if (null == this.name) {
            return null;
        }
        
        try {
            return new String(this.name, "UTF-8");
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString()
    {
        return("<" + "ltp=" + this.getLtp() + " name=" + this.getName() + ">");
    }    
}
