package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.prilavia.ddl.jaxb package.
 * <p/>
 * <p/>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.prilavia.ddl.jaxb
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Model }
     */
    public Model createModel() {
        // Every factory method builds a new empty instance on each call. Nothing is cached or
        // shared, so the caller owns what it gets.
        return new Model();
    }

    /**
     * Create an instance of {@link Model.Servers }
     */
    public Model.Servers createModelServers() {
        return new Model.Servers();
    }

    /**
     * Create an instance of {@link Model.Servers.Server }
     */
    public Model.Servers.Server createModelServersServer() {
        return new Model.Servers.Server();
    }

    /**
     * Create an instance of {@link Model.Servers.Server.HeartbeatLogging }
     */
    public Model.Servers.Server.HeartbeatLogging createModelServersServerHeartbeatLogging() {
        return new Model.Servers.Server.HeartbeatLogging();
    }

    /**
     * Create an instance of {@link Model.Servers.Server.MultiThreading }
     */
    public Model.Servers.Server.MultiThreading createModelServersServerMultiThreading() {
        return new Model.Servers.Server.MultiThreading();
    }

    /**
     * Create an instance of {@link Model.Servers.Server.MultiThreading.IoThreads }
     */
    public Model.Servers.Server.MultiThreading.IoThreads createModelServersServerMultiThreadingIoThreads() {
        return new Model.Servers.Server.MultiThreading.IoThreads();
    }

    /**
     * Create an instance of {@link Model.Servers.Server.Acceptors }
     */
    public Model.Servers.Server.Acceptors createModelServersServerAcceptors() {
        return new Model.Servers.Server.Acceptors();
    }

    /**
     * Create an instance of {@link Model.Servers.Server.Apps }
     */
    public Model.Servers.Server.Apps createModelServersServerApps() {
        return new Model.Servers.Server.Apps();
    }

    /**
     * Create an instance of {@link Model.Apps }
     */
    public Model.Apps createModelApps() {
        return new Model.Apps();
    }

    /**
     * Create an instance of {@link Model.Apps.App }
     */
    public Model.Apps.App createModelAppsApp() {
        return new Model.Apps.App();
    }

    /**
     * Create an instance of {@link Model.Apps.App.OutboundMessageLogging }
     */
    public Model.Apps.App.OutboundMessageLogging createModelAppsAppOutboundMessageLogging() {
        return new Model.Apps.App.OutboundMessageLogging();
    }

    /**
     * Create an instance of {@link Model.Apps.App.InboundMessageLogging }
     */
    public Model.Apps.App.InboundMessageLogging createModelAppsAppInboundMessageLogging() {
        return new Model.Apps.App.InboundMessageLogging();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Storage }
     */
    public Model.Apps.App.Storage createModelAppsAppStorage() {
        return new Model.Apps.App.Storage();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Storage.Icr }
     */
    public Model.Apps.App.Storage.Icr createModelAppsAppStorageIcr() {
        return new Model.Apps.App.Storage.Icr();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Storage.Persistence }
     */
    public Model.Apps.App.Storage.Persistence createModelAppsAppStoragePersistence() {
        return new Model.Apps.App.Storage.Persistence();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Messaging }
     */
    public Model.Apps.App.Messaging createModelAppsAppMessaging() {
        return new Model.Apps.App.Messaging();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Messaging.Bus }
     */
    public Model.Apps.App.Messaging.Bus createModelAppsAppMessagingBus() {
        // This Bus sits under an app's Messaging and is a different class from Model.Buses.Bus,
        // which createModelBusesBus returns.
        return new Model.Apps.App.Messaging.Bus();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Messaging.Bus.Channels }
     */
    public Model.Apps.App.Messaging.Bus.Channels createModelAppsAppMessagingBusChannels() {
        return new Model.Apps.App.Messaging.Bus.Channels();
    }

    /**
     * Create an instance of {@link Model.Buses }
     */
    public Model.Buses createModelBuses() {
        return new Model.Buses();
    }

    /**
     * Create an instance of {@link Model.Buses.Bus }
     */
    public Model.Buses.Bus createModelBusesBus() {
        return new Model.Buses.Bus();
    }

    /**
     * Create an instance of {@link Model.Buses.Bus.Channels }
     */
    public Model.Buses.Bus.Channels createModelBusesBusChannels() {
        return new Model.Buses.Bus.Channels();
    }

    /**
     * Create an instance of {@link Model.Env }
     */
    public Model.Env createModelEnv() {
        return new Model.Env();
    }

    /**
     * Create an instance of {@link Model.Servers.Server.HeartbeatLogging.DetachedWrite }
     */
    public Model.Servers.Server.HeartbeatLogging.DetachedWrite createModelServersServerHeartbeatLoggingDetachedWrite() {
        // DetachedWrite exists under HeartbeatLogging, OutboundMessageLogging and
        // InboundMessageLogging as three unrelated nested classes. Pick the factory that matches
        // the parent.
        return new Model.Servers.Server.HeartbeatLogging.DetachedWrite();
    }

    /**
     * Create an instance of {@link Model.Servers.Server.MultiThreading.IoThreads.IoThread }
     */
    public Model.Servers.Server.MultiThreading.IoThreads.IoThread createModelServersServerMultiThreadingIoThreadsIoThread() {
        return new Model.Servers.Server.MultiThreading.IoThreads.IoThread();
    }

    /**
     * Create an instance of {@link Model.Servers.Server.Acceptors.Acceptor }
     */
    public Model.Servers.Server.Acceptors.Acceptor createModelServersServerAcceptorsAcceptor() {
        return new Model.Servers.Server.Acceptors.Acceptor();
    }

    /**
     * Create an instance of {@link Model.Servers.Server.Apps.App }
     */
    public Model.Servers.Server.Apps.App createModelServersServerAppsApp() {
        // Model.Servers.Server.Apps.App is a separate class from Model.Apps.App, which
        // createModelAppsApp returns. The method names spell out the full nesting path so the two
        // do not collide.
        return new Model.Servers.Server.Apps.App();
    }

    /**
     * Create an instance of {@link Model.Apps.App.InboundEventMultiplexing }
     */
    public Model.Apps.App.InboundEventMultiplexing createModelAppsAppInboundEventMultiplexing() {
        return new Model.Apps.App.InboundEventMultiplexing();
    }

    /**
     * Create an instance of {@link Model.Apps.App.StartupExpectations }
     */
    public Model.Apps.App.StartupExpectations createModelAppsAppStartupExpectations() {
        return new Model.Apps.App.StartupExpectations();
    }

    /**
     * Create an instance of {@link Model.Apps.App.OutboundMessageLogging.DetachedWrite }
     */
    public Model.Apps.App.OutboundMessageLogging.DetachedWrite createModelAppsAppOutboundMessageLoggingDetachedWrite() {
        // The outbound-logging DetachedWrite cannot be used where the inbound-logging or
        // heartbeat-logging one is expected.
        return new Model.Apps.App.OutboundMessageLogging.DetachedWrite();
    }

    /**
     * Create an instance of {@link Model.Apps.App.InboundMessageLogging.DetachedWrite }
     */
    public Model.Apps.App.InboundMessageLogging.DetachedWrite createModelAppsAppInboundMessageLoggingDetachedWrite() {
        return new Model.Apps.App.InboundMessageLogging.DetachedWrite();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Storage.Icr.DetachedSend }
     */
    public Model.Apps.App.Storage.Icr.DetachedSend createModelAppsAppStorageIcrDetachedSend() {
        // DetachedSend appears under both Storage.Icr and Messaging.Bus. Each is its own nested
        // type with its own factory.
        return new Model.Apps.App.Storage.Icr.DetachedSend();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Storage.Persistence.DetachedPersist }
     */
    public Model.Apps.App.Storage.Persistence.DetachedPersist createModelAppsAppStoragePersistenceDetachedPersist() {
        return new Model.Apps.App.Storage.Persistence.DetachedPersist();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Messaging.Bus.DetachedSend }
     */
    public Model.Apps.App.Messaging.Bus.DetachedSend createModelAppsAppMessagingBusDetachedSend() {
        return new Model.Apps.App.Messaging.Bus.DetachedSend();
    }

    /**
     * Create an instance of {@link Model.Apps.App.Messaging.Bus.Channels.Channel }
     */
    public Model.Apps.App.Messaging.Bus.Channels.Channel createModelAppsAppMessagingBusChannelsChannel() {
        // This Channel belongs to an app's Messaging.Bus.Channels. The one under
        // Model.Buses.Bus.Channels is a separate class created below.
        return new Model.Apps.App.Messaging.Bus.Channels.Channel();
    }

    /**
     * Create an instance of {@link Model.Buses.Bus.Channels.Channel }
     */
    public Model.Buses.Bus.Channels.Channel createModelBusesBusChannelsChannel() {
        // Channel nested under the top-level Buses section, distinct from the app-level Channel
        // above.
        return new Model.Buses.Bus.Channels.Channel();
    }

}
