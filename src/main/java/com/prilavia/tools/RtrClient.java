/*
 * Command-line entry point that creates one router client with a single connection, configures
 * that connection from the arguments, and then hands the console to an interactive command loop.
 * The constructor wires everything before run is called. It creates the client with an event
 * handler that prints router events, gives the connection the optional group and the link
 * descriptor, installs it as the client's connection pool, and registers seven commands, all but
 * one bound to the client. run then blocks in the loop on the main thread.
 */
package com.prilavia.tools;

import com.prilavia.client.Client;
import com.prilavia.client.IClientEventHandler;
import com.prilavia.router.client.RtrClientConnection;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.ClientClose;
import com.prilavia.tools.interactive.commands.ClientConnectionRun;
import com.prilavia.tools.interactive.commands.ClientOpen;
import com.prilavia.tools.interactive.commands.FabricJoin;
import com.prilavia.tools.interactive.commands.FabricLeave;
import com.prilavia.tools.interactive.commands.FabricSendData;
import com.prilavia.tools.interactive.commands.FabricSendType;

public final class RtrClient {
    private final String clientName;
    private final InteractiveTool interactiveTool;    
    private final RtrClientConnection clientConnection;
    private final com.prilavia.router.client.RtrClient client;
    
    private final class RtrClientEventHandler implements IClientEventHandler{
        public final void onEvent(Client client, int eventType, Object data){
            // Each event is printed as a block; data is concatenated as a string, so a null
            // payload shows as "null".
            System.out.println("ROUTER EVENT\n{\n type=" + eventType + "\n data=" + data + "\n source='" + client.getName() + "'\n}");
        }
    }
    
    private RtrClient(String linkDescriptor, String clientName, String clientGroup) throws Exception {
        this.clientName = clientName;
        this.interactiveTool = new InteractiveTool();                
        client = com.prilavia.router.client.RtrClient.create(this.clientName, new RtrClientEventHandler());
        clientConnection = client.createConnection();
        // With only two arguments clientGroup is null and no group is set on the connection.
        if(clientGroup!=null) clientConnection.setGroup(clientGroup);
        clientConnection.setLinkContext(linkDescriptor, null);        
        client.setConnectionPool(clientConnection);               
        interactiveTool.registerCommand(new ClientOpen(client));
        interactiveTool.registerCommand(new FabricJoin(client));
        interactiveTool.registerCommand(new FabricLeave(client));
        interactiveTool.registerCommand(new FabricSendType(client));
        interactiveTool.registerCommand(new FabricSendData(client));
        // Only this command acts on the connection itself; the others work through the client.
        interactiveTool.registerCommand(new ClientConnectionRun(clientConnection));
        interactiveTool.registerCommand(new ClientClose(client));
    }
                
    protected final void run() throws Exception{
        Thread.currentThread().setName("RtrClient Main");
        interactiveTool.run();
    }
    
    public static void main(String[] args) {
        try{
            if(args.length==2){
                // Argument order is descriptor, client name, then an optional group; any other
                // count just prints usage.
                new RtrClient(args[0], args[1], null).run();
            }
            else if(args.length==3){
                new RtrClient(args[0], args[1], args[2]).run();
            }
            else {
                System.out.println("Usage: RtrClient <descriptor> <clientName> [clientGroup]");
            }
        }
        catch(Throwable t){
            System.out.println("Unhandled fault [" + t.toString() + "]");
            t.printStackTrace();
        }
    }
}
