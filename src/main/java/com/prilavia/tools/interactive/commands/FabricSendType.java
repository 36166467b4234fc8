/*
 * Implements the generic send command: run parses a packet type name, a topic, a count and two
 * flush options. processSend(String...) asks the PktFactory singleton for a packet of that type
 * and passes it to the inherited processSend(PktPacket...) loop. The protected client field set by
 * the constructor is the connection that both this class and FabricSendData send through.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.router.client.RtrClient;

/**
 * Generic packet sending via Fabric client  command.
 *
 */
public class FabricSendType extends FabricSendPacket {

    protected final RtrClient client;

    public FabricSendType(RtrClient client) {
        this.client = client;
    }

    /**
     * Overloads the inherited processSend by parameter list. The call at the end resolves to the
     * PktPacket version because its first argument is a packet.
     */
    protected void processSend(String pktType, String topic, int numPackets, boolean flushForce, boolean flushSuppress) {
        System.out.printf(
                "Sending packets [type=%s] to topic ['%s' [numPackets=%d forceFlush=%b flushSuppress=%b]...%n",
                pktType, topic, numPackets, flushForce, flushSuppress);

        PktPacket packet;
        try {
            packet = PktFactory.getInstance().createPacket(pktType);
        } catch (Exception ex) {
            System.out.printf(
                    "Failed to instantiate a packet [type=%s] [%s] Has the packet type been approprately configured?%n",
                    pktType, ex.toString());
            // If the factory cannot create the type, the command stops after printing, and no send
            // is tried.
            return;
        }
        processSend(packet, topic, numPackets, flushForce, flushSuppress, client);
    }

    @Override
    public void run(String[] args) {
        // Arguments past the fifth are ignored. A non-numeric count throws from Integer.parseInt
        // here in run.
        if (args.length < 5) {
            System.out.printf("Syntax error: send <pkttype> <topic> <numPackets> <flushForce> <flushSuppress>%n");
            return;
        }

        processSend(args[0], args[1], Integer.parseInt(args[2]), Boolean.parseBoolean(args[3]),
                Boolean.parseBoolean(args[4]));
    }

    @Override
    public void help() {
        System.out.printf("send <pkttype> <topic> <numPackets> <flushForce> <flushSuppress>%n");
        System.out.printf("  Send a packet to a topic.%n");
    }

    @Override
    public String[] keywords() {
        return new String[] { "send" };
    }

}
