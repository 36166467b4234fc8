/*
 * Holds a configuration document as a tree of JAXB-bound classes rooted at Model, the only class
 * here marked as an XML root element, named model. Every class uses field access, so an
 * unmarshaller writes straight into the fields, and the getters and setters serve program code
 * afterwards. The tree branches into top-level buses, apps, servers and a free-form env section,
 * and each level nests further holder classes whose lists are created on first read. Many
 * isEnabled getters turn a missing attribute into a default, so the stored field and the reported
 * value can differ.
 */
package com.prilavia.ddl.jaxb;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * Field access binds each of the four fields below to a child element of the same name, and the
 * empty propOrder sets no order among them. Any section may be absent, in which case its field
 * stays null and its getter returns null, so callers must test each section before walking into
 * it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "model")
public class Model {

    // Kept as raw DOM content rather than typed fields; see Env.
    protected Model.Env env;
    // Top-level bus definitions, each carrying a name and a descriptor; these are separate classes
    // from the per-app bus entries under Apps.App.Messaging, which have no descriptor.
    protected Model.Buses buses;
    // Per-application configuration; each entry holds its settings directly.
    protected Model.Apps apps;
    // Server definitions; a server's own app list carries only attributes, not the configuration
    // held under apps.
    protected Model.Servers servers;

    /**
     * Gets the value of the env property.
     * 
     * @return
     *     possible object is
     *     {@link Model.Env }
     *     
     */
    public Model.Env getEnv() {
        return env;
    }

    /**
     * Sets the value of the env property.
     * 
     * @param value
     *     allowed object is
     *     {@link Model.Env }
     *     
     */
    public void setEnv(Model.Env value) {
        // Replaces the whole section; with null the field is cleared and a later marshal leaves
        // env out, since a null field writes no element.
        this.env = value;
    }

    /**
     * Gets the value of the buses property.
     * 
     * @return
     *     possible object is
     *     {@link Model.Buses }
     *     
     */
    public Model.Buses getBuses() {
        return buses;
    }

    /**
     * Sets the value of the buses property.
     * 
     * @param value
     *     allowed object is
     *     {@link Model.Buses }
     *     
     */
    public void setBuses(Model.Buses value) {
        this.buses = value;
    }

    /**
     * Gets the value of the apps property.
     * 
     * @return
     *     possible object is
     *     {@link Model.Apps }
     *     
     */
    public Model.Apps getApps() {
        return apps;
    }

    /**
     * Sets the value of the apps property.
     * 
     * @param value
     *     allowed object is
     *     {@link Model.Apps }
     *     
     */
    public void setApps(Model.Apps value) {
        this.apps = value;
    }

    /**
     * Gets the value of the servers property.
     * 
     * @return
     *     possible object is
     *     {@link Model.Servers }
     *     
     */
    public Model.Servers getServers() {
        return servers;
    }

    /**
     * Sets the value of the servers property.
     * 
     * @param value
     *     allowed object is
     *     {@link Model.Servers }
     *     
     */
    public void setServers(Model.Servers value) {
        this.servers = value;
    }


