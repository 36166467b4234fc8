/*
 * Accepts orders and answers each one. setEngine registers the order factory with the global
 * view-factory registry and with the engine. onChannelUp keeps the "accepted" channel in
 * acceptedChannel, and onNewOrder records the order's symbol by id and replies on that stored
 * channel. acceptedChannel is the state the two handlers share, and it stays null until the up
 * event for "accepted" has arrived.
 */
package com.example.orders.app;

import com.example.orders.NewOrder;
import com.example.orders.OrderAccepted;
import com.example.orders.OrderFactory;
import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.server.app.annotations.AppHAPolicy;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageViewFactoryRegistry;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The example's order processor: takes each NewOrder (channel "orders"), keeps the order, and
 * answers with an OrderAccepted (channel "accepted"). Its inbound messages are kept in the
 * application's store (event sourcing), from which its orders are rebuilt on restart.
 */
@AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
public class OrderProcessor {

    private AepEngine engine;
    private MessageChannel acceptedChannel;
    /**
     * Maps order id to symbol. A repeated id overwrites the earlier entry, so the "open" count
     * printed below counts distinct ids.
     */
    private final Map<Long, String> orders = new HashMap<Long, String>();

    @AppInjectionPoint
    public void setEngine(AepEngine engine) throws Exception {
        this.engine = engine;
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(OrderFactory.class.getName());
        engine.registerFactory(new OrderFactory());
    }

    @EventHandler
    public void onChannelUp(AepChannelUpEvent event) {
        // Up events for any other channel, such as "orders", are ignored.
        if (event.getMessageChannel().getName().equals("accepted")) {
            acceptedChannel = event.getMessageChannel();
        }
    }

    @EventHandler
    public void onNewOrder(NewOrder order) {
        orders.put(order.getOrderId(), order.getSymbol());
        System.out.println("order-processor: received order " + order.getOrderId() + " " + order.getQuantity() + " " + order.getSymbol()
                + " @ " + order.getPrice() + " (" + orders.size() + " open)");
        final OrderAccepted accepted = OrderAccepted.create();
        accepted.setOrderId(order.getOrderId());
        accepted.setAcceptedAt(new Date());
        accepted.setMessageBus("example");
        accepted.setMessageChannel("accepted");
        // The reply carries the incoming order id, so the sender can tell which order was
        // accepted, and it goes out on whichever channel onChannelUp last stored.
        engine.sendMessage(acceptedChannel, accepted);
    }
}
