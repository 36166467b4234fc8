package com.prilavia.sma.impl;

import com.prilavia.ci.XRuntime;
import com.prilavia.event.Event;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.lang.XString;
import com.prilavia.root.RootConfig;
import com.prilavia.sma.MapMessageView;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusBindingFactory;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageEncodingTypeRegistry;
import com.prilavia.sma.MessageReflector;
import com.prilavia.sma.MessageSerializer;
import com.prilavia.sma.MessageTransportHeaders;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.SmaObject;
import com.prilavia.sma.UnsupportedMessageEncodingTypeException;
import com.prilavia.sma.event.MessageStabilityEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;

import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;

/**
 * Base implementation for a SMA Channel
 *
 */
public abstract class MessageChannelBase extends SmaObject implements MessageChannel {

    /**
     * A wire info holder
     */
    protected final class WireInfo {
        /**
         * Volatile so that a reader seeing true also sees the name written before it in postSend,
         * which lets readers skip the lock after the first send.
         */
        private volatile boolean firstSendDone;
        private XString name;
        private short id;

        /* init from channel */
        private WireInfo() {
            // The wire info keeps its own copy of the name; the constructor creates it only after
            // name and id are assigned.
            this.name = XString.create(MessageChannelBase.this.name.getValue(), true, true);
            this.id = MessageChannelBase.this.id;
            this.firstSendDone = false;
        }

        /**
         * postSend lifecycle method
         */
        public final void postSend() {
            // Double-checked: only sends made before the flag is set take the lock; later sends
            // read just the volatile flag.
            if (!firstSendDone) {
                synchronized (this) {
                    if (!firstSendDone) {
                        // The name is dropped only for ids > 0, the same rule as isValidId.
                        // Channels with id 0 or below keep their name after the first send.
                        if (id > 0) {
                            name = null; // # null the channel name once first send is done
                        }
                        firstSendDone = true;
                    }
                }
            }
        }

        /**
         * @return The channel name
         */
        public final String getChannelName() {
            // Before the first send, name is read under the same lock postSend writes it under;
            // after that it no longer changes.
            if (!firstSendDone) {
                synchronized (this) {
                    if (name == null) {
                        return null;
                    }
                    return name.getValue();
                }
            }
            // For channels with a valid id this is null once the first send is done.
            if (name != null) {
                return name.getValue();
            }
            return null;
        }

        /**
         * @return The channel name as a Raw string. For internal use only.
         */
        public final XString getChannelNameAsRaw() {
            if (!firstSendDone) {
                synchronized (this) {
                    return name;
                }
            }
            return name;
        }

        /**
         * @return The channel id
         */
        public final short getChannelId() {
            if (!firstSendDone) {
                synchronized (this) {
                    return id;
                }
            }
            return id;
        }
    }

    /**
     * @param config
     * @param descriptor
     * @param mbb
     * @throws SmaException
     */
    protected MessageChannelBase(RootConfig.ObjectConfig config, MessageChannelDescriptor descriptor, MessageBusBindingBase mbb)
        throws SmaException {
        // name must be set before tracePrefix, which reads it through getName(), and before
        // WireInfo, which copies name and id.
        super(config);

        // # set fields
        this.descriptor = descriptor;
        this.name = XString.create(descriptor.getName(), true, true);
        this.id = descriptor.getChannelId();
        this.binding = mbb;
        this.tracePrefix =
            "[MsgChannel<" + binding.getUserName() + "." + getName() + "@" + binding.getName() + "(" + getType()
                + ")>] ";

        // # parse key and key filters
        this.channelKeyParts = parseKey(this.channelKey = descriptor.getChannelKey());
        this.channelKeyVariableParts = parseChannelKeyVariables(this.channelKeyParts);
        // Parsed from the descriptor's raw key because channelKeyParts no longer holds the
        // defaults.
        this.channelKeyVariableDefaults = parseChannelKeyVariableDefaults(descriptor.getChannelKey());

        if (tracer.debug) {
            tracer.log(tracePrefix + "Parsed channel key:", Tracer.Level.DEBUG);
            if (this.channelKeyParts != null && this.channelKeyParts.length > 0) {
                for (int i = 0; i < this.channelKeyParts.length; i++) {
                    // Odd indexes are variables, even indexes literals.
                    if (1 == (i & 1)) {
                        tracer.log(tracePrefix + "...[V]" + this.channelKeyParts[i].getValue(), Tracer.Level.DEBUG);
                    } else {
                        tracer.log(tracePrefix + "...[L]" + this.channelKeyParts[i].getValue(), Tracer.Level.DEBUG);
                    }
                }
            } else {
                tracer.log(tracePrefix + "...<null>", Tracer.Level.DEBUG);
            }
        }

        this.channelFilterTable = parseFilter(descriptor.getChannelFilter());
        if (tracer.debug) {
            tracer.log(tracePrefix + "Parsed channel filters:", Tracer.Level.DEBUG);
            tracer.log(tracePrefix + "..." + (this.channelFilterTable == null ? "<null>" : this.channelFilterTable),
                Tracer.Level.DEBUG);
        }

        this.contentFilterTable = computeContentFilters(this.channelFilterTable);
        if (tracer.debug) {
            tracer.log(tracePrefix + "Parsed content filters:", Tracer.Level.DEBUG);
            tracer
                .log(tracePrefix + "..." + (this.contentFilterTable == null ? "<null>" : this.contentFilterTable),
                    Tracer.Level.DEBUG);
        }

        // Must follow the assignments of channelKeyParts and channelFilterTable, both of which it
        // reads as fields.
        this.keyBasedFilters = resolveKeyBasedFilters();
        if (tracer.debug) {
            tracer.log(tracePrefix + "Resolved key based filters:", Tracer.Level.DEBUG);
            if (keyBasedFilters == null) {
                tracer.log(tracePrefix + "...<null>", Tracer.Level.DEBUG);
            } else {
                for (String keyBasedFilter : keyBasedFilters) {
                    tracer.log(tracePrefix + "..." + keyBasedFilter, Tracer.Level.DEBUG);
                }
            }
        }

        // # set wire info
        this.wireInfo = new WireInfo();

        // # get global encoding registry
        encodingTypeRegistry = MessageEncodingTypeRegistry.getInstance();

        // # we're ready
        this.state = State.Open;
    }

