/*
 * Turns an address descriptor into a client or server link endpoint. It looks up the descriptor's
 * type in a table of endpoint class names, then calls that class's static
 * create(UtlAddressDescriptor) through reflection. The table is filled once, by the private
 * constructor of the single eager instance. Built-in types are added first, then entries from the
 * local configuration container "/links", which replace any built-in with the same name. The
 * string overloads parse the descriptor with its props and then take the same path as the
 * descriptor overloads. getInstance obtains the LnkLTPAuthority instance before returning the
 * factory.
 */
package com.prilavia.link;

import com.prilavia.ci.XRuntime;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class LnkFactory extends LnkObject  {
	
	/**
	 * Holds the client and server endpoint class names for one link type. Either name may be null,
	 * which means that side cannot be created for the type.
	 */
	private final class LinkType {
		final String name;
		final String clientEndpointClassName;
		final String serverEndpointClassName;
		
		LinkType(String name, String clientEndpointClassName, String serverEndpointClassName) {
			this.name = name;
			this.clientEndpointClassName = clientEndpointClassName;
			this.serverEndpointClassName = serverEndpointClassName;
		}
	}
	
	/**
	 * Created when the class is initialized, so the link-type table is filled before getInstance
	 * can return.
	 */
	private static LnkFactory instance = new LnkFactory();
	private final Map<String,LinkType> linkTypeTable = new HashMap<String,LinkType>();
	
	private LnkFactory() {
		super(null);
		tracer.setLevel(XRuntime.getProps(), "nv.link.factory.trace");
		initLinkTypeInfo();
	}

	public static LnkFactory 
	getInstance()
	{
		// The result is discarded; the call only makes sure the LnkLTPAuthority instance has been
		// obtained before the factory is handed out.
		LnkLTPAuthority.getInstance();
		return instance;
	}
	
	private final void
	initLinkTypeInfo()
	{
		// The link types the platform has; the "/links" configuration below may add others or
		// point these at other classes.
		linkTypeTable.put("tcp", new LinkType("tcp", "com.prilavia.link.LnkTcpClientEndpoint", "com.prilavia.link.LnkTcpServerEndpoint"));
		// The srv, rtr and falcon types have no server class, so createServerEndpoint rejects them
		// with ELnkInvalidLinkTypeException.
		linkTypeTable.put("srv", new LinkType("srv", "com.prilavia.link.server.LnkSrvClientEndpoint", null));
		linkTypeTable.put("rtr", new LinkType("rtr", "com.prilavia.link.router.LnkRtrClientEndpoint", null));
		// the falcon discovery cache connects to the router with its own falcon:// descriptor
		linkTypeTable.put("falcon", new LinkType("falcon", "com.prilavia.link.router.LnkRtrClientEndpoint", null));
		linkTypeTable.put("fuc", new LinkType("fuc", "com.prilavia.link.fuc.LnkFucClientEndpoint", "com.prilavia.link.fuc.LnkFucServerEndpoint"));
		IConfigRepository repo = ConfigRepositoryFactory.getInstance().getLocalRepository();
		IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/links");
		if(container != null) {
			for (IConfigSimpleEntity entity : container) {
				tracer.log("Loading config info for link type '" + entity.getName() + "'...", Tracer.Level.VERBOSE);
				String clientEndpointClassName = entity.getProperty("ClientEndpointClass", null);
				String serverEndpointClassName = entity.getProperty("ServerEndpointClass", null);
				// An entity that names neither class is skipped with a warning. If it names only
				// one class, the other side is stored as null, which disables that side for the
				// type, including for a built-in type it replaces.
				if(clientEndpointClassName != null || serverEndpointClassName != null) {
					String linkTypeName = entity.getName();
					linkTypeTable.put(linkTypeName, new LinkType(linkTypeName, clientEndpointClassName, serverEndpointClassName));
					tracer.log("...success", Tracer.Level.VERBOSE);
				} else {
					tracer.log("The link configuration entity '" + entity.getName() + "' needs to specify atleast the client endpoint or server endpoint class name. The link type represented by that entity will not be loaded.", Tracer.Level.WARNING);
				}
				
			}
		} else {
			tracer.log("No link types configured.", Tracer.Level.VERBOSE);
		}
	}
	
	private Object
	createEndpoint(String linkEndpointClassName, UtlAddressDescriptor descriptor) 
		throws ELnkInvalidLinkTypeException, ELnkEndpointClassLoadException, ELnkEndpointClassInstantiateException, ELnkException
	{			
		Class<?> linkEndpointClass = null;		
		try {
			// Class.forName also initializes the class, so static initializers in the endpoint
			// class run here the first time it is used.
			linkEndpointClass = Class.forName(linkEndpointClassName);
		} catch(ClassNotFoundException e) {
			throw new ELnkEndpointClassLoadException("Link endpoint class [" + linkEndpointClassName + "] could not be found");
		} catch (UnsupportedClassVersionError e) {
			throw new ELnkEndpointClassLoadException("Link endpoint class [" + linkEndpointClassName + "] is not supported by this VM <version=" + System.getProperty("java.vm.version") + ">");
		}	
		
		Method m = null;
		Object ret = null;
		
		try {
			// getMethod finds only a public method named create that takes exactly one
			// UtlAddressDescriptor; it may be inherited.
			m = linkEndpointClass.getMethod("create", new Class[] { Class.forName("com.prilavia.util.UtlAddressDescriptor") });
		} catch (ClassNotFoundException e) {
			throw new InternalError("Failed to load com.prilavia.root.util.UtlAddressDescriptor during instantiation of link endpoint class [" + linkEndpointClassName + "]");
		} catch (SecurityException e) {
			throw new ELnkEndpointClassInstantiateException("Access to instantiation method in link endpoint class [" + linkEndpointClassName + "] is denied");			
		} catch (NoSuchMethodException e) {
			throw new ELnkEndpointClassInstantiateException("Instantiation method in link endpoint class [" + linkEndpointClassName + "] could not be found");
		}
		
		//now call the static "create" method
		try {							
			// The null target means create must be static. If it is an instance method, invoke
			// throws NullPointerException, which this code does not catch.
			ret = m.invoke(null, new Object[] {descriptor});
			if(ret == null) {
				throw new ELnkEndpointClassInstantiateException("Instantiation method in link endpoint class [" + linkEndpointClassName + "] returned a null object");
			}
		} 
		catch (IllegalAccessException e) {
			throw new ELnkEndpointClassInstantiateException("Access to instantiation method in link endpoint class [" + linkEndpointClassName + "] is denied");
		} 
		catch (InvocationTargetException e) {
			// An exception thrown inside create is unwrapped and passed on as the cause.
			throw new ELnkEndpointClassInstantiateException(e.getCause());
		}
		
		return ret;
	}
		
	public final ILnkClientEndpoint
	createClientEndpoint(UtlAddressDescriptor descriptor) 
		throws ELnkInvalidLinkTypeException, ELnkEndpointClassLoadException, ELnkEndpointClassInstantiateException, ELnkException
    {	
		String linkEndpointClassName = null;
		// A null type, a type missing from the table, or a type with no client class all leave the
		// name null. Each of these ends in ELnkInvalidLinkTypeException carrying the type, which
		// may be null.
		if(descriptor.type != null) {
			LinkType linkType = linkTypeTable.get(descriptor.type);
			if(linkType != null) {
				linkEndpointClassName = linkType.clientEndpointClassName;
			}
		}
		
		if(linkEndpointClassName != null) {
			Object obj = createEndpoint(linkEndpointClassName, descriptor);
			try {
				// If create returns an object of the wrong kind, the cast fails, and the
				// ClassCastException is reported as an instantiation error that names the class.
				return (ILnkClientEndpoint)obj;
			}
			catch (ClassCastException e) {
				throw new ELnkEndpointClassInstantiateException("Class [" + linkEndpointClassName + "] is not a valid link endpoint class <" + "Instantiated object is not of type ILnkClientEndpoint>");
	 		}
		} else {
			throw new ELnkInvalidLinkTypeException(descriptor.type);	
		}
    }
	
	public final ILnkClientEndpoint
	createClientEndpoint(String descriptorStr, Map<String,Object> props) 
		throws ELnkDescriptorFormatException, ELnkInvalidLinkTypeException, ELnkEndpointClassLoadException, ELnkEndpointClassInstantiateException, ELnkException
    {
		if(descriptorStr == null) {
			throw new IllegalArgumentException();
		} 
		
		UtlAddressDescriptor descriptor = null;
		try {
			// Parse failures signalled by IllegalArgumentException are reported as
			// ELnkDescriptorFormatException carrying the original string. For example, a
			// descriptor whose type is tcp then resolves to LnkTcpClientEndpoint.
			descriptor = UtlAddressDescriptor.parse(descriptorStr, props);
		} catch(IllegalArgumentException e) {
			throw new ELnkDescriptorFormatException(descriptorStr);
		}
		
		return createClientEndpoint(descriptor);
	}
	
	public final ILnkServerEndpoint 
	createServerEndpoint(UtlAddressDescriptor descriptor) 
		throws ELnkInvalidLinkTypeException, ELnkEndpointClassLoadException, ELnkEndpointClassInstantiateException, ELnkException
	{
		String linkEndpointClassName = null;
		// Mirrors createClientEndpoint, but reads the server class name, which is null for
		// client-only types.
		if(descriptor.type != null) {
			LinkType linkType = linkTypeTable.get(descriptor.type);
			if(linkType != null) {
				linkEndpointClassName = linkType.serverEndpointClassName;
			}
		}
		
		if(linkEndpointClassName != null) {
			Object obj = createEndpoint(linkEndpointClassName, descriptor);
			try {
				return (ILnkServerEndpoint)obj;
			}
			catch (ClassCastException e) {
				throw new ELnkEndpointClassInstantiateException("Class [" + linkEndpointClassName + "] is not a valid link endpoint class <" + "Instantiated object is not of type ILnkServerEndpoint>");
			}
		} else {
			throw new ELnkInvalidLinkTypeException(descriptor.type);	
		}
	}
	
	public final ILnkServerEndpoint
	createServerEndpoint(String descriptorStr, Map<String,Object> props)
		throws ELnkDescriptorFormatException, ELnkInvalidLinkTypeException, ELnkEndpointClassLoadException, ELnkEndpointClassInstantiateException, ELnkException
    {
		// A null string is rejected before parsing with an IllegalArgumentException that has no
		// message.
		if(descriptorStr == null) {
			throw new IllegalArgumentException();
		}
		
		UtlAddressDescriptor descriptor = null;
		try {
			descriptor = UtlAddressDescriptor.parse(descriptorStr, props);
		} catch(IllegalArgumentException e) {
			throw new ELnkDescriptorFormatException(descriptorStr);
		}
		
		// From here on, the path is the same as for a descriptor passed in directly.
		return createServerEndpoint(descriptor);
	}
}
