/*
 * Drives the example from the sending side. After the engine is injected and the order factory is
 * registered, the up event for "orders" sends two NewOrders. Each OrderAccepted that comes back
 * increments a counter and is printed. The counter is the only state kept besides the engine.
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
import com.prilavia.sma.MessageViewFactoryRegistry;

/**
 * The example's order sender: once the "orders" channel is up it sends two NewOrders, and prints
 * the OrderAccepted answers (channel "accepted").
 */
@AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
public class OrderSender {

    private AepEngine engine;
    /**
     * Counts answers received since this instance was created.
     */
    private int accepted;

    @AppInjectionPoint
    public void setEngine(AepEngine engine) throws Exception {
        this.engine = engine;
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(OrderFactory.class.getName());
        engine.registerFactory(new OrderFactory());
    }

    @EventHandler
    public void onChannelUp(AepChannelUpEvent event) {
        // Every up event for "orders" sends both orders again with the same ids 1 and 2.
        if (event.getMessageChannel().getName().equals("orders")) {
            // The ids give order 1 as ACME, 100 at 10.5, and order 2 as INITECH, 200 at 21.0.
            for (long id = 1; id <= 2; id++) {
                final NewOrder order = NewOrder.create();
                order.setOrderId(id);
                order.setSymbol(id == 1 ? "ACME" : "INITECH");
                order.setQuantity(100 * (int)id);
                order.setPrice(10.5 * id);
                order.setMessageBus("example");
                order.setMessageChannel("orders");
                engine.sendMessage(event.getMessageChannel(), order);
                System.out.println("order-sender: sent order " + id);
            }
        }
    }

    @EventHandler
    public void onOrderAccepted(OrderAccepted message) {
        accepted++;
        System.out.println("order-sender: order " + message.getOrderId() + " accepted at " + message.getAcceptedAt() + " (" + accepted + " accepted)");
    }
}
