/*
 * Serves admin clients of the server: the event handler given to the engine routes connect,
 * disconnect and packet events to private methods that keep a map from channels to admin client
 * objects and answer text commands. Each request's command line is split into a target, a command
 * and arguments. It goes to the controller as a server command when the target is "server" and as
 * an app command otherwise, and the returned text is sent back as a reply marked OK or NOK. The
 * loader and engine must be injected before init, which looks up the controller and packet tracer
 * that packet handling relies on.
 */
package com.prilavia.server.controller;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.AepEventDispatcher;
import com.prilavia.aep.event.AepClientConnectedEvent;
import com.prilavia.aep.event.AepClientDisconnectedEvent;
import com.prilavia.aep.event.AepClientPacketEvent;
import com.prilavia.aep.event.AepEventTypes;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyServerAdminReply;
import com.prilavia.pkt.types.PktBodyServerAdminRequest;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.app.annotations.AppEventHandlerAccessor;
import com.prilavia.server.app.annotations.AppInitializer;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.server.app.annotations.AppVersion;
import com.prilavia.sma.MessageChannel;
import com.prilavia.trace.Tracer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

@AppVersion(1)
final public class SrvControllerAdminApp extends SrvControllerObject {

    /**
     * Keyed by channel; every handler locks the map itself, so a lookup never sees a connect or
     * disconnect half done.
     */
    private final Map<MessageChannel, SrvControllerAdminClient> clients;
    /**
     * Returned by getEventHandler; it acts only on the three client event types.
     */
    private final IEventHandler eventHandler = new EventHandler();
    private SrvAppLoader loader;
    private AepEngine engine;
    /**
     * Set in init, together with packetTracer; onClientPacket dereferences both, so packets must
     * not be handled before init has run.
     */
    private SrvController controller;
    private Tracer packetTracer;


    public SrvControllerAdminApp() {
        clients = new HashMap<MessageChannel, SrvControllerAdminClient>();
    }

    /**
     * Builds a packet whose body is filled in as an admin reply holding the result text, and sends
     * it as the answer to origRequest. Failing to build and failing to send are logged as separate
     * warnings and never propagate, so onClientPacket's catch block can call it without a second
     * exception escaping.
     */
    private final void reply(MessageChannel channel, PktPacket origRequest, String result) {
        try {

            // create admin reply
            PktPacket replyPacket = PktFactory.getInstance().createPacket(559);

            // set result
            ((PktBodyServerAdminReply) replyPacket.getBody()).setResult(result);

            // send reply
            try {
                engine.replyToClient(
                    channel, origRequest, replyPacket, 1, 1
                );
            } catch (Exception ex) {
                tracer.log(
                    "Failed to send admin reply to client <" + ex.toString() + ">.",
                    Tracer.Level.WARNING
                );
            }
        } catch (Exception ex) {
            tracer.log(
                "Failed to create admin reply <" + ex.toString() + ">.", Tracer.Level.WARNING
            );
        }
    }

