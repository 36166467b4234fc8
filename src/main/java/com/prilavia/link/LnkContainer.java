/*
 * Keeps a named table of peer endpoints, keyed by each endpoint's name, and registers itself with
 * LnkRegistry when it is constructed. addLink refuses duplicates, read-operational links and
 * incompatible ones. removeLink refuses read-operational links unless a flag allows them.
 * Subclasses decide compatibility and implement startRead and stopRead, and can use onStartRead
 * and onStopRead as shared precondition checks. Every access to the table is synchronized on the
 * table itself. The touch methods stamp a descriptor with private=false and this container's name.
 */
package com.prilavia.link;

import cern.colt.list.ObjectArrayList;

import com.prilavia.ci.XRuntime;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.root.RootConfig;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.HashMap;

public abstract class LnkContainer extends LnkObject  {
	/**
	 * Bit flag for removeLink; when it is set, a link that is read-operational may still be
	 * removed.
	 */
	public static final int RMFLG_ALLOW_READ_OPERATIONAL=0x1;

	private final String name;
	private final HashMap<String,ILnkPeerEndpoint> table;

	protected LnkContainer(RootConfig.ObjectConfig config, String name)
		throws ELnkAlreadyPresentException
	{
		super(config);
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		
		this.name=name;
		this.table = new HashMap<String, ILnkPeerEndpoint>();
		tracer.setLevel(XRuntime.getProps(), "nv.link.container.trace");
		super.threaded = true;
		// Registration is the last step, taken after the name and table are set.
		LnkRegistry.getInstance().addContainer(this);
	}
	
	void
	addLink(ILnkPeerEndpoint pep)
		throws ELnkAlreadyPresentException, ELnkReadOperationalException, ELnkNotCompatibleException
	{
		synchronized(table) {
			// Checks run in order: duplicate name, then read-operational, then compatibility. The
			// first check that fails decides which exception is thrown, and nothing is added.
			if(table.containsKey(pep.getName()))
				throw new ELnkAlreadyPresentException();
			else if (pep.isReadOperational())
				throw new ELnkReadOperationalException();
			else if(false == isCompatible(pep))
				throw new ELnkNotCompatibleException();
			table.put(pep.getName(), pep);
		}
	}
	
	ILnkPeerEndpoint
	removeLink(String name, int flags)
		throws ELnkReadOperationalException
	{
		synchronized(table) {
			ILnkPeerEndpoint pep = table.get(name);
			// Example: flags 0 gives false and flags 1 gives true; any other bits are ignored.
			boolean flgAllowReadOperational = (flags & RMFLG_ALLOW_READ_OPERATIONAL) == RMFLG_ALLOW_READ_OPERATIONAL;
			if(pep != null) {
				if(false == flgAllowReadOperational && pep.isReadOperational()) {
					throw new ELnkReadOperationalException();
				} else {
					return table.remove(name);
				}
			} else {
				// An unknown name returns null instead of throwing.
				return null;
			}
		}
	}
	
	protected final void
	onStartRead(ILnkPeerEndpoint pep)
		throws ELnkNotPresentException, ELnkReadOperationalException, ELnkNotCompatibleException
	{
		// A peer that is already reading is rejected, and so is a peer owned by another container.
		// A peer owned by no container must be compatible. A peer already owned by this container
		// skips the compatibility check.
		if(pep.isReadOperational()) {
			throw new ELnkReadOperationalException();
		} else if (pep.getContainer() != null) {
			if(pep.getContainer() != this) {
				throw new ELnkNotPresentException();
			}
		} else if(false == isCompatible(pep)) {
			throw new ELnkNotCompatibleException();
		}
	}
	
	protected final void
	onStopRead(ILnkPeerEndpoint pep)
		throws ELnkNotPresentException, ELnkNotCompatibleException
	{
		// Uses the same ownership and compatibility rules as onStartRead, but without the
		// read-operational check.
		if(pep.getContainer() != null) {
			if(pep.getContainer() != this) {
				throw new ELnkNotPresentException();
			}
		} else if(false == isCompatible(pep)) {
			throw new ELnkNotCompatibleException();
		}
	}
	
	public final String
	getName()
	{
		return name;
	}

	public final ILnkPeerEndpoint
	getLink(String name)
	{
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		synchronized(table) {
			return table.get(name);
		}
	}
	
	public final ObjectArrayList
	getLinks()
	{
		synchronized(table) {
			// Builds a separate list while holding the lock, so callers can walk it without the
			// lock; later changes to the table do not appear in it.
			ObjectArrayList ret = new ObjectArrayList();
			for(ILnkPeerEndpoint pep : table.values()) {
				ret.add(pep);
			}
			return ret;
		}
				
	}
	
	public final int getCount() {
		synchronized(table) {
			return table.size();
		}
	}
	
	public abstract boolean
	isCompatible(ILnkPeerEndpoint pep);

	public abstract void
	startRead(ILnkPeerEndpoint pep) throws ELnkNotPresentException, ELnkReadOperationalException, ELnkNotCompatibleException, ELnkException;
	
	public abstract IEmxDispatcher
	getCurrentReader();
	
	public abstract void
	stopRead(ILnkPeerEndpoint pep) throws ELnkNotPresentException, ELnkNotCompatibleException, ELnkException;
	
	public final String 
	touch(String descriptor)
	{
		if(descriptor == null)
			throw new IllegalArgumentException("descriptor cannot be null");
		return descriptor + "&private=false&container=" + getName(); 
	}

	public final UtlAddressDescriptor 
	touch(UtlAddressDescriptor descriptor)
	{
		if(descriptor == null)
			throw new IllegalArgumentException("descriptor cannot be null");
		// Changes the given descriptor's props in place and returns that same object.
		descriptor.props.put("private", false);
		descriptor.props.put("container", getName()); 
		return descriptor;
	}
	
	@Override
	public String 
	toString()
	{
		return getName();
	}
}
