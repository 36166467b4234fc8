/*
 * Finds a license file, loads it into a License and checks its RSA signature and its expiry.
 * resolveLicenseFile tries three environment variables, then the same three names as system
 * properties, then the classpath root, then the user home directory, and the first file that opens
 * wins. verify decodes the Base64 Key and removes it while the SHA1withRSA signature over the
 * remaining toString text is checked with the key from readKey. The Key is put back afterwards.
 */
package com.prilavia.license;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.math.BigInteger;
import java.net.URL;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.RSAPublicKeySpec;

import org.apache.commons.codec.binary.Base64;

/**
 * LicenseVerifier
 * 
 */
public final class LicenseVerifier 
{
	/**
	 * The resource holds two serialized BigIntegers, modulus first and exponent second; the stream
	 * is closed whether or not the key is built.
	 */
	private final static PublicKey readKey() throws Exception 
	{
		ObjectInputStream oin = new ObjectInputStream(new BufferedInputStream(LicenseVerifier.class.getResource("/license.verifier.key").openStream()));
		try {
			BigInteger m = (BigInteger) oin.readObject();
			BigInteger e = (BigInteger) oin.readObject();
			RSAPublicKeySpec keySpec = new RSAPublicKeySpec(m, e);
			KeyFactory fact = KeyFactory.getInstance("RSA");
			return fact.generatePublic(keySpec);
		} finally {
			oin.close();
		}
	}
	
	private final static InputStream resolveLicenseFileFromUserHome(String name) {
		String location = System.getProperties().getProperty("user.home");
		if (location != null) {
			try {
				return new FileInputStream(new File(location + File.separator + name));
			} catch (FileNotFoundException e) {
				// Fall through
			}
		}
		return null;
	}
	
	/**
	 * Opens name under the directory the variable names, e.g. "/opt/lic" and "a.lic" give
	 * "/opt/lic/a.lic" where the separator is "/". It returns null when the variable is unset or
	 * the file can't be opened, so the search goes on.
	 */
	private final static InputStream resolveLicenseFileFromEnvironmentVariable(String name, String varname) {
		String location = System.getenv(varname);
		if (location != null) {
			try {
				return new FileInputStream(new File(location + File.separator + name));
			} catch (FileNotFoundException e) {
				// Fall through
			}
		}
		return null;
	}
	
	private final static InputStream resolveLicenseFileFromSystemProperty(String name, String propname) {
		String location = System.getProperty(propname);
		if (location != null) {
			try {
				return new FileInputStream(new File(location + File.separator + name));
			} catch (FileNotFoundException e) {
				// Fall through
			}
		}
		return null;
	}
	
	/**
	 * Returns the first stream that opens, or null if none does; the caller must close it.
	 */
	private final static InputStream resolveLicenseFile(String name) 
	{
		InputStream is;
		
		is = resolveLicenseFileFromEnvironmentVariable(name, "NVLICLOCATION");
		if (is != null) return is;
		is = resolveLicenseFileFromEnvironmentVariable(name, "nv.lic.location");
		if (is != null) return is;
		is = resolveLicenseFileFromEnvironmentVariable(name, "nv_lic_location");
		if (is != null) return is;
		is = resolveLicenseFileFromSystemProperty(name, "NVLICLOCATION");
		if (is != null) return is;
		is = resolveLicenseFileFromSystemProperty(name, "nv.lic.location");
		if (is != null) return is;
		is = resolveLicenseFileFromSystemProperty(name, "nv_lic_location");
		if (is != null) return is;
		
		URL url = LicenseVerifier.class.getResource("/" + name);
		if (url != null) {
			try {
				return url.openStream();
			} catch (IOException e) {
				// Fall through
				e.printStackTrace();
			}
		}

		is = resolveLicenseFileFromUserHome(name);
		if (is != null) return is;
		return null;
	}
	
	public final static void verify(License license) {
		String signatureStr = license.getProperty(License.PROP_KEY);
		if (signatureStr != null) 
		{
			try 
			{
				byte[] signature = Base64.decodeBase64(signatureStr.getBytes());
				// The key is removed first because toString always writes a Key line. With no key
				// that line reads "Key=null", so the signed text never contains the signature
				// itself.
				license.remove(License.PROP_KEY); // Remove key before signature verification
				try {
					Signature instance = Signature.getInstance("SHA1withRSA");
		            instance.initVerify(readKey());
		            instance.update(license.toString().getBytes("UTF-8"));
		            if (instance.verify(signature) == false) {
		            	throw new LicenseCorruptException();
		            }
		            
		            // Check expiration
		            if (!license.isPerpetual() && System.currentTimeMillis() > license.getExpiration().getTime()) {
		            	// A non-perpetual license with no Expires entry falls back to the 1970
		            	// default and so always counts as expired.
		            	throw new LicenseExpiredException(license.getExpiration());
		            }
				} finally {
					// Put key back and return
					license.setProperty(License.PROP_KEY, signatureStr);
				}
			} catch (Throwable e) {
				// Parse, I/O and crypto errors are wrapped, so callers see only LicenseException
				// types; the finally block has already restored the Key.
				if (e instanceof LicenseException) {
					throw (LicenseException)e;
				} else {
					throw new LicenseException(e);
				}
			}
		} else {
			throw new LicenseCorruptException();
		}
	}
	
	/**
	 * A null name selects the default file. An IOException while loading or closing is printed and
	 * ends in LicenseNotFoundException, just as a missing file does; verify's exceptions propagate
	 * once the stream is closed.
	 */
	public final static License locateAndVerify(String name) 
	{
		InputStream is = resolveLicenseFile(name != null ? name : "xplatform.lic");
		if (is != null) {
			try 
			{
				try {
					License license = new License();
					license.load(new InputStreamReader(is));
					verify(license);
					return license;
				} finally {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} 
		throw new LicenseNotFoundException();
	}

    public final static License locateAndVerify() 
    {
    	return locateAndVerify(null);
    }
}