    /**
     * Runs one admin command and replies with its result. Packets from channels not in the map are
     * logged and dropped without any reply. Any failure while parsing or running the command
     * becomes a NOK reply instead of leaving the handler.
     */
    private final void onClientPacket(AepClientPacketEvent event) {

        // find client
        MessageChannel channel = event.getClient();
        SrvControllerAdminClient client = null;
        // The lock covers only the lookup; the command itself runs without holding the map.
        synchronized (clients) {
            client = clients.get(channel);
        }
        // get packet
        PktPacket packet = event.getPacket();
        if (packetTracer.debug) {
            packetTracer.log(
                "[PTRACE.APP." + loader.getAppName() + "<-] " + packet.getHeader(), Tracer.Level.DEBUG
            );
        }

        // check client
        if (client != null) {
            StringBuilder replyResult = new StringBuilder();
            try {

                // check type (558 = server admin request)
                if (packet.getBody().getType() != 558) {
                    throw new Exception(
                        "packet type '" + packet.getBody().getType()
                        + "' is not a valid server admin request packet"
                    );

                }

                // get command
                PktBodyServerAdminRequest request = (PktBodyServerAdminRequest) packet.getBody();
                String commandLine = request.getCommand();

                // tokenize it
                StringTokenizer tokenizer = new StringTokenizer(commandLine, " ");

                // get target
                if (tokenizer.countTokens() < 2) {
                    throw new Exception("invalid command format [format=\"<target> <command> <args>\"]");
                }
                String target = tokenizer.nextToken();

                // get command
                String command = tokenizer.nextToken();

                // collect args if any
                String[] args;
                // Rebuilds quoted arguments that the space tokenizer split apart. A token starting
                // with a double quote opens an argument that gathers the following tokens, joined
                // by single spaces, until one ends with a quote; the quotes are stripped. Example:
                // app1 set "a b" c gives args ["a b", "c"]. Runs of spaces inside quotes become
                // one space, because the tokenizer drops empty tokens.
                ArrayList<String> argsList = new ArrayList<String>();
                StringBuilder quotedArg = null;
                if (tokenizer.countTokens() > 0) {
                    while (tokenizer.hasMoreElements()) {
                        String arg = tokenizer.nextToken();
                        if (quotedArg == null) {
                            if (arg.startsWith("\"")) {
                                // A lone quote token has length 1, so it opens an empty quoted
                                // argument instead of closing one.
                                if (arg.length() > 1 && arg.endsWith("\"")) {
                                    argsList.add(arg.substring(1, arg.length() - 1));
                                } else {
                                    quotedArg = new StringBuilder();
                                    quotedArg.append(arg.substring(1));
                                }
                            } else {
                                argsList.add(arg);
                            }
                        } else {
                            quotedArg.append(" ");
                            if (arg.endsWith("\"")) {
                                quotedArg.append(arg.substring(0, arg.length() - 1));
                                argsList.add(quotedArg.toString());
                                quotedArg = null;
                            } else {
                                quotedArg.append(arg);
                            }
                        }
                    }
                    // An unclosed quote still yields the text it gathered: "abc gives the argument
                    // abc.
                    if (quotedArg != null) {
                        argsList.add(quotedArg.toString());
                    }
                    args = argsList.toArray(new String[argsList.size()]);
                } else {
                    args = new String[0];
                }

                if (tracer.debug) {
                    StringBuilder sb = new StringBuilder("");
                    sb.append("Received command:");
                    sb.append(" target=").append(target);
                    sb.append(" command=").append(command);
                    for (int i = 0; i < args.length; i++) {
                        sb.append(" args[").append(i).append("]=").append(args[i]);
                    }
                    tracer.log(sb.toString(), Tracer.Level.DEBUG);
                }

                String rv = null;
                // The match ignores case, so SERVER also reaches onServerCommand, the only call
                // that receives the admin client; any other target is passed on as an app name.
                if (target.compareToIgnoreCase("server") == 0) {
                    rv = controller.onServerCommand(client, command, args);
                } else {
                    rv = controller.onAppCommand(target, command, args);
                }

                // A null result sends no reply. Results that already start with OK or NOK go out
                // unchanged (so does "OKAY"); any other result gets "OK " in front, e.g. "3 apps"
                // becomes "OK 3 apps".
                if (rv != null) {
                    if (!rv.startsWith("OK") && !rv.startsWith("NOK")) {
                        rv = replyResult.append("OK ").append(rv).toString();
                    }
                    reply(channel, packet, rv);
                }

            } catch (Exception ex) {

                // create failure reply
                replyResult.append("NOK ");
                // Falls back to the exception's toString when it has no message, so a NOK reply
                // always carries some text.
                if (ex.getMessage() != null) {
                    replyResult.append(ex.getMessage());
                } else {
                    replyResult.append("server command processor threw exception <").append(ex.toString()).append(">");
                }
                reply(channel, packet, replyResult.toString());
            }

        } else {
            tracer.log(
                "Received packet " + packet + " from an unknown client ["
                + channel.getName() + "]. Dropping packet...", Tracer.Level.WARNING
            );
        }
    }

    private final void onClientConnected(AepClientConnectedEvent event) {
        // get channel
        MessageChannel channel = event.getClient();

        tracer.log(
            "Admin client '" + channel + "' has connected.", Tracer.Level.INFO
        );

        // create admin client object and add to clients
        synchronized (clients) {
            SrvControllerAdminClient client = new SrvControllerAdminClient(this.controller, channel);
            clients.put(channel, client);
            controller.onClientConnect(client);
        }
    }

    private final void onClientDisconnected(AepClientDisconnectedEvent event) {

        // get channel
        MessageChannel channel = event.getClient();

        // find admin client
        SrvControllerAdminClient client;
        synchronized (clients) {
            // Removal, close and the controller notice all happen under the lock; a second
            // disconnect for the same channel finds nothing and only logs a warning.
            client = clients.remove(channel);
            if (client != null) {
                client.close();
                controller.onClientDisconnect(client);
                tracer.log(
                    "Admin client '" + channel + "' has disconnected.", Tracer.Level.INFO
                );
            } else {
                tracer.log(
                    "Received a disconnect for non-connected admin client " + channel + ".",
                    Tracer.Level.WARNING
                );
            }
        }
    }

    @AppInjectionPoint
    final public void setEngineDescriptor(AepEngineDescriptor engineDescriptor) {
        // Marks the injected engine descriptor as administrative; nothing is stored.
        engineDescriptor.setAdministrative(true);
    }

    @AppInjectionPoint
    final public void setAppLoader(SrvAppLoader loader) {
        this.loader = loader;
    }

    @AppInjectionPoint
    final public void setAppEngine(AepEngine engine) {
        this.engine = engine;
        // Sets the engine's default handler dispatch policy to DispatchAlways at the moment the
        // engine is injected.
        engine.getEventDispatcher().setDefaultHandlerDispatchPolicy(
            AepEventDispatcher.DefaultHandlerDispatchPolicy.DispatchAlways
        );
    }

    @AppInitializer
    final public void init() {
        // Needs setAppLoader to have run first.
        controller = SrvController.getInstance(loader.getServerDescriptor());
        packetTracer = controller.getPacketTracer();
    }

    @AppEventHandlerAccessor
    final public IEventHandler getEventHandler() {
        return eventHandler;
    }

    final private class EventHandler implements IEventHandler {

        @Override
        final public void onEvent(Event event) {
            // Event types other than the three client events are ignored.
            switch (event.getType()) {
                case AepEventTypes.CLIENT_CONNECTED:
                    onClientConnected((AepClientConnectedEvent) event);
                    break;
                case AepEventTypes.CLIENT_DISCONNECTED:
                    onClientDisconnected((AepClientDisconnectedEvent) event);
                    break;
                case AepEventTypes.CLIENT_PACKET:
                    onClientPacket((AepClientPacketEvent) event);
                    break;
            }
        }
    }
}