    /**
     * @return channel key free variables
     */
    private final String[] getKeyFreeVariables() {
        // A blank key gives empty channelKeyParts and so an empty array.
        if (channelKey == null) {
            return null;
        }

        int k = 0;
        // Variables sit on odd indexes, so length/2 counts them; both 4 and 5 parts give 2.
        String result[] = new String[channelKeyParts.length / 2];
        for (int i = 0; i + 1 < channelKeyParts.length; i += 2) {
            result[k++] = channelKeyParts[i + 1].getValue();
        }
        return result;
    }

    /**
     * @param filter
     * @return parsed filter
     */
    private final Properties parseFilter(String filter) {
        // "a=1;b=2|3" gives {a=1, b="2|3"}. Items that do not split into exactly two parts, such
        // as "x", "a=" or "a=b=c", are dropped silently. A null filter returns null; an empty
        // string returns an empty table.
        if (filter != null) {
            Properties parsedFilter = new Properties();
            String[] list = filter.split(";");
            for (String item : list) {
                String[] pair = item.split("=");
                if (pair.length == 2) {
                    parsedFilter.setProperty(pair[0], pair[1]);
                }
            }
            return parsedFilter;
        }
        return null;
    }

    /**
     * @param channelFilters
     * @return computed content filter
     */
    private final Properties computeContentFilters(Properties channelFilters) {
        // An empty table, as parseFilter returns for an empty string, becomes null here.
        if (channelFilters == null || channelFilters.size() == 0) {
            return null;
        }

        String key_vars[] = getKeyFreeVariables();
        if (key_vars == null || key_vars.length == 0) {
            // With no key variables, every filter entry is a content filter.
            return channelFilters;
        }

        if (key_vars.length == channelFilters.size()) {
            return null;
        }

        // Copy first, so that removing key variables below does not alter channelFilterTable,
        // which resolveKeyBasedFilters reads afterwards.
        Properties r = new Properties();
        for (Map.Entry<Object, Object> e : channelFilters.entrySet()) {
            String k = (String) e.getKey();
            String v = (String) e.getValue();
            r.put(k, v);
        }

        // Entries named after key variables are served by the key-based filters; only the rest
        // filter on content. Example: key "orders/${region}" with "region=EU;type=A" leaves
        // {type=A}.
        for (String k : key_vars) {
            r.remove(k);
        }

        return r;
    }

    /**
     * Append an element depth-wise to key based filters.
     * e.g.
     *
     * from: -> {}
     * for: foo, str -> {foo, str}
     *
     * from:
     *   foo -
     *   str -
     * for: * -> {foo*, str*}
     *
     * from:
     *   357 -
     *   098 -
     * for: foo -> {357foo, 098foo}
     */
    private final void appendElementDepthWiseToKeyBasedFilters(ArrayList<StringBuilder> filterBuilders, String element) {
        // Seeds one empty builder so that the first element starts a filter instead of being lost.
        if (filterBuilders.size() == 0) {
            filterBuilders.add(new StringBuilder(""));
        }

        for (StringBuilder filterBuilder : filterBuilders) {
            filterBuilder.append(element);
        }
    }

    /**
     * @param filterBuilders
     * @return ArrayList<StringBuilder>
     */
    final ArrayList<StringBuilder> cloneFilterBuilders(ArrayList<StringBuilder> filterBuilders) {
        // New builders with the same content, so later appends leave the source list untouched.
        ArrayList<StringBuilder> ret = new ArrayList<StringBuilder>();
        for (StringBuilder filterBuilder : filterBuilders) {
            ret.add(new StringBuilder(filterBuilder.toString()));
        }
        return ret;
    }

    /**
     * Append an element breadth-wise to key based filters.
     * e.g.
     *
     * from:
     *  foo -
     *  str -
     * for: 098 | 357 -> {098foo, 098str, 357foo, 357str }
     */
    private final ArrayList<StringBuilder> appendElementBreadthWiseToKeyBasedFilters(
        ArrayList<StringBuilder> filterBuilders, String elementsStr) {
        if (filterBuilders.size() == 0) {
            filterBuilders.add(new StringBuilder(""));
        }

        ArrayList<StringBuilder> ret = new ArrayList<StringBuilder>();
        String[] elements = elementsStr.split("\\|");
        for (int i = 0; i < elements.length; i++) {
            // Each alternative gets fresh clones because the builders are mutable; appending every
            // alternative to the same builders would concatenate them. The result size is builders
            // × alternatives: two builders and "1|2|3" give six filters, grouped by alternative.
            ArrayList<StringBuilder> cloned = cloneFilterBuilders(filterBuilders);
            appendElementDepthWiseToKeyBasedFilters(cloned, elements[i]);
            ret.addAll(cloned);
        }
        return ret;
    }

