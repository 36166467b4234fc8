/*
 * A list of currencies whose elements are encoded by a private Element, which reuses
 * XbufCurrencyField's codec so that each entry takes a fixed 8 bytes. The XbufListField base
 * drives the list and calls the Element methods and createTypeArray.
 */
package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

import java.util.Currency;

/**
 * A list of currencies, each element written as a currency field entry.
 */
public final class XbufCurrencyListField extends XbufListField<Currency>
{
    /**
     * Writes and reads one element as a currency field does.
     */
    private static final class Element extends XbufVariableLengthField<Currency>
    {
        /**
         * The element carries the list's id and name with the CURRENCY type, while the list itself
         * is typed CURRENCY_LIST.
         */
        private Element(short id, String name)
        {
            super(XbufField.Type.CURRENCY, id, name);
        }

        @Override
        protected final int serializedLength(Currency val)
        {
            // Every element takes a fixed 8 bytes, a null one included, matching
            // XbufCurrencyField.contentLength.
            return 8;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, Currency val)
        {
            // Sharing toCode and deserializeValue with XbufCurrencyField gives list entries and
            // single fields one encoding.
            buffer.putLong(offset, XbufCurrencyField.toCode(val));
            return 8;
        }

        @Override
        protected final Currency deserialize(PktBuffer buffer, int offset, int length)
        {
            return XbufCurrencyField.deserializeValue(buffer, offset);
        }

        @Override
        protected final String toString(Currency val)
        {
            return String.valueOf(val);
        }
    }

    private XbufCurrencyListField(short id, String name)
    {
        super(XbufField.Type.CURRENCY_LIST, id, name, new Element(id, name));
    }

    public static XbufCurrencyListField create(short id, String name)
    {
        return new XbufCurrencyListField(id, name);
    }

    @Override
    protected final Currency[] createTypeArray(int n)
    {
        // A generic T[] cannot be created directly, so this supplies a typed Currency array of
        // length n.
        return new Currency[n];
    }
}
