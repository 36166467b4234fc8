/*
 * JUnit tests for the discovery cache factory. getInstance returns an equal object on each call.
 * openCache rejects a null or malformed descriptor with IllegalArgumentException and an unknown
 * provider with EDiscoveryException. The default cache is reused until the factory is closed.
 * Tests that open the default cache close the factory in finally so the cache does not carry over
 * into later tests.
 */
package com.prilavia.discovery.test.unit;

import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.test.UnitTest;

import org.junit.Assert;
import org.junit.Test;

public final class DiscoveryCacheFactoryTest extends UnitTest {

	@Test
	public void testGetInstanceAlwaysReturnsSameFactoryInstance() {
		DiscoveryCacheFactory factory;
		// assertEquals compares with equals, so this checks equality of the two returned
		// factories, not identity.
		Assert.assertEquals(factory = DiscoveryCacheFactory.getInstance(), DiscoveryCacheFactory.getInstance());
	}
	
	@Test
	public void testOpenCacheWithNullDescriptorString() throws Exception {
		try {
			DiscoveryCacheFactory.getInstance().openCache(null);
			Assert.fail();
		} catch (IllegalArgumentException ex) {
			// expected.
		}
	}
	
	@Test	
	public void testOpenCacheWithMalformedDescriptorString1() throws Exception {
		try {
			DiscoveryCacheFactory.getInstance().openCache("invalid");
			Assert.fail();
		} catch (IllegalArgumentException ex) {
			// expected.
		}
	}
	
	@Test	
	public void testOpenCacheWithMalformedDescriptorString2() throws Exception {
		try {
			// The string has a scheme separator but nothing after it, which must still count as
			// malformed rather than reaching provider lookup.
			DiscoveryCacheFactory.getInstance().openCache("invalid://");
			Assert.fail();
		} catch (IllegalArgumentException ex) {
			// expected.
		}
	}
	
	@Test	
	public void testOpenCacheWithInvalidProvider() throws Exception {
		try {
			// The descriptor parses, so the failure moves to provider lookup and must surface as
			// EDiscoveryException instead of IllegalArgumentException.
			DiscoveryCacheFactory.getInstance().openCache("invalid://address");
			Assert.fail();
		} catch (EDiscoveryException ex) {
			// expected.
		}
	}
	
	@Test	
	public void testGetDefaultAlwaysReturnsSameCacheInstance() throws Exception {
		IDiscoveryCache defCache;
		Assert.assertNotNull(defCache = DiscoveryCacheFactory.getInstance().getDefaultCache());
		try {
			Assert.assertEquals(defCache, DiscoveryCacheFactory.getInstance().getDefaultCache());
		} finally {
			DiscoveryCacheFactory.getInstance().close();
		}
	}
	
	@Test	
	public void testGetDefaultAlwaysReturnsDiffCacheInstanceAfterClose() throws Exception {
		DiscoveryCacheFactory factory;
		IDiscoveryCache defCache;
		Assert.assertNotNull(defCache = (factory = DiscoveryCacheFactory.getInstance()).getDefaultCache());
		// After close, the next getDefaultCache call must build a new cache; assertNotSame checks
		// identity rather than equality.
		factory.close();
		try {
			Assert.assertNotSame(defCache, factory.getDefaultCache());
		} finally {
			factory.close();
		}
	}
}
