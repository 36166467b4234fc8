/*
 * Tests DiscoveryCacheFactory. getInstance must return the same factory each time. createCache
 * must reject a null or malformed descriptor with IllegalArgumentException and an unknown provider
 * with EDiscoveryException. The default cache must be reused until close(), and a new one returned
 * after it. Tests that open the default cache close the factory in finally, so later tests start
 * without one.
 */
package com.prilavia.discovery.test.unit;

import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.test.UnitTest;

import org.junit.Assert;
import org.junit.Test;

public final class DiscoveryCacheFactoryTest extends UnitTest
{
	@Test
	public void testGetInstanceAlwaysReturnsSameFactoryInstance()
	{
		DiscoveryCacheFactory factory;
		Assert.assertEquals(factory = DiscoveryCacheFactory.getInstance(), DiscoveryCacheFactory.getInstance());
	}

	
	@Test
	public void testOpenCacheWithNullDescriptorString() throws Exception
	{
		try
		{
			@SuppressWarnings("unused")
			IDiscoveryCache cache = DiscoveryCacheFactory.getInstance().createCache(null);
			Assert.fail();
		}
		catch (IllegalArgumentException expected)
		{
		}
	}
	
	@Test
	public void testOpenCacheWithMalformedDescriptorString1() throws Exception
	{
		try
		{
			@SuppressWarnings("unused")
			IDiscoveryCache cache = DiscoveryCacheFactory.getInstance().createCache("invalid");
			Assert.fail();
		}
		catch (IllegalArgumentException expected)
		{
		}
	}
	
	@Test
	public void testOpenCacheWithMalformedDescriptorString2() throws Exception
	{
		try
		{
			@SuppressWarnings("unused")
			IDiscoveryCache cache = DiscoveryCacheFactory.getInstance().createCache("invalid://");
			Assert.fail();
		}
		catch (IllegalArgumentException expected)
		{
		}
	}
	
	@Test
	public void testOpenCacheWithInvalidProvider() throws Exception
	{
		try
		{
			@SuppressWarnings("unused")
			IDiscoveryCache cache = DiscoveryCacheFactory.getInstance().createCache("invalid://address");
			Assert.fail();
		}
		catch (EDiscoveryException expected)
		{
		}
	}
	
	@Test
	public void testGetDefaultAlwaysReturnsSameCacheInstance() throws Exception
	{
		IDiscoveryCache defCache;
		Assert.assertNotNull(defCache = DiscoveryCacheFactory.getInstance().getDefaultCache());
		
		try
		{
			Assert.assertEquals(defCache, DiscoveryCacheFactory.getInstance().getDefaultCache());
		}
		finally {
			DiscoveryCacheFactory.getInstance().close();
		}
	}
	
	@Test
	public void testGetDefaultAlwaysReturnsDiffCacheInstanceAfterClose() throws Exception
	{
		DiscoveryCacheFactory factory = DiscoveryCacheFactory.getInstance();
		IDiscoveryCache defCache;
		Assert.assertNotNull(defCache = factory.getDefaultCache());
		// Closing drops the default cache, so the next getDefaultCache must build a new instance;
		// finally closes that one too.
		factory.close();
		
		try
		{
			Assert.assertNotSame(defCache, factory.getDefaultCache());
		}
		finally {
			factory.close();
		}
	}
}
