/*
 * A static map from address to Group ties loopback caches together. doOpen joins or creates the
 * group for the descriptor's address and starts its thread, doBroadcast queues the sender with a
 * forked packet, and the group thread hands each packet to every other member. The last member to
 * leave in doClose removes the group and wakes its thread with an empty item so the thread ends.
 */
package com.prilavia.discovery.impl.loopback;

import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.impl.DiscoveryCacheBase;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A discovery cache whose broadcasts reach the other loopback caches of the process opened with
 * the same address. A group's thread delivers the packets, so a cache never handles another's
 * packet while holding its own lock.
 */
final class LoopbackDiscoveryCache extends DiscoveryCacheBase {
    /**
     * The caches of one address and the thread delivering their broadcasts.
     */
    private static final class Group extends Thread {
        private final String address;
        private final ArrayList<LoopbackDiscoveryCache> members = new ArrayList<LoopbackDiscoveryCache>();
        /**
         * Items are {sender, packet}; an empty array is only the wake-up that doClose sends.
         */
        private final LinkedBlockingQueue<Object[]> queue = new LinkedBlockingQueue<Object[]>();
        /**
         * Written by the closing thread and read by the group thread, hence volatile.
         */
        private volatile boolean done;

        Group(String address) {
            this.address = address;
            setName("X-EDP-Loopback-" + address);
            setDaemon(true);
        }

        @Override
        public final void run() {
            while (!done) {
                final Object[] item;
                try {
                    item = queue.take();
                } catch (InterruptedException e) {
                    continue;
                }
                // The empty wake-up item skips delivery, so the loop re-checks done and exits.
                if (item.length == 0) {
                    continue;
                }
                final LoopbackDiscoveryCache sender = (LoopbackDiscoveryCache) item[0];
                final PktPacket packet = (PktPacket) item[1];
                final ArrayList<LoopbackDiscoveryCache> receivers;
                // Members are copied under the groups lock, the same lock doOpen and doClose
                // change them under, then served outside it. onPacket therefore never runs while
                // this thread holds that lock, and caches may join or leave during delivery.
                synchronized (groups) {
                    receivers = new ArrayList<LoopbackDiscoveryCache>(members);
                }
                for (LoopbackDiscoveryCache receiver : receivers) {
                    // Skipping the sender means a group of three members delivers each broadcast
                    // twice.
                    if (receiver != sender) {
                        receiver.onPacket(packet);
                    }
                }
                // The forked copy from doBroadcast is disposed once every receiver has returned.
                packet.dispose();
            }
        }
    }

    private static final HashMap<String, Group> groups = new HashMap<String, Group>();

    private Group group;

    LoopbackDiscoveryCache(UtlAddressDescriptor descriptor) throws EDiscoveryException {
        super(descriptor);
    }

    @Override
    protected final void doOpen() throws EDiscoveryException {
        synchronized (groups) {
            group = groups.get(descriptor.address);
            if (group == null) {
                group = new Group(descriptor.address);
                groups.put(descriptor.address, group);
                group.start();
            }
            group.members.add(this);
        }
    }

    @Override
    protected final void doBroadcast(PktPacket packet) throws EDiscoveryException {
        group.queue.add(new Object[] {this, packet.fork()});
    }

    @Override
    protected final void doClose() {
        synchronized (groups) {
            group.members.remove(this);
            // Removing the empty group lets a later doOpen on this address start a fresh group and
            // thread.
            if (group.members.isEmpty()) {
                groups.remove(group.address);
                group.done = true;
                group.queue.add(new Object[0]);
            }
        }
    }
}
