/*
 * Implements the senddata command on top of the shared send code, inheriting the RtrClient field
 * from FabricSendType and the send loop from FabricSendPacket. Unlike send, it builds a "data"
 * packet itself instead of taking a type name. run parses five arguments, and processSendData
 * creates the packet through the PktFactory singleton, sizes its body buffer, then hands it to the
 * inherited processSend.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyData;
import com.prilavia.router.client.RtrClient;

/**
 * Data packet sending via Fabric client  command.
 *
 */
final public class FabricSendData extends FabricSendType {

    public FabricSendData(RtrClient client) {
        super(client);
    }

    private void processSendData(String topic, int numPackets, int dataSize, boolean flushForce, boolean flushSuppress) {
        System.out
                .printf("Sending packets to topic '%s' [numPackets=%d dataSize=%d forceFlush=%b flushSuppress=%b]...%n",
                        topic, numPackets, dataSize, flushForce, flushSuppress);

        PktPacket packet;
        try {
            packet = PktFactory.getInstance().createPacket("data");
        } catch (Exception ex) {
            System.out
                    .printf("Failed to instantiate a data buffer packet [%s] Has the 'data' packet type been approprately configured?%n",
                            ex.toString());
            return;
        }
        ((PktBodyData) packet.getBody()).setBufferLength(dataSize);
        processSend(packet, topic, numPackets, flushForce, flushSuppress, client);
    }

    @Override
    final public void run(String[] args) {
        // Only a minimum count is checked, so a sixth argument or more is ignored.
        if (args.length < 5) {
            System.out.printf("Syntax error: senddata <topic> <numPackets> <dataSize> <flushForce> <flushSuppress>%n");
            return;
        }

        processSendData(args[0], Integer.parseInt(args[1]), Integer.parseInt(args[2]), Boolean.parseBoolean(args[3]),
                Boolean.parseBoolean(args[4]));
    }

    @Override
    final public void help() {
        System.out.printf("senddata <topic> <numPackets> <dataSize> <flushForce> <flushSuppress>%n");
        System.out.printf("  Send a data packet to a topic.%n");
    }

    @Override
    public String[] keywords() {
        return new String[] { "senddata" };
    }

}
