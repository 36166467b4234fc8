package com.prilavia.xbuf2;

/**
 * Utility class for computing xbuf serialized field lengths.
 *
 */
public final class XbufUtil {
    //*****************************************************************************
    //  varintSerializedLength
    //*****************************************************************************
    // Number of bytes needed to encode the value as a 7-bits-per-byte varint.
    private static final int varintSerializedLength(long val) {
        int len = 0;
        while (true) {
            // Stops once no bits remain above the low seven: 127 takes 1 byte, 128 takes 2, 300
            // takes 2.
            if ((val & ~0x7FL) == 0) {
                len++;
                return len;
            } else {
                // The unsigned shift lets negative values reach zero, so any negative long takes
                // the full 10 bytes.
                val >>>= 7;
                len++;
            }
        }        
    }

    /**
     * Computes the serialized length for a boolean primitive.
     * 
     * @param fieldId The field id
     * @param fieldVal The field value
     * @return The serialized length
     */
    public static final int primitiveFieldSerializedLength(int fieldId, boolean fieldVal) {
        // The tag puts the field id above a 3-bit wire type (here 0). Field 1 gives tag 8, 1 byte,
        // and field 16 gives 128, 2 bytes. A boolean value is always 1 byte.
        return varintSerializedLength(fieldId << 3 | 0) + varintSerializedLength(fieldVal ? 1 : 0);
    }

    /**
     * Computes the serialized length for a byte primitive.
     * 
     * @param fieldId The field id
     * @param fieldVal The field value
     * @return The serialized length
     */
    public static final int primitiveFieldSerializedLength(int fieldId, byte fieldVal) {
        // Sign extension to long makes any negative byte, short or int cost 10 bytes.
        return varintSerializedLength(fieldId << 3 | 0) + varintSerializedLength((long) fieldVal);
    }

    /**
     * Computes the serialized length for a short primitive.
     * 
     * @param fieldId The field id
     * @param fieldVal The field value
     * @return The serialized length
     */
    public static final int primitiveFieldSerializedLength(int fieldId, short fieldVal) {
        return varintSerializedLength(fieldId << 3 | 0) + varintSerializedLength((long) fieldVal);
    }

    /**
     * Computes the serialized length for an int primitive.
     * 
     * @param fieldId The field id
     * @param fieldVal The field value
     * @return The serialized length
     */
    public static final int primitiveFieldSerializedLength(int fieldId, int fieldVal) {
        return varintSerializedLength(fieldId << 3 | 0) + varintSerializedLength((long) fieldVal);
    }

    /**
     * Computes the serialized length for a long primitive.
     * 
     * @param fieldId The field id
     * @param fieldVal The field value
     * @return The serialized length
     */
    public static final int primitiveFieldSerializedLength(int fieldId, long fieldVal) {
        return varintSerializedLength(fieldId << 3 | 0) + varintSerializedLength(fieldVal);
    }

    /**
     * Computes the serialized length for a float primitive.
     * 
     * @param fieldId The field id
     * @param fieldVal The field value
     * @return The serialized length
     */
    public static final int primitiveFieldSerializedLength(int fieldId, float fieldVal) {
        // The float value has a fixed 4 bytes whatever its magnitude; only the tag varies.
        return varintSerializedLength(fieldId << 3 | 5) + 4;
    }

    /**
     * Computes the serialized length for a double primitive.
     * 
     * @param fieldId The field id
     * @param fieldVal The field value
     * @return The serialized length
     */
    public static final int primitiveFieldSerializedLength(int fieldId, double fieldVal) {
        return varintSerializedLength(fieldId << 3 | 1) + 8;
    }

    /**
     * Computes the serialized length for a string/bytes/object/repeated field.
     * 
     * @param fieldId The field id
     * @param fieldLen The length of the varlen field
     * @return The serialized length
     */
    public static final int varlenFieldSerializedLength(int fieldId, int fieldLen) {
        // Tag, then varint length prefix, then payload. Field 1 with a length of 300 gives 1 + 2 +
        // 300 = 303.
        return varintSerializedLength(fieldId << 3 | 2) + varintSerializedLength(fieldLen) + fieldLen;
    }

}
