/*
 * Read-only connection settings (host, VPN, credentials and queue) plus a replaceable set of
 * guaranteed subscriptions.
 */
package com.prilavia.solxf;

import java.util.Set;

public interface ISolContext {

    String getHost();

    String getVPN();

    String getUserName();

    String getPassword();

    String getQueueName();

    Set<String> getGuaranteedSubscription();

    void setGuaranteedSubscription(Set<String> guaranteedSubscription);

}
