/*
 * Single entry point for building EMX dispatchers, user and alarm events, and TCP network link
 * endpoints. Every create method first resolves the requested implementation, checking the
 * nv.emx.impl system property when asked for the default. It then builds the NIO class directly,
 * since NIO is the only implementation. Endpoint creation shares one descriptor parser and accepts
 * only the tcp type.
 */
package com.prilavia.emx;

import com.prilavia.emx.nio.EmxNioAlarmEvent;
import com.prilavia.emx.nio.EmxNioDispatcher;
import com.prilavia.emx.nio.EmxNioUserEvent;
import com.prilavia.emx.nio.tcp.EmxNioTcpNwLnkClientEndpoint;
import com.prilavia.emx.nio.tcp.EmxNioTcpNwLnkServerEndpoint;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.HashMap;

/**
 * Creates dispatchers, events and network link endpoints of an EMX implementation. NIO is the only
 * implementation; DEFAULT stands for the one that the nv.emx.impl property names (default nio).
 */
public final class EmxFactory {
    public enum EmxImpl {
        DEFAULT,
        NIO
    }

    /**
     * Built when the class is initialized, so getInstance always returns this one object.
     */
    private static final EmxFactory instance = new EmxFactory();

    private EmxFactory() {
    }

    public static EmxFactory getInstance() {
        return instance;
    }

    public final EmxImpl getDefaultEmxImpl() {
        // The property is read on every call, so a change affects later calls. Matching ignores
        // case: "NIO" or "Default" give NIO, while any other value, such as "epoll", throws
        // IllegalArgumentException.
        final String impl = System.getProperty("nv.emx.impl", "nio");
        if (impl.equalsIgnoreCase("nio") || impl.equalsIgnoreCase("default")) {
            return EmxImpl.NIO;
        }
        throw new IllegalArgumentException("unknown EMX implementation '" + impl + "' (nv.emx.impl)");
    }

    private final EmxImpl resolve(EmxImpl impl) {
        // A null impl is treated like DEFAULT; an explicit NIO skips the property check.
        return (impl == null || impl == EmxImpl.DEFAULT) ? getDefaultEmxImpl() : impl;
    }

    public final IEmxDispatcher createDispatcher(EmxImpl impl, String name, IEmxDispatcher.Params params) throws EEmxException {
        // The result is discarded because only NIO exists. The call is kept because it throws
        // IllegalArgumentException when the default is requested and nv.emx.impl names an unknown
        // implementation.
        resolve(impl);
        // Null params become Params.create(), which is neither public nor threaded.
        return new EmxNioDispatcher(name, params != null ? params : IEmxDispatcher.Params.create());
    }

    public final IEmxUserEvent createUserEvent(EmxImpl impl, IEmxEventHandler handler) {
        resolve(impl);
        return new EmxNioUserEvent(handler);
    }

    /**
     * @throws IllegalArgumentException if the interval is negative
     */
    public final IEmxAlarmEvent createAlarmEvent(EmxImpl impl, IEmxEventHandler handler, int interval) {
        resolve(impl);
        // Zero is accepted; only negative intervals are rejected, after the implementation check.
        if (interval < 0) {
            throw new IllegalArgumentException("alarm interval cannot be negative [" + interval + "]");
        }
        return new EmxNioAlarmEvent(handler, interval);
    }

    private final UtlAddressDescriptor parseDescriptor(String desc, HashMap<String, Object> props) throws EEmxNwLnkDescriptorFormatException {
        if (desc == null) {
            throw new IllegalArgumentException("network link descriptor cannot be null");
        }
        final UtlAddressDescriptor descriptor;
        try {
            // Null props become an empty map; otherwise parse receives a copy rather than the
            // caller's map. A parse IllegalArgumentException is turned into the checked format
            // exception, carrying the original text.
            descriptor = UtlAddressDescriptor.parse(desc, props != null ? new HashMap<String, Object>(props) : new HashMap<String, Object>());
        } catch (IllegalArgumentException e) {
            throw new EEmxNwLnkDescriptorFormatException(desc);
        }
        // Also rejects descriptors that parse but have an empty or missing type or address.
        if (descriptor.type == null || descriptor.type.length() == 0 || descriptor.address == null || descriptor.address.length() == 0) {
            throw new EEmxNwLnkDescriptorFormatException(desc);
        }
        return descriptor;
    }

    public final IEmxNwLnkClientEndpoint createNwLnkClientEndpoint(EmxImpl impl, String desc, HashMap<String, Object> props) throws EEmxException {
        resolve(impl);
        final UtlAddressDescriptor descriptor = parseDescriptor(desc, props);
        // Type matching ignores case, so "TCP" works; any other type, such as "udp", throws
        // EEmxNwLnkInvalidTypeException.
        if (descriptor.type.equalsIgnoreCase("tcp")) {
            return EmxNioTcpNwLnkClientEndpoint.create(descriptor);
        }
        throw new EEmxNwLnkInvalidTypeException(descriptor.type);
    }

    public final IEmxNwLnkServerEndpoint createNwLnkServerEndpoint(EmxImpl impl, String desc, HashMap<String, Object> props) throws EEmxException {
        resolve(impl);
        final UtlAddressDescriptor descriptor = parseDescriptor(desc, props);
        if (descriptor.type.equalsIgnoreCase("tcp")) {
            return EmxNioTcpNwLnkServerEndpoint.create(descriptor);
        }
        throw new EEmxNwLnkInvalidTypeException(descriptor.type);
    }

    /**
     * Creates a client (client true) or server network link endpoint.
     */
    public final IEmxNwLnkEndpoint createNwLnkEndpoint(boolean client, EmxImpl impl, String desc, HashMap<String, Object> props) throws EEmxException {
        // Thin switch over the two methods above, so both share the same checks and exceptions.
        return client ? createNwLnkClientEndpoint(impl, desc, props) : createNwLnkServerEndpoint(impl, desc, props);
    }
}