    /**
     * @return resolved key based filter
     */
    private final String[] resolveKeyBasedFilters() {
        // A blank key yields null, which join hands to doJoin as is.
        if (channelKeyParts == null || channelKeyParts.length <= 0) {
            return null;
        }

        ArrayList<StringBuilder> filterBuilders = new ArrayList<StringBuilder>();
        for (int i = 0; i < channelKeyParts.length; i++) {
            if (1 == (i & 1)) { // odd are variables
                if (channelFilterTable == null || channelFilterTable.size() == 0
                    || !channelFilterTable.containsKey(channelKeyParts[i].getValue())) {
                    // wild-card
                    appendElementDepthWiseToKeyBasedFilters(filterBuilders, "*");
                } else {
                    // prop defined as a value (single or list)
                    // channelFilter: p=1|2|3;a123=789" -> list = "1|2|3" -> applied breadth-wise
                    filterBuilders =
                        appendElementBreadthWiseToKeyBasedFilters(filterBuilders, channelFilterTable
                            .getProperty(channelKeyParts[i].getValue()));
                }
            } else {
                appendElementDepthWiseToKeyBasedFilters(filterBuilders, channelKeyParts[i].getValue());
            }
        }

        ArrayList<String> ret = new ArrayList<String>();
        for (StringBuilder filterBuilder : filterBuilders) {
            ret.add(filterBuilder.toString());
        }

        return ret.toArray(new String[ret.size()]);
    }

    /**
     * @return state error validation exception
     */
    private final SmaException prepareStateValidationErrorException() {
        // Builds the exception for the caller to throw. A state outside the three listed raises
        // InternalError.
        switch (state) {
        case Open: {
            return new SmaException("channel is open");
        }
        case Failed: {
            return new SmaException("channel's binding has failed");
        }
        case Closed: {
            return new SmaException("channel is closed");
        }
        default:
            throw new InternalError("Unknown state!!");
        }
    }

    /**
     * Internal helper for testing id validity
     *
     * @param id
     * @return true if valid
     */
    final static boolean isValidId(short id) {
        // Zero and negative ids are invalid.
        return id > 0;
    }

    /**
     * Internal helper for testing id validity
     *
     * @param channel
     * @return true if valid
     */
    final static boolean hasValidId(MessageChannel channel) {
        return isValidId(channel.getId());
    }

    /**
     * @param encodingType
     * @return MessageSerializer registered for given encodingType
     * @throws UnsupportedMessageEncodingTypeException
     */
    protected final MessageSerializer getMessageSerializer(int encodingType)
        throws UnsupportedMessageEncodingTypeException {
        // Throws rather than returning null; getMessageReflector returns null instead.
        MessageSerializer serializer = encodingTypeRegistry.getMessageSerializer(encodingType);
        if (serializer != null) {
            return serializer;
        }
        throw new UnsupportedMessageEncodingTypeException();
    }

    /**
     * @param encodingType
     * @return MessageReflector registered for given encodingType, or null
     */
    protected final MessageReflector getMessageReflector(int encodingType) {
        return encodingTypeRegistry.getMessageReflector(encodingType);
    }

    /**
     * Actual doSend to be implemented by derived classes.
     *
     * @param view message view
     * @param flushContext
     * @param flags
     * @throws SmaException
     */
    protected abstract boolean doSend(MessageView view, MessageBusBinding.FlushContext flushContext, int flags)
        throws SmaException;

    /**
     * Actual doJoin to be implemented by derived classes
     *
     * @param keyBasedFilters
     * @throws SmaException
     */
    protected abstract void doJoin(String[] keyBasedFilters, int flags) throws SmaException;

    /**
     * Actual doLeave to be implemented by derived classes
     *
     * @param flags
     * @throws SmaException
     */
    protected abstract void doLeave(int flags) throws SmaException;

    /**
     * Actual doClose to be implemented by derived classes
     *
     * @throws SmaException
     */
    protected abstract void doClose() throws SmaException;

    /**
     * Marks the channel as failed and no longer joined.
     */
    protected final void onFail(Exception e) {
        // doLeave is not called here. close sees Failed and skips leave.
        this.joined = false;
        state = State.Failed;
    }

    /**
     * Helper method to be called by derived classes to signal the mbb of
     * a SMA message receipt.  The message is wrapped by the binding and
     * then passed to the binding receive handler.
     *
     * @param message message to notify with
     * @param acknowledger optional, can pass null
     */
    protected final void onMessage(Object message, short vfid, short vtype, int encodingType, int sender,
        int flow, long sno, XString key, IEventAcknowledger acknowledger, long originTs,
        long preWireTs, long postWireTs, long preDeserializeTs) {
        binding.onMessage(this,
            binding
                .wrap(message, vfid, vtype, encodingType, sender, flow, sno, key, originTs, preWireTs, postWireTs,
                    preDeserializeTs), acknowledger);
    }

    /**
     * Helper method to be called by derived classes to signal the mbb of a SMA message receipt
     * that carries transport headers. The headers are attached to the view as tag 1 for the
     * duration of the dispatch.
     *
     * @param message message to notify with
     * @param transportHeaders the transport headers of the message, or null
     * @param acknowledger optional, can pass null
     */
    protected final void onMessage(Object message, MessageTransportHeaders transportHeaders, short vfid, short vtype, int encodingType, int sender,
        int flow, long sno, XString key, IEventAcknowledger acknowledger, long originTs,
        long preWireTs, long postWireTs, long preDeserializeTs) {
        final MessageView view = binding.wrap(message, vfid, vtype, encodingType, sender, flow, sno, key, originTs, preWireTs, postWireTs,
            preDeserializeTs);
        if (transportHeaders != null) {
            view.setTag(1, transportHeaders);
        }
        binding.onMessage(this, view, acknowledger);
    }

