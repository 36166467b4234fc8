/*
 * Turns a DDL XML model into a script of configuration tool commands. parse unmarshals the file
 * into the JAXB Model and checks it against a schema generated from the model classes unless
 * validation is switched off. toXcs works in a fixed order: it first merges the model's
 * environment into the default repository and commits it, and only then writes the bus,
 * application and server commands to a temporary file, one command per line. Helpers flatten
 * environment elements into dotted names, substitute variables and join tokens into lines, and
 * mainClassOf links server applications back to model applications.
 */
package com.prilavia.ddl;

import com.prilavia.ci.XRuntime;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.ddl.jaxb.Model;
import com.prilavia.util.UtlStr;
import com.prilavia.util.UtlTailoring;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.SchemaOutputResolver;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads a DDL descriptor (an XML "model" of buses, applications and servers, see
 * {@link Model}) and turns it into the configuration tool script (.xcs) that configures the VM's
 * repository with it: the bus, channel, store, AEP engine and server commands of the
 * configuration tool plugins. The model's "env" elements become the properties of the default
 * repository's environment entity ("/env/default").
 * <p>
 * Unless <code>nv.ddl.schema.validate</code> is false, a descriptor is validated against the schema
 * of the model classes.
 */
public final class DdlXMLParser {

    private DdlXMLParser() {
    }

    /**
     * Parses a DDL descriptor.
     *
     * @throws Exception if the file can't be read or is not a DDL model
     */
    public static Model parse(File descriptor) throws Exception {
        // A new context is created on every call; nothing is cached between parses.
        final JAXBContext context = JAXBContext.newInstance(Model.class);
        final Unmarshaller unmarshaller = context.createUnmarshaller();
        // The system property takes precedence over the runtime properties. Validation runs when
        // neither sets a value or when the value is "true" in any letter case; any other value,
        // such as "yes", turns it off because parseBoolean reads it as false.
        final String validate = System.getProperty("nv.ddl.schema.validate", XRuntime.getProps().getProperty("nv.ddl.schema.validate"));
        if (validate == null || Boolean.parseBoolean(validate)) {
            final List<DOMResult> schemas = new ArrayList<DOMResult>();
            // The generated schemas are kept as DOM trees in memory, one for each namespace,
            // rather than written to files, so they can be patched before use.
            context.generateSchema(new SchemaOutputResolver() {
                @Override
                public Result createOutput(String namespaceUri, String suggestedFileName) throws IOException {
                    final DOMResult result = new DOMResult();
                    // The suggested file name serves as the system id, so an import from one
                    // generated schema to another can find its target among the sources.
                    result.setSystemId(suggestedFileName);
                    schemas.add(result);
                    return result;
                }
            });
            final Source[] sources = new Source[schemas.size()];
            for (int i = 0; i < sources.length; i++) {
                // the environment takes elements of any name (the generated wildcard only takes
                // elements of other namespaces)
                final org.w3c.dom.NodeList wildcards = ((org.w3c.dom.Document)schemas.get(i).getNode())
                        .getElementsByTagNameNS(XMLConstants.W3C_XML_SCHEMA_NS_URI, "any");
                // processContents=skip also leaves the wildcard's content unchecked, so any markup
                // is accepted inside the environment.
                for (int j = 0; j < wildcards.getLength(); j++) {
                    ((Element)wildcards.item(j)).setAttribute("namespace", "##any");
                    ((Element)wildcards.item(j)).setAttribute("processContents", "skip");
                }
                sources[i] = new DOMSource(schemas.get(i).getNode(), schemas.get(i).getSystemId());
            }
            // Setting this schema makes the unmarshal below check the document against the patched
            // schemas.
            unmarshaller.setSchema(SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(sources));
        }
        return (Model)unmarshaller.unmarshal(descriptor);
    }

