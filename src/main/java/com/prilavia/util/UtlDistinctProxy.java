/*
 * Routes every call on the proxy through invoke: equals and hashCode answer from the proxy's
 * identity, and everything else is forwarded reflectively to the held sequence.
 */
package com.prilavia.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Wraps a character sequence in a proxy whose equality and hash code are its own identity, so two
 * proxies of equal text stay distinct (e.g. as map keys). Every other method answers from the text.
 */
public final class UtlDistinctProxy implements InvocationHandler {
    private final CharSequence target;

    private UtlDistinctProxy(CharSequence target) {
        this.target = target;
    }

    public static CharSequence of(CharSequence target) {
        return (CharSequence) Proxy.newProxyInstance(CharSequence.class.getClassLoader(), new Class<?>[] {CharSequence.class}, new UtlDistinctProxy(target));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Matched by name and parameter count, so only equals(Object) and hashCode() are
        // intercepted; toString still returns the wrapped text.
        if (method.getName().equals("equals") && method.getParameterCount() == 1) {
            return proxy == args[0];
        }
        if (method.getName().equals("hashCode") && method.getParameterCount() == 0) {
            return System.identityHashCode(proxy);
        }
        try {
            return method.invoke(target, args);
        }
        catch (InvocationTargetException e) {
            // Rethrows the sequence's own exception, e.g. an IndexOutOfBoundsException from
            // charAt, rather than the reflection wrapper.
            throw e.getCause();
        }
    }
}
