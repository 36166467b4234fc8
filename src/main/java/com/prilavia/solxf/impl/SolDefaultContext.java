/*
 * Holds the connection settings for a messaging session, namely host, VPN, user name, password and
 * queue name, which are fixed at construction, together with a replaceable set of guaranteed
 * subscriptions. The no-argument constructor leaves every setting null.
 */
package com.prilavia.solxf.impl;

import com.prilavia.solxf.ISolContext;

import java.util.HashSet;
import java.util.Set;

public class SolDefaultContext implements ISolContext {
    
    private final String _host;
    private final String _vpn;
    private final String _vpnuser;
    private final String _vpnpassword;
    private final String _queueName;

    /**
     * The set object itself is never replaced; setGuaranteedSubscription only changes its
     * contents, and the getter hands out this same instance.
     */
    private Set<String> _guaranteedSubscriptions = new HashSet<String>();


    public SolDefaultContext() {
        _host = null;
        _vpn = null;
        _vpnuser = null;
        _vpnpassword = null;
        _queueName = null;
    }

    public SolDefaultContext(final String host, final String vpn, final String vpnuser, final String password, final String queueName) {
        _host = host;
        _vpn = vpn;
        _vpnuser = vpnuser;
        _vpnpassword = password;
        _queueName = queueName;
    }

    @Override
    public String getHost() {
        return _host;
    }

    @Override
    public String getVPN() {
        return _vpn;
    }

    @Override
    public String getUserName() {
        return _vpnuser;
    }

    @Override
    public String getPassword() {
        return _vpnpassword;
    }

    @Override
    public String getQueueName() {
        return _queueName;
    }

    @Override
    public void setGuaranteedSubscription(final Set<String> subscriptions) {
        // Clearing first makes the call a replacement rather than a merge, and copying the
        // elements in means later changes to the caller's set do not reach this one.
        _guaranteedSubscriptions.clear();
        _guaranteedSubscriptions.addAll(subscriptions);
    }

    @Override
    public Set<String> getGuaranteedSubscription() {
        return _guaranteedSubscriptions;
    }
}
