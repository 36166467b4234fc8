package com.prilavia.rog;

import java.nio.ByteBuffer;

/**
 * A message that carries its wire form as bytes. Both setters expect data that begins with the ODS
 * header. Callers of getRawMessage must handle null.
 */
public interface IRogRawMessage extends IRogMessage {
	
	/**
	 * Sets a raw message on the event. The raw message is what is
	 * used to serialize the message over the wire. The raw message
	 * must contain the ODS header.
	 *
	 * @param rawMessage A ByteBuffer representing the raw message.
	 */
	public void setRawMessage( ByteBuffer rawMessage );

	/**
	 * Gets the raw message representing the IRogEvent.
	 * This method might return null.
	 *
	 * @return a ByteBuffer representing the raw message.
	 */
	public ByteBuffer getRawMessage( );

	/**
	 *  Sets or overrides the raw message on the event. The raw message is what is
	 * used to serialize the message over the wire. The raw message
	 * must contain the ODS header.
	 *
	 * @param data the data byte array to copy into the internal storage
	 */
	public void setRawMessage( byte[] data );
}
