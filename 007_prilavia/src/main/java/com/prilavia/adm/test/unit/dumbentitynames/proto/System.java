/*
 * Wraps a protobuf System message as a graph node with three fields: an optional
 * java.util.Currency stored as its currency code, one nested Currency node, and an array of
 * Currency nodes. State is held either in an immutable Entities.System message or in a mutable
 * builder. Reads go through whichever is current, and writes call builder(), which copies the
 * message into a builder and drops it. Nested children are cached in _currency and _currencyList,
 * and sync() writes those caches back into the builder; every serialize method runs it before
 * taking the message. Deserializers clear the caches, install a new message and reload the caches
 * from it, while JSON round trips use a Jackson mapper plus a one-word field bitmask.
 */
package com.prilavia.adm.test.unit.dumbentitynames.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.config.Config;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * Final node type registered with EntityFactory; the JSON property order puts the type code first,
 * followed by the three fields.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = EntityFactory.class, vfid = -2, ofid = -2, typeId = 2)
@JsonPropertyOrder({ "xRogType", "AnActualCurrency", "Currency", "CurrencyList" })
public final class System extends RogNode implements ISystem, IRogJsonizable
{

    /////////////////////////////////////////////////////////////////////////////
    // Private Constants
    /////////////////////////////////////////////////////////////////////////////

    public final static System[] EMPTY_ARRAY = new System[] {};

    // Internal field ids used by setFieldValue and the RogField accessors; they differ from the
    // public ids returned by the get...FieldId methods. _fidAnActualCurrency is also the key that
    // every call to super.setMessage passes along with the message.
    private static final int _fidAnActualCurrency = 4;
    private static final int _fidCurrency = 5;
    private static final int _fidCurrencyList = 6;

    /////////////////////////////////////////////////////////////////////////////
    // Static Fields
    /////////////////////////////////////////////////////////////////////////////