    /**
     * Helper method to be called by derived classes to signal the mbb of
     * a SMA message receipt.
     *
     * @param message message to notify with
     * @param acknowledger optional, can pass null
     */
    protected final void onMessage(Object message, short vfid, short vtype, int encodingType, int sender,
        int flow, long sno, IEventAcknowledger acknowledger, long originTs, long preWireTs,
        long postWireTs, long preDeserializeTs) {
        // This overload is the keyless form and passes a null key.
        onMessage(message, vfid, vtype, encodingType, sender, flow, sno, null, acknowledger, originTs,
            preWireTs, postWireTs, preDeserializeTs);
    }

    /**
     * Utility to be used to raise onMessageStability call to the binding.
     *
     * @param view MessageView to notify with
     */
    @Deprecated
    protected final void onStability(MessageView view) {
        onMessageStability(view, null);
    }

    /**
     * Utility to be used to raise onMessageStability call to the binding.
     *
     * @param view MessageView to notify with
     */
    protected final void onMessageStability(MessageView view) {
        onMessageStability(view, null);
    }

    /**
     * Utility to be used to raise onMessageStability call to the binding.
     *
     * @param view MessageView to notify with
     */
    protected final void onMessageStability(MessageView view, Exception status) {
        onEvent(MessageStabilityEvent.create(binding, this, view, status));
    }

    /**
     * Helper method to be called by derived classes to signal the mbb of
     * an SMA event.
     *
     * @param event A non-null event to raise
     */
    protected final void onEvent(Event event, boolean trapException) {
        // Null is rejected here before reaching the binding.
        if (event == null) {
            throw new IllegalArgumentException("event cannot be null");
        }
        binding.onEvent(event, trapException);
    }

    /**
     * Helper method to be called by derived classes to signal the mbb of
     * an SMA event.
     *
     * @param event A non-null event to raise
     */
    protected final void onEvent(Event event) {
        // Defaults trapException to true.
        onEvent(event, true);
    }

    /**
     * Trivial utility to break a channel key into a list of
     * values and variables.
     *
     * @param key
     * @return alternating literal and variable parts of the key
     */
    public final static XString[] parseKey(String key) {
        String trimmed = key == null ? "" : key.trim();

        if (0 == trimmed.length()) {
            return new XString[0];
        }

        // Prefixing a space makes index 0 always a literal, even when the key starts with "${".
        // Literals therefore sit on even indexes and variables on odd ones. Example:
        // "orders/${region}/${id}" gives literals "orders/" and "/" and variables "region" and
        // "id". split drops trailing empty strings, so a key ending in "}" ends on a variable.
        // Literals are trimmed, so spaces around them are lost.
        String result[] = (" " + trimmed).split("\\$\\{|\\}"); // "o string".split causes empty string before "o".
        XString[] rawResult = new XString[result.length];
        for (int i = 0; i < result.length; i++) {
            if (i % 2 == 0) {
                rawResult[i] = XString.create(result[i].trim(), true, true);
            } else { // check for default
                String variable = result[i].trim();
                // A "::" at index 0 is not a separator and stays part of the name. Exactly one
                // separator is required: "region::EU" yields "region". "a::b::c" throws, and so
                // does "a::", because split drops the empty default. Only the name is kept here;
                // the default is read by parseChannelKeyVariableDefaults.
                if (variable.indexOf("::") > 0) { // found default separator, split on it
                    String valAndDefault[] = variable.split("::");
                    if (valAndDefault.length != 2) {
                        throw new IllegalArgumentException("Invalid channel key '" + key + "' variable '" + variable
                            + "' contains too many '::' delimiters");
                    }
                    // only use the variable for now
                    rawResult[i] = XString.create(valAndDefault[0].trim(), true, true);
                } else {
                    rawResult[i] = XString.create(variable, true, true);
                }
            }
        }
        return rawResult;
    }

    /**
     * Given the provided key specification, return a table { variable -> defaultValue } if any, null if none were found.
     * @param key the key spec.
     * @return its table if there is any.
     */
    public final static MessageChannel.RawKeyResolutionTable parseChannelKeyVariableDefaults(String key) {
        String trimmed = key == null ? "" : key.trim();

        if (0 == trimmed.length()) {
            return null;
        }

        // Same split as parseKey, so the names used as default-table keys match the variable names
        // parseKey yields.
        String result[] = (" " + trimmed).split("\\$\\{|\\}"); // "o string".split causes empty string before "o".
        XString[] rawResult = new XString[result.length];
        MessageChannel.RawKeyResolutionTable rc = null;
        // only consider the variables in the loop
        for (int i = 0; i < result.length; i++) {
            if (i % 2 != 0) {
                String variable = result[i].trim();
                if (variable.indexOf("::") > 0) { // found default separator, split on it
                    String valAndDefault[] = variable.split("::");
                    if (valAndDefault.length != 2) {
                        throw new IllegalArgumentException("Invalid channel key '" + key + "' variable '" + variable
                            + "' contains too many '::'  delimiters");
                    }
                    // Created lazily, so a key with no "::" default returns null rather than an
                    // empty table.
                    if (rc == null) {
                        rc = MessageBusBindingFactory.createRawKeyResolutionTable();
                    }
                    //only use the default for now
                    rc.put(valAndDefault[0].trim(), XString.create(valAndDefault[1].trim(), true, true));
                } else {
                    rawResult[i] = XString.create(variable, true, true);
                }
            }
        }
        return rc;
    }

