/*
 * Base for fixed-size test bodies of 15 bytes, reading and writing a byte, char, int and double at
 * absolute offsets in the inherited buffer without moving its position.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBodyFixed;

public class PktTestBodyVptfxb extends PktBodyFixed
{
	/**
	 * Offsets follow the field widths: byte at 0, char at 1-2, int at 3-6, double at 7-14, so 7 +
	 * 8 = 15 bytes.
	 */
	private static final int SIZE = 15;
	private static final int BYTE_POS = 0;
	private static final int CHAR_POS = 1;
	private static final int INT_POS = 3;
	private static final int DBL_POS = 7;

	public PktTestBodyVptfxb(int type, boolean direct) {
		super(type, direct, SIZE);
	}	
	
	public void setByte(byte b)
	{
		buffer.put(BYTE_POS, b);
	}
	
	public byte getByte()
	{
		return buffer.get(BYTE_POS);
	}

	public void setChar(char b)
	{
		buffer.putChar(CHAR_POS, b);
	}
	
	public char getChar()
	{
		return buffer.getChar(CHAR_POS);
	}
	
	public void setInt(int i)
	{
		buffer.putInt(INT_POS, i);
	}
	
	public int getInt()
	{
		return buffer.getInt(INT_POS);
	}

	public void setDouble(double d)
	{
		buffer.putDouble(DBL_POS, d);
	}
	
	public double getDouble()
	{
		return buffer.getDouble(DBL_POS);
	}
}
