/*
 * Holds the message bus binding it was created for and returns it; the reference never changes
 * after construction.
 */
package com.prilavia.ether;

/**
 * The forwarding table of an ether binding: the binding whose messages it forwards.
 */
final class EtherForwardingTable
{
    private final EtherMessageBusBinding _binding;

    /* package */ EtherForwardingTable(EtherMessageBusBinding binding)
    {
        _binding = binding;
    }

    /* package */ final EtherMessageBusBinding getBinding()
    {
        return _binding;
    }
}
