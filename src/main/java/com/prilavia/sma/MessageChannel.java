/*
 * Declares the handle a message bus binding gives for one channel: its identity (name as String or
 * XString, short id, type), its descriptor and owning binding, its state and quality of service,
 * and the tables used to resolve message keys. Key resolution comes in two parallel forms,
 * java.util.Properties keyed by variable name and the XString-based RawKeyResolutionTable, and
 * each sendMessage overload takes one form or none. Joining and leaving are separate calls from
 * closing, and joins, leaves, closes, sends and key resolution can all fail with SmaException.
 */
package com.prilavia.sma;

import com.prilavia.event.IEventSource;
import com.prilavia.lang.XString;

import java.util.Properties;

/**
 * A named channel of a message bus binding. Messages are sent on a channel and received through it
 * once it is joined. A channel holds its descriptor's key, with which the key of each message sent
 * is resolved. A channel is the source of the events raised for it.
 */
public interface MessageChannel extends IEventSource {

    /**
     * The quality of service of a channel.
     */
    public static enum Qos {
        BestEffort,
        Guaranteed
    }

    /**
     * The state of a channel.
     */
    public static enum State {
        Open,
        Failed,
        Closed
    }

    /**
     * A table of values by key variable name, used to resolve channel keys without building strings.
     */
    public static interface RawKeyResolutionTable {

        /**
         * @return The value for the variable, or null if the table holds none.
         */
        public XString get(String name);

        /**
         * Sets the value for the variable.
         *
         * @return The value it replaces, or null.
         */
        public XString put(String name, XString value);

        /**
         * Removes the value for the variable.
         */
        public XString remove(String name);
    }

    /**
     * The attachment is an opaque Object slot; the interface puts no rule on what it holds.
     */
    public void setAttachment(Object object);

    public Object getAttachment();

    public String getName();

    public XString getNameAsRaw();

    /**
     * The id is a short, the same width as the 2-byte channel id field that MessageMetadata writes
     * and the id of MessageChannelDescriptor.
     */
    public short getId();

    /**
     * @return The channel's type, the name of the binding kind it belongs to.
     */
    public String getType();

    public MessageChannelDescriptor getDescriptor();

    public MessageBusBinding getMessageBusBinding();

    public State getState();

    public Qos getQos();

    public void setKeyResolutionTable(Properties table);

    public Properties getKeyResolutionTable();

    public void setRawKeyResolutionTable(RawKeyResolutionTable table);

    public RawKeyResolutionTable getRawKeyResolutionTable();

    /**
     * Key resolution comes in two forms that mirror the two table types; the raw form takes a
     * target XString and returns an XString.
     */
    public String resolveMessageKey(MessageView view, Properties keyResolutionTable) throws SmaException;

    public XString resolveMessageKeyToRaw(XString target, MessageView view, RawKeyResolutionTable keyResolutionTable) throws SmaException;

    /**
     * Sends a message on the channel.
     *
     * @return Whether the send is already flushed.
     */
    public boolean sendMessage(MessageView view, Properties keyResolutionTable, MessageBusBinding.FlushContext flushContext, int flags) throws SmaException;

    /**
     * Same as the Properties overload, but takes the XString-keyed raw table.
     */
    public boolean sendMessage(MessageView view, RawKeyResolutionTable keyResolutionTable, MessageBusBinding.FlushContext flushContext, int flags) throws SmaException;

    /**
     * The overload that takes no per-call resolution table.
     */
    public boolean sendMessage(MessageView view, MessageBusBinding.FlushContext flushContext, int flags) throws SmaException;

    public boolean isJoined();

    /**
     * Joins the channel, so messages sent on it are received through it.
     */
    public void join(int flags) throws SmaException;

    public void leave(int flags) throws SmaException;

    public void close() throws SmaException;
}
