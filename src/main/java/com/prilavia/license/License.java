package com.prilavia.license;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Properties;

/**
 * Properties holding the license fields. toString builds the exact text that LicenseVerifier
 * checks the signature against, so its layout is part of the signature format.
 */
public final class License extends Properties
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Code
	 */
	public static final String PROP_CODE = "Code";
	final static String DEFVAL_ISSUED_TO = "<unknown>"; 

	/**
	 * Key
	 */
	public static final String PROP_KEY = "Key";
	
	/**
	 * Type
	 */
	public static final String PROP_TYPE = "Type";

	/**
	 * IssuedTo
	 */
	public static final String PROP_ISSUED_TO = "IssuedTo";

	/**
	 * Perpetual
	 */
	public static final String PROP_PERPETUAL = "Perpetual";

	/**
	 * Expires
	 */
	public static final String PROP_EXPIRATION_DATE = "Expires";

	final static String DEFVAL_EXPIRATION_DATE = "01/01/1970 00:00:00 GMT"; 
	final static String PROP_EXPIRATION_DATE_FORMAT = "MM/dd/yyyy HH:mm:ss zzz";

	/**
	 * Constructor
	 */
	public License() 
	{
		try 
		{
			Date epoch = new SimpleDateFormat(PROP_EXPIRATION_DATE_FORMAT).parse("01/01/2000 00:00:00 GMT");
			// The code is the number of seconds since a fixed GMT reference instant, printed as
			// eight uppercase hex digits: 255 seconds gives "000000FF". The int cast wraps after
			// Integer.MAX_VALUE seconds, and %08X then prints the 32-bit two's-complement pattern.
			setProperty(PROP_CODE, String.format("%08X", (int)((new Date().getTime() - epoch.getTime()) / 1000L)));
			setProperty(PROP_ISSUED_TO, DEFVAL_ISSUED_TO);
			setProperty(PROP_PERPETUAL, "false");
			setProperty(PROP_EXPIRATION_DATE, DEFVAL_EXPIRATION_DATE);
		} 
		catch (ParseException e) 
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the License file key
	 * @return the License file key
	 */
	public final String getKey() {
		return getProperty(PROP_KEY);
	}

	/**
	 * Returns the License file code
	 * @return the License file code
	 */
	public final String getCode() {
		return getProperty(PROP_CODE);
	}

	/**
	 * Sets the License type
	 */
	public final License setType(String type) {
		setProperty(PROP_TYPE, type);
		return this;
	}

	/**
	 * Returns the License type
	 * @return the License type
	 */
	public final String getType() {
		// Type has no default and is null when unset.
		return getProperty(PROP_TYPE, null);
	}

	/**
	 * Sets the license "issued to" entity name.
	 * @param name
	 * @return this license
	 * @throws IllegalArgumentException if name is null.
	 */
	public final License setIssuedTo(String name) 
	{
		if (name == null) throw new IllegalArgumentException("issued to entity name cannot be null");
		setProperty(PROP_ISSUED_TO, name);
		return this;
	}

	/**
	 * Returns the license "issued to" entity name (Never null)<br/>
	 * @return the license "issued to" entity name 
	 */
	public final String getIssuedTo() {
		return getProperty(PROP_ISSUED_TO, DEFVAL_ISSUED_TO);
	}

	/**
	 * Sets the license as being perpetual (i.e. never expiring)
	 * @return this license
	 */
	public final License setPerpetual() {
		setProperty(PROP_PERPETUAL, "true");
		return this;
	}

	/**
	 * Returns true if this license is perpetual
	 * @return true if this license is perpetual
	 */
	public final boolean isPerpetual() {
		// Any value other than "true" (case ignored) counts as false.
		return Boolean.valueOf(getProperty(PROP_PERPETUAL, "false"));
	}

	/**
	 * Sets the expiration date for the license
	 * @param date 
	 * @return this license
	 */
	public final License setExpiration(Date date) {
		// The format has no milliseconds, so non-negative times round up to a whole second: 1500
		// ms is stored as 2000 and 3000 ms stays 3000. The stored expiry is therefore never
		// earlier than the date given. A null date throws NullPointerException.
		setProperty(PROP_EXPIRATION_DATE, new SimpleDateFormat(PROP_EXPIRATION_DATE_FORMAT).format(
				new Date(date.getTime() %1000 == 0 ? (date.getTime() / 1000) * 1000 : (date.getTime() / 1000) * 1000 + 1000)));
		return this;
	}

	/**
	 * Returns the expiration date for the license
	 * @return the expiration date for the license
	 * @throws Exception if the expiration date was invalid
	 */
	public final Date getExpiration() throws Exception {
		// A missing entry parses as the epoch default, so a license that is not perpetual and has
		// no Expires counts as expired.
		return new SimpleDateFormat(PROP_EXPIRATION_DATE_FORMAT).parse(getProperty(PROP_EXPIRATION_DATE, DEFVAL_EXPIRATION_DATE));
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString() 
	{
		List<String> propertyNames = new ArrayList<String>(stringPropertyNames());
		Collections.sort(propertyNames);
		
		// Build ordered string version of the properties
		StringBuilder sb = new StringBuilder();

		// Always display the code, key, issued to, perpetual and expire date
		sb.append(PROP_CODE).append("=").append(getProperty(PROP_CODE)).append("\n");
		// During verification Key has already been removed, so the signed text contains
		// "Key=null". Any absent fixed field prints "null" the same way.
		sb.append(PROP_KEY).append("=").append(getProperty(PROP_KEY)).append("\n");
		sb.append(PROP_ISSUED_TO).append("=").append(getProperty(PROP_ISSUED_TO)).append("\n");
		sb.append(PROP_PERPETUAL).append("=").append(getProperty(PROP_PERPETUAL)).append("\n");
		sb.append(PROP_EXPIRATION_DATE).append("=").append(getProperty(PROP_EXPIRATION_DATE)).append("\n");
		sb.append("\n");
	
		// Now for everything else...
		for(String name: propertyNames)
		{
			// The remaining properties follow in sorted name order, so the text does not depend on
			// Hashtable iteration order.
			if (!name.equals(PROP_CODE) &&
					!name.equals(PROP_KEY) &&		
					!name.equals(PROP_ISSUED_TO) &&
					!name.equals(PROP_PERPETUAL) &&	
					!name.equals(PROP_EXPIRATION_DATE)) 
			{
				sb.append(name).append("=").append(getProperty(name)).append("\n");		
			}
		}
		
		return sb.toString();
	}
}
