package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableDateListField;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableIntAdaptingListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;
import java.util.HashMap;

/**
 * Generated Xbuf message node with one field object per message field; desync walks those fields
 * in the fixed order written below, not by numeric field id.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
public final class Message
      extends 
         RogNode 
      implements 
         IMessage, 
         ILnkMessage, 
         MessageReflector, 
         IXbufDesyncer, 
         IRogJsonizable {
      
   //======================================================
   //
   //  Protected Methods
   //
   //------------------------------------------------------

   @Override
   protected final boolean isPooled() {
       // Counts as pooled only when there is a backing packet and that packet came from a pool; a
       // message with no packet is never pooled.
       return _packet != null && _packet.getPool() != null;
   }
   

   //======================================================
   //
   //  Field Implementations
   //
   //------------------------------------------------------

   private PktPacket _packet;
   /**
    * The declaration order of these fields matches both the order desync tests for their ids and
    * the bit order in _fieldInterestBitmask (_fldXRogType is bit 0, _fldChildArrayField is bit
    * 33).
    */
   private final XbufVariableShortField _fldXRogType;
   private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;
   private final XbufVariableIntAdaptingField<IntEnumeration> _fldIntEnumField;
   private final XbufVariableIntAdaptingField<CharEnumeration> _fldCharEnumField;
   private final XbufVariableIntAdaptingField<StringEnumeration> _fldStringEnumField;
   private final XbufVariableBooleanField _fldBooleanField;
   private final XbufVariableByteField _fldByteField;
   private final XbufVariableCharField _fldCharField;
   private final XbufVariableShortField _fldShortField;
   private final XbufVariableIntField _fldIntField;
   private final XbufVariableLongField _fldLongField;
   private final XbufFloatField _fldFloatField;
   private final XbufDoubleField _fldDoubleField;
   private final XbufVariableDateField _fldDateField;
   private final XbufCurrencyField _fldCurrencyField;
   private final XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
   private final XbufVariableIntAdaptingListField<IntEnumeration> _fldIntEnumArrayField;
   private final XbufVariableIntAdaptingListField<CharEnumeration> _fldCharEnumArrayField;
   private final XbufVariableIntAdaptingListField<StringEnumeration> _fldStringEnumArrayField;
   private final XbufVariableBooleanListField _fldBooleanArrayField;
   private final XbufVariableByteListField _fldByteArrayField;
   private final XbufVariableCharListField _fldCharArrayField;
   private final XbufVariableShortListField _fldShortArrayField;
   private final XbufVariableIntListField _fldIntArrayField;
   private final XbufVariableLongListField _fldLongArrayField;
   private final XbufFloatListField _fldFloatArrayField;
   private final XbufDoubleListField _fldDoubleArrayField;
   private final XbufStringField _fldStringField;
   private final XbufStringListField _fldStringArrayField;
   private final XbufStringField _fldPooledStringField;
   private final XbufVariableDateListField _fldDateArrayField;
   private final XbufCurrencyListField _fldCurrencyArrayField;
   private final Child2.Field _fldChildField;
   private final Child2.ListField _fldChildArrayField;

   /**
    * Static and shared by every instance; fieldExists checks it before the reflection fallback.
    */
   private final static HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<>(17);

   //======================================================
   //
   //  Instance Declarations
   //
   //------------------------------------------------------

   private static long[] _fieldInterestBitmask;

   /**
    * Static, so one setting applies to every Message; desync checks only bits 1 and 2 here.
    */
   private static int _optimizationHints;
   /**
    * Passed to every fieldId and skip call in desync, so all field-id reads in one walk share it.
    */
   private final XbufField.VarintDesyncLength varintDesyncLength;
   
   
   /**
    * Desyncs a xbuf message by walking its flds using the field id varints
    *
    * @param buffer the buffer to desync from
    * @param pos the position in the buffer to desync from
    * @param frameOnly whether to desync the frame only
    * @return the desynced length delta
    */
   @Override
   public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {
      // nothing to desync when either of the first two optimization hint bits is set
      if((_optimizationHints & 1) == 1) {
          return 0;
      }
      if((_optimizationHints & 2) == 2) return 0;

      // _len is kept relative to pos, so the return value is the number of bytes consumed from
      // pos, not an absolute buffer offset.
      int limit = buffer.getLength();
      int _len = 0;

      // An empty buffer, or a pos at or past the end, returns 0 before any field id is read.
      if(pos + _len >= limit) return _len;

      // Each block below runs at most once and only when id matches it at that point, so fields
      // must appear in this order. An id that is out of order, or unknown, matches none of the
      // remaining blocks, and the walk ends there, returning the bytes consumed so far.
      short id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);

      // fldXRogType
      if(id == 1) {
         // With no interest mask every field is desynced. Otherwise a field whose bit is clear is
         // skipped rather than desynced, but its length is still added to _len, so the next id
         // read lands on the following field.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L) != 0 ? _fldXRogType.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         // Reading the next id only after the end-of-buffer check keeps fieldId from reading past
         // limit.
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldEnumField
      if(id == 32751) {
         // Bit 1 (2L) is the second declared field; each later block doubles the mask constant,
         // following declaration order.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2L) != 0 ? _fldEnumField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldIntEnumField
      if(id == 32749) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4L) != 0 ? _fldIntEnumField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldCharEnumField
      if(id == 32747) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8L) != 0 ? _fldCharEnumField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldStringEnumField
      if(id == 32745) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16L) != 0 ? _fldStringEnumField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldBooleanField
      if(id == 32743) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32L) != 0 ? _fldBooleanField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldByteField
      if(id == 32741) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 64L) != 0 ? _fldByteField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldCharField
      if(id == 32739) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 128L) != 0 ? _fldCharField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldShortField
      if(id == 32737) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 256L) != 0 ? _fldShortField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldIntField
      if(id == 32735) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 512L) != 0 ? _fldIntField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldLongField
      if(id == 32733) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1024L) != 0 ? _fldLongField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldFloatField
      if(id == 32731) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2048L) != 0 ? _fldFloatField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldDoubleField
      if(id == 32729) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4096L) != 0 ? _fldDoubleField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldDateField
      if(id == 32724) {
         // Ids are not consecutive in this order (32729 is followed by 32724). Only the sequence
         // of blocks sets the expected wire order, not the id values.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8192L) != 0 ? _fldDateField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldCurrencyField
      if(id == 32722) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16384L) != 0 ? _fldCurrencyField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldEnumArrayField
      if(id == 32750) {
         // Array fields follow all scalar fields here even though their ids fall between the
         // scalar ids (32750 sits between 32751 and 32749), so changing the block order changes
         // which encodings are accepted.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32768L) != 0 ? _fldEnumArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldIntEnumArrayField
      if(id == 32748) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 65536L) != 0 ? _fldIntEnumArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldCharEnumArrayField
      if(id == 32746) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 131072L) != 0 ? _fldCharEnumArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldStringEnumArrayField
      if(id == 32744) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 262144L) != 0 ? _fldStringEnumArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldBooleanArrayField
      if(id == 32742) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 524288L) != 0 ? _fldBooleanArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldByteArrayField
      if(id == 32740) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1048576L) != 0 ? _fldByteArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldCharArrayField
      if(id == 32738) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2097152L) != 0 ? _fldCharArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldShortArrayField
      if(id == 32736) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4194304L) != 0 ? _fldShortArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldIntArrayField
      if(id == 32734) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8388608L) != 0 ? _fldIntArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldLongArrayField
      if(id == 32732) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16777216L) != 0 ? _fldLongArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldFloatArrayField
      if(id == 32730) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 33554432L) != 0 ? _fldFloatArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldDoubleArrayField
      if(id == 32728) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 67108864L) != 0 ? _fldDoubleArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldStringField
      if(id == 32727) {
         // The string fields come after the numeric arrays, and fldPooledStringField (32725) is
         // tested after fldStringArrayField (32726).
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 134217728L) != 0 ? _fldStringField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldStringArrayField
      if(id == 32726) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 268435456L) != 0 ? _fldStringArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldPooledStringField
      if(id == 32725) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 536870912L) != 0 ? _fldPooledStringField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldDateArrayField
      if(id == 32723) {
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1073741824L) != 0 ? _fldDateArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldCurrencyArrayField
      if(id == 32721) {
         // From bit 31 upward the mask constant must be a long literal. As an int, 1 << 31 is
         // negative, and when widened to long it would set all of bits 31 to 63, so it would test
         // many fields at once.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2147483648L) != 0 ? _fldCurrencyArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldChildField
      if(id == 32720) {
         // 4294967296L is 1L << 32, bit 32. Only element [0] of the mask is ever read, which
         // covers bits 0 to 63; these 34 fields use bits 0 to 33.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4294967296L) != 0 ? _fldChildField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldChildArrayField
      if(id == 32719) {
         // Last field in the walk. After it, any further id is left unread and the bytes past this
         // point are not counted in _len.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8589934592L) != 0 ? _fldChildArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }


      // Reached when the last field ends before limit or an id matches no later block. Either way
      // _len stops at a field boundary.
      return _len;
   }
   
   
   
   
   /** 
    * {@inheritDoc}
    */
   @Override
   public boolean needsSync() {
           // Always false for this type, whatever state the instance is in.
           return false;
   }
   
   /** 
    * {@inheritDoc}
    */
   @Override
   public final boolean fieldExists(final Object message, final String name) {
       // A null name is rejected before either lookup, so neither the map nor the reflection path
       // ever sees null.
       if(name == null) {
           throw new IllegalArgumentException("name cannot be null");
       }
       // The static field map is checked first. Only if the name is not there is the path resolved
       // by reflection against the given message object, which need not be this instance.
       return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
   }

}