    /**
     * Trivial utility to break a channel key variables into a list of key paths, useful
     * for mapping.
     *
     * @param keyParts
     * @return the dot separated path of each key variable
     */
    public final static String[][] parseChannelKeyVariables(XString[] keyParts) {
        if (keyParts == null) {
            return null;
        }

        int k = 0;
        String splitParts[][] = new String[keyParts.length / 2][];
        for (int i = 0; i + 1 < keyParts.length; i += 2) {
            // One dotted path per variable, in key order: "order.region" becomes {"order",
            // "region"}.
            splitParts[k++] = keyParts[i + 1].getValue().split("\\.");
        }
        return splitParts;
    }

    /**
     * Read once at class load; changing the property later has no effect. When set, each character
     * of a field value that is not a letter or digit by Character.isLetterOrDigit becomes '_':
     * "a.b-c" becomes "a_b_c". Literal parts are never cleaned.
     */
    private static final boolean cleanKey =
        UtlProps.getValue(XRuntime.getProps(), "nv.sma.cleanMessageKey", false);

    /**
     * When false, an empty field value fails the send. Null values never reach append, because
     * callers fall through to the next source on null.
     */
    private static final boolean allowEmptyKey =
        UtlProps.getValue(XRuntime.getProps(), "nv.sma.allowEmptyKeyField", false);

    private final static void append(StringBuilder keyBuilder, String channelKeyPart, String fieldValue) throws SmaException {
        if (!allowEmptyKey && fieldValue.length() == 0) {
            throw new SmaException("channel key field '" + channelKeyPart + "' is empty");
        }

        if (cleanKey) {
            int length = fieldValue.length();
            for (int i = 0; i < length; i++) {
                char c = fieldValue.charAt(i);
                keyBuilder.append((Character.isLetterOrDigit(c) ? c : '_'));
            }
        } else {
            keyBuilder.append(fieldValue);
        }
    }

    private final static void append(XString target, XString channelKeyPart, XString fieldValue) throws SmaException {
        if (!allowEmptyKey && fieldValue.length() == 0) {
            throw new SmaException("channel key field '" + channelKeyPart.getValue() + "' is empty");
        }

        if (cleanKey) {
            int length = fieldValue.length();
            for (int i = 0; i < length; i++) {
                char c = fieldValue.charAt(i);
                try {
                    target.append((Character.isLetterOrDigit(c) ? c : '_'));
                } catch (Exception e) {
                    // Any failure while appending one character is reported as SmaException naming
                    // that character.
                    throw new SmaException("Error appending '" + c + "' from '" + fieldValue + "' + to channel key");
                }
            }
        } else {
            target.append(fieldValue);
        }
    }

    /**
     * Applies append's empty check and cleaning to the field value that a message reflector
     * appended to target from the given start.
     */
    private final static void cleanAppended(XString target, int start, XString channelKeyPart) throws SmaException {
        if (!allowEmptyKey && target.length() == start) {
            throw new SmaException("channel key field '" + channelKeyPart.getValue() + "' is empty");
        }
        if (cleanKey) {
            for (int i = start; i < target.length(); i++) {
                if (!Character.isLetterOrDigit(target.charAt(i))) {
                    target.setCharAt(i, '_');
                }
            }
        }
    }

    /**
     * Read as a double and truncated, so 100.9 becomes 100. Zero or a negative value disables the
     * limit.
     */
    private static final int maxResolvedKeyLength = (int)
        UtlProps.getValue(XRuntime.getProps(), "nv.sma.maxResolvedKeyLength", 0.0);

    /**
     * Resolve the specified channel key : try first to resolve using message view, then fall back
     * to the resolution tables and variable defaults as appropriate.
     * @param channelKeyParts channel key
     * @param view message view
     * @param keyResolutionTable1 optional extended key resolution table (will be searched first)
     * @param keyResolutionTable2 optional extended key resolution table (will be searched second)
     * @return resolved key
     */
    public final static String resolveMessageKey(
        XString[] channelKeyParts, MessageView view,
        Properties keyResolutionTable1, Properties keyResolutionTable2, MessageChannel.RawKeyResolutionTable variableKeyDefaults)
    throws SmaException {
        return resolveMessageKey(
            channelKeyParts, (String[][])null, view, keyResolutionTable1, keyResolutionTable2, variableKeyDefaults);
    }

    /**
     * One builder per thread, reused across calls. The key is returned through toString, so reuse
     * does not alter keys already returned.
     */
    private static final ThreadLocal<StringBuilder> cachedKeyBuilder = new ThreadLocal<StringBuilder>();

