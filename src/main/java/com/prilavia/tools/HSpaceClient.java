/*
 * Gives interactive command-line access to HSpace through one client and one connection built from
 * the program arguments. The constructor creates the client with an event handler that prints
 * every client event, configures a connection with the link descriptor, optional group and server
 * name, installs it as the client's connection pool, and registers commands that open, put, get,
 * post, cancel, remove and close through that client. main chooses the constructor arguments by
 * argument count, and run hands control to the shell.
 */
package com.prilavia.tools;

import com.prilavia.client.Client;
import com.prilavia.client.IClientEventHandler;
import com.prilavia.hspace.client.HSpaceClientConnection;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.ClientClose;
import com.prilavia.tools.interactive.commands.ClientConnectionRun;
import com.prilavia.tools.interactive.commands.ClientOpen;
import com.prilavia.tools.interactive.commands.HSpaceCancel;
import com.prilavia.tools.interactive.commands.HSpaceGet;
import com.prilavia.tools.interactive.commands.HSpacePost;
import com.prilavia.tools.interactive.commands.HSpacePut;
import com.prilavia.tools.interactive.commands.HSpaceRemove;

/**
 * <p>
 * HSpaceClient is used to provide interactive access to HSpace.
 * </p>
 */
public final class HSpaceClient {
    private final String clientName;
    private final InteractiveTool interactiveTool;
    private final HSpaceClientConnection clientConnection;
    private final com.prilavia.hspace.client.HSpaceClient client;

    private final class HSpaceClientEventHandler implements IClientEventHandler {
        @Override
        public final void onEvent(Client client, int type, Object data) {
            System.out.println("HSPACE EVENT\n{\n type=" + type + "\n data=" + data + "\n source='" + client.getName() + "'\n}");
        }
    }

    /**
     * Creates a new {@link HSpaceClient}.
     * @throws Exception
     */
    private HSpaceClient(String descriptor, String clientName, String clientGroup, String serverName) throws Exception {
        // Create the client.
        this.clientName = clientName;
        this.interactiveTool = new InteractiveTool();
        // The client name and the event handler are fixed when the client is created.
        this.client = com.prilavia.hspace.client.HSpaceClient.create(clientName, new HSpaceClientEventHandler());
        this.clientConnection = client.createConnection();
        // Without a group argument the connection's group is left as it was created.
        if (clientGroup != null)
            this.clientConnection.setGroup(clientGroup);
        // serverName is passed as given, so it is null when only two arguments are supplied.
        this.clientConnection.setApp(serverName);
        this.clientConnection.setLinkContext(descriptor, null);
        client.setConnectionPool(clientConnection);
        
        this.interactiveTool.registerCommand(new ClientOpen(this.client));
        this.interactiveTool.registerCommand(new HSpacePut(this.client));
        this.interactiveTool.registerCommand(new HSpaceGet(this.client));
        this.interactiveTool.registerCommand(new HSpacePost(this.client));
        this.interactiveTool.registerCommand(new HSpaceCancel(this.client));
        this.interactiveTool.registerCommand(new HSpaceRemove(this.client));
        // Unlike the other commands, this one receives the connection rather than the client.
        this.interactiveTool.registerCommand(new ClientConnectionRun(this.clientConnection));
        this.interactiveTool.registerCommand(new ClientClose(this.client));
    }

    /**
     * Run the client tool.
     * @throws Exception
     */
    protected final void run() throws Exception {
        Thread.currentThread().setName("HSpaceClient Main");
        interactiveTool.run();
    }

    /**
     * HSpaceClient entry point.
     * 
     * @param args
     */
    public static void main(String[] args) {
        try {
            // Arguments follow the usage order: with four, args[2] is the server name and args[3]
            // the group, which is why they swap here; for example "d c s g" yields group "g" and
            // server "s".
            if (args.length == 2) 
                new HSpaceClient(args[0], args[1], null, null).run();
            else if (args.length == 3) 
                new HSpaceClient(args[0], args[1], null, args[2]).run();
            else if (args.length == 4)
                new HSpaceClient(args[0], args[1], args[3], args[2]).run();
            else System.out.println("Usage: HSpaceClient <descriptor> <clientName> [serverName] [clientGroup]");
        } catch (Throwable e) {
            // Failures, including those from building the connection, are printed to standard
            // output instead of ending the JVM with an error status.
            System.out.println("Unhandled fault [" + e.toString() + "]");
            e.printStackTrace();
        }
    }
}
