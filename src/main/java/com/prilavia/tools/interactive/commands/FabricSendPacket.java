/*
 * Holds the send loop shared by the send commands: processSend folds the two flush options into
 * one flag word, then sends the same packet to the topic numPackets times.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.pkt.PktPacket;
import com.prilavia.router.client.RtrClient;

/**
 * Data packet sending via Fabric client  command.
 *
 */
abstract public class FabricSendPacket extends Command {

    protected void processSend(PktPacket packet, String topic, int numPackets, boolean flushForce,
            boolean flushSuppress, RtrClient client) {
        int sendFlags = 0;
        if (flushForce) {
            // Both options set give 0x10 | 8 = 0x18; neither gives 0.
            sendFlags |= 0x10;
        }
        if (flushSuppress) {
            sendFlags |= 8;
        }

        // A numPackets of zero or less sends nothing. The first failing send prints its exception
        // and ends the loop, so no later packet is tried.
        for (int i = 0; i < numPackets; i++) {
            try {
                System.out.printf("Sending packet #%d...%n", i + 1);
                client.send(packet, topic, sendFlags);
            } catch (Exception ex) {
                System.out.printf("Failure [%s]%n", ex.toString());
                return;
            }
        }
    }

}