    /**
     * Resolve the specified channel key : try first to resolve using message view, then fall back
     * to the resolution tables and variable defaults as appropriate.
     * @param channelKeyParts channel key
     * @param view message view
     * @param keyResolutionTable1 extra key resolution table (will be searched first)
     * @param keyResolutionTable2 extra key resolution table (will be searched second)
     * @return resolved key
     */
    public final static String resolveMessageKey(
        XString[] channelKeyParts, String[][] variableKeyPartPaths, MessageView view,
        Properties keyResolutionTable1, Properties keyResolutionTable2, MessageChannel.RawKeyResolutionTable variableKeyDefaults)
    throws SmaException {
        // Null for a blank key; the send then leaves the message key unset.
        if (channelKeyParts == null || channelKeyParts.length <= 0) {
            return null;
        }

        // Only a MapMessageView can supply values from message fields; other views resolve from
        // the tables and defaults alone.
        MessageReflector messageReflector = (view instanceof MapMessageView ?
            ((MapMessageView)view).getMessageReflector() : null);

        // Paths are rebuilt on every call when the caller passes none; the channel passes its
        // precomputed ones.
        if (messageReflector != null && variableKeyPartPaths == null) {
            variableKeyPartPaths = parseChannelKeyVariables(channelKeyParts);
        }

        StringBuilder keyBuilder = cachedKeyBuilder.get();
        if (keyBuilder == null) {
            cachedKeyBuilder.set(keyBuilder = new StringBuilder());
        }
        // Clears what the previous call on this thread left behind.
        keyBuilder.setLength(0);

        int k = 0;
        for (int i = 0; i < channelKeyParts.length; i++) {
            if (1 == (i & 1)) { // odd are variables
                String fieldValue;
                XString defaultValue;
                // k counts variables and advances only when a reflector is present. Since that is
                // fixed for the whole call, k always equals the ordinal of the current variable.
                // Lookup order is message field, then table1, then table2, then the key default;
                // the first non-null value wins.
                if (messageReflector == null ||
                    (fieldValue =
                        messageReflector.getFieldValueAsString(view, variableKeyPartPaths[k++])) == null) {
                    if (keyResolutionTable1 != null &&
                        (fieldValue = keyResolutionTable1.getProperty(channelKeyParts[i].getValue())) != null) {
                        append(keyBuilder, channelKeyParts[i].getValue(), fieldValue);
                    } else {
                        Properties table = keyResolutionTable2;
                        if (table != null && (fieldValue = table.getProperty(channelKeyParts[i].getValue())) != null) {
                            append(keyBuilder, channelKeyParts[i].getValue(), fieldValue);
                        } else if (variableKeyDefaults != null && (defaultValue = variableKeyDefaults.get(channelKeyParts[i].getValue())) != null) {
                            append(keyBuilder, channelKeyParts[i].getValue(), defaultValue.getValue());
                        } else if (messageReflector != null && messageReflector.fieldExists(view, channelKeyParts[i].getValue())) {
                            if (!messageReflector.isFieldReflectable(view, channelKeyParts[i].getValue())) {
                                throw new SmaException("channel key field '" + channelKeyParts[i] +
                                    "' is not a reflectable field in the message and was not found in any of the key resolution tables and has no default value");
                            } else {
                                throw new SmaException("channel key field '" + channelKeyParts[i] +
                                    "' is null in the message and was not found in any of the key resolution tables and has no default value");
                            }
                        } else {
                            throw new SmaException("channel key field '" + channelKeyParts[i] +
                                "' was not found in the message or any of the key resolution tables and has no default value");
                        }
                    }
                } else {
                    append(keyBuilder, channelKeyParts[i].getValue(), fieldValue);
                }
            } else {
                // Literal parts are appended as is, with no cleaning or empty check.
                keyBuilder.append(channelKeyParts[i].getValue());
            }
        }

        // Checked once the whole key is built, against its full length including literals.
        if (maxResolvedKeyLength > 0 && keyBuilder.length() > maxResolvedKeyLength) {
            throw new SmaException("resolved message key '" + keyBuilder.toString() +
                "' has exceeded the max configured key length (" + maxResolvedKeyLength + ")");
        }

        return keyBuilder.toString();
    }

    /**
     * Resolve the specified channel key : try first to resolve using message view, then fall back
     * to the resolution tables and variable defaults as appropriate.
     * @param channelKeyParts channel key
     * @param view message view
     * @param keyResolutionTable1 extra key resolution table (will be searched first)
     * @param keyResolutionTable2 extra key resolution table (will be searched second)
     * @return resolved key
     */
    public final static XString resolveMessageKey(
        XString target, XString[] channelKeyParts, String[][] variableKeyPartPaths,
        MessageView view, RawKeyResolutionTable keyResolutionTable1,
        RawKeyResolutionTable keyResolutionTable2, RawKeyResolutionTable variableKeyDefaults)
    throws SmaException {
        // Appends into target; whatever target already holds stays in front of the key.
        if (channelKeyParts == null || channelKeyParts.length <= 0) {
            return null;
        }

        MessageReflector messageReflector = (view instanceof MapMessageView ?
            ((MapMessageView)view).getMessageReflector() : null);

        if (messageReflector != null && variableKeyPartPaths == null) {
            variableKeyPartPaths = parseChannelKeyVariables(channelKeyParts);
        }

        int k = 0;
        XString fieldValue = null;
        for (int i = 0; i < channelKeyParts.length; i++) {
            if (1 == (i & 1)) { // odd are variables
                // true means the reflector has already appended the value. false falls back to the
                // tables. An IllegalArgumentException from the reflector is rethrown as
                // SmaException naming the field.
                try {
                    final int start = target.length();
                    if (messageReflector != null &&
                        messageReflector.appendFieldValueTo(view, variableKeyPartPaths[k++], target)) {
                        // checked and cleaned as append does a table's value
                        cleanAppended(target, start, channelKeyParts[i]);
                        continue;
                    }
                } catch (IllegalArgumentException e) {
                    throw new SmaException("Error resolving channel key field '" + channelKeyParts[i].getValue() + "': " + e.getMessage(), e);
                }
                if (keyResolutionTable1 != null &&
                    (fieldValue = keyResolutionTable1.get(channelKeyParts[i].getValue())) != null) {
                    append(target, channelKeyParts[i], fieldValue);
                } else {
                    RawKeyResolutionTable table = keyResolutionTable2;
                    if (table != null && (fieldValue = table.get(channelKeyParts[i].getValue())) != null) {
                        append(target, channelKeyParts[i], fieldValue);
                    } else if (variableKeyDefaults != null && (fieldValue = variableKeyDefaults.get(channelKeyParts[i].getValue())) != null) {
                        append(target, channelKeyParts[i], fieldValue);
                    } else if (messageReflector != null && messageReflector.fieldExists(view, channelKeyParts[i].getValue())) {
                        if (!messageReflector.isFieldReflectable(view, channelKeyParts[i].getValue())) {
                            throw new SmaException("channel key field '" + channelKeyParts[i].getValue() +
                                "' is not a reflectable field in the message and was not found in any of the key resolution tables and had no default value");
                        } else {
                            throw new SmaException("channel key field '" + channelKeyParts[i].getValue() +
                                "' is null in the message and was not found in any of the key resolution tables and had no default value");
                        }
                    } else {
                        throw new SmaException("channel key field '" + channelKeyParts[i].getValue() +
                            "' was not found in the message or any of the key resolution tables and had no default value");
                    }
                }
            } else {
                target.append(channelKeyParts[i]);
            }
        }

        // Length covers everything in target, including any content it held before the call.
        if (maxResolvedKeyLength > 0 && target.length() > maxResolvedKeyLength) {
            throw new SmaException("resolved message key '" + target.getValue() +
                "' has exceeded the max configured key length (" + maxResolvedKeyLength + ")");
        }

        return target;
    }

