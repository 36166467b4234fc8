/*
 * Single shared entry point that sends the creation of sessions, queues and static or dynamic
 * topics to either the JNI or the JCSMP factory. The choice comes from one static flag that starts
 * false, so JCSMP is used unless setIsJNI(true) is called. The flag is read on every call, so set
 * it before creating a session and leave it unchanged afterwards, which keeps sessions, queues and
 * topics from the same implementation.
 */
package com.prilavia.solxf;

import com.prilavia.sma.SmaException;
import com.prilavia.solxf.impl.jcsmp.SolJcsmpFactory;
import com.prilavia.solxf.impl.jcsmp.SolJcsmpSession;
import com.prilavia.solxf.impl.jni.SolJniFactory;

import java.util.Properties;

public final class SolFactory {
    private static final SolFactory _instance = new SolFactory();
    private static boolean isJNI = false;
    
    private SolFactory() {}
    
    public static final SolFactory onlyInstance() {
        return _instance;
    }
    
    public final ISolSession createSession(String host, String user, Properties properties) throws SmaException {
        return isJNI ? 
                SolJniFactory.onlyInstance().createSession(host, user, properties) : SolJcsmpFactory.onlyInstance().createSession(host, user, properties);
    }
    
    /**
     * On the JCSMP path the session is cast to SolJcsmpSession, so a session of another type
     * throws ClassCastException. The JNI path ignores the session.
     */
    public final ISolQueue createQueue(ISolSession session, String name) {
        return (isJNI) ?
                SolJniFactory.onlyInstance().createQueue(name) : SolJcsmpFactory.onlyInstance().createQueue((SolJcsmpSession) session, name);
    }

    
    public final ISolStaticTopic createStaticTopic(String name) {
        return (isJNI) 
               ? SolJniFactory.onlyInstance().createStaticTopic(name) : SolJcsmpFactory.onlyInstance().createStaticTopic(name);
    }
    
    public final ISolDynamicTopic createDynamicTopic() {
        return (isJNI)
               ? SolJniFactory.onlyInstance().createDynamicTopic() : SolJcsmpFactory.onlyInstance().createDynamicTopic();
    }
    
    /**
     * The flag is static, so calling this on the single instance changes which factory every later
     * call uses, while objects already created keep their implementation.
     */
    public final void setIsJNI(boolean value) { isJNI = value; }
    
    public final boolean isJNI() { return isJNI; }
}
