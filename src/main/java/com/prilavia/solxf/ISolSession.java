/*
 * Contract for a broker session: call connect first, then create producers, consumers and queue
 * flows that report to an ISolMessageListener, provision queues, and add or remove topic
 * subscriptions on the session or on a given queue. Callers can use isCapable to check the two
 * CapabilityType features before relying on endpoint management or queue subscriptions.
 * EndpointProperties is a mutable holder for access type, permission bits, quota and TTL handling,
 * and it is passed to provision.
 */
package com.prilavia.solxf;

import com.prilavia.sma.SmaException;

import java.util.Properties;

public interface ISolSession {

    void connect() throws SmaException;

    boolean isCapable(CapabilityType type);

    void provision(ISolQueue queue, EndpointProperties props) throws SmaException;

    ISolFlowReceiver createFlow(ISolQueue queue, ISolMessageListener listener, Properties props) throws SmaException;

    ISolMessageProducer createMessageProducer(ISolPublishEventHandler rpeh) throws SmaException;

    ISolMessageConsumer createMessageConsumer(ISolMessageListener listener) throws SmaException;

    void addSubscription(ISolTopic topic) throws SmaException;

    void addSubscription(ISolQueue queue, ISolTopic topic) throws SmaException;

    void removeSubscription(ISolTopic topic) throws SmaException;

    void removeSubscription(ISolQueue slowQueue, ISolTopic topic) throws SmaException;

    void getStats(String prefix, boolean detailed, StringBuilder builder);

    void close();
    
    String getVersion();

    /**
     * The features that isCapable can be asked about.
     */
    public enum CapabilityType {
        ENDPOINT_MANAGEMENT, QUEUE_SUBSCRIPTIONS
    }

    public static class EndpointProperties {
        public static int ACCESSTYPE_NONEXCLUSIVE = 0;
        public static int ACCESSTYPE_EXCLUSIVE = 1;

        public static int PERMISSION_NONE = 0;
        public static int PERMISSION_CONSUME = 1;
        /**
         * Each permission is a distinct bit, so they combine with |: CONSUME | DELETE gives 1 | 2
         * = 3.
         */
        public static int PERMISSION_DELETE = 1 << 1;
        public static int PERMISSION_READ_ONLY = 1 << 2;
        public static int PERMISSION_MODIFY_TOPIC = 1 << 3;

        /**
         * Defaults are no permission, non-exclusive access, a quota of -1 and TTL not respected,
         * until a setter changes them.
         */
        private int _permission = PERMISSION_NONE;
        private int _accessType = ACCESSTYPE_NONEXCLUSIVE;
        private int _quota = -1;
        boolean _respectsMsgTTL = false;

        /**
         * Setters take boxed values and unbox them on assignment, so a null argument throws
         * NullPointerException.
         */
        public void setPermission(Integer permission) {
            _permission = permission;
        }

        public int getPermission() {
            return _permission;
        }

        public void setAccessType(Integer accessType) {
            _accessType = accessType;
        }

        public int getAccessType() {
            return _accessType;
        }

        public void setQuota(Integer quota) {
            _quota = quota;
        }

        public int getQuota() {
            return _quota;
        }

        public void setRespectsMsgTTL(Boolean respectsTTL) {
            _respectsMsgTTL = respectsTTL;
        }

        public boolean getRespectsMsgTTL() {
            return _respectsMsgTTL;
        }
    }
}