    /*
     * object fields
     */
    protected final XString name;
    protected final short id;
    protected final MessageChannelDescriptor descriptor;
    protected final MessageBusBindingBase binding;
    protected final WireInfo wireInfo;

    protected final String tracePrefix;
    protected volatile State state;

    private final MessageEncodingTypeRegistry encodingTypeRegistry;
    private final String channelKey;
    private final XString[] channelKeyParts;
    private final String[][] channelKeyVariableParts;
    private final MessageChannel.RawKeyResolutionTable channelKeyVariableDefaults;
    private final Properties channelFilterTable;
    private final Properties contentFilterTable;
    private final String[] keyBasedFilters;

    private boolean joined;
    private volatile Properties keyResolutionTable;
    private volatile MessageChannel.RawKeyResolutionTable rawKeyResolutionTable;
    private Object attachment;

    /*
     * (non-Javadoc)
     * @see com.prilavia.sma.MessageChannel#setAttachment(java.lang.Object)
     */
    @Override
    public final void setAttachment(Object object) {
        this.attachment = object;
    }

    /*
     * (non-Javadoc)
     * @see com.prilavia.sma.MessageChannel#getAttachment()
     */
    @Override
    public final Object getAttachment() {
        return attachment;
    }

    @Override
    public final String getName() {
        return this.name.getValue();
    }

    @Override
    public final XString getNameAsRaw() {
        return this.name;
    }

    @Override
    public final short getId() {
        return this.id;
    }

    @Override
    public final MessageChannelDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final MessageBusBinding getMessageBusBinding() {
        return this.binding;
    }

    @Override
    public final State getState() {
        return state;
    }

    @Override
    public final Qos getQos() {
        return this.descriptor.getChannelQos();
    }

    @Override
    public final void setKeyResolutionTable(Properties table) {
        this.keyResolutionTable = table;
    }

    @Override
    public final Properties getKeyResolutionTable() {
        return this.keyResolutionTable;
    }

    @Override
    public final void setRawKeyResolutionTable(RawKeyResolutionTable table) {
        this.rawKeyResolutionTable = table;
    }

    @Override
    public final RawKeyResolutionTable getRawKeyResolutionTable() {
        return this.rawKeyResolutionTable;
    }

    @Override
    public final String resolveMessageKey(MessageView view, Properties keyResolutionTable) throws SmaException {
        return MessageChannelBase.resolveMessageKey(
            this.channelKeyParts, this.channelKeyVariableParts, view, keyResolutionTable,
            this.keyResolutionTable, this.channelKeyVariableDefaults);
    }

    @Override
    public XString resolveMessageKeyToRaw(XString target, MessageView view, RawKeyResolutionTable keyResolutionTable) throws SmaException {
        return MessageChannelBase.resolveMessageKey(
            target, this.channelKeyParts, this.channelKeyVariableParts, view, keyResolutionTable,
            this.rawKeyResolutionTable, this.channelKeyVariableDefaults);
    }

    @Override
    public final boolean sendMessage(
        MessageView view, Properties keyResolutionTable, MessageBusBinding.FlushContext flushContext, int flags)
    throws SmaException {
        return sendMessageCore(view, keyResolutionTable, null, this.channelKeyVariableDefaults, flushContext, flags);
    }

    @Override
    public final boolean sendMessage(
        MessageView view, RawKeyResolutionTable keyResolutionTable, MessageBusBinding.FlushContext flushContext, int flags)
    throws SmaException {
        return sendMessageCore(view, null, keyResolutionTable, this.channelKeyVariableDefaults, flushContext, flags);
    }

    /**
     * One raw key builder per channel, reused on every send that resolves a key through it.
     */
    private final XString messageKeyBuilder = XString.create(256, true, true);

    private final boolean sendMessageCore(
        MessageView view, Properties keyResolutionTable, RawKeyResolutionTable rawKeyResolutionTable, 
        RawKeyResolutionTable channelKeyVariableDefaults, MessageBusBinding.FlushContext flushContext, int flags)
    throws SmaException {

        // # sanity
        if (view == null) {
            throw new IllegalArgumentException("message view cannot be null");
        }
        if (this.state == MessageChannel.State.Open) {

            // Flag bits: 2 view already synced, 4 sender set, 8 sno set, 16 key set. Each skips
            // its step. The full flags also go to doSend.
            boolean viewAlreadySyncd = (flags & 2) == 2;
            boolean senderAlreadyResolved = (flags & 4) == 4;
            boolean snoAlreadyResolved = (flags & 8) == 8;
            boolean keyAlreadyResolved = (flags & 16) == 16;

            // # debug
            if (tracer.debug) {
                tracer.log(tracePrefix + "Sending message...", Tracer.Level.DEBUG);
            }

            // # sync if not synced
            if (!viewAlreadySyncd) {
                view.sync();
            }

            // # resolve sender if necessary
            if (!senderAlreadyResolved) {
                int sender;
                // A sender of 0 means none is set and is replaced by the binding's id; a nonzero
                // sender is kept.
                if ((sender = view.getMessageSender()) == 0) {
                    view.setMessageSender(binding.getId());
                }
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + "...message sender ="
                    + view.getMessageSender() + "...", Tracer.Level.DEBUG);
            }

            // # resolve sno if necessary
            if (!snoAlreadyResolved && view.getMessageSequenceNumber() <= 0) {
                // A sequence number of zero or below is replaced by the binding's next one; a
                // positive one is kept.
                view.setMessageSequenceNumber(binding.getNextSno());
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + "...message sno ="
                    + view.getMessageSequenceNumber() + "...", Tracer.Level.DEBUG);
            }