    @SuppressWarnings("hiding")
    private static final RogField<System, java.util.Currency> _idxAnActualCurrency = new RogField<System, java.util.Currency>(_fidAnActualCurrency, "anActualCurrency", System.class, "anActualCurrency", java.util.Currency.class, null)
    {
        private static final long serialVersionUID = 1L;

        // Set the value of this property on the specified node
        @Override
        public final void setValue(System node, java.util.Currency value)
        {
            // A null value clears the field rather than storing null, so a reflective set of null
            // leaves hasAnActualCurrency() false.
            if (value == null)
                node.clearAnActualCurrency();
            else
                node.setAnActualCurrency(value);
        }

        // Get the value of this property on the specified node
        @Override
        public final java.util.Currency getValue(System node)
        {
            // Reads through the getter, so the value is rebuilt from the stored currency code on
            // every call.
            return node.getAnActualCurrency();
        }
    };
    // Accessor for the nested Currency node; like the one above, null means clear. CurrencyList
    // has no such accessor, so the list below gets two entries.
    @SuppressWarnings("hiding")
    private static final RogField<System, Currency> _idxCurrency = new RogField<System, Currency>(_fidCurrency, "currency", System.class, "currency", Currency.class, null)
    {
        private static final long serialVersionUID = 1L;

        // Set the value of this property on the specified node
        @Override
        public final void setValue(System node, Currency value)
        {
            if (value == null)
                node.clearCurrency();
            else
                node.setCurrency(value);
        }

        // Get the value of this property on the specified node
        @Override
        public final Currency getValue(System node)
        {
            return node.getCurrency();
        }
    };
    // Holds the RogField accessors for this type; it is sized for the base node's fields plus two,
    // and the static block below adds the two accessors declared above.
    private static final java.util.ArrayList<RogField<? extends RogNode, ?>> fields = new java.util.ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 2);

    /////////////////////////////////////////////////////////////////////////////
    // Private Fields
    /////////////////////////////////////////////////////////////////////////////

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Either field may be null. When both are set, the builder holds the newest state and the
    // message is a snapshot built from it by message(), which builder() discards on the next
    // write.
    private Entities.System _protoMessage;
    private Entities.System.Builder _protoBuilder;

    /////////////////////////////////////////////////////////////////////////////
    // Cached fields
    /////////////////////////////////////////////////////////////////////////////
    private Currency _currency;
    // Caches of wrapped child nodes and the source for sync(): the builder's list is rebuilt from
    // _currencyList and the nested message is refreshed from _currency, so both must be loaded
    // before any sync.
    private Currency[] _currencyList;

    /////////////////////////////////////////////////////////////////////////////
    // Initialization
    /////////////////////////////////////////////////////////////////////////////

    // Initializer
    static
    {
        // Static field initializers run in textual order, so both accessors already exist when
        // this block runs.
        fields.add(_idxAnActualCurrency);
        fields.add(_idxCurrency);
    }

    /**
     * Default constructor
     */
    System()
    {
        // A null message leaves the node empty; the first read or write then creates a fresh
        // builder.
        this(null, null);
    }

    /**
     * Constructor
     *
     * @param id
     * @param protoMessage
     */
    System(UUID id, final Entities.System protoMessage)
    {
        super((short) -2, (short) 0, (short) 2, id, true);
        // With a message, message(val) installs it and eagerly fills the child caches; without
        // one, the base node's message slot is set to null.
        if (protoMessage != null)
            this.message(protoMessage);
        else
            super.setMessage(_fidAnActualCurrency, null);
    }

    /*
     * Creates or obtains a System instance.
     *
     * @return System instance
     */
    public final static System create()
    {
        return EntityFactory.createSystem();
    }

    /*
     * Creates or obtains a System instance.
     *
     * @param id the instance id.
     * @return System instance
     */
    public final static System create(UUID id)
    {
        return EntityFactory.createSystem(id);
    }

    /*
     * Creates or obtains a System instance initialized from the specified proto message.
     *
     * @param protoMessage
     * @return System instance
     */
    public final static System createFromProtoMessage(Entities.System protoMessage)
    {
        return EntityFactory.createSystemFromProtoMessage(protoMessage);
    }

    /*
     * Creates or obtains a System instance initialized from the specified serialized proto
     * message.
     *
     * @param serializedProtoMessage
     * @return System instance
     */
    public final static System createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage)
    {
        return EntityFactory.createSystemFromSerializedProtoMessage(serializedProtoMessage);
    }

    /*
     * Creates or obtains a System instance initialized from the specified serialized proto
     * message.
     *
     * @param serializedProtoMessage
     * @return System instance
     */
    public final static System createFromSerializedProtoMessage(byte[] serializedProtoMessage)
    {
        return EntityFactory.createSystemFromSerializedProtoMessage(serializedProtoMessage);
    }

    /*
     * Creates or obtains a System instance initialized from the specified serialized proto
     * message.
     *
     * @param serializedProtoMessage
     * @return System instance
     */
    public final static System createFromSerializedProtoMessage(PktPacket serializedProtoMessage)
    {
        return EntityFactory.createSystemFromSerializedProtoMessage(serializedProtoMessage);
    }

    /*
     * Creates or obtains a System instance initialized from the specified pre-serialize
     * proto message.
     *
     * @param serializedProtoMessage
     * @return System instance
     */
    public final static System createFrom(byte[] serializedProtoMessage)
    {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * @param json
     * @return System instance.
     */
    public final static System createFromRawJson(final String json)
    {
        return EntityFactory.createSystemFromRawJson(json);
    }

    /**
     * @param json
     * @return System instance.
     */
    public final static System createFromJson(final String json)
    {
        return EntityFactory.createSystemFromJson(json);
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType()
    {
        // Emitted under xRogType on every JSON write, even when all other fields are null, and
        // placed first by the class's property order.
        return this.getType();
    }

    /////////////////////////////////////////////////////////////////////////////
    // RogNode Interface
    /////////////////////////////////////////////////////////////////////////////

    private final void clearCachedFieldValues()
    {
        // Dropping the caches forces getCurrency and getCurrencyList to rebuild from whatever
        // message is installed next; the getters load only when the cache is null, so they would
        // otherwise keep returning children of the previous message.
        this._currency = null;
        this._currencyList = null;
    }

    public final void clearContent()
    {
        // Children are emptied before their references are dropped, so a Currency object held
        // elsewhere is cleared as well. deserializeFromRawJson calls this to blank the node before
        // Jackson fills it.
        this.clearAnActualCurrency();
        if (this.getCurrency() != null)
            this.getCurrency().clearContent();
        this.clearCurrency();
        if (this.getCurrencyList() != null)
            for (final Currency v : this.getCurrencyList())
                if (v != null)
                    v.clearContent();
        this.clearCurrencyList();
    }

    public final void syncFieldBitmask()
    {
        // Bit 0 of the first word mirrors presence of AnActualCurrency and is the only bit this
        // type sets. The nested children are not tracked here; each one is asked to sync its own
        // bitmask below.
        if (hasAnActualCurrency())
            this._fieldBitmask[0] |= 1;
        else
            this._fieldBitmask[0] &= ~1;
        if (this.getCurrency() != null)
            this.getCurrency().syncFieldBitmask();
        // The iterator wraps getCurrencyListEmptyIfNull, so a missing list gives an empty walk
        // rather than null; null slots in the array are skipped.
        final XIterator<Currency> _currencyListValues = this.getCurrencyListIterator();
        while (_currencyListValues.hasNext())
        {
            final Currency v = _currencyListValues.next();
            if (v != null)
                v.syncFieldBitmask();
        }
    }

    public final void desyncFieldBitmask()
    {
        // Reverse of syncFieldBitmask, run after JSON input: a clear bit 0 removes
        // AnActualCurrency even if the JSON carried a value, while a set bit leaves the field as
        // read.
        if ((this._fieldBitmask[0] & 1) == 0)
            this.clearAnActualCurrency();
        if (this.getCurrency() != null)
            this.getCurrency().desyncFieldBitmask();
        final XIterator<Currency> _currencyListValues = this.getCurrencyListIterator();
        while (_currencyListValues.hasNext())
        {
            final Currency v = _currencyListValues.next();
            if (v != null)
                v.desyncFieldBitmask();
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    // Payload Interface
    /////////////////////////////////////////////////////////////////////////////

    private final Entities.System.Builder builder()
    {
        // A pending builder wins; any snapshot built from it is discarded and the base node's
        // message slot cleared, because the builder is about to change and the snapshot would go
        // stale.
        if (this._protoBuilder != null)
        {
            if (this._protoMessage != null)
            {
                this._protoMessage = null;
                super.setMessage(_fidAnActualCurrency, null);
            }
            return this._protoBuilder;
        }
        // Message-only state: the immutable message is copied into a new builder and then dropped.
        // The type code is stamped again on each new builder.
        if (this._protoMessage != null)
        {
            this._protoBuilder = Entities.System.newBuilder();
            this._protoBuilder.mergeFrom(this._protoMessage);
            this._protoBuilder.setXRogType(this.getType());
            this._protoMessage = null;
            super.setMessage(_fidAnActualCurrency, null);
            return this._protoBuilder;
        }
        // Neither exists, so an empty builder carrying only the type code is started.
        this._protoBuilder = Entities.System.newBuilder();
        this._protoBuilder.setXRogType(this.getType());
        return this._protoBuilder;
    }

    /**
     * Get the message reference.
     *
     * @return the message reference.
     */
    public final Entities.System message()
    {
        if (this._protoMessage != null)
            return this._protoMessage;
        // An existing builder is built into a snapshot but kept, so the node stays in builder mode
        // until the next builder() call throws the snapshot away.
        if (this._protoBuilder != null)
        {
            this._protoMessage = this._protoBuilder.build();
            return this._protoMessage;
        }
        // With neither present, an empty message holding only the type code is built and the
        // temporary builder released, leaving the node in message mode.
        this._protoBuilder = Entities.System.newBuilder();
        this._protoBuilder.setXRogType(this.getType());
        this._protoMessage = this._protoBuilder.build();
        this._protoBuilder = null;
        return this._protoMessage;
    }

    private final Entities.SystemOrBuilder messageOrBuilder()
    {
        // Reads prefer the builder because it holds the newest writes. When both are absent a
        // builder is created rather than a message, so a later write needs no copy.
        if (this._protoBuilder != null)
            return this._protoBuilder;
        if (this._protoMessage != null)
            return this._protoMessage;
        this._protoBuilder = Entities.System.newBuilder();
        this._protoBuilder.setXRogType(this.getType());
        return this._protoBuilder;
    }

    private final void message(final Entities.System val)
    {
        // The two getter calls below load the child caches from val at once. sync() rebuilds the
        // builder's list only from _currencyList and refreshes the nested message only from
        // _currency, so unloaded children would be lost on the next serialize. Callers clear the
        // caches first, because the getters skip loading when a cache is already set.
        this._protoMessage = val;
        this._protoBuilder = null;
        this.getCurrency();
        this.getCurrencyList();
        super.setMessage(_fidAnActualCurrency, val);
    }

    /**
     * @return whether this instance has been modified and its content needs to be populated.
     */
    public final boolean isDirty()
    {
        // True while writes are pending in a builder or before any message exists; a node fresh
        // from message(val) stays clean until its first write.
        return this._protoBuilder != null || this._protoMessage == null;
    }

    public final Entities.System serializeToProtobuf()
    {
        // sync writes the child caches into the builder and hands the built message to the base
        // node. That message is read back and returned, and builder() then puts the node back in
        // builder mode so later writes leave the returned message untouched.
        this.sync();
        final Entities.System message = (Entities.System) this.getMessage();
        this.builder();
        return message;
    }

    public final String serializeToRawJson()
    {
        // Uses the shared mapper from EntityFactory and decodes the output as UTF-8. Unchecked
        // exceptions are rethrown as they are, and checked ones are wrapped in RuntimeException.
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            EntityFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (final Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public final String serializeToJson()
    {
        // The bitmask is set before writing so the JSON carries the _xFieldBitmask_ property that
        // deserializeFromJson reads back.
        this.syncFieldBitmask();
        return serializeToRawJson();
    }

    public final System deserializeFromProtobuf(final Message message)
    {
        // Caches are dropped first so message(val) reloads the children from the new message. A
        // message of another type fails the cast with ClassCastException.
        this.clearCachedFieldValues();
        this.message((Entities.System) message);
        return this;
    }

    public final System deserializeFromRawJson(final String json)
    {
        try
        {
            // Jackson updates this object in place, so it is emptied first and any property
            // missing from the JSON stays cleared. Every failure, checked or not, is wrapped in a
            // new RuntimeException.
            this.clearContent();
            EntityFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch (final Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public final System deserializeFromJson(final String json)
    {
        // The raw read must come first; desyncFieldBitmask then clears AnActualCurrency when bit 0
        // is not set.
        this.deserializeFromRawJson(json);
        this.desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly()
    {
        // Marks this node and then each non-null nested child read-only, so the setters here throw
        // IllegalStateException afterwards.
        super.setAsReadOnly();
        if (this.getCurrency() != null)
            this.getCurrency().setAsReadOnly();
        final XIterator<Currency> _currencyListValues = this.getCurrencyListIterator();
        while (_currencyListValues.hasNext())
        {
            final Currency v = _currencyListValues.next();
            if (v != null)
                v.setAsReadOnly();
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    // Message Interface
    /////////////////////////////////////////////////////////////////////////////

    /**
     * Constant getter for AnActualCurrency field id
     *
     * @return AnActualCurrency field id
     */
    public static final int getAnActualCurrencyFieldId()
    {
        return 32735;
    }

    /**
     * Setter method for AnActualCurrency
     *
     * @param val AnActualCurrency value to set
     */
    @JsonProperty("AnActualCurrency")
    public final void setAnActualCurrency(final java.util.Currency val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // A change is recorded only when the value differs by equals, meaning a non-null value is
        // cleared or a different currency is set. Setting USD over USD records nothing but still
        // writes the same code into the builder, which stores the ISO 4217 code string.
        final java.util.Currency old = this.getAnActualCurrency();
        if (val == null && val != old || val != null && !val.equals(old))
            this.recordFieldUpdate(_idxAnActualCurrency, old, val);
        if (val != null)
            this.builder().setAnActualCurrency(val.getCurrencyCode());
        else
            this.builder().clearAnActualCurrency();
    }

    /**
     * Getter method for AnActualCurrency
     *
     * @return AnActualCurrency value
     */
    @JsonProperty("AnActualCurrency")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getAnActualCurrency()
    {
        // The Currency is rebuilt from the stored code on each call. Currency.getInstance keeps
        // one instance per code, so repeated calls return the same object, and an unknown code
        // makes it throw IllegalArgumentException.
        return this.messageOrBuilder().hasAnActualCurrency() ? (java.util.Currency.getInstance(this.messageOrBuilder().getAnActualCurrency())) : null;
    }

    /**
     * Clear AnActualCurrency field
     */
    public final void clearAnActualCurrency()
    {
        // Goes through builder(), so clearing a field that is already absent still moves the node
        // into builder mode and makes isDirty() true.
        this.builder().clearAnActualCurrency();
    }

    /**
     * Query the presence of the
     *
     * @return true if the AnActualCurrency field has been explicitly set
     */
    public final boolean hasAnActualCurrency()
    {
        return this.messageOrBuilder().hasAnActualCurrency();
    }
    /**
     * Constant getter for Currency field id
     *
     * @return Currency field id
     */
    public static final int getCurrencyFieldId()
    {
        return 32737;
    }

    /**
     * Setter method for Currency
     *
     * @param val Currency value to set
     */
    @JsonProperty("Currency")
    public final void setCurrency(final Currency val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Compared by reference: passing the same instance does nothing, while an equal but
        // distinct object is recorded and stored. The child's message is copied into the builder
        // now, and later edits to the child reach it only when sync() finds the child dirty.
        final Currency old = this.getCurrency();
        if (val != old)
        {
            this.recordFieldUpdate(_idxCurrency, old, val);
            this._currency = val;
            if (val != null)
                this.builder().setCurrency(val.message());
            else
                this.builder().clearCurrency();
        }
    }

    /**
     * Sets the Currency field to the specified value, same as setCurrency.
     *
     * @param val field value to lend
     */
    public final void lendCurrency(final Currency val)
    {
        this.setCurrency(val);
    }

    /**
     * Getter method for Currency
     *
     * @return Currency value
     */
    @JsonProperty("Currency")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrency()
    {
        // Wraps the nested message lazily on first read and caches the wrapper, so the same object
        // is returned until the field is set, cleared or the caches are dropped.
        if (this._currency == null && this.messageOrBuilder().hasCurrency())
            this._currency = Currency.createFromProtoMessage(this.messageOrBuilder().getCurrency());
        return this._currency;
    }

    /**
     * Gets this object's field's state into the specified destination object
     *
     * @param to the destination object
     */
    @JsonIgnore
    public final void getCurrencyTo(Currency to)
    {
        // When the field is absent, the destination is cleared instead of being left as it was.
        if (this.hasCurrency())
            this.getCurrency().copyInto(to);
        else
            to.clearContent();
    }

    /**
     * Take Currency field
     *
     * @return field value
     */
    public final Currency takeCurrency()
    {
        // Returns the cached child and leaves the field set.
        return this.getCurrency();
    }

    /**
     * Clear Currency field
     */
    public final void clearCurrency()
    {
        // Both the builder and the cache are cleared, because a child left in the cache could be
        // written back by sync().
        this.builder().clearCurrency();
        this._currency = null;
    }

    /**
     * Query the presence of the
     *
     * @return true if the Currency field has been explicitly set
     */
    public final boolean hasCurrency()
    {
        return this.messageOrBuilder().hasCurrency();
    }
    /**
     * Constant getter for CurrencyList field id
     *
     * @return CurrencyList field id
     */
    public static final int getCurrencyListFieldId()
    {
        return 32736;
    }

    /**
     * Setter method for CurrencyList
     *
     * @param val CurrencyList value to set
     */
    @JsonProperty("CurrencyList")
    public final void setCurrencyList(final Currency[] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Identity comparison against the current list, which may first be loaded from the
        // message. The builder's list is emptied and the array is stored by reference, not copied,
        // so its contents reach the builder only on the next sync(). The update is recorded by
        // field id and old array only, unlike the other setters.
        if (val != this.getCurrencyList())
        {
            this.recordFieldUpdate(_fidCurrencyList, this.getCurrencyList());
            this.builder().clearCurrencyList();
            this._currencyList = val;
        }
    }

    /**
     * Sets the value of the CurrencyList field using values retrieved from the specified
     * iterator. <b>Note</b>: The internal representation of this field will be that of an
     * array
     */
    @JsonIgnore
    public final void setCurrencyListFrom(final XIterator<Currency> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // A null iterator clears the list. An empty one stores a zero-length array, which
        // getCurrencyList then returns instead of null.
        if (val == null)
        {
            this.setCurrencyList(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            this.setCurrencyList(new Currency[0]);
            return;
        }
        Currency[] vArray;
        // The backing array of an array iterator is reused when its length matches the iterator's
        // range; otherwise the range starting at offset is copied. Example: a backing array of 5
        // with offset 1 and length 3 becomes a new 3-element array holding elements 1 to 3.
        if (val instanceof XArrayIterator<?>)
        {
            final XArrayIterator<Currency> arrayIterator = (XArrayIterator<Currency>) val;
            vArray = ((Currency[]) arrayIterator.array());
            if (vArray.length != arrayIterator.length())
            {
                vArray = new Currency[arrayIterator.length()];
                java.lang.System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else
        {
            // Other iterators are walked twice, once to count and once to fill, and are then
            // rewound so the caller sees them at the start. Example: three elements give len 3,
            // then a 3-slot array filled in order.
            int len = 0;
            while (val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new Currency[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        this.setCurrencyList(vArray);
    }

    /**
     * Adds the specified value to the CurrencyList field
     *
     * @param val the value being added
     */
    @JsonIgnore
    public final void addCurrencyList(final Currency val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Null values are ignored. Each add copies the cached array into one a slot longer, so 2
        // entries become a new 3-entry array with val last. Because the new array is a different
        // object, setCurrencyList always records the change.
        if (val == null)
            return;
        Currency[] vArray;
        if (this._currencyList == null)
        {
            vArray = new Currency[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new Currency[this._currencyList.length + 1];
            java.lang.System.arraycopy(this._currencyList, 0, vArray, 0, this._currencyList.length);
            vArray[vArray.length - 1] = val;
        }
        this.setCurrencyList(vArray);
    }

    /**
     * Sets the CurrencyList field from the specified iterator, same as setCurrencyListFrom.
     *
     * @param val Currency values to lend
     */
    @JsonIgnore
    public final void lendCurrencyListFrom(final XIterator<Currency> val)
    {
        this.setCurrencyListFrom(val);
    }

    /**
     * Adds the specified value to the CurrencyList field, same as addCurrencyList.
     *
     * @param val Currency value to lend
     */
    @JsonProperty("CurrencyList")
    public final void lendCurrencyList(final Currency val)
    {
        this.addCurrencyList(val);
    }

    /**
     * Sets the CurrencyList field to the specified array, same as setCurrencyList.
     *
     * @param val Currency values to lend
     */
    public final void lendCurrencyList(final Currency[] val)
    {
        this.setCurrencyList(val);
    }

    /**
     * Getter method for CurrencyList
     *
     * @return CurrencyList value
     */
    @JsonProperty("CurrencyList")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyList()
    {
        // Built only when the cache is null and the message or builder has elements, so an empty
        // list reads as null unless an empty array was set explicitly.
        if (this._currencyList == null && this.messageOrBuilder().getCurrencyListCount() > 0)
        {
            this._currencyList = new Currency[this.messageOrBuilder().getCurrencyListCount()];
            int i = 0;
            for (final Entities.Currency val : this.messageOrBuilder().getCurrencyListList())
                this._currencyList[i++] = Currency.createFromProtoMessage(val);
        }
        return this._currencyList;
    }

    /**
     * Getter method that returns Currency.EMPTY_ARRAY if null.
     *
     * @return CurrencyList value
     */
    public final Currency[] getCurrencyListEmptyIfNull()
    {
        final Currency[] val = this.getCurrencyList();
        // Falls back to a shared empty array so callers can loop without a null check.
        return val != null ? val : Currency.EMPTY_ARRAY;
    }

    /**
     * Getter for an iterator over the collection field values.
     *
     * @return CurrencyList value
     */
    @JsonIgnore
    public final XIterator<Currency> getCurrencyListIterator()
    {
        // A new iterator over the current array on each call; the sync, desync and read-only walks
        // rely on it never being null.
        return new XArrayIterator<Currency>(this.getCurrencyListEmptyIfNull());
    }

    /**
     * Take CurrencyList field
     *
     * @return field value
     */
    public final Currency[] takeCurrencyList()
    {
        return this.getCurrencyList();
    }

    /**
     * Clear CurrencyList field
     */
    public final void clearCurrencyList()
    {
        // Clearing only the builder is not enough, since sync() rebuilds the builder's list from
        // the cache.
        this.builder().clearCurrencyList();
        this._currencyList = null;
    }

    public final byte[] serializeToByteArray()
    {
        // Same sync, snapshot and back-to-builder sequence as serializeToProtobuf, but it returns
        // the encoded bytes.
        this.sync();
        final byte[] bytes = this.message().toByteArray();
        this.builder();
        return bytes;
    }

    public final ByteBuffer serializeToByteBuffer()
    {
        return ByteBuffer.wrap(this.serializeToByteArray());
    }

    public final PktPacket serializeToPacket()
    {
        // The message bytes become the body of a new packet of the type passed to createPacket;
        // the body loads itself by deserializing the buffer's remaining bytes.
        // serializeToByteBuffer runs sync() again, which repeats the same rebuild.
        this.sync();
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try
        {
            PktPacket packet = PktFactory.getInstance().createPacket((short) 257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            this.builder();
            return packet;
        }
        catch (final Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }

    }

    public final System deserializeFromByteArray(byte[] bytes)
    {
        Entities.System val;
        try
        {
            // A parse failure is wrapped in RuntimeException before the caches are touched, so bad
            // input leaves the node unchanged.
            val = Entities.System.parseFrom(bytes);
        }
        catch (InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }

        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    public final System deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        // The position is marked here and restored in finally, so the caller's buffer points at
        // the same bytes afterwards whether parsing succeeds or fails.
        buffer.mark();
        Entities.System val;
        try
        {
            val = Entities.System.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch (InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            buffer.reset();
        }

        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    public final System deserializeFromPacket(PktPacket packet)
    {
        Entities.System val;
        try
        {
            // Parses the packet body starting at offset 0 of its buffer; failures are wrapped
            // before any state changes, as in the other deserializers.
            val = Entities.System.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch (InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }

        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    public final void sync()
    {
        // The child is synced first so its own caches reach its message. It is copied in only when
        // dirty, since a clean child's message already matches what was loaded or set.
        if (this._currency != null)
        {
            this._currency.sync();
            if (this._currency.isDirty())
                this.builder().setCurrency(this._currency.message());
        }
        // The list is always rebuilt from the cache: it is cleared, then the synced message of
        // each non-null element is appended, so null slots are dropped from the encoded list. A
        // null cache leaves the list empty.
        this.builder().clearCurrencyList();
        if (this._currencyList != null)
            for (final Currency v : this._currencyList)
                if (v != null)
                {
                    v.sync();
                    this.builder().addCurrencyList(v.message());
                }
        // Ends by building a snapshot, while keeping the builder, and handing it to the base node.
        super.setMessage(_fidAnActualCurrency, this.message());
    }

    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Protobuf;
    }

    public final PktPacket serialize()
    {
        return this.serializeToPacket();
    }

    public final System deserialize(final PktPacket packet)
    {
        return this.deserializeFromPacket(packet);
    }

    /////////////////////////////////////////////////////////////////////////////
    // IStoreObject Interface
    /////////////////////////////////////////////////////////////////////////////

    @Override
    public final IStoreObject setFieldValue(final int id, final Object val)
    {
        // Unlike the setters, this path neither checks readOnly nor calls recordFieldUpdate. The
        // processed flag handles only the first matching id, and unknown ids fall through to
        // RogNode.
        boolean processed = false;
        if (!processed && id == _fidAnActualCurrency)
        {
            this.builder().clearAnActualCurrency();
            if (val != null)
                this.builder().setAnActualCurrency(((java.util.Currency) val).getCurrencyCode());
            processed = true;
        }
        if (!processed && id == _fidCurrency)
        {
            this._currency = (Currency) val;
            if (val != null)
                this.builder().setCurrency(((Currency) val).message());
            else
                this.builder().clearCurrency();
            processed = true;
        }
        if (!processed && id == _fidCurrencyList)
        {
            // Only the cache is set here; the builder keeps its old list until sync() rebuilds it
            // from this array.
            this._currencyList = (Currency[]) (Currency[]) val;
            processed = true;
        }
        if (!processed)
            super.setFieldValue(id, val);
        return this;
    }

    /**
     * Produce a Json representation of this object and its metadata.
     *
     * @param includeMetadata if set to true, metadata will be serialized. Default is false
     * @param metadataObjectName specify the name of the metadata object. Default is metadata
     * @param payloadObjectName specify the name of the containing payload object. Default is data
     * @return string representing json
     */
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        // Configure properly
        ObjectMapper mapper = new ObjectMapper();
        // Each call builds its own mapper: only annotated members are used, auto-detection is off,
        // indenting follows the nv.indent.json setting (false by default), and dates are written
        // in GMT.
        boolean indent = Config.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        // Render string
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            // With metadata, the output is wrapped as one object; without indent and with the
            // default names it reads {"metadata":<meta>, "data": <payload>}, and the closing brace
            // is written after the payload.
            if (includeMetadata)
            {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Produce a Json representation of this object without its metadata.
     *
     * @return string representing json
     */
    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }

    /////////////////////////////////////////////////////////////////////////////
    // RogNode Interface
    /////////////////////////////////////////////////////////////////////////////

    @Override
    protected final void visitFields(RogGraphVisitor visitor)
    {
        // Passes all three values to the visitor in declaration order, null for any absent field.
        visitField(visitor, "AnActualCurrency", this.getAnActualCurrency());
        visitField(visitor, "Currency", this.getCurrency());
        visitField(visitor, "CurrencyList", this.getCurrencyList());
    }

    public final static List<RogField<? extends RogNode, ?>> getFields()
    {
        // Returns the shared static list itself, not a copy.
        return fields;
    }

    @Override
    public final String toString()
    {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c counts appended fields so a comma goes before each one but the first. CurrencyList is
        // always printed, as null when absent.
        int c = 0;
        if (this.hasAnActualCurrency())
            builder.append(0 == c++ ? "" : ",").append("AnActualCurrency=").append(this.getAnActualCurrency());
        if (this.hasCurrency())
            builder.append(0 == c++ ? "" : ",").append("Currency=").append(this.getCurrency());
        builder.append(0 == c++ ? "" : ",").append("CurrencyList=").append(Arrays.toString(this.getCurrencyList()));
        builder.append("}");
        return builder.toString();
    }

}