    // Wrapper whose only content is the repeated app element; it has no attributes of its own.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "app"
    })
    public static class Apps {

        // Stays null until getApp is first called or the unmarshaller adds an entry; there is no
        // setter, so the list is changed in place.
        protected List<App> app;

        // Returns the live list, creating an empty ArrayList on first call; entries added to or
        // removed from the returned list are what gets marshalled, and an empty list writes no app
        // elements.
        public List<App> getApp() {
            if (app == null) {
                app = new ArrayList<App>();
            }
            return this.app;
        }

        // Configuration for one application: nested sections for messaging, storage, event
        // multiplexing, inbound and outbound message logging and startup checks, three policy
        // values, optional tuning scalars, and the enabled, name and mainClass attributes. The
        // empty propOrder sets no order on the child elements, and each field holds a single value
        // rather than a list.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class App {

            // Null when the app has no messaging element; otherwise holds the list of bus entries
            // this app uses.
            protected Model.Apps.App.Messaging messaging;
            // Null when the storage element is absent; no default Storage is created by the
            // getter.
            protected Model.Apps.App.Storage storage;
            // Null when absent; when present, the queue settings inside are each optional as well.
            protected Model.Apps.App.InboundEventMultiplexing inboundEventMultiplexing;
            protected Model.Apps.App.InboundMessageLogging inboundMessageLogging;
            protected Model.Apps.App.OutboundMessageLogging outboundMessageLogging;
            protected Model.Apps.App.StartupExpectations startupExpectations;
            // The three policy fields are typed by classes declared elsewhere; each is null when
            // its element is absent, and this class applies no default to any of them.
            protected MessageHandlingPolicy messageHandlingPolicy;
            protected ReplicationPolicy replicationPolicy;
            protected MessageSendExceptionHandlingPolicy messageSendExceptionHandlingPolicy;
            // The nonNegativeInteger type shapes the schema only; the setter stores whatever
            // BigInteger it is given, negative included.
            @XmlSchemaType(name = "nonNegativeInteger")
            protected BigInteger adaptiveCommitBatchCeiling;
            // The Boolean flags from here on are objects, not primitives, so absence stays
            // visible: a missing element leaves null and their is-getters return that null
            // unchanged. Unboxing one straight into a boolean throws NullPointerException when the
            // element was absent.
            protected Boolean dispatchTransactionStageEvents;
            protected Boolean enableTransactionCommitSuspension;
            protected Boolean replicateSolicitedSends;
            protected Boolean replicateUnsolicitedSends;
            protected Boolean sequenceUnsolicitedSends;
            protected Boolean sequenceUnsolicitedWithSolicitedSends;
            protected Boolean disposeOnSend;
            // Declared nonNegativeInteger, so zero is within the schema range; the unit is not
            // stated here.
            @XmlSchemaType(name = "nonNegativeInteger")
            protected BigInteger clusterHeartbeatInterval;
            protected Boolean administrative;
            // Declared nonNegativeInteger; null when the element is absent, with no default
            // supplied by the getter.
            @XmlSchemaType(name = "nonNegativeInteger")
            protected BigInteger stuckAlertEventThreshold;
            // Optional attribute; read it through isEnabled, which treats absence as true.
            @XmlAttribute(name = "enabled")
            protected Boolean enabled;
            // required = true marks the attribute mandatory in the schema; the field itself can
            // still be null if a document lacking it is unmarshalled without schema validation.
            @XmlAttribute(name = "name", required = true)
            protected String name;
            // Required in the schema like name, held as plain text; nothing in this class loads or
            // checks the class it names.
            @XmlAttribute(name = "mainClass", required = true)
            protected String mainClass;

            public Model.Apps.App.Messaging getMessaging() {
                return messaging;
            }

            public void setMessaging(Model.Apps.App.Messaging value) {
                this.messaging = value;
            }

            public Model.Apps.App.Storage getStorage() {
                return storage;
            }

            public void setStorage(Model.Apps.App.Storage value) {
                this.storage = value;
            }

            public Model.Apps.App.InboundEventMultiplexing getInboundEventMultiplexing() {
                return inboundEventMultiplexing;
            }

            public void setInboundEventMultiplexing(Model.Apps.App.InboundEventMultiplexing value) {
                this.inboundEventMultiplexing = value;
            }

            public Model.Apps.App.InboundMessageLogging getInboundMessageLogging() {
                return inboundMessageLogging;
            }

            public void setInboundMessageLogging(Model.Apps.App.InboundMessageLogging value) {
                this.inboundMessageLogging = value;
            }

            public Model.Apps.App.OutboundMessageLogging getOutboundMessageLogging() {
                return outboundMessageLogging;
            }

            public void setOutboundMessageLogging(Model.Apps.App.OutboundMessageLogging value) {
                this.outboundMessageLogging = value;
            }

            public Model.Apps.App.StartupExpectations getStartupExpectations() {
                return startupExpectations;
            }

            public void setStartupExpectations(Model.Apps.App.StartupExpectations value) {
                this.startupExpectations = value;
            }

            public MessageHandlingPolicy getMessageHandlingPolicy() {
                return messageHandlingPolicy;
            }

            public void setMessageHandlingPolicy(MessageHandlingPolicy value) {
                this.messageHandlingPolicy = value;
            }

            public ReplicationPolicy getReplicationPolicy() {
                return replicationPolicy;
            }

            public void setReplicationPolicy(ReplicationPolicy value) {
                this.replicationPolicy = value;
            }

            public MessageSendExceptionHandlingPolicy getMessageSendExceptionHandlingPolicy() {
                return messageSendExceptionHandlingPolicy;
            }

            public void setMessageSendExceptionHandlingPolicy(MessageSendExceptionHandlingPolicy value) {
                this.messageSendExceptionHandlingPolicy = value;
            }

            public BigInteger getAdaptiveCommitBatchCeiling() {
                return adaptiveCommitBatchCeiling;
            }

            public void setAdaptiveCommitBatchCeiling(BigInteger value) {
                this.adaptiveCommitBatchCeiling = value;
            }

            public Boolean isDispatchTransactionStageEvents() {
                return dispatchTransactionStageEvents;
            }

            public void setDispatchTransactionStageEvents(Boolean value) {
                this.dispatchTransactionStageEvents = value;
            }

            public Boolean isEnableTransactionCommitSuspension() {
                return enableTransactionCommitSuspension;
            }

            public void setEnableTransactionCommitSuspension(Boolean value) {
                this.enableTransactionCommitSuspension = value;
            }

            public Boolean isReplicateSolicitedSends() {
                return replicateSolicitedSends;
            }

            public void setReplicateSolicitedSends(Boolean value) {
                this.replicateSolicitedSends = value;
            }

            public Boolean isReplicateUnsolicitedSends() {
                return replicateUnsolicitedSends;
            }

            public void setReplicateUnsolicitedSends(Boolean value) {
                this.replicateUnsolicitedSends = value;
            }

            public Boolean isSequenceUnsolicitedSends() {
                return sequenceUnsolicitedSends;
            }

            public void setSequenceUnsolicitedSends(Boolean value) {
                this.sequenceUnsolicitedSends = value;
            }

            public Boolean isSequenceUnsolicitedWithSolicitedSends() {
                return sequenceUnsolicitedWithSolicitedSends;
            }

            public void setSequenceUnsolicitedWithSolicitedSends(Boolean value) {
                this.sequenceUnsolicitedWithSolicitedSends = value;
            }

            public Boolean isDisposeOnSend() {
                return disposeOnSend;
            }

            public void setDisposeOnSend(Boolean value) {
                this.disposeOnSend = value;
            }

            public BigInteger getClusterHeartbeatInterval() {
                return clusterHeartbeatInterval;
            }

            public void setClusterHeartbeatInterval(BigInteger value) {
                this.clusterHeartbeatInterval = value;
            }

            public Boolean isAdministrative() {
                return administrative;
            }

            public void setAdministrative(Boolean value) {
                this.administrative = value;
            }

            public BigInteger getStuckAlertEventThreshold() {
                return stuckAlertEventThreshold;
            }

            public void setStuckAlertEventThreshold(BigInteger value) {
                this.stuckAlertEventThreshold = value;
            }

            // Returns true when the attribute was absent (field null), otherwise the stored value;
            // an app element with no enabled attribute reports true, while enabled="false" reports
            // false. Unlike most getters in App, this one returns a primitive and never null.
            public boolean isEnabled() {
                if (enabled == null) {
                    return true;
                } else {
                    return enabled;
                }
            }

            // Passing null clears the explicit setting, so isEnabled reverts to true and the
            // attribute is left out when marshalled.
            public void setEnabled(Boolean value) {
                this.enabled = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String value) {
                this.name = value;
            }

            public String getMainClass() {
                return mainClass;
            }

            public void setMainClass(String value) {
                this.mainClass = value;
            }

            // Five optional queue settings as child elements; unlike App, propOrder fixes their
            // sequence, so marshalling writes queueDepth, queueOfferStrategy, queueWaitStrategy,
            // queueDrainerCpuAffinityMask and queueFeedMaxConcurrency in that order. The same five
            // fields recur in each DetachedWrite, DetachedSend and DetachedPersist class, but
            // those are separate types, so a change here is not carried over to them. This class
            // alone has no enabled attribute.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "queueDepth",
                "queueOfferStrategy",
                "queueWaitStrategy",
                "queueDrainerCpuAffinityMask",
                "queueFeedMaxConcurrency"
            })
            public static class InboundEventMultiplexing {

                // Declared positiveInteger, so zero lies outside the schema range; the setter does
                // not check it.
                @XmlSchemaType(name = "positiveInteger")
                protected BigInteger queueDepth;
                protected QueueOfferStrategy queueOfferStrategy;
                protected QueueWaitStrategy queueWaitStrategy;
                // Held as uninterpreted text; nothing in this class parses or validates it.
                protected String queueDrainerCpuAffinityMask;
                // Declared positiveInteger like queueDepth; null when the element is absent.
                @XmlSchemaType(name = "positiveInteger")
                protected BigInteger queueFeedMaxConcurrency;

                public BigInteger getQueueDepth() {
                    return queueDepth;
                }

                public void setQueueDepth(BigInteger value) {
                    this.queueDepth = value;
                }

                public QueueOfferStrategy getQueueOfferStrategy() {
                    return queueOfferStrategy;
                }

                public void setQueueOfferStrategy(QueueOfferStrategy value) {
                    this.queueOfferStrategy = value;
                }

                public QueueWaitStrategy getQueueWaitStrategy() {
                    return queueWaitStrategy;
                }

                public void setQueueWaitStrategy(QueueWaitStrategy value) {
                    this.queueWaitStrategy = value;
                }

                public String getQueueDrainerCpuAffinityMask() {
                    return queueDrainerCpuAffinityMask;
                }

                public void setQueueDrainerCpuAffinityMask(String value) {
                    this.queueDrainerCpuAffinityMask = value;
                }

                public BigInteger getQueueFeedMaxConcurrency() {
                    return queueFeedMaxConcurrency;
                }

                public void setQueueFeedMaxConcurrency(BigInteger value) {
                    this.queueFeedMaxConcurrency = value;
                }

            }


            // Settings for inbound message logging: optional log-file tuning elements in any
            // order, an optional DetachedWrite section, and a required policy attribute.
            // OutboundMessageLogging repeats these fields with its own policy type, and
            // HeartbeatLogging repeats them with a Float log length and an enabled attribute in
            // place of policy.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {

            })
            public static class InboundMessageLogging {

                // Null when absent; the getter returns the raw Boolean with no default applied
                // here.
                protected Boolean flushOnCommit;
                // Carries no XmlSchemaType, so it maps to a plain xs:integer with no sign
                // restriction, unlike initialLogLength below.
                protected BigInteger autoFlushSize;
                protected Boolean autoRepair;
                // Text held as given; nothing here resolves or checks it as a path.
                protected String storeRoot;
                // Integer-typed here, whereas Persistence and HeartbeatLogging hold an element of
                // the same name as Float, so fractional text such as .5 is not a valid value in
                // this class.
                @XmlSchemaType(name = "nonNegativeInteger")
                protected BigInteger initialLogLength;
                protected Boolean zeroOutInitial;
                // Unrestricted integer; null when absent.
                protected BigInteger pageSize;
                // Null when the element is absent; when present, its enabled attribute is a
                // primitive, so see DetachedWrite for how a missing attribute reads.
                protected Model.Apps.App.InboundMessageLogging.DetachedWrite detachedWrite;
                // Required attribute; getPolicy supplies no default, so it returns null if the
                // attribute was missing from an unvalidated document.
                @XmlAttribute(name = "policy", required = true)
                protected InboundMessageLoggingPolicy policy;

                public Boolean isFlushOnCommit() {
                    return flushOnCommit;
                }

                public void setFlushOnCommit(Boolean value) {
                    this.flushOnCommit = value;
                }

                public BigInteger getAutoFlushSize() {
                    return autoFlushSize;
                }

                public void setAutoFlushSize(BigInteger value) {
                    this.autoFlushSize = value;
                }

                public Boolean isAutoRepair() {
                    return autoRepair;
                }

                public void setAutoRepair(Boolean value) {
                    this.autoRepair = value;
                }

                public String getStoreRoot() {
                    return storeRoot;
                }

                public void setStoreRoot(String value) {
                    this.storeRoot = value;
                }

                public BigInteger getInitialLogLength() {
                    return initialLogLength;
                }

                public void setInitialLogLength(BigInteger value) {
                    this.initialLogLength = value;
                }

                public Boolean isZeroOutInitial() {
                    return zeroOutInitial;
                }

                public void setZeroOutInitial(Boolean value) {
                    this.zeroOutInitial = value;
                }

                public BigInteger getPageSize() {
                    return pageSize;
                }

                public void setPageSize(BigInteger value) {
                    this.pageSize = value;
                }

                public Model.Apps.App.InboundMessageLogging.DetachedWrite getDetachedWrite() {
                    return detachedWrite;
                }

                public void setDetachedWrite(Model.Apps.App.InboundMessageLogging.DetachedWrite value) {
                    this.detachedWrite = value;
                }

                public InboundMessageLoggingPolicy getPolicy() {
                    return policy;
                }

                public void setPolicy(InboundMessageLoggingPolicy value) {
                    this.policy = value;
                }


                // The same five ordered queue elements as InboundEventMultiplexing, plus a
                // required enabled attribute held as a primitive boolean.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "queueDepth",
                    "queueOfferStrategy",
                    "queueWaitStrategy",
                    "queueDrainerCpuAffinityMask",
                    "queueFeedMaxConcurrency"
                })
                public static class DetachedWrite {

                    @XmlSchemaType(name = "positiveInteger")
                    protected BigInteger queueDepth;
                    protected QueueOfferStrategy queueOfferStrategy;
                    protected QueueWaitStrategy queueWaitStrategy;
                    protected String queueDrainerCpuAffinityMask;
                    @XmlSchemaType(name = "positiveInteger")
                    protected BigInteger queueFeedMaxConcurrency;
                    // A primitive has no absent state: a missing attribute leaves Java's default
                    // false, and marshalling always writes the attribute, so a freshly built
                    // object writes enabled="false".
                    @XmlAttribute(name = "enabled", required = true)
                    protected boolean enabled;

                    public BigInteger getQueueDepth() {
                        return queueDepth;
                    }

                    public void setQueueDepth(BigInteger value) {
                        this.queueDepth = value;
                    }

                    public QueueOfferStrategy getQueueOfferStrategy() {
                        return queueOfferStrategy;
                    }

                    public void setQueueOfferStrategy(QueueOfferStrategy value) {
                        this.queueOfferStrategy = value;
                    }

                    public QueueWaitStrategy getQueueWaitStrategy() {
                        return queueWaitStrategy;
                    }

                    public void setQueueWaitStrategy(QueueWaitStrategy value) {
                        this.queueWaitStrategy = value;
                    }

                    public String getQueueDrainerCpuAffinityMask() {
                        return queueDrainerCpuAffinityMask;
                    }

                    public void setQueueDrainerCpuAffinityMask(String value) {
                        this.queueDrainerCpuAffinityMask = value;
                    }

                    public BigInteger getQueueFeedMaxConcurrency() {
                        return queueFeedMaxConcurrency;
                    }

                    public void setQueueFeedMaxConcurrency(BigInteger value) {
                        this.queueFeedMaxConcurrency = value;
                    }

                    // Returns the stored primitive directly, with no true default as in
                    // App.isEnabled.
                    public boolean isEnabled() {
                        return enabled;
                    }

                    public void setEnabled(boolean value) {
                        this.enabled = value;
                    }

                }

            }


            // Holds only the app's list of bus entries.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "bus"
            })
            public static class Messaging {

                // Null until getBus is first called or the unmarshaller adds an entry; changed
                // only through the returned list.
                protected List<Model.Apps.App.Messaging.Bus> bus;

                // Creates the list on first call and returns the same live list afterwards; an
                // empty list marshals as a messaging element with no bus children.
                public List<Model.Apps.App.Messaging.Bus> getBus() {
                    if (bus == null) {
                        bus = new ArrayList<Model.Apps.App.Messaging.Bus>();
                    }
                    return this.bus;
                }

                // An app's settings for one named bus: an optional channel list, an optional
                // DetachedSend section, dispatch and event-priority settings, and the enabled and
                // name attributes. It has no descriptor attribute, unlike Model.Buses.Bus.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {

                })
                public static class Bus {

                    // Null when no channels element is given; the app's bus entry then lists no
                    // channels.
                    protected Model.Apps.App.Messaging.Bus.Channels channels;
                    protected Model.Apps.App.Messaging.Bus.DetachedSend detachedSend;
                    protected Boolean nonBlockingInboundMessageDispatch;
                    // Unrestricted integer with no declared range, so negative values bind as
                    // well.
                    protected BigInteger inboundMessageEventPriority;
                    // Raw Boolean; null when absent, with no default applied by
                    // isScheduleSendCommitCompletionEvents.
                    protected Boolean scheduleSendCommitCompletionEvents;
                    protected BigInteger sendCommitCompletionEventPriority;
                    // Optional attribute read through isEnabled, which treats absence as true.
                    @XmlAttribute(name = "enabled")
                    protected Boolean enabled;
                    @XmlAttribute(name = "name", required = true)
                    protected String name;

                    public Model.Apps.App.Messaging.Bus.Channels getChannels() {
                        return channels;
                    }

                    public void setChannels(Model.Apps.App.Messaging.Bus.Channels value) {
                        this.channels = value;
                    }

                    public Model.Apps.App.Messaging.Bus.DetachedSend getDetachedSend() {
                        return detachedSend;
                    }

                    public void setDetachedSend(Model.Apps.App.Messaging.Bus.DetachedSend value) {
                        this.detachedSend = value;
                    }

                    public Boolean isNonBlockingInboundMessageDispatch() {
                        return nonBlockingInboundMessageDispatch;
                    }

                    public void setNonBlockingInboundMessageDispatch(Boolean value) {
                        this.nonBlockingInboundMessageDispatch = value;
                    }

                    public BigInteger getInboundMessageEventPriority() {
                        return inboundMessageEventPriority;
                    }

                    public void setInboundMessageEventPriority(BigInteger value) {
                        this.inboundMessageEventPriority = value;
                    }

                    public Boolean isScheduleSendCommitCompletionEvents() {
                        return scheduleSendCommitCompletionEvents;
                    }

                    public void setScheduleSendCommitCompletionEvents(Boolean value) {
                        this.scheduleSendCommitCompletionEvents = value;
                    }

                    public BigInteger getSendCommitCompletionEventPriority() {
                        return sendCommitCompletionEventPriority;
                    }

                    public void setSendCommitCompletionEventPriority(BigInteger value) {
                        this.sendCommitCompletionEventPriority = value;
                    }

                    // Null maps to true, otherwise the stored value; a bus entry written without
                    // enabled is reported as enabled.
                    public boolean isEnabled() {
                        if (enabled == null) {
                            return true;
                        } else {
                            return enabled;
                        }
                    }

                    // Passing null drops the attribute from marshalled output and makes isEnabled
                    // report true again.
                    public void setEnabled(Boolean value) {
                        this.enabled = value;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String value) {
                        this.name = value;
                    }


                    // Holds only the list of channel entries for this app's bus.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "channel"
                    })
                    public static class Channels {

                        // Null until first read or filled by the unmarshaller; no setter exists.
                        protected List<Model.Apps.App.Messaging.Bus.Channels.Channel> channel;

                        // Returns the live list, creating it on first call; changes to it go
                        // straight into the model.
                        public List<Model.Apps.App.Messaging.Bus.Channels.Channel> getChannel() {
                            if (channel == null) {
                                channel = new ArrayList<Model.Apps.App.Messaging.Bus.Channels.Channel>();
                            }
                            return this.channel;
                        }

                        // A channel entry made only of attributes, with no child elements, so its
                        // XmlType needs no propOrder.
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class Channel {

                            /**
                             * Required in the schema; null if missing from an unvalidated
                             * document.
                             */
                            @XmlAttribute(name = "name", required = true)
                            protected String name;
                            /**
                             * Primitive, so a missing join attribute unmarshals as false and
                             * marshalling always writes join.
                             */
                            @XmlAttribute(name = "join", required = true)
                            protected boolean join;

                            public String getName() {
                                return name;
                            }

                            public void setName(String value) {
                                this.name = value;
                            }

                            public boolean isJoin() {
                                return join;
                            }

                            public void setJoin(boolean value) {
                                this.join = value;
                            }

                        }

                    }


                    // The same five ordered queue elements as the other queue classes, plus a
                    // required primitive enabled attribute.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "queueDepth",
                        "queueOfferStrategy",
                        "queueWaitStrategy",
                        "queueDrainerCpuAffinityMask",
                        "queueFeedMaxConcurrency"
                    })
                    public static class DetachedSend {

                        @XmlSchemaType(name = "positiveInteger")
                        protected BigInteger queueDepth;
                        protected QueueOfferStrategy queueOfferStrategy;
                        protected QueueWaitStrategy queueWaitStrategy;
                        protected String queueDrainerCpuAffinityMask;
                        @XmlSchemaType(name = "positiveInteger")
                        protected BigInteger queueFeedMaxConcurrency;
                        // No absent state: missing means false, and the attribute is always
                        // marshalled.
                        @XmlAttribute(name = "enabled", required = true)
                        protected boolean enabled;

                        public BigInteger getQueueDepth() {
                            return queueDepth;
                        }

                        public void setQueueDepth(BigInteger value) {
                            this.queueDepth = value;
                        }

                        public QueueOfferStrategy getQueueOfferStrategy() {
                            return queueOfferStrategy;
                        }

                        public void setQueueOfferStrategy(QueueOfferStrategy value) {
                            this.queueOfferStrategy = value;
                        }

                        public QueueWaitStrategy getQueueWaitStrategy() {
                            return queueWaitStrategy;
                        }

                        public void setQueueWaitStrategy(QueueWaitStrategy value) {
                            this.queueWaitStrategy = value;
                        }

                        public String getQueueDrainerCpuAffinityMask() {
                            return queueDrainerCpuAffinityMask;
                        }

                        public void setQueueDrainerCpuAffinityMask(String value) {
                            this.queueDrainerCpuAffinityMask = value;
                        }

                        public BigInteger getQueueFeedMaxConcurrency() {
                            return queueFeedMaxConcurrency;
                        }

                        public void setQueueFeedMaxConcurrency(BigInteger value) {
                            this.queueFeedMaxConcurrency = value;
                        }

                        // Returns the primitive as stored; unlike the enclosing Bus.isEnabled,
                        // there is no true default.
                        public boolean isEnabled() {
                            return enabled;
                        }

                        public void setEnabled(boolean value) {
                            this.enabled = value;
                        }

                    }

                }

            }


            // Mirrors InboundMessageLogging field for field, except that policy is an
            // OutboundMessageLoggingPolicy; the two are separate classes, so a change to one must
            // be repeated in the other.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {

            })
            public static class OutboundMessageLogging {

                protected Boolean flushOnCommit;
                protected BigInteger autoFlushSize;
                protected Boolean autoRepair;
                protected String storeRoot;
                // Integer-typed and declared nonNegativeInteger, as in the inbound section;
                // fractional values do not fit.
                @XmlSchemaType(name = "nonNegativeInteger")
                protected BigInteger initialLogLength;
                protected Boolean zeroOutInitial;
                protected BigInteger pageSize;
                // Null when absent; its own enabled attribute is a primitive and defaults to
                // false.
                protected Model.Apps.App.OutboundMessageLogging.DetachedWrite detachedWrite;
                // Required attribute with no getter default; null if missing from an unvalidated
                // document.
                @XmlAttribute(name = "policy", required = true)
                protected OutboundMessageLoggingPolicy policy;

                public Boolean isFlushOnCommit() {
                    return flushOnCommit;
                }

                public void setFlushOnCommit(Boolean value) {
                    this.flushOnCommit = value;
                }

                public BigInteger getAutoFlushSize() {
                    return autoFlushSize;
                }

                public void setAutoFlushSize(BigInteger value) {
                    this.autoFlushSize = value;
                }

                public Boolean isAutoRepair() {
                    return autoRepair;
                }

                public void setAutoRepair(Boolean value) {
                    this.autoRepair = value;
                }

                public String getStoreRoot() {
                    return storeRoot;
                }

                public void setStoreRoot(String value) {
                    this.storeRoot = value;
                }

                public BigInteger getInitialLogLength() {
                    return initialLogLength;
                }

                public void setInitialLogLength(BigInteger value) {
                    this.initialLogLength = value;
                }

                public Boolean isZeroOutInitial() {
                    return zeroOutInitial;
                }

                public void setZeroOutInitial(Boolean value) {
                    this.zeroOutInitial = value;
                }

                public BigInteger getPageSize() {
                    return pageSize;
                }

                public void setPageSize(BigInteger value) {
                    this.pageSize = value;
                }

                public Model.Apps.App.OutboundMessageLogging.DetachedWrite getDetachedWrite() {
                    return detachedWrite;
                }

                public void setDetachedWrite(Model.Apps.App.OutboundMessageLogging.DetachedWrite value) {
                    this.detachedWrite = value;
                }

                public OutboundMessageLoggingPolicy getPolicy() {
                    return policy;
                }

                public void setPolicy(OutboundMessageLoggingPolicy value) {
                    this.policy = value;
                }


                // Same shape as the inbound DetachedWrite: five ordered queue elements and a
                // required primitive enabled attribute.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "queueDepth",
                    "queueOfferStrategy",
                    "queueWaitStrategy",
                    "queueDrainerCpuAffinityMask",
                    "queueFeedMaxConcurrency"
                })
                public static class DetachedWrite {

                    @XmlSchemaType(name = "positiveInteger")
                    protected BigInteger queueDepth;
                    protected QueueOfferStrategy queueOfferStrategy;
                    protected QueueWaitStrategy queueWaitStrategy;
                    protected String queueDrainerCpuAffinityMask;
                    @XmlSchemaType(name = "positiveInteger")
                    protected BigInteger queueFeedMaxConcurrency;
                    // Missing attribute reads as false; marshalling always writes it.
                    @XmlAttribute(name = "enabled", required = true)
                    protected boolean enabled;

                    public BigInteger getQueueDepth() {
                        return queueDepth;
                    }

                    public void setQueueDepth(BigInteger value) {
                        this.queueDepth = value;
                    }

                    public QueueOfferStrategy getQueueOfferStrategy() {
                        return queueOfferStrategy;
                    }

                    public void setQueueOfferStrategy(QueueOfferStrategy value) {
                        this.queueOfferStrategy = value;
                    }

                    public QueueWaitStrategy getQueueWaitStrategy() {
                        return queueWaitStrategy;
                    }

                    public void setQueueWaitStrategy(QueueWaitStrategy value) {
                        this.queueWaitStrategy = value;
                    }

                    public String getQueueDrainerCpuAffinityMask() {
                        return queueDrainerCpuAffinityMask;
                    }

                    public void setQueueDrainerCpuAffinityMask(String value) {
                        this.queueDrainerCpuAffinityMask = value;
                    }

                    public BigInteger getQueueFeedMaxConcurrency() {
                        return queueFeedMaxConcurrency;
                    }

                    public void setQueueFeedMaxConcurrency(BigInteger value) {
                        this.queueFeedMaxConcurrency = value;
                    }

                    public boolean isEnabled() {
                        return enabled;
                    }

                    public void setEnabled(boolean value) {
                        this.enabled = value;
                    }

                }

            }


            // Two optional checks, role and logEmptiness, each null when its element is absent;
            // neither getter supplies a default.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {

            })
            public static class StartupExpectations {

                protected StoreBindingRole role;
                protected LogEmptinessExpectation logEmptiness;

                public StoreBindingRole getRole() {
                    return role;
                }

                public void setRole(StoreBindingRole value) {
                    this.role = value;
                }

                public LogEmptinessExpectation getLogEmptiness() {
                    return logEmptiness;
                }

                public void setLogEmptiness(LogEmptinessExpectation value) {
                    this.logEmptiness = value;
                }

            }


            // Storage settings for an app: quorum and backlog limits, checkpoint tuning, a
            // discovery descriptor, a multiple-primaries flag, and nested Persistence and Icr
            // sections, plus an optional enabled attribute and a required descriptor attribute.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {

            })
            public static class Storage {

                // Declared nonNegativeInteger, so zero is inside the schema range; the setter does
                // not check sign.
                @XmlSchemaType(name = "nonNegativeInteger")
                protected BigInteger persistenceQuorum;
                @XmlSchemaType(name = "nonNegativeInteger")
                protected BigInteger maxPersistSyncBacklog;
                // Same type and range as persistenceQuorum; null when absent.
                @XmlSchemaType(name = "nonNegativeInteger")
                protected BigInteger icrQuorum;
                @XmlSchemaType(name = "nonNegativeInteger")
                protected BigInteger maxIcrSyncBacklog;
                // Typed by a class declared elsewhere; null when absent.
                protected CheckpointingType checkpointingType;
                // checkpointThreshold and checkpointMaxInterval carry no XmlSchemaType, so they
                // map to xs:integer with no sign limit.
                protected BigInteger checkpointThreshold;
                protected BigInteger checkpointMaxInterval;
                // Held here as a child element; Server holds a value of the same name as an
                // attribute instead.
                protected String discoveryDescriptor;
                // Raw Boolean, null when absent.
                protected Boolean failOnMultiplePrimaries;
                protected Model.Apps.App.Storage.Persistence persistence;
                protected Model.Apps.App.Storage.Icr icr;
                // Optional attribute; isEnabled reports true when it is missing.
                @XmlAttribute(name = "enabled")
                protected Boolean enabled;
                // Required in the schema; null if missing from an unvalidated document.
                @XmlAttribute(name = "descriptor", required = true)
                protected String descriptor;

                public BigInteger getPersistenceQuorum() {
                    return persistenceQuorum;
                }

                public void setPersistenceQuorum(BigInteger value) {
                    this.persistenceQuorum = value;
                }

                public BigInteger getMaxPersistSyncBacklog() {
                    return maxPersistSyncBacklog;
                }

                public void setMaxPersistSyncBacklog(BigInteger value) {
                    this.maxPersistSyncBacklog = value;
                }

                public BigInteger getIcrQuorum() {
                    return icrQuorum;
                }

                public void setIcrQuorum(BigInteger value) {
                    this.icrQuorum = value;
                }

                public BigInteger getMaxIcrSyncBacklog() {
                    return maxIcrSyncBacklog;
                }

                public void setMaxIcrSyncBacklog(BigInteger value) {
                    this.maxIcrSyncBacklog = value;
                }

                public CheckpointingType getCheckpointingType() {
                    return checkpointingType;
                }

                public void setCheckpointingType(CheckpointingType value) {
                    this.checkpointingType = value;
                }

                public BigInteger getCheckpointThreshold() {
                    return checkpointThreshold;
                }

                public void setCheckpointThreshold(BigInteger value) {
                    this.checkpointThreshold = value;
                }

                public BigInteger getCheckpointMaxInterval() {
                    return checkpointMaxInterval;
                }

                public void setCheckpointMaxInterval(BigInteger value) {
                    this.checkpointMaxInterval = value;
                }

                public String getDiscoveryDescriptor() {
                    return discoveryDescriptor;
                }

                public void setDiscoveryDescriptor(String value) {
                    this.discoveryDescriptor = value;
                }

                public Boolean isFailOnMultiplePrimaries() {
                    return failOnMultiplePrimaries;
                }

                public void setFailOnMultiplePrimaries(Boolean value) {
                    this.failOnMultiplePrimaries = value;
                }

                public Model.Apps.App.Storage.Persistence getPersistence() {
                    return persistence;
                }

                public void setPersistence(Model.Apps.App.Storage.Persistence value) {
                    this.persistence = value;
                }

                public Model.Apps.App.Storage.Icr getIcr() {
                    return icr;
                }

                public void setIcr(Model.Apps.App.Storage.Icr value) {
                    this.icr = value;
                }

                // Absent attribute gives true, otherwise the stored value, so storage is reported
                // enabled unless enabled="false" is written.
                public boolean isEnabled() {
                    if (enabled == null) {
                        return true;
                    } else {
                        return enabled;
                    }
                }

                public void setEnabled(Boolean value) {
                    this.enabled = value;
                }

                public String getDescriptor() {
                    return descriptor;
                }

                public void setDescriptor(String value) {
                    this.descriptor = value;
                }


                // Optional shared and flushOnCommit flags, an optional DetachedSend section, and
                // three attributes: enabled, which defaults to true, plus the required role and
                // busDescriptor.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {

                })
                public static class Icr {

                    // Raw Boolean; null when absent, with no default from isShared.
                    protected Boolean shared;
                    protected Boolean flushOnCommit;
                    protected Model.Apps.App.Storage.Icr.DetachedSend detachedSend;
                    @XmlAttribute(name = "enabled")
                    protected Boolean enabled;
                    // Required attribute typed by ICRRole; getRole returns null if the attribute
                    // was missing from an unvalidated document.
                    @XmlAttribute(name = "role", required = true)
                    protected ICRRole role;
                    @XmlAttribute(name = "busDescriptor", required = true)
                    protected String busDescriptor;

                    public Boolean isShared() {
                        return shared;
                    }

                    public void setShared(Boolean value) {
                        this.shared = value;
                    }

                    public Boolean isFlushOnCommit() {
                        return flushOnCommit;
                    }

                    public void setFlushOnCommit(Boolean value) {
                        this.flushOnCommit = value;
                    }

                    public Model.Apps.App.Storage.Icr.DetachedSend getDetachedSend() {
                        return detachedSend;
                    }

                    public void setDetachedSend(Model.Apps.App.Storage.Icr.DetachedSend value) {
                        this.detachedSend = value;
                    }

                    // Null maps to true, so an icr element without enabled is reported as enabled.
                    public boolean isEnabled() {
                        if (enabled == null) {
                            return true;
                        } else {
                            return enabled;
                        }
                    }

                    public void setEnabled(Boolean value) {
                        this.enabled = value;
                    }

                    public ICRRole getRole() {
                        return role;
                    }

                    public void setRole(ICRRole value) {
                        this.role = value;
                    }

                    public String getBusDescriptor() {
                        return busDescriptor;
                    }

                    public void setBusDescriptor(String value) {
                        this.busDescriptor = value;
                    }


                    // Five ordered queue elements plus a required primitive enabled attribute,
                    // matching the other DetachedSend class but declared separately.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "queueDepth",
                        "queueOfferStrategy",
                        "queueWaitStrategy",
                        "queueDrainerCpuAffinityMask",
                        "queueFeedMaxConcurrency"
                    })
                    public static class DetachedSend {

                        @XmlSchemaType(name = "positiveInteger")
                        protected BigInteger queueDepth;
                        protected QueueOfferStrategy queueOfferStrategy;
                        protected QueueWaitStrategy queueWaitStrategy;
                        protected String queueDrainerCpuAffinityMask;
                        @XmlSchemaType(name = "positiveInteger")
                        protected BigInteger queueFeedMaxConcurrency;
                        // A missing attribute reads as false, and marshalling always writes it.
                        @XmlAttribute(name = "enabled", required = true)
                        protected boolean enabled;

                        public BigInteger getQueueDepth() {
                            return queueDepth;
                        }

                        public void setQueueDepth(BigInteger value) {
                            this.queueDepth = value;
                        }

                        public QueueOfferStrategy getQueueOfferStrategy() {
                            return queueOfferStrategy;
                        }

                        public void setQueueOfferStrategy(QueueOfferStrategy value) {
                            this.queueOfferStrategy = value;
                        }

                        public QueueWaitStrategy getQueueWaitStrategy() {
                            return queueWaitStrategy;
                        }

                        public void setQueueWaitStrategy(QueueWaitStrategy value) {
                            this.queueWaitStrategy = value;
                        }

                        public String getQueueDrainerCpuAffinityMask() {
                            return queueDrainerCpuAffinityMask;
                        }

                        public void setQueueDrainerCpuAffinityMask(String value) {
                            this.queueDrainerCpuAffinityMask = value;
                        }

                        public BigInteger getQueueFeedMaxConcurrency() {
                            return queueFeedMaxConcurrency;
                        }

                        public void setQueueFeedMaxConcurrency(BigInteger value) {
                            this.queueFeedMaxConcurrency = value;
                        }

                        public boolean isEnabled() {
                            return enabled;
                        }

                        public void setEnabled(boolean value) {
                            this.enabled = value;
                        }

                    }

                }


                // Persistence settings: the log-file tuning fields of the logging sections, plus
                // cdcEnabled, compaction and scavenge settings, a DetachedPersist section, and
                // optional enabled and class attributes.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {

                })
                public static class Persistence {

                    protected Boolean shared;
                    protected Boolean flushOnCommit;
                    protected BigInteger autoFlushSize;
                    protected Boolean autoRepair;
                    protected String storeRoot;
                    // Raw Boolean; null when absent, and isCdcEnabled returns that null.
                    protected Boolean cdcEnabled;
                    // compactionThreshold and maxCompactionWindowSize are declared
                    // nonNegativeInteger; the setters do not check sign.
                    @XmlSchemaType(name = "nonNegativeInteger")
                    protected BigInteger compactionThreshold;
                    @XmlSchemaType(name = "nonNegativeInteger")
                    protected BigInteger maxCompactionWindowSize;
                    // Typed by a class declared elsewhere; null when absent.
                    protected PersisterLogScavengePolicy logScavengePolicy;
                    // Float here, unlike the BigInteger of the message-logging sections, so
                    // fractional text such as 1.5 binds; a Float keeps about seven significant
                    // digits, so longer values are rounded.
                    protected Float initialLogLength;
                    protected Boolean zeroOutInitial;
                    protected BigInteger pageSize;
                    // Null when absent; unlike the other detached sections, its enabled attribute
                    // is an optional Boolean with no default.
                    protected Model.Apps.App.Storage.Persistence.DetachedPersist detachedPersist;
                    // Optional; isEnabled turns absence into true.
                    @XmlAttribute(name = "enabled")
                    protected Boolean enabled;
                    // Java cannot name a field class, so the XML attribute class is bound to
                    // clazz; read it through getClazz, which supplies a default.
                    @XmlAttribute(name = "class")
                    protected String clazz;

                    public Boolean isShared() {
                        return shared;
                    }

                    public void setShared(Boolean value) {
                        this.shared = value;
                    }

                    public Boolean isFlushOnCommit() {
                        return flushOnCommit;
                    }

                    public void setFlushOnCommit(Boolean value) {
                        this.flushOnCommit = value;
                    }

                    public BigInteger getAutoFlushSize() {
                        return autoFlushSize;
                    }

                    public void setAutoFlushSize(BigInteger value) {
                        this.autoFlushSize = value;
                    }

                    public Boolean isAutoRepair() {
                        return autoRepair;
                    }

                    public void setAutoRepair(Boolean value) {
                        this.autoRepair = value;
                    }

                    public String getStoreRoot() {
                        return storeRoot;
                    }

                    public void setStoreRoot(String value) {
                        this.storeRoot = value;
                    }

                    public Boolean isCdcEnabled() {
                        return cdcEnabled;
                    }

                    public void setCdcEnabled(Boolean value) {
                        this.cdcEnabled = value;
                    }

                    public BigInteger getCompactionThreshold() {
                        return compactionThreshold;
                    }

                    public void setCompactionThreshold(BigInteger value) {
                        this.compactionThreshold = value;
                    }

                    public BigInteger getMaxCompactionWindowSize() {
                        return maxCompactionWindowSize;
                    }

                    public void setMaxCompactionWindowSize(BigInteger value) {
                        this.maxCompactionWindowSize = value;
                    }

                    public PersisterLogScavengePolicy getLogScavengePolicy() {
                        return logScavengePolicy;
                    }

                    public void setLogScavengePolicy(PersisterLogScavengePolicy value) {
                        this.logScavengePolicy = value;
                    }

                    public Float getInitialLogLength() {
                        return initialLogLength;
                    }

                    public void setInitialLogLength(Float value) {
                        this.initialLogLength = value;
                    }

                    public Boolean isZeroOutInitial() {
                        return zeroOutInitial;
                    }

                    public void setZeroOutInitial(Boolean value) {
                        this.zeroOutInitial = value;
                    }

                    public BigInteger getPageSize() {
                        return pageSize;
                    }

                    public void setPageSize(BigInteger value) {
                        this.pageSize = value;
                    }

                    public Model.Apps.App.Storage.Persistence.DetachedPersist getDetachedPersist() {
                        return detachedPersist;
                    }

                    public void setDetachedPersist(Model.Apps.App.Storage.Persistence.DetachedPersist value) {
                        this.detachedPersist = value;
                    }

                    // Returns true when the attribute is absent, otherwise the stored value.
                    public boolean isEnabled() {
                        if (enabled == null) {
                            return true;
                        } else {
                            return enabled;
                        }
                    }

                    public void setEnabled(Boolean value) {
                        this.enabled = value;
                    }

                    // Returns native when the attribute was absent, otherwise the text as given;
                    // no class attribute gives native, while class="x.Y" gives x.Y. Only null
                    // triggers the default, and the default is never written back to the field.
                    public String getClazz() {
                        if (clazz == null) {
                            return "native";
                        } else {
                            return clazz;
                        }
                    }

                    // Passing null makes getClazz report native again and omits the attribute when
                    // marshalled.
                    public void setClazz(String value) {
                        this.clazz = value;
                    }


                    // Same five ordered queue elements as the other queue classes, but enabled is
                    // an optional Boolean attribute with no default.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "queueDepth",
                        "queueOfferStrategy",
                        "queueWaitStrategy",
                        "queueDrainerCpuAffinityMask",
                        "queueFeedMaxConcurrency"
                    })
                    public static class DetachedPersist {

                        @XmlSchemaType(name = "positiveInteger")
                        protected BigInteger queueDepth;
                        protected QueueOfferStrategy queueOfferStrategy;
                        protected QueueWaitStrategy queueWaitStrategy;
                        protected String queueDrainerCpuAffinityMask;
                        @XmlSchemaType(name = "positiveInteger")
                        protected BigInteger queueFeedMaxConcurrency;
                        // Boxed and not required, so it stays null when the attribute is absent.
                        @XmlAttribute(name = "enabled")
                        protected Boolean enabled;

                        public BigInteger getQueueDepth() {
                            return queueDepth;
                        }

                        public void setQueueDepth(BigInteger value) {
                            this.queueDepth = value;
                        }

                        public QueueOfferStrategy getQueueOfferStrategy() {
                            return queueOfferStrategy;
                        }

                        public void setQueueOfferStrategy(QueueOfferStrategy value) {
                            this.queueOfferStrategy = value;
                        }

                        public QueueWaitStrategy getQueueWaitStrategy() {
                            return queueWaitStrategy;
                        }

                        public void setQueueWaitStrategy(QueueWaitStrategy value) {
                            this.queueWaitStrategy = value;
                        }

                        public String getQueueDrainerCpuAffinityMask() {
                            return queueDrainerCpuAffinityMask;
                        }

                        public void setQueueDrainerCpuAffinityMask(String value) {
                            this.queueDrainerCpuAffinityMask = value;
                        }

                        public BigInteger getQueueFeedMaxConcurrency() {
                            return queueFeedMaxConcurrency;
                        }

                        public void setQueueFeedMaxConcurrency(BigInteger value) {
                            this.queueFeedMaxConcurrency = value;
                        }

                        // Returns the raw Boolean, which can be null; callers must null-check
                        // before unboxing, unlike the primitive isEnabled of the DetachedWrite and
                        // DetachedSend classes.
                        public Boolean isEnabled() {
                            return enabled;
                        }

                        public void setEnabled(Boolean value) {
                            this.enabled = value;
                        }

                    }

                }

            }

        }

    }


    // Top-level wrapper whose only content is the repeated bus element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "bus"
    })
    public static class Buses {

        // Null until first read or filled by the unmarshaller; no setter exists.
        protected List<Model.Buses.Bus> bus;

        // Returns the live list, creating it on first call; an empty list writes no bus elements.
        public List<Model.Buses.Bus> getBus() {
            if (bus == null) {
                bus = new ArrayList<Model.Buses.Bus>();
            }
            return this.bus;
        }

        // A named bus with a required descriptor, an optional enabled attribute that defaults to
        // true, and an optional Channels section.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class Bus {

            // Null when the bus lists no channels.
            protected Model.Buses.Bus.Channels channels;
            @XmlAttribute(name = "enabled")
            protected Boolean enabled;
            @XmlAttribute(name = "name", required = true)
            protected String name;
            // Required in the schema and held as plain text; nothing in this class parses it.
            @XmlAttribute(name = "descriptor", required = true)
            protected String descriptor;

            public Model.Buses.Bus.Channels getChannels() {
                return channels;
            }

            public void setChannels(Model.Buses.Bus.Channels value) {
                this.channels = value;
            }

            // Null maps to true, otherwise the stored value.
            public boolean isEnabled() {
                if (enabled == null) {
                    return true;
                } else {
                    return enabled;
                }
            }

            public void setEnabled(Boolean value) {
                this.enabled = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String value) {
                this.name = value;
            }

            public String getDescriptor() {
                return descriptor;
            }

            public void setDescriptor(String value) {
                this.descriptor = value;
            }


            // Holds only the list of channel definitions for this bus.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "channel"
            })
            public static class Channels {

                // Null until first read or filled by the unmarshaller.
                protected List<Model.Buses.Bus.Channels.Channel> channel;

                // Creates the list on first call and returns the same live list on each later
                // call.
                public List<Model.Buses.Bus.Channels.Channel> getChannel() {
                    if (channel == null) {
                        channel = new ArrayList<Model.Buses.Bus.Channels.Channel>();
                    }
                    return this.channel;
                }

                // Unlike the app-level Channel, this one has child elements qos and key alongside
                // the name and id attributes, and its empty propOrder leaves qos and key in either
                // order.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {

                })
                public static class Channel {

                    // Typed by a class declared elsewhere; null when the element is absent.
                    protected ChannelQos qos;
                    // Plain text, null when absent.
                    protected String key;
                    @XmlAttribute(name = "name", required = true)
                    protected String name;
                    // Boxed Short, so it is null when the id attribute is absent and can only hold
                    // -32768 to 32767; text such as 40000 does not fit the type.
                    @XmlAttribute(name = "id")
                    protected Short id;

                    public ChannelQos getQos() {
                        return qos;
                    }

                    public void setQos(ChannelQos value) {
                        this.qos = value;
                    }

                    public String getKey() {
                        return key;
                    }

                    public void setKey(String value) {
                        this.key = value;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String value) {
                        this.name = value;
                    }

                    public Short getId() {
                        return id;
                    }

                    public void setId(Short value) {
                        this.id = value;
                    }

                }

            }

        }

    }


    // Keeps every child element of env as a DOM Element without binding it to a class, so content
    // of any shape survives an unmarshal and marshal round trip; there is no typed access, and
    // callers walk the DOM themselves.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "any"
    })
    public static class Env {

        // Without lax, each child stays a raw org.w3c.dom.Element even when its name matches a
        // known root element; with no XmlMixed, text between the elements is not kept.
        @XmlAnyElement
        protected List<Element> any;

        // Returns the live list, creating it on first call; elements added here are written back
        // as children of env.
        public List<Element> getAny() {
            if (any == null) {
                any = new ArrayList<Element>();
            }
            return this.any;
        }

    }


    // Wrapper whose only content is the repeated server element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "server"
    })
    public static class Servers {

        // Null until first read or filled by the unmarshaller.
        protected List<Model.Servers.Server> server;

        // Returns the live list, creating an empty one on first call.
        public List<Model.Servers.Server> getServer() {
            if (server == null) {
                server = new ArrayList<Model.Servers.Server>();
            }
            return this.server;
        }

        // One server: optional sections for the apps it hosts, its acceptors, multithreading and
        // heartbeat logging, a client handshake timeout, and the required name and group
        // attributes, an optional discoveryDescriptor and an enabled attribute that defaults to
        // true.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class Server {

            // Nested Apps type distinct from Model.Apps: its App entries carry only attributes, no
            // configuration.
            protected Model.Servers.Server.Apps apps;
            protected Model.Servers.Server.Acceptors acceptors;
            protected Model.Servers.Server.MultiThreading multiThreading;
            // Declared positiveInteger, so zero is outside the schema range; the unit is not
            // stated here and the setter does not check.
            @XmlSchemaType(name = "positiveInteger")
            protected BigInteger clientHandshakeTimeout;
            // Null when absent; when present, isEnabled on it defaults to false.
            protected Model.Servers.Server.HeartbeatLogging heartbeatLogging;
            @XmlAttribute(name = "enabled")
            protected Boolean enabled;
            @XmlAttribute(name = "name", required = true)
            protected String name;
            // Required in the schema like name; null if missing from an unvalidated document.
            @XmlAttribute(name = "group", required = true)
            protected String group;
            // Optional attribute here, whereas Storage holds a value of the same name as a child
            // element.
            @XmlAttribute(name = "discoveryDescriptor")
            protected String discoveryDescriptor;

            public Model.Servers.Server.Apps getApps() {
                return apps;
            }

            public void setApps(Model.Servers.Server.Apps value) {
                this.apps = value;
            }

            public Model.Servers.Server.Acceptors getAcceptors() {
                return acceptors;
            }

            public void setAcceptors(Model.Servers.Server.Acceptors value) {
                this.acceptors = value;
            }

            public Model.Servers.Server.MultiThreading getMultiThreading() {
                return multiThreading;
            }

            public void setMultiThreading(Model.Servers.Server.MultiThreading value) {
                this.multiThreading = value;
            }

            public BigInteger getClientHandshakeTimeout() {
                return clientHandshakeTimeout;
            }

            public void setClientHandshakeTimeout(BigInteger value) {
                this.clientHandshakeTimeout = value;
            }

            public Model.Servers.Server.HeartbeatLogging getHeartbeatLogging() {
                return heartbeatLogging;
            }

            public void setHeartbeatLogging(Model.Servers.Server.HeartbeatLogging value) {
                this.heartbeatLogging = value;
            }

            // Absence gives true, so a server element without enabled is reported as enabled.
            public boolean isEnabled() {
                if (enabled == null) {
                    return true;
                } else {
                    return enabled;
                }
            }

            public void setEnabled(Boolean value) {
                this.enabled = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String value) {
                this.name = value;
            }

            public String getGroup() {
                return group;
            }

            public void setGroup(String value) {
                this.group = value;
            }

            public String getDiscoveryDescriptor() {
                return discoveryDescriptor;
            }

            public void setDiscoveryDescriptor(String value) {
                this.discoveryDescriptor = value;
            }


            // Holds only the list of acceptor entries.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "acceptor"
            })
            public static class Acceptors {

                // Null until first read or filled by the unmarshaller.
                protected List<Model.Servers.Server.Acceptors.Acceptor> acceptor;

                // Returns the live list, creating it on first call.
                public List<Model.Servers.Server.Acceptors.Acceptor> getAcceptor() {
                    if (acceptor == null) {
                        acceptor = new ArrayList<Model.Servers.Server.Acceptors.Acceptor>();
                    }
                    return this.acceptor;
                }

                // An acceptor built only from attributes: an optional enabled attribute and a
                // required descriptor.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Acceptor {

                    @XmlAttribute(name = "enabled")
                    protected Boolean enabled;
                    @XmlAttribute(name = "descriptor", required = true)
                    protected String descriptor;

                    /**
                     * Null maps to true, otherwise the stored value.
                     */
                    public boolean isEnabled() {
                        if (enabled == null) {
                            return true;
                        } else {
                            return enabled;
                        }
                    }

                    public void setEnabled(Boolean value) {
                        this.enabled = value;
                    }

                    public String getDescriptor() {
                        return descriptor;
                    }

                    public void setDescriptor(String value) {
                        this.descriptor = value;
                    }

                }

            }


            // Holds only the list of app entries for this server.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "app"
            })
            public static class Apps {

                // Null until first read or filled by the unmarshaller.
                protected List<Model.Servers.Server.Apps.App> app;

                // Returns the live list, creating it on first call.
                public List<Model.Servers.Server.Apps.App> getApp() {
                    if (app == null) {
                        app = new ArrayList<Model.Servers.Server.Apps.App>();
                    }
                    return this.app;
                }

                // An app entry built only from attributes: enabled, which defaults to true, the
                // required name, and an optional autoStart.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class App {

                    @XmlAttribute(name = "enabled")
                    protected Boolean enabled;
                    @XmlAttribute(name = "name", required = true)
                    protected String name;
                    /**
                     * Boxed and not required; stays null when the attribute is absent.
                     */
                    @XmlAttribute(name = "autoStart")
                    protected Boolean autoStart;

                    /**
                     * Null maps to true, so the entry is reported enabled unless enabled="false"
                     * is written.
                     */
                    public boolean isEnabled() {
                        if (enabled == null) {
                            return true;
                        } else {
                            return enabled;
                        }
                    }

                    public void setEnabled(Boolean value) {
                        this.enabled = value;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String value) {
                        this.name = value;
                    }

                    /**
                     * Returns the raw Boolean with no default, unlike isEnabled just above; null
                     * means the attribute was absent.
                     */
                    public Boolean isAutoStart() {
                        return autoStart;
                    }

                    public void setAutoStart(Boolean value) {
                        this.autoStart = value;
                    }

                }

            }


            // Shaped like the message-logging sections, but with a Float initialLogLength, no
            // policy attribute, and an enabled attribute that defaults to false.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {

            })
            public static class HeartbeatLogging {

                protected Boolean flushOnCommit;
                protected BigInteger autoFlushSize;
                protected Boolean autoRepair;
                protected String storeRoot;
                // The .001 default applies only when the unmarshaller meets an empty
                // initialLogLength element; if the element is missing, the field stays null and
                // getInitialLogLength returns null, not .001.
                @XmlElement(defaultValue = ".001")
                protected Float initialLogLength;
                protected Boolean zeroOutInitial;
                protected BigInteger pageSize;
                // Null when absent; its own enabled attribute is a required primitive.
                protected Model.Servers.Server.HeartbeatLogging.DetachedWrite detachedWrite;
                // Optional attribute; isEnabled reads absence as false, the reverse of the other
                // optional enabled attributes.
                @XmlAttribute(name = "enabled")
                protected Boolean enabled;

                public Boolean isFlushOnCommit() {
                    return flushOnCommit;
                }

                public void setFlushOnCommit(Boolean value) {
                    this.flushOnCommit = value;
                }

                public BigInteger getAutoFlushSize() {
                    return autoFlushSize;
                }

                public void setAutoFlushSize(BigInteger value) {
                    this.autoFlushSize = value;
                }

                public Boolean isAutoRepair() {
                    return autoRepair;
                }

                public void setAutoRepair(Boolean value) {
                    this.autoRepair = value;
                }

                public String getStoreRoot() {
                    return storeRoot;
                }

                public void setStoreRoot(String value) {
                    this.storeRoot = value;
                }

                public Float getInitialLogLength() {
                    return initialLogLength;
                }

                public void setInitialLogLength(Float value) {
                    this.initialLogLength = value;
                }

                public Boolean isZeroOutInitial() {
                    return zeroOutInitial;
                }

                public void setZeroOutInitial(Boolean value) {
                    this.zeroOutInitial = value;
                }

                public BigInteger getPageSize() {
                    return pageSize;
                }

                public void setPageSize(BigInteger value) {
                    this.pageSize = value;
                }

                public Model.Servers.Server.HeartbeatLogging.DetachedWrite getDetachedWrite() {
                    return detachedWrite;
                }

                public void setDetachedWrite(Model.Servers.Server.HeartbeatLogging.DetachedWrite value) {
                    this.detachedWrite = value;
                }

                // Defaults to false, the opposite of every other defaulting isEnabled in this
                // model: a heartbeatLogging element without an enabled attribute reports false,
                // and only enabled="true" makes it report true.
                public boolean isEnabled() {
                    if (enabled == null) {
                        return false;
                    } else {
                        return enabled;
                    }
                }

                // Passing null returns isEnabled to false and omits the attribute when marshalled.
                public void setEnabled(Boolean value) {
                    this.enabled = value;
                }


                // Five ordered queue elements and a required primitive enabled attribute, declared
                // separately from the other DetachedWrite classes.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "queueDepth",
                    "queueOfferStrategy",
                    "queueWaitStrategy",
                    "queueDrainerCpuAffinityMask",
                    "queueFeedMaxConcurrency"
                })
                public static class DetachedWrite {

                    @XmlSchemaType(name = "positiveInteger")
                    protected BigInteger queueDepth;
                    protected QueueOfferStrategy queueOfferStrategy;
                    protected QueueWaitStrategy queueWaitStrategy;
                    protected String queueDrainerCpuAffinityMask;
                    @XmlSchemaType(name = "positiveInteger")
                    protected BigInteger queueFeedMaxConcurrency;
                    // A missing attribute reads as false, and marshalling always writes it.
                    @XmlAttribute(name = "enabled", required = true)
                    protected boolean enabled;

                    public BigInteger getQueueDepth() {
                        return queueDepth;
                    }

                    public void setQueueDepth(BigInteger value) {
                        this.queueDepth = value;
                    }

                    public QueueOfferStrategy getQueueOfferStrategy() {
                        return queueOfferStrategy;
                    }

                    public void setQueueOfferStrategy(QueueOfferStrategy value) {
                        this.queueOfferStrategy = value;
                    }

                    public QueueWaitStrategy getQueueWaitStrategy() {
                        return queueWaitStrategy;
                    }

                    public void setQueueWaitStrategy(QueueWaitStrategy value) {
                        this.queueWaitStrategy = value;
                    }

                    public String getQueueDrainerCpuAffinityMask() {
                        return queueDrainerCpuAffinityMask;
                    }

                    public void setQueueDrainerCpuAffinityMask(String value) {
                        this.queueDrainerCpuAffinityMask = value;
                    }

                    public BigInteger getQueueFeedMaxConcurrency() {
                        return queueFeedMaxConcurrency;
                    }

                    public void setQueueFeedMaxConcurrency(BigInteger value) {
                        this.queueFeedMaxConcurrency = value;
                    }

                    public boolean isEnabled() {
                        return enabled;
                    }

                    public void setEnabled(boolean value) {
                        this.enabled = value;
                    }

                }

            }


            // Holds a required primitive enabled attribute and an optional ioThreads list; enabled
            // has no absent state and reads false when missing.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {

            })
            public static class MultiThreading {

                protected Model.Servers.Server.MultiThreading.IoThreads ioThreads;
                // Primitive: marshalling always writes it, and a missing attribute unmarshals as
                // false.
                @XmlAttribute(name = "enabled", required = true)
                protected boolean enabled;

                public Model.Servers.Server.MultiThreading.IoThreads getIoThreads() {
                    return ioThreads;
                }

                public void setIoThreads(Model.Servers.Server.MultiThreading.IoThreads value) {
                    this.ioThreads = value;
                }

                // Returns the stored primitive, with no default logic.
                public boolean isEnabled() {
                    return enabled;
                }

                public void setEnabled(boolean value) {
                    this.enabled = value;
                }


                // Holds only the list of I/O thread entries.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "ioThread"
                })
                public static class IoThreads {

                    // Null until first read or filled by the unmarshaller.
                    protected List<Model.Servers.Server.MultiThreading.IoThreads.IoThread> ioThread;

                    // Returns the live list, creating it on first call.
                    public List<Model.Servers.Server.MultiThreading.IoThreads.IoThread> getIoThread() {
                        if (ioThread == null) {
                            ioThread = new ArrayList<Model.Servers.Server.MultiThreading.IoThreads.IoThread>();
                        }
                        return this.ioThread;
                    }

                    // An I/O thread entry built only from attributes: the required enabled and id,
                    // and an optional affinity.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class IoThread {

                        /**
                         * Primitive; a missing attribute reads as false and marshalling always
                         * writes it.
                         */
                        @XmlAttribute(name = "enabled", required = true)
                        protected boolean enabled;
                        /**
                         * Required and declared nonNegativeInteger; nothing in this class checks
                         * that ids in the list are distinct, so duplicates bind as separate
                         * entries.
                         */
                        @XmlAttribute(name = "id", required = true)
                        @XmlSchemaType(name = "nonNegativeInteger")
                        protected BigInteger id;
                        /**
                         * Optional text, null when absent; not parsed here.
                         */
                        @XmlAttribute(name = "affinity")
                        protected String affinity;

                        public boolean isEnabled() {
                            return enabled;
                        }

                        public void setEnabled(boolean value) {
                            this.enabled = value;
                        }

                        public BigInteger getId() {
                            return id;
                        }

                        public void setId(BigInteger value) {
                            this.id = value;
                        }

                        public String getAffinity() {
                            return affinity;
                        }

                        public void setAffinity(String value) {
                            this.affinity = value;
                        }

                    }

                }

            }

        }

    }

}