            // # resolve key if necessary 
            if (!keyAlreadyResolved) {
                // A key is resolved only when the view carries none; an existing key is kept.
                XString key = view.getMessageKeyAsRaw(), resolvedKey = key;
                if (resolvedKey == null) {
                    // The per-call table and the channel's table must be of the same kind; mixing
                    // them throws before any resolution.
                    if (rawKeyResolutionTable != null && this.keyResolutionTable != null) {
                        throw new IllegalArgumentException("A RawKeyResolutionTable cannot be used with a channel configured with a Properties based KRT.");
                    }
                    if (keyResolutionTable != null && this.rawKeyResolutionTable != null) {
                        throw new IllegalArgumentException("A Properties based KRT cannot be used with a channel configured with a RawKeyResolutionTable.");
                    }
                            
                    // The raw path is used only when neither the call nor the channel has a
                    // Properties table. Otherwise the string result is copied into the shared
                    // builder.
                    if (keyResolutionTable == null && this.keyResolutionTable == null) {
                        messageKeyBuilder.reset();
                        resolvedKey = resolveMessageKeyToRaw(messageKeyBuilder, view, rawKeyResolutionTable);
                    } else {
                        String strKey = resolveMessageKey(view, keyResolutionTable);
                        if (strKey != null) {
                            messageKeyBuilder.setValue(strKey);
                            resolvedKey = messageKeyBuilder;
                        }
                    }
                }
                if (key == null && resolvedKey != null) {
                    view.setMessageKeyAsRaw(resolvedKey);
                    // Reset right after handing the builder to the view, so the next send starts
                    // from an empty builder.
                    messageKeyBuilder.reset();
                }
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + "...message key ="
                    + view.getMessageKey() + "...", Tracer.Level.DEBUG);
            }

            // # acquire message ref if necessary
            if (getQos() == Qos.Guaranteed) {
                // Only Guaranteed QoS takes a reference on the view, and it does so before doSend.
                view.acquire();
            }

            // # debug
            if (tracer.debug) {
                tracer.log(tracePrefix + "Sending message ["
                    + view.getMessage() + "].", Tracer.Level.DEBUG);
            }

            // # finally delegate doSend to derived classes
            boolean flushed = doSend(view, flushContext, flags);

            // # call wire post send hook (may do first send actions)
            this.wireInfo.postSend();

            // Reached only once doSend has returned and postSend has run. If doSend throws,
            // postSend is skipped and the wire name is kept.
            return flushed;
        }
        // Any state other than Open; the message describes the current state.
        throw prepareStateValidationErrorException();
    }

    @Override
    public final boolean sendMessage(MessageView view, MessageBusBinding.FlushContext flushContext, int flags)
    throws SmaException {
        return sendMessageCore(view, null, null, this.channelKeyVariableDefaults, flushContext, flags);
    }

    @Override
    public final boolean isJoined() {
        return this.joined;
    }

    /**
     * @return whether this is the catch-all channel (id Short.MAX_VALUE) with no filter
     */
    private final boolean isCatchAllWithoutFilter() {
        return getId() == Short.MAX_VALUE && (keyBasedFilters == null || keyBasedFilters.length == 0);
    }

    @Override
    public final void join(int flags) throws SmaException {
        if (this.state == MessageChannel.State.Open) {
            // Repeated joins do nothing. joined is set only after doJoin returns, so a throwing
            // doJoin leaves the channel unjoined and a retry calls doJoin again.
            if (!isJoined()) {
                // The catch-all channel (id Short.MAX_VALUE) takes what arrives for no other
                // channel: without a filter it adds no subscription of its own.
                if (!isCatchAllWithoutFilter()) {
                    this.doJoin(this.keyBasedFilters, flags);
                }
                this.joined = true;
            }
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    @Override
    public final void leave(int flags) throws SmaException {
        if (this.state == MessageChannel.State.Open) {
            // joined is cleared only after doLeave returns; a throwing doLeave leaves the channel
            // joined.
            if (isJoined()) {
                if (!isCatchAllWithoutFilter()) {
                    this.doLeave(flags);
                }
                this.joined = false;
            }
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    @Override
    public final void close() throws SmaException {
        // A Closed channel makes close a no-op, so repeated calls and finalize do nothing more.
        if (this.state == MessageChannel.State.Open || this.state == MessageChannel.State.Failed) {
            // A Failed channel skips leave: onFail already cleared joined, and leave would throw
            // outside Open.
            if (this.state != MessageChannel.State.Failed) {
                this.leave(0);
            }
            this.doClose();
            // The state is Closed before the binding is notified.
            this.state = State.Closed;
            this.binding.onChannelClose(this);
        }
    }

    @Override
    protected final void finalize() {
        // Closes on collection. SmaException is swallowed so finalization does not end with an
        // exception.
        try {
            close();
        } catch (SmaException e) {}
    }
}
