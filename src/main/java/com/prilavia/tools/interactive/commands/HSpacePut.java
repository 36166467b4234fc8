/*
 * Implements the put command: processHSpacePut creates a text packet from the factory and stores
 * the text in its PktBodyText body. It then resolves the semantic name to HSpaceClient.PutSemantic
 * and puts the packet under the given key.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.hspace.client.HSpaceClient;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;

final public class HSpacePut extends Command {

    private final HSpaceClient client;

    public HSpacePut(HSpaceClient client) {
        this.client = client;
    }

    private void processHSpacePut(String key, String text, String semanticStr) {
        System.out.printf("Putting '%s' into the space using key='%s'...%n", text, key);
        try {
            // packet type id of the text packet
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText) packet.getBody()).setText(text);

            // The packet is built before the semantic is checked. A bad semantic therefore still
            // creates a packet, but nothing reaches the space.
            HSpaceClient.PutSemantic semantic;
            try {
                semantic = HSpaceClient.PutSemantic.valueOf(semanticStr.toUpperCase());
            } catch (IllegalArgumentException ex) {
                throw new Exception("invalid semantic '" + semanticStr + "'");
            }

            // The packet goes through client.setKey with the key, and put receives whatever setKey
            // returns. 0 is passed as the last argument.
            client.put(client.setKey(packet, key), semantic, 0);
            System.out.printf("Success.%n");
        } catch (Exception ex) {
            System.out.printf("Failure [%s].%n", ex.toString());
        }
    }

    @Override
    final public void run(String[] args) {
        // A count other than three prints the syntax and makes no request.
        if (args.length != 3) {
            System.out.printf("Syntax error: put <key> <text> <semantic>%n");
            return;
        }

        processHSpacePut(args[0], args[1], args[2]);
    }

    @Override
    final public void help() {
        System.out.printf("put <key> <text> <semantic>%n");
        System.out.printf("  Put an object (text) into a space.%n");
    }

    @Override
    final public String[] keywords() {
        return new String[] { "put" };
    }

}