    /**
     * Adds the environment elements under the element to the properties: a leaf element by its
     * name (prefixed with its parents' names, dot separated).
     */
    private static void env(Element element, String prefix, List<String[]> out) {
        // For example, <db><host> h </host><port>1</port></db> with an empty prefix adds db.host=h
        // and then db.port=1, in document order.
        final String name = prefix + element.getTagName();
        boolean leaf = true;
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            // Only element children make a node a branch; text, comments and attributes do not,
            // and the text of a branch is dropped.
            if (child instanceof Element) {
                leaf = false;
                env((Element)child, name + ".", out);
            }
        }
        if (leaf) {
            // Leaf values are trimmed, so an empty leaf gives an empty string, which toXcs treats
            // as unsetting the property.
            out.add(new String[] {name, element.getTextContent().trim()});
        }
    }

    /**
     * Returns the value unchanged when either the value or the resolver is null, so optional model
     * attributes pass through as null.
     */
    private static String resolve(String value, UtlStr.ISubstResolver resolver) {
        return value != null && resolver != null ? UtlTailoring.substitute(value, resolver) : value;
    }

    /**
     * Joins the tokens with single spaces through StringBuilder.append, so numbers and booleans
     * print in their string form and a null token prints as "null". For example, ("channel_add",
     * "b1", "c1") writes "channel_add b1 c1".
     */
    private static void line(PrintStream out, boolean echo, Object... tokens) {
        final StringBuilder sb = new StringBuilder();
        for (Object token : tokens) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(token);
        }
        out.println(sb);
        // The line is echoed to standard output in addition to the file, never in place of it.
        if (echo) {
            System.out.println(sb);
        }
    }

    /**
     * Writes the configuration tool script that configures the model, and sets the model's
     * environment as runtime properties.
     *
     * @param model The model
     * @param echo True to also print the script's lines to the standard output
     * @param resolver Resolves the variables left in the model's values (may be null)
     * @return the script file (deleted when the VM exits)
     */
    public static File toXcs(Model model, boolean echo, UtlStr.ISubstResolver resolver) throws Exception {
        // environment: a value the resolver has (e.g. a system property) wins over the model's, an
        // empty value unsets the property
        if (model.getEnv() != null) {
            final List<String[]> values = new ArrayList<String[]>();
            for (Element element : model.getEnv().getAny()) {
                env(element, "", values);
            }
            // The environment lives in the default repository; on first use, /env/default is
            // created together with its /env container.
            final IConfigRepository repo = ConfigRepositoryFactory.getInstance().getDefaultRepository();
            IConfigSimpleEntity envEntity = repo.getSimpleEntity("/env/default");
            if (envEntity == null) {
                envEntity = repo.createSimpleEntityContainer("/env").createEntity("default");
            }
            // Starting from a copy of the stored properties keeps the values of names the model
            // does not mention. The entity is then replaced in a single setProperties call.
            final Properties props = new Properties();
            props.putAll(envEntity.getProperties());
            for (String[] value : values) {
                // The model value is substituted first and then passed to the resolver as the
                // default for its name, so the resolver's own value for that name takes
                // precedence. Without a resolver, the raw model value is used.
                final String resolved = resolver != null ? resolver.getValue(value[0], resolve(value[1], resolver)) : value[1];
                // Duplicate names in the model are applied in order, so the last one wins, and an
                // empty duplicate removes what an earlier one set.
                if (resolved == null || resolved.length() == 0) {
                    props.remove(value[0]);
                }
                else {
                    props.setProperty(value[0], resolved);
                }
            }
            // setProperties stores the entity and commit writes the repository, so the environment
            // is saved before the script is written and stays changed even if writing the script
            // fails.
            envEntity.setProperties(props);
            repo.commit();
        }

        // The script goes to a temporary file named ddl…xcs in the default temporary directory and
        // is removed when the VM exits, not by the caller.
        final File xcs = File.createTempFile("ddl", ".xcs");
        xcs.deleteOnExit();
        final PrintStream out = new PrintStream(new FileOutputStream(xcs));
        // Closing in finally releases the file even when a lookup such as mainClassOf throws
        // partway through.
        try {
            // buses and their channels
            if (model.getBuses() != null) {
                for (Model.Buses.Bus bus : model.getBuses().getBus()) {
                    // A disabled bus is skipped together with all of its channels.
                    if (!bus.isEnabled()) {
                        continue;
                    }
                    line(out, echo, "bus_create", bus.getName());
                    // Bus names are written as given, but descriptors, keys and the other
                    // free-form values go through resolve.
                    line(out, echo, "bus_localize", bus.getName(), resolve(bus.getDescriptor(), resolver), "force");
                    if (bus.getChannels() != null) {
                        // Channels have no enabled flag: every listed channel is added, and the
                        // id, qos and key lines follow only for the values that are present.
                        for (Model.Buses.Bus.Channels.Channel channel : bus.getChannels().getChannel()) {
                            line(out, echo, "channel_add", bus.getName(), channel.getName());
                            if (channel.getId() != null) {
                                line(out, echo, "channel_set_id", bus.getName(), channel.getName(), channel.getId());
                            }
                            if (channel.getQos() != null) {
                                // value() gives the enum constant's XML form, and that form is
                                // what the command receives.
                                line(out, echo, "channel_set_qos", bus.getName(), channel.getName(), channel.getQos().value());
                            }
                            if (channel.getKey() != null) {
                                line(out, echo, "channel_set_key", bus.getName(), channel.getName(), resolve(channel.getKey(), resolver));
                            }
                        }
                    }
                }
            }

            // applications: an AEP engine each (with a store of the engine's name)
            if (model.getApps() != null) {
                for (Model.Apps.App app : model.getApps().getApp()) {
                    if (!app.isEnabled()) {
                        continue;
                    }
                    // The application's name also names its engine, its store and its persister.
                    final String name = app.getName();
                    line(out, echo, "aep_engine_create", name);
                    if (app.getMessaging() != null) {
                        for (Model.Apps.App.Messaging.Bus bus : app.getMessaging().getBus()) {
                            if (!bus.isEnabled()) {
                                continue;
                            }
                            line(out, echo, "aep_engine_add_bus", name, bus.getName());
                            if (bus.getChannels() != null) {
                                // Every channel under an enabled bus is added, each with its join
                                // flag written as join=true or join=false.
                                for (Model.Apps.App.Messaging.Bus.Channels.Channel channel : bus.getChannels().getChannel()) {
                                    line(out, echo, "aep_engine_add_channel", name, bus.getName(), channel.getName(), "join=" + channel.isJoin());
                                }
                            }
                        }
                    }
                    final Model.Apps.App.Storage storage = app.getStorage();
                    // Storage lines, including the one that attaches the store to the engine, are
                    // written only for enabled storage; without it, the engine gets no store line.
                    if (storage != null && storage.isEnabled()) {
                        line(out, echo, "store_create", name);
                        line(out, echo, "store_localize", name, resolve(storage.getDescriptor(), resolver), "force");
                        if (storage.getDiscoveryDescriptor() != null) {
                            line(out, echo, "store_set_discovery_descriptor", name, resolve(storage.getDiscoveryDescriptor(), resolver));
                        }
                        final Model.Apps.App.Storage.Persistence persistence = storage.getPersistence();
                        if (persistence != null && persistence.isEnabled()) {
                            // A persistence element without a class gets the native persister.
                            line(out, echo, "store_persister_create", name, persistence.getClazz() != null ? persistence.getClazz() : "native");
                            if (persistence.getStoreRoot() != null) {
                                line(out, echo, "store_persister_set_property", name, "storeRoot", resolve(persistence.getStoreRoot(), resolver));
                            }
                            line(out, echo, "store_set_persister", name, name);
                        }
                        line(out, echo, "aep_engine_set_store", name, name);
                    }
                    // Each of the following lines appears only when the model sets that value.
                    if (app.getMessageHandlingPolicy() != null) {
                        line(out, echo, "aep_engine_set_message_handling_policy", name, app.getMessageHandlingPolicy().value());
                    }
                    if (app.getReplicationPolicy() != null) {
                        line(out, echo, "aep_engine_set_replication_policy", name, app.getReplicationPolicy().value());
                    }
                    if (app.getMessageSendExceptionHandlingPolicy() != null) {
                        line(out, echo, "aep_engine_set_message_send_exception_handling_policy", name, app.getMessageSendExceptionHandlingPolicy().value());
                    }
                    // A logging policy line needs both the logging element and its policy.
                    if (app.getInboundMessageLogging() != null && app.getInboundMessageLogging().getPolicy() != null) {
                        line(out, echo, "aep_engine_set_inbound_message_logging_policy", name, app.getInboundMessageLogging().getPolicy().value());
                    }
                    if (app.getOutboundMessageLogging() != null && app.getOutboundMessageLogging().getPolicy() != null) {
                        line(out, echo, "aep_engine_set_outbound_message_logging_policy", name, app.getOutboundMessageLogging().getPolicy().value());
                    }
                    // isAdministrative returns a Boolean that is null when unset; a set value
                    // prints as true or false.
                    if (app.isAdministrative() != null) {
                        line(out, echo, "aep_engine_set_administrative", name, app.isAdministrative());
                    }
                }
            }

            // servers and the applications they host
            if (model.getServers() != null) {
                for (Model.Servers.Server server : model.getServers().getServer()) {
                    if (!server.isEnabled()) {
                        continue;
                    }
                    // Unlike bus and application names, the server name is substituted, and the
                    // substituted form is used in every later line for this server.
                    final String name = resolve(server.getName(), resolver);
                    line(out, echo, "server_create", name);
                    if (server.getGroup() != null) {
                        line(out, echo, "server_set_appgroup", name, resolve(server.getGroup(), resolver));
                    }
                    if (server.getDiscoveryDescriptor() != null) {
                        line(out, echo, "server_set_discoverydescriptor", name, resolve(server.getDiscoveryDescriptor(), resolver));
                    }
                    final BigInteger handshakeTimeout = server.getClientHandshakeTimeout();
                    // The BigInteger timeout prints as its decimal digits, whatever its size.
                    if (handshakeTimeout != null) {
                        line(out, echo, "server_set_clienthandshaketimeout", name, handshakeTimeout);
                    }
                    if (server.getMultiThreading() != null && server.getMultiThreading().isEnabled()) {
                        line(out, echo, "server_set_multithreaded", name, true);
                        if (server.getMultiThreading().getIoThreads() != null) {
                            final List<Model.Servers.Server.MultiThreading.IoThreads.IoThread> threads = server.getMultiThreading().getIoThreads().getIoThread();
                            // The count is the number of listed I/O threads, disabled ones
                            // included, while mask lines are written only for enabled threads that
                            // have an affinity. For example, three listed threads, one disabled
                            // and one without an affinity, give a count of 3 and a single mask
                            // line.
                            line(out, echo, "server_set_iothreadcount", name, threads.size());
                            for (Model.Servers.Server.MultiThreading.IoThreads.IoThread thread : threads) {
                                if (thread.isEnabled() && thread.getAffinity() != null) {
                                    line(out, echo, "server_set_iothreadcpuaffmask", name, thread.getId(), thread.getAffinity());
                                }
                            }
                        }
                    }
                    if (server.getAcceptors() != null) {
                        for (Model.Servers.Server.Acceptors.Acceptor acceptor : server.getAcceptors().getAcceptor()) {
                            // Only enabled acceptors are added, and each descriptor is
                            // substituted.
                            if (acceptor.isEnabled()) {
                                line(out, echo, "server_add_acceptor", name, resolve(acceptor.getDescriptor(), resolver));
                            }
                        }
                    }
                    final Model.Servers.Server.HeartbeatLogging hbLogging = server.getHeartbeatLogging();
                    if (hbLogging != null) {
                        // When the heartbeat logging element is present, its enabled flag is
                        // always written as true or false; the storeRoot and flushOnCommit lines
                        // follow only when those values are set.
                        line(out, echo, "server_set_heartbeat_logging_property", name, "enabled", hbLogging.isEnabled());
                        if (hbLogging.getStoreRoot() != null) {
                            line(out, echo, "server_set_heartbeat_logging_property", name, "storeRoot", resolve(hbLogging.getStoreRoot(), resolver));
                        }
                        if (hbLogging.isFlushOnCommit() != null) {
                            line(out, echo, "server_set_heartbeat_logging_property", name, "flushOnCommit", hbLogging.isFlushOnCommit());
                        }
                    }
                    if (server.getApps() != null) {
                        for (Model.Servers.Server.Apps.App serverApp : server.getApps().getApp()) {
                            if (!serverApp.isEnabled()) {
                                continue;
                            }
                            // The main class comes from the model application of the same name,
                            // found whether or not that application is enabled; an unknown name
                            // throws and ends the script.
                            line(out, echo, "server_add_app", name, serverApp.getName(), mainClassOf(model, serverApp.getName()));
                            if (serverApp.isAutoStart() != null) {
                                line(out, echo, "server_set_app_autostart", name, serverApp.getName(), serverApp.isAutoStart());
                            }
                        }
                    }
                }
            }
        }
        finally {
            out.close();
        }
        // The file is returned only when every section has been written; on an exception, the
        // caller gets no file.
        return xcs;
    }

    /**
     * @return the main class of the model's application of the given name
     * @throws Exception if the model has no such application
     */
    private static String mainClassOf(Model model, String appName) throws Exception {
        // A linear scan in model order where the first application with an equal name wins, so
        // duplicate names yield the first one's main class.
        if (model.getApps() != null) {
            for (Model.Apps.App app : model.getApps().getApp()) {
                if (app.getName().equals(appName)) {
                    return app.getMainClass();
                }
            }
        }
        // Also reached when the model has no apps element at all.
        throw new Exception("server application '" + appName + "' is not an application of the model");
    }
}
