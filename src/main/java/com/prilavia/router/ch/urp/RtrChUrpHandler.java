package com.prilavia.router.ch.urp;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.pkt.PktPacket;
import com.prilavia.router.fe.RtrFeClassHandler;
import com.prilavia.router.fe.RtrFeSwitch;

import java.util.Properties;

/**
 * <p>
 * Router class handler for URP packets. 
 * </p>
 */
public final class RtrChUrpHandler extends RtrFeClassHandler {
    private final String name;

    /**
     * Creates a RtrChUrpHandler instance.
     * 
     * @param feSwitch the switch this class handler is associated with.
     * @param props class handler specific properties (not passed on).
     * 
     * @return RtrChUrpHandler instance.
     */
    public static RtrFeClassHandler create(RtrFeSwitch feSwitch, Properties props) {
        // The props argument is dropped, so this handler takes no configuration.
        return new RtrChUrpHandler(feSwitch, null);
    }

    private RtrChUrpHandler(RtrFeSwitch feSwitch, Properties props) {
        super(feSwitch);

        // Fixed name, returned unchanged by getName.
        this.name = "URP";
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void init(IEmxDispatcher dispatcher) {
        // Only the base class setup runs here. start, stop and the link and packet callbacks do
        // nothing.
        super.init(dispatcher);
    }


    @Override
    public final void start() {
    }

    @Override
    public final short getPacketClass() {
        // Packet class this handler claims. The FUC handler uses 1.
        return 3;
    }

    @Override
    public final void onPacket(IEmxDispatcher dispatcher, int lastHopAddr, PktPacket packet) {
    }

    @Override
    public final void onLinkUp(int addr) {
    }

    @Override
    public final void onLinkDown(int addr) {
    }

    @Override
    public final void stop() {
    }
}
