package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(encoding="Xbuf",compatLevel="3.0.0",admVersion="nvx-adm v3.1 (build 84)",date="2/17/16 8:27 PM",buildInfo="nvx-talon 3.1.0 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonFactory.class,vfid=32,ofid=32,typeId=204)
public final class SrvMonAppBusBindingStats implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<SrvMonAppBusBindingStats>, ISrvMonAppBusBindingStats
{
	/** An immutable, zero-length, array of SrvMonAppBusBindingStats objects. */
	public static final SrvMonAppBusBindingStats[] EMPTY_ARRAY = new SrvMonAppBusBindingStats[0];

	private XbufFieldContainer _container;
	/**
	 * Schema index from which sync writes fields itself; Integer.MAX_VALUE means sync writes none.
	 */
	private int _lateSyncBoundary;
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableLongField _fldNumMsgsRcvd;
	private final XbufVariableLongField _fldNumMsgsInBatchesRcvd;
	private final XbufVariableLongField _fldNumMsgBatchesRcvd;
	private final XbufVariableLongField _fldNumMsgsEnqueued;
	private final XbufVariableLongField _fldNumMsgsSent;
	private final XbufVariableLongField _fldNumFlushesSync;
	private final XbufVariableLongField _fldNumMsgsFlushedSync;
	private final XbufVariableLongField _fldNumFlushesAsync;
	private final XbufVariableLongField _fldNumAsyncFlushCompletions;
	private final XbufVariableLongField _fldNumMsgsFlushedAsync;
	private final XbufVariableLongField _fldNumStabilityRcvd;
	private final XbufVariableLongField _fldNumStabilityInBatchesRcvd;
	private final XbufVariableLongField _fldNumStabilityBatchesRcvd;
	private final XbufVariableLongField _fldNumPacketsRcvd;
	private final XbufVariableLongField _fldNumCommits;
	private final XbufVariableLongField _fldNumRollbacks;
	private final XbufVariableIntField _fldNumClients;
	private final XbufVariableIntField _fldNumChannelsUp;
	private final XbufVariableIntField _fldNumBindingFailures;
	private final XbufVariableBooleanField _fldDetachedCommit;
	private final XbufVariableBooleanField _fldInternal;
	private final XbufStringField _fldBusBindingName;
	private final SrvMonIntSeries.Field _fldCreateToSendLatencies;
	private final SrvMonIntSeries.Field _fldSendToSerializeLatencies;
	private final SrvMonIntSeries.Field _fldSerializeLatencies;
	private final SrvMonIntSeries.Field _fldSerializeToWireLatencies;
	private final SrvMonIntSeries.Field _fldWireLatencies;
	private final SrvMonIntSeries.Field _fldWireToDeserializeLatencies;
	private final SrvMonIntSeries.Field _fldDeserializeLatencies;
	private final SrvMonIntSeries.Field _fldDeserializeToReceiveLatencies;
	private final SrvMonIntSeries.Field _fldOriginToReceiveLatencies;
	private final SrvMonIntSeries.Field _fldWireToWireLatencies;
	private final SrvMonDisruptorStats.Field _fldDisruptorStats;

	/**
	 * Each instance builds its own schema and field objects, so field values live per instance.
	 * The constructor looks the fields up in this schema.
	 */
	private final XbufSchema _schema = createSchema();
	/**
	 * Presence bits for JSON: bit i is set when the field at schema index i has a value. Only
	 * indices 0 to 22 (the scalars and BusBindingName) have bits, so one long is enough. Nested
	 * entities carry their own masks.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	private boolean _isDirty;

	/**
	 * A bit in the value passed to optimizeFor. sync and desync test it as (hints &
	 * SPARSE_POPULATION) == 1.
	 */
	public static final int SPARSE_POPULATION = 1;
	private int _optimizationHints;
	/**
	 * Class-wide setting shared by every instance.
	 */
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
	private static final Factory _factory = new Factory();
	/**
	 * One pool for all threads. create() draws from it, and dispose returns an entity to it when
	 * the owner count reaches 0.
	 */
	private static final UtlPool<SrvMonAppBusBindingStats> _entityPool = UtlPool.create("xbuf.entity", "SrvMonAppBusBindingStatsXbufEntity.0.204", _factory, UtlPool.Params.create().setThreaded(true));
	private final UtlReferenceTracker _refTracker;
	/**
	 * Starts at 0, the disposed state; create() raises it to 1. AtomicInteger lets acquire and
	 * dispose run on different threads.
	 */
	private final AtomicInteger _ownershipCount;
	private UtlPool<SrvMonAppBusBindingStats> _pool;

	public SrvMonAppBusBindingStats()
	{
		// Lookups are by wire id. Each cast must match the field type that createSchema creates
		// for that id, or construction fails with a ClassCastException.
		_fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
		_fldNumMsgsRcvd = (XbufVariableLongField) _schema.field((short) 17);
		_fldNumMsgsInBatchesRcvd = (XbufVariableLongField) _schema.field((short) 18);
		_fldNumMsgBatchesRcvd = (XbufVariableLongField) _schema.field((short) 19);
		_fldNumMsgsEnqueued = (XbufVariableLongField) _schema.field((short) 20);
		_fldNumMsgsSent = (XbufVariableLongField) _schema.field((short) 21);
		_fldNumFlushesSync = (XbufVariableLongField) _schema.field((short) 22);
		_fldNumMsgsFlushedSync = (XbufVariableLongField) _schema.field((short) 23);
		_fldNumFlushesAsync = (XbufVariableLongField) _schema.field((short) 24);
		_fldNumAsyncFlushCompletions = (XbufVariableLongField) _schema.field((short) 25);
		_fldNumMsgsFlushedAsync = (XbufVariableLongField) _schema.field((short) 26);
		_fldNumStabilityRcvd = (XbufVariableLongField) _schema.field((short) 27);
		_fldNumStabilityInBatchesRcvd = (XbufVariableLongField) _schema.field((short) 28);
		_fldNumStabilityBatchesRcvd = (XbufVariableLongField) _schema.field((short) 29);
		_fldNumPacketsRcvd = (XbufVariableLongField) _schema.field((short) 30);
		_fldNumCommits = (XbufVariableLongField) _schema.field((short) 31);
		_fldNumRollbacks = (XbufVariableLongField) _schema.field((short) 32);
		_fldNumClients = (XbufVariableIntField) _schema.field((short) 33);
		_fldNumChannelsUp = (XbufVariableIntField) _schema.field((short) 34);
		_fldNumBindingFailures = (XbufVariableIntField) _schema.field((short) 35);
		_fldDetachedCommit = (XbufVariableBooleanField) _schema.field((short) 46);
		_fldInternal = (XbufVariableBooleanField) _schema.field((short) 48);
		_fldBusBindingName = (XbufStringField) _schema.field((short) 16);
		_fldCreateToSendLatencies = (SrvMonIntSeries.Field) _schema.field((short) 36);
		_fldSendToSerializeLatencies = (SrvMonIntSeries.Field) _schema.field((short) 37);
		_fldSerializeLatencies = (SrvMonIntSeries.Field) _schema.field((short) 38);
		_fldSerializeToWireLatencies = (SrvMonIntSeries.Field) _schema.field((short) 39);
		_fldWireLatencies = (SrvMonIntSeries.Field) _schema.field((short) 40);
		_fldWireToDeserializeLatencies = (SrvMonIntSeries.Field) _schema.field((short) 41);
		_fldDeserializeLatencies = (SrvMonIntSeries.Field) _schema.field((short) 42);
		_fldDeserializeToReceiveLatencies = (SrvMonIntSeries.Field) _schema.field((short) 43);
		_fldOriginToReceiveLatencies = (SrvMonIntSeries.Field) _schema.field((short) 44);
		_fldWireToWireLatencies = (SrvMonIntSeries.Field) _schema.field((short) 45);
		_fldDisruptorStats = (SrvMonDisruptorStats.Field) _schema.field((short) 47);

		// One long covers the 23 fields that have mask bits (indices 0 to 22).
		_fieldBitmask = new long[1];
		// Reused by every XbufField.fieldId call in desync.
		varintDesyncLength = new XbufField.VarintDesyncLength(); 
		// Only built when reference tracking is enabled for this class; otherwise null, which is
		// why acquire and dispose check it.
		_refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);

		// create container
		_container = XbufFieldContainer.create(PktBuffer.create(null, 256, true)).setDesyncer(this).setSchema(_schema);
		// Read once here. The sync loop compares field indices against this value for the life of
		// the instance.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	/**
	 * Creates a new instance of SrvMonAppBusBindingStats.
	 * <p><em> 
	 * <strong> 
	 *    Warning: This method returns a disposable entity.
	 * </strong> 
	 *    Disposable entities are heavily pooled. It is your responsibility
	 *    to dispose of the returned entity by calling <code>dispose()</code>
	 *    on it when you are done working with it.
	 * </em> 
	 * @return  A non-<code>null</code>  instance of SrvMonAppBusBindingStats. 
	 */
	public static SrvMonAppBusBindingStats create()
	{
		// The pool hands back an entity with an owner count of 0. undispose raises it to 1, the
		// caller's reference, so the caller must dispose it.
		return _entityPool.get(null).undispose();
	}

	public static SrvMonAppBusBindingStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
	{
		SrvMonAppBusBindingStats entity = create();
		// Copies the bytes into the backing buffer at offset 0 and lets the container parse them
		// with the given policy. Unlike deserializeFromByteArray, it does not clear nested
		// references, reset the container or change _isDirty. The caller owns the result and must
		// dispose it.
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}

	public static SrvMonAppBusBindingStats createFromSerializedXbufContainer(byte[] serializedContainer)
	{
		// Copy is the policy used whenever none is given.
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	public static SrvMonAppBusBindingStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
	{
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	public static SrvMonAppBusBindingStats createFrom(byte[] serializedContainer)
	{
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static final void setDesyncPolicy(XbufDesyncPolicy val)
	{
		_desyncPolicy = val;
	}

	public static final XbufDesyncPolicy getDesyncPolicy()
	{
		return _desyncPolicy;
	}

	/**
	 * Disposes every nested entity the fields hold, but does not clear the fields themselves.
	 * Callers reset the container straight after, which drops the stale references. Without this
	 * step, the nested entities would keep the owner count the fields gave them and would never
	 * return to their pools.
	 */
	private final void clearFieldReferences()
	{
		if (getCreateToSendLatencies() != null)
			getCreateToSendLatencies().dispose();
		if (getSendToSerializeLatencies() != null)
			getSendToSerializeLatencies().dispose();
		if (getSerializeLatencies() != null)
			getSerializeLatencies().dispose();
		if (getSerializeToWireLatencies() != null)
			getSerializeToWireLatencies().dispose();
		if (getWireLatencies() != null)
			getWireLatencies().dispose();
		if (getWireToDeserializeLatencies() != null)
			getWireToDeserializeLatencies().dispose();
		if (getDeserializeLatencies() != null)
			getDeserializeLatencies().dispose();
		if (getDeserializeToReceiveLatencies() != null)
			getDeserializeToReceiveLatencies().dispose();
		if (getOriginToReceiveLatencies() != null)
			getOriginToReceiveLatencies().dispose();
		if (getWireToWireLatencies() != null)
			getWireToWireLatencies().dispose();
		if (getDisruptorStats() != null)
			getDisruptorStats().dispose();
	}

	/**
	 * For each nested entity, its content is cleared before clearX disposes it. Any other owner
	 * that acquired the nested entity therefore also sees it emptied.
	 */
	public final void clearContent()
	{
		clearXRogType();
		clearNumMsgsRcvd();
		clearNumMsgsInBatchesRcvd();
		clearNumMsgBatchesRcvd();
		clearNumMsgsEnqueued();
		clearNumMsgsSent();
		clearNumFlushesSync();
		clearNumMsgsFlushedSync();
		clearNumFlushesAsync();
		clearNumAsyncFlushCompletions();
		clearNumMsgsFlushedAsync();
		clearNumStabilityRcvd();
		clearNumStabilityInBatchesRcvd();
		clearNumStabilityBatchesRcvd();
		clearNumPacketsRcvd();
		clearNumCommits();
		clearNumRollbacks();
		clearNumClients();
		clearNumChannelsUp();
		clearNumBindingFailures();
		clearDetachedCommit();
		clearInternal();
		clearBusBindingName();
		if (getCreateToSendLatencies() != null)
			getCreateToSendLatencies().clearContent();
		clearCreateToSendLatencies();
		if (getSendToSerializeLatencies() != null)
			getSendToSerializeLatencies().clearContent();
		clearSendToSerializeLatencies();
		if (getSerializeLatencies() != null)
			getSerializeLatencies().clearContent();
		clearSerializeLatencies();
		if (getSerializeToWireLatencies() != null)
			getSerializeToWireLatencies().clearContent();
		clearSerializeToWireLatencies();
		if (getWireLatencies() != null)
			getWireLatencies().clearContent();
		clearWireLatencies();
		if (getWireToDeserializeLatencies() != null)
			getWireToDeserializeLatencies().clearContent();
		clearWireToDeserializeLatencies();
		if (getDeserializeLatencies() != null)
			getDeserializeLatencies().clearContent();
		clearDeserializeLatencies();
		if (getDeserializeToReceiveLatencies() != null)
			getDeserializeToReceiveLatencies().clearContent();
		clearDeserializeToReceiveLatencies();
		if (getOriginToReceiveLatencies() != null)
			getOriginToReceiveLatencies().clearContent();
		clearOriginToReceiveLatencies();
		if (getWireToWireLatencies() != null)
			getWireToWireLatencies().clearContent();
		clearWireToWireLatencies();
		if (getDisruptorStats() != null)
			getDisruptorStats().clearContent();
		clearDisruptorStats();
	}

	/**
	 * Copies each field's presence into _fieldBitmask before the mask is read, for example for
	 * JSON output. Bit values are 1L shifted by the index: XRogType (index 0) is 1, NumMsgsRcvd
	 * (index 1) is 2, and BusBindingName (index 22) is 4194304. Nested entities sync their own
	 * masks.
	 */
	public final void syncFieldBitmask()
	{
		if (hasXRogType())
			_fieldBitmask[0] |= 1L;
		else
			_fieldBitmask[0] &= ~1L;
		if (hasNumMsgsRcvd())
			_fieldBitmask[0] |= 2L;
		else
			_fieldBitmask[0] &= ~2L;
		if (hasNumMsgsInBatchesRcvd())
			_fieldBitmask[0] |= 4L;
		else
			_fieldBitmask[0] &= ~4L;
		if (hasNumMsgBatchesRcvd())
			_fieldBitmask[0] |= 8L;
		else
			_fieldBitmask[0] &= ~8L;
		if (hasNumMsgsEnqueued())
			_fieldBitmask[0] |= 16L;
		else
			_fieldBitmask[0] &= ~16L;
		if (hasNumMsgsSent())
			_fieldBitmask[0] |= 32L;
		else
			_fieldBitmask[0] &= ~32L;
		if (hasNumFlushesSync())
			_fieldBitmask[0] |= 64L;
		else
			_fieldBitmask[0] &= ~64L;
		if (hasNumMsgsFlushedSync())
			_fieldBitmask[0] |= 128L;
		else
			_fieldBitmask[0] &= ~128L;
		if (hasNumFlushesAsync())
			_fieldBitmask[0] |= 256L;
		else
			_fieldBitmask[0] &= ~256L;
		if (hasNumAsyncFlushCompletions())
			_fieldBitmask[0] |= 512L;
		else
			_fieldBitmask[0] &= ~512L;
		if (hasNumMsgsFlushedAsync())
			_fieldBitmask[0] |= 1024L;
		else
			_fieldBitmask[0] &= ~1024L;
		if (hasNumStabilityRcvd())
			_fieldBitmask[0] |= 2048L;
		else
			_fieldBitmask[0] &= ~2048L;
		if (hasNumStabilityInBatchesRcvd())
			_fieldBitmask[0] |= 4096L;
		else
			_fieldBitmask[0] &= ~4096L;
		if (hasNumStabilityBatchesRcvd())
			_fieldBitmask[0] |= 8192L;
		else
			_fieldBitmask[0] &= ~8192L;
		if (hasNumPacketsRcvd())
			_fieldBitmask[0] |= 16384L;
		else
			_fieldBitmask[0] &= ~16384L;
		if (hasNumCommits())
			_fieldBitmask[0] |= 32768L;
		else
			_fieldBitmask[0] &= ~32768L;
		if (hasNumRollbacks())
			_fieldBitmask[0] |= 65536L;
		else
			_fieldBitmask[0] &= ~65536L;
		if (hasNumClients())
			_fieldBitmask[0] |= 131072L;
		else
			_fieldBitmask[0] &= ~131072L;
		if (hasNumChannelsUp())
			_fieldBitmask[0] |= 262144L;
		else
			_fieldBitmask[0] &= ~262144L;
		if (hasNumBindingFailures())
			_fieldBitmask[0] |= 524288L;
		else
			_fieldBitmask[0] &= ~524288L;
		if (hasDetachedCommit())
			_fieldBitmask[0] |= 1048576L;
		else
			_fieldBitmask[0] &= ~1048576L;
		if (hasInternal())
			_fieldBitmask[0] |= 2097152L;
		else
			_fieldBitmask[0] &= ~2097152L;
		if (hasBusBindingName())
			_fieldBitmask[0] |= 4194304L;
		else
			_fieldBitmask[0] &= ~4194304L;
		if (getCreateToSendLatencies() != null)
			getCreateToSendLatencies().syncFieldBitmask();
		if (getSendToSerializeLatencies() != null)
			getSendToSerializeLatencies().syncFieldBitmask();
		if (getSerializeLatencies() != null)
			getSerializeLatencies().syncFieldBitmask();
		if (getSerializeToWireLatencies() != null)
			getSerializeToWireLatencies().syncFieldBitmask();
		if (getWireLatencies() != null)
			getWireLatencies().syncFieldBitmask();
		if (getWireToDeserializeLatencies() != null)
			getWireToDeserializeLatencies().syncFieldBitmask();
		if (getDeserializeLatencies() != null)
			getDeserializeLatencies().syncFieldBitmask();
		if (getDeserializeToReceiveLatencies() != null)
			getDeserializeToReceiveLatencies().syncFieldBitmask();
		if (getOriginToReceiveLatencies() != null)
			getOriginToReceiveLatencies().syncFieldBitmask();
		if (getWireToWireLatencies() != null)
			getWireToWireLatencies().syncFieldBitmask();
		if (getDisruptorStats() != null)
			getDisruptorStats().syncFieldBitmask();
	}

	/**
	 * Reverse of syncFieldBitmask. A 0 bit clears the matching field and a 1 bit changes nothing.
	 * Fields filled through the JSON setters but marked absent in the mask therefore end up unset.
	 * Nested entities apply their own masks.
	 */
	public final void desyncFieldBitmask()
	{
		if ((_fieldBitmask[0] & 1L) == 0)
			clearXRogType();
		if ((_fieldBitmask[0] & 2L) == 0)
			clearNumMsgsRcvd();
		if ((_fieldBitmask[0] & 4L) == 0)
			clearNumMsgsInBatchesRcvd();
		if ((_fieldBitmask[0] & 8L) == 0)
			clearNumMsgBatchesRcvd();
		if ((_fieldBitmask[0] & 16L) == 0)
			clearNumMsgsEnqueued();
		if ((_fieldBitmask[0] & 32L) == 0)
			clearNumMsgsSent();
		if ((_fieldBitmask[0] & 64L) == 0)
			clearNumFlushesSync();
		if ((_fieldBitmask[0] & 128L) == 0)
			clearNumMsgsFlushedSync();
		if ((_fieldBitmask[0] & 256L) == 0)
			clearNumFlushesAsync();
		if ((_fieldBitmask[0] & 512L) == 0)
			clearNumAsyncFlushCompletions();
		if ((_fieldBitmask[0] & 1024L) == 0)
			clearNumMsgsFlushedAsync();
		if ((_fieldBitmask[0] & 2048L) == 0)
			clearNumStabilityRcvd();
		if ((_fieldBitmask[0] & 4096L) == 0)
			clearNumStabilityInBatchesRcvd();
		if ((_fieldBitmask[0] & 8192L) == 0)
			clearNumStabilityBatchesRcvd();
		if ((_fieldBitmask[0] & 16384L) == 0)
			clearNumPacketsRcvd();
		if ((_fieldBitmask[0] & 32768L) == 0)
			clearNumCommits();
		if ((_fieldBitmask[0] & 65536L) == 0)
			clearNumRollbacks();
		if ((_fieldBitmask[0] & 131072L) == 0)
			clearNumClients();
		if ((_fieldBitmask[0] & 262144L) == 0)
			clearNumChannelsUp();
		if ((_fieldBitmask[0] & 524288L) == 0)
			clearNumBindingFailures();
		if ((_fieldBitmask[0] & 1048576L) == 0)
			clearDetachedCommit();
		if ((_fieldBitmask[0] & 2097152L) == 0)
			clearInternal();
		if ((_fieldBitmask[0] & 4194304L) == 0)
			clearBusBindingName();
		if (getCreateToSendLatencies() != null)
			getCreateToSendLatencies().desyncFieldBitmask();
		if (getSendToSerializeLatencies() != null)
			getSendToSerializeLatencies().desyncFieldBitmask();
		if (getSerializeLatencies() != null)
			getSerializeLatencies().desyncFieldBitmask();
		if (getSerializeToWireLatencies() != null)
			getSerializeToWireLatencies().desyncFieldBitmask();
		if (getWireLatencies() != null)
			getWireLatencies().desyncFieldBitmask();
		if (getWireToDeserializeLatencies() != null)
			getWireToDeserializeLatencies().desyncFieldBitmask();
		if (getDeserializeLatencies() != null)
			getDeserializeLatencies().desyncFieldBitmask();
		if (getDeserializeToReceiveLatencies() != null)
			getDeserializeToReceiveLatencies().desyncFieldBitmask();
		if (getOriginToReceiveLatencies() != null)
			getOriginToReceiveLatencies().desyncFieldBitmask();
		if (getWireToWireLatencies() != null)
			getWireToWireLatencies().desyncFieldBitmask();
		if (getDisruptorStats() != null)
			getDisruptorStats().desyncFieldBitmask();
	}

	public final PktBuffer getBackingBuffer()
	{
		return _container.getBackingBuffer();
	}

	/** 
	 * Sets the optimization hints (e.g. SPARSE_POPULATION) used when syncing and desyncing.
	 */
	public final void optimizeFor(int val)
	{
		// Replaces all hints rather than adding to them. init does not reset them, so a pooled
		// entity keeps its hints across reuse.
		_optimizationHints = val;
	}

	/**
	 * Propagates only to nested entities present now; a nested entity set later is not marked
	 * read-only. Only the set and lend methods check the flag. Clear methods, clearContent and the
	 * deserialize methods do not.
	 */
	public final void setAsReadOnly()
	{
		readOnly = true;
		if (getCreateToSendLatencies() != null)
			getCreateToSendLatencies().setAsReadOnly();
		if (getSendToSerializeLatencies() != null)
			getSendToSerializeLatencies().setAsReadOnly();
		if (getSerializeLatencies() != null)
			getSerializeLatencies().setAsReadOnly();
		if (getSerializeToWireLatencies() != null)
			getSerializeToWireLatencies().setAsReadOnly();
		if (getWireLatencies() != null)
			getWireLatencies().setAsReadOnly();
		if (getWireToDeserializeLatencies() != null)
			getWireToDeserializeLatencies().setAsReadOnly();
		if (getDeserializeLatencies() != null)
			getDeserializeLatencies().setAsReadOnly();
		if (getDeserializeToReceiveLatencies() != null)
			getDeserializeToReceiveLatencies().setAsReadOnly();
		if (getOriginToReceiveLatencies() != null)
			getOriginToReceiveLatencies().setAsReadOnly();
		if (getWireToWireLatencies() != null)
			getWireToWireLatencies().setAsReadOnly();
		if (getDisruptorStats() != null)
			getDisruptorStats().setAsReadOnly();
	}

	public final boolean getIsReadOnly()
	{
		return readOnly;
	}

	/**
	 * Cleared only by init.
	 */
	private boolean readOnly;

	/** 
	 * XRogType is currently only used as a binding name, used to describe a publisher component.
	 */
	@JsonProperty("xRogType")
	public final void setXRogType(short val)
	{
		// Each set method checks the read-only flag first, then marks the entity dirty so the next
		// sync rewrites the backing buffer.
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	/** 
	 * XRogType is currently only used as a binding name, used to describe a publisher component.
	 */
	@JsonProperty("xRogType")
	@JsonInclude(Include.ALWAYS)
	public final short getXRogType()
	{
		// Returns a value even when hasXRogType is false, and JSON always includes it. Use
		// hasXRogType to tell an unset field from a stored value.
		return _fldXRogType.getValue();
	}

	/** 
	 * XRogType is currently only used as a binding name, used to describe a publisher component.
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		// The From variants copy from another field of the same type and reject null.
		// setBusBindingName instead treats null as a clear.
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * XRogType is currently only used as a binding name, used to describe a publisher component.
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField()
	{
		return _fldXRogType;
	}

	/** 
	 * XRogType is currently only used as a binding name, used to describe a publisher component.
	 */
	public final boolean hasXRogType()
	{
		return _fldXRogType.hasValue();
	}

	/** 
	 * XRogType is currently only used as a binding name, used to describe a publisher component.
	 */
	public final void clearXRogType()
	{
		// Clearing marks the entity dirty so the next sync drops the field from the buffer. It
		// does not check the read-only flag.
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	/** 
	 * Cumulative number of messages received by this component, including internal, filtered, and discarded. Includes application level msgs in batches and xclock msgs in batches.
	 */
	@Override
	@JsonProperty("numMsgsRcvd")
	public final void setNumMsgsRcvd(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldNumMsgsRcvd.setValue(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of messages received by this component, including internal, filtered, and discarded. Includes application level msgs in batches and xclock msgs in batches.
	 */
	@Override
	@JsonProperty("numMsgsRcvd")
	@JsonInclude(Include.ALWAYS)
	public final long getNumMsgsRcvd()
	{
		return _fldNumMsgsRcvd.getValue();
	}

	/** 
	 * Cumulative number of messages received by this component, including internal, filtered, and discarded. Includes application level msgs in batches and xclock msgs in batches.
	 */
	@JsonIgnore
	public final void setNumMsgsRcvdFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldNumMsgsRcvd.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of messages received by this component, including internal, filtered, and discarded. Includes application level msgs in batches and xclock msgs in batches.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumMsgsRcvdField()
	{
		return _fldNumMsgsRcvd;
	}

	/** 
	 * Cumulative number of messages received by this component, including internal, filtered, and discarded. Includes application level msgs in batches and xclock msgs in batches.
	 */
	@Override
	public final boolean hasNumMsgsRcvd()
	{
		return _fldNumMsgsRcvd.hasValue();
	}

	/** 
	 * Cumulative number of messages received by this component, including internal, filtered, and discarded. Includes application level msgs in batches and xclock msgs in batches.
	 */
	@Override
	public final void clearNumMsgsRcvd()
	{
		_fldNumMsgsRcvd.clearValue();
		_isDirty = true;
	}

	/** 
	 * Cumulative number of messages received in batches by this component. These are normally batches broadcast from the transaction log.
	 */
	@Override
	@JsonProperty("numMsgsInBatchesRcvd")
	public final void setNumMsgsInBatchesRcvd(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldNumMsgsInBatchesRcvd.setValue(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of messages received in batches by this component. These are normally batches broadcast from the transaction log.
	 */
	@Override
	@JsonProperty("numMsgsInBatchesRcvd")
	@JsonInclude(Include.ALWAYS)
	public final long getNumMsgsInBatchesRcvd()
	{
		return _fldNumMsgsInBatchesRcvd.getValue();
	}

	/** 
	 * Cumulative number of messages received in batches by this component. These are normally batches broadcast from the transaction log.
	 */
	@JsonIgnore
	public final void setNumMsgsInBatchesRcvdFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldNumMsgsInBatchesRcvd.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of messages received in batches by this component. These are normally batches broadcast from the transaction log.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumMsgsInBatchesRcvdField()
	{
		return _fldNumMsgsInBatchesRcvd;
	}

	/** 
	 * Cumulative number of messages received in batches by this component. These are normally batches broadcast from the transaction log.
	 */
	@Override
	public final boolean hasNumMsgsInBatchesRcvd()
	{
		return _fldNumMsgsInBatchesRcvd.hasValue();
	}

	/** 
	 * Cumulative number of messages received in batches by this component. These are normally batches broadcast from the transaction log.
	 */
	@Override
	public final void clearNumMsgsInBatchesRcvd()
	{
		_fldNumMsgsInBatchesRcvd.clearValue();
		_isDirty = true;
	}

	/** 
	 * Cumulative number of batches received by this component. These are normally batches broadcast from the transaction log.
	 */
	@Override
	@JsonProperty("numMsgBatchesRcvd")
	public final void setNumMsgBatchesRcvd(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldNumMsgBatchesRcvd.setValue(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of batches received by this component. These are normally batches broadcast from the transaction log.
	 */
	@Override
	@JsonProperty("numMsgBatchesRcvd")
	@JsonInclude(Include.ALWAYS)
	public final long getNumMsgBatchesRcvd()
	{
		return _fldNumMsgBatchesRcvd.getValue();
	}

	/** 
	 * Cumulative number of batches received by this component. These are normally batches broadcast from the transaction log.
	 */
	@JsonIgnore
	public final void setNumMsgBatchesRcvdFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldNumMsgBatchesRcvd.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of batches received by this component. These are normally batches broadcast from the transaction log.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumMsgBatchesRcvdField()
	{
		return _fldNumMsgBatchesRcvd;
	}

	/** 
	 * Cumulative number of batches received by this component. These are normally batches broadcast from the transaction log.
	 */
	@Override
	public final boolean hasNumMsgBatchesRcvd()
	{
		return _fldNumMsgBatchesRcvd.hasValue();
	}

	/** 
	 * Cumulative number of batches received by this component. These are normally batches broadcast from the transaction log.
	 */
	@Override
	public final void clearNumMsgBatchesRcvd()
	{
		_fldNumMsgBatchesRcvd.clearValue();
		_isDirty = true;
	}

	/** 
	 * Cumulative number of messages enqueued. At steady-state, this value should settle near the number of messages sent.
	 */
	@Override
	@JsonProperty("numMsgsEnqueued")
	public final void setNumMsgsEnqueued(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldNumMsgsEnqueued.setValue(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of messages enqueued. At steady-state, this value should settle near the number of messages sent.
	 */
	@Override
	@JsonProperty("numMsgsEnqueued")
	@JsonInclude(Include.ALWAYS)
	public final long getNumMsgsEnqueued()
	{
		return _fldNumMsgsEnqueued.getValue();
	}

	/** 
	 * Cumulative number of messages enqueued. At steady-state, this value should settle near the number of messages sent.
	 */
	@JsonIgnore
	public final void setNumMsgsEnqueuedFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldNumMsgsEnqueued.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of messages enqueued. At steady-state, this value should settle near the number of messages sent.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumMsgsEnqueuedField()
	{
		return _fldNumMsgsEnqueued;
	}

	/** 
	 * Cumulative number of messages enqueued. At steady-state, this value should settle near the number of messages sent.
	 */
	@Override
	public final boolean hasNumMsgsEnqueued()
	{
		return _fldNumMsgsEnqueued.hasValue();
	}

	/** 
	 * Cumulative number of messages enqueued. At steady-state, this value should settle near the number of messages sent.
	 */
	@Override
	public final void clearNumMsgsEnqueued()
	{
		_fldNumMsgsEnqueued.clearValue();
		_isDirty = true;
	}

	/** 
	 * Cumulative number of messages sent by this component.
	 */
	@Override
	@JsonProperty("numMsgsSent")
	public final void setNumMsgsSent(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldNumMsgsSent.setValue(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of messages sent by this component.
	 */
	@Override
	@JsonProperty("numMsgsSent")
	@JsonInclude(Include.ALWAYS)
	public final long getNumMsgsSent()
	{
		return _fldNumMsgsSent.getValue();
	}

	/** 
	 * Cumulative number of messages sent by this component.
	 */
	@JsonIgnore
	public final void setNumMsgsSentFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldNumMsgsSent.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of messages sent by this component.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumMsgsSentField()
	{
		return _fldNumMsgsSent;
	}

	/** 
	 * Cumulative number of messages sent by this component.
	 */
	@Override
	public final boolean hasNumMsgsSent()
	{
		return _fldNumMsgsSent.hasValue();
	}

	/** 
	 * Cumulative number of messages sent by this component.
	 */
	@Override
	public final void clearNumMsgsSent()
	{
		_fldNumMsgsSent.clearValue();
		_isDirty = true;
	}

	/** 
	 * Cumulative number of sync. flushes performed for this component.
	 */
	@Override
	@JsonProperty("numFlushesSync")
	public final void setNumFlushesSync(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldNumFlushesSync.setValue(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of sync. flushes performed for this component.
	 */
	@Override
	@JsonProperty("numFlushesSync")
	@JsonInclude(Include.ALWAYS)
	public final long getNumFlushesSync()
	{
		return _fldNumFlushesSync.getValue();
	}

	/** 
	 * Cumulative number of sync. flushes performed for this component.
	 */
	@JsonIgnore
	public final void setNumFlushesSyncFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldNumFlushesSync.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of sync. flushes performed for this component.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumFlushesSyncField()
	{
		return _fldNumFlushesSync;
	}

	/** 
	 * Cumulative number of sync. flushes performed for this component.
	 */
	@Override
	public final boolean hasNumFlushesSync()
	{
		return _fldNumFlushesSync.hasValue();
	}

	/** 
	 * Cumulative number of sync. flushes performed for this component.
	 */
	@Override
	public final void clearNumFlushesSync()
	{
		_fldNumFlushesSync.clearValue();
		_isDirty = true;
	}

	/** 
	 * Cumulative number of msgs. flushed sync. for this component.
	 */
	@Override
	@JsonProperty("numMsgsFlushedSync")
	public final void setNumMsgsFlushedSync(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldNumMsgsFlushedSync.setValue(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of msgs. flushed sync. for this component.
	 */
	@Override
	@JsonProperty("numMsgsFlushedSync")
	@JsonInclude(Include.ALWAYS)
	public final long getNumMsgsFlushedSync()
	{
		return _fldNumMsgsFlushedSync.getValue();
	}

	/** 
	 * Cumulative number of msgs. flushed sync. for this component.
	 */
	@JsonIgnore
	public final void setNumMsgsFlushedSyncFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldNumMsgsFlushedSync.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of msgs. flushed sync. for this component.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumMsgsFlushedSyncField()
	{
		return _fldNumMsgsFlushedSync;
	}

	/** 
	 * Cumulative number of msgs. flushed sync. for this component.
	 */
	@Override
	public final boolean hasNumMsgsFlushedSync()
	{
		return _fldNumMsgsFlushedSync.hasValue();
	}

	/** 
	 * Cumulative number of msgs. flushed sync. for this component.
	 */
	@Override
	public final void clearNumMsgsFlushedSync()
	{
		_fldNumMsgsFlushedSync.clearValue();
		_isDirty = true;
	}

	/** 
	 * Cumulative number of async. flushes performed for this component.
	 */
	@Override
	@JsonProperty("numFlushesAsync")
	public final void setNumFlushesAsync(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldNumFlushesAsync.setValue(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of async. flushes performed for this component.
	 */
	@Override
	@JsonProperty("numFlushesAsync")
	@JsonInclude(Include.ALWAYS)
	public final long getNumFlushesAsync()
	{
		return _fldNumFlushesAsync.getValue();
	}

	/** 
	 * Cumulative number of async. flushes performed for this component.
	 */
	@JsonIgnore
	public final void setNumFlushesAsyncFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldNumFlushesAsync.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of async. flushes performed for this component.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumFlushesAsyncField()
	{
		return _fldNumFlushesAsync;
	}

	/** 
	 * Cumulative number of async. flushes performed for this component.
	 */
	@Override
	public final boolean hasNumFlushesAsync()
	{
		return _fldNumFlushesAsync.hasValue();
	}

	/** 
	 * Cumulative number of async. flushes performed for this component.
	 */
	@Override
	public final void clearNumFlushesAsync()
	{
		_fldNumFlushesAsync.clearValue();
		_isDirty = true;
	}

	/** 
	 * Cumulative number of async. flush completion callbacks.
	 */
	@Override
	@JsonProperty("numAsyncFlushCompletions")
	public final void setNumAsyncFlushCompletions(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldNumAsyncFlushCompletions.setValue(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of async. flush completion callbacks.
	 */
	@Override
	@JsonProperty("numAsyncFlushCompletions")
	@JsonInclude(Include.ALWAYS)
	public final long getNumAsyncFlushCompletions()
	{
		return _fldNumAsyncFlushCompletions.getValue();
	}

	/** 
	 * Cumulative number of async. flush completion callbacks.
	 */
	@JsonIgnore
	public final void setNumAsyncFlushCompletionsFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldNumAsyncFlushCompletions.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of async. flush completion callbacks.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumAsyncFlushCompletionsField()
	{
		return _fldNumAsyncFlushCompletions;
	}

	/** 
	 * Cumulative number of async. flush completion callbacks.
	 */
	@Override
	public final boolean hasNumAsyncFlushCompletions()
	{
		return _fldNumAsyncFlushCompletions.hasValue();
	}

	/** 
	 * Cumulative number of async. flush completion callbacks.
	 */
	@Override
	public final void clearNumAsyncFlushCompletions()
	{
		_fldNumAsyncFlushCompletions.clearValue();
		_isDirty = true;
	}

	/** 
	 * Cumulative number of msgs. flushed async. for this component.
	 */
	@Override
	@JsonProperty("numMsgsFlushedAsync")
	public final void setNumMsgsFlushedAsync(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldNumMsgsFlushedAsync.setValue(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of msgs. flushed async. for this component.
	 */
	@Override
	@JsonProperty("numMsgsFlushedAsync")
	@JsonInclude(Include.ALWAYS)
	public final long getNumMsgsFlushedAsync()
	{
		return _fldNumMsgsFlushedAsync.getValue();
	}

	/** 
	 * Cumulative number of msgs. flushed async. for this component.
	 */
	@JsonIgnore
	public final void setNumMsgsFlushedAsyncFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldNumMsgsFlushedAsync.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of msgs. flushed async. for this component.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumMsgsFlushedAsyncField()
	{
		return _fldNumMsgsFlushedAsync;
	}

	/** 
	 * Cumulative number of msgs. flushed async. for this component.
	 */
	@Override
	public final boolean hasNumMsgsFlushedAsync()
	{
		return _fldNumMsgsFlushedAsync.hasValue();
	}

	/** 
	 * Cumulative number of msgs. flushed async. for this component.
	 */
	@Override
	public final void clearNumMsgsFlushedAsync()
	{
		_fldNumMsgsFlushedAsync.clearValue();
		_isDirty = true;
	}

	/** 
	 * Cumulative number of stability messages received by this component. Stability messages are generated by the transaction log.
	 */
	@Override
	@JsonProperty("numStabilityRcvd")
	public final void setNumStabilityRcvd(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldNumStabilityRcvd.setValue(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of stability messages received by this component. Stability messages are generated by the transaction log.
	 */
	@Override
	@JsonProperty("numStabilityRcvd")
	@JsonInclude(Include.ALWAYS)
	public final long getNumStabilityRcvd()
	{
		return _fldNumStabilityRcvd.getValue();
	}

	/** 
	 * Cumulative number of stability messages received by this component. Stability messages are generated by the transaction log.
	 */
	@JsonIgnore
	public final void setNumStabilityRcvdFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldNumStabilityRcvd.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of stability messages received by this component. Stability messages are generated by the transaction log.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumStabilityRcvdField()
	{
		return _fldNumStabilityRcvd;
	}

	/** 
	 * Cumulative number of stability messages received by this component. Stability messages are generated by the transaction log.
	 */
	@Override
	public final boolean hasNumStabilityRcvd()
	{
		return _fldNumStabilityRcvd.hasValue();
	}

	/** 
	 * Cumulative number of stability messages received by this component. Stability messages are generated by the transaction log.
	 */
	@Override
	public final void clearNumStabilityRcvd()
	{
		_fldNumStabilityRcvd.clearValue();
		_isDirty = true;
	}

	/** 
	 * Cumulative number of stability batches received by this component.
	 */
	@Override
	@JsonProperty("numStabilityInBatchesRcvd")
	public final void setNumStabilityInBatchesRcvd(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldNumStabilityInBatchesRcvd.setValue(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of stability batches received by this component.
	 */
	@Override
	@JsonProperty("numStabilityInBatchesRcvd")
	@JsonInclude(Include.ALWAYS)
	public final long getNumStabilityInBatchesRcvd()
	{
		return _fldNumStabilityInBatchesRcvd.getValue();
	}

	/** 
	 * Cumulative number of stability batches received by this component.
	 */
	@JsonIgnore
	public final void setNumStabilityInBatchesRcvdFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldNumStabilityInBatchesRcvd.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of stability batches received by this component.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumStabilityInBatchesRcvdField()
	{
		return _fldNumStabilityInBatchesRcvd;
	}

	/** 
	 * Cumulative number of stability batches received by this component.
	 */
	@Override
	public final boolean hasNumStabilityInBatchesRcvd()
	{
		return _fldNumStabilityInBatchesRcvd.hasValue();
	}

	/** 
	 * Cumulative number of stability batches received by this component.
	 */
	@Override
	public final void clearNumStabilityInBatchesRcvd()
	{
		_fldNumStabilityInBatchesRcvd.clearValue();
		_isDirty = true;
	}

	/** 
	 * Cumulative number of stability packet-batches received by this component.
	 */
	@Override
	@JsonProperty("numStabilityBatchesRcvd")
	public final void setNumStabilityBatchesRcvd(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldNumStabilityBatchesRcvd.setValue(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of stability packet-batches received by this component.
	 */
	@Override
	@JsonProperty("numStabilityBatchesRcvd")
	@JsonInclude(Include.ALWAYS)
	public final long getNumStabilityBatchesRcvd()
	{
		return _fldNumStabilityBatchesRcvd.getValue();
	}

	/** 
	 * Cumulative number of stability packet-batches received by this component.
	 */
	@JsonIgnore
	public final void setNumStabilityBatchesRcvdFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldNumStabilityBatchesRcvd.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of stability packet-batches received by this component.
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumStabilityBatchesRcvdField()
	{
		return _fldNumStabilityBatchesRcvd;
	}

	/** 
	 * Cumulative number of stability packet-batches received by this component.
	 */
	@Override
	public final boolean hasNumStabilityBatchesRcvd()
	{
		return _fldNumStabilityBatchesRcvd.hasValue();
	}

	/** 
	 * Cumulative number of stability packet-batches received by this component.
	 */
	@Override
	public final void clearNumStabilityBatchesRcvd()
	{
		_fldNumStabilityBatchesRcvd.clearValue();
		_isDirty = true;
	}

	/** 
	 * Cumulative number of packets received by this component (not counting missing packets which were recovered).
	 */
	@Override
	@JsonProperty("numPacketsRcvd")
	public final void setNumPacketsRcvd(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldNumPacketsRcvd.setValue(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of packets received by this component (not counting missing packets which were recovered).
	 */
	@Override
	@JsonProperty("numPacketsRcvd")
	@JsonInclude(Include.ALWAYS)
	public final long getNumPacketsRcvd()
	{
		return _fldNumPacketsRcvd.getValue();
	}

	/** 
	 * Cumulative number of packets received by this component (not counting missing packets which were recovered).
	 */
	@JsonIgnore
	public final void setNumPacketsRcvdFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldNumPacketsRcvd.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of packets received by this component (not counting missing packets which were recovered).
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumPacketsRcvdField()
	{
		return _fldNumPacketsRcvd;
	}

	/** 
	 * Cumulative number of packets received by this component (not counting missing packets which were recovered).
	 */
	@Override
	public final boolean hasNumPacketsRcvd()
	{
		return _fldNumPacketsRcvd.hasValue();
	}

	/** 
	 * Cumulative number of packets received by this component (not counting missing packets which were recovered).
	 */
	@Override
	public final void clearNumPacketsRcvd()
	{
		_fldNumPacketsRcvd.clearValue();
		_isDirty = true;
	}

	/** 
	 * Cumulative number of commits performed by this component (for stability-lagged components).
	 */
	@Override
	@JsonProperty("numCommits")
	public final void setNumCommits(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldNumCommits.setValue(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of commits performed by this component (for stability-lagged components).
	 */
	@Override
	@JsonProperty("numCommits")
	@JsonInclude(Include.ALWAYS)
	public final long getNumCommits()
	{
		return _fldNumCommits.getValue();
	}

	/** 
	 * Cumulative number of commits performed by this component (for stability-lagged components).
	 */
	@JsonIgnore
	public final void setNumCommitsFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldNumCommits.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of commits performed by this component (for stability-lagged components).
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumCommitsField()
	{
		return _fldNumCommits;
	}

	/** 
	 * Cumulative number of commits performed by this component (for stability-lagged components).
	 */
	@Override
	public final boolean hasNumCommits()
	{
		return _fldNumCommits.hasValue();
	}

	/** 
	 * Cumulative number of commits performed by this component (for stability-lagged components).
	 */
	@Override
	public final void clearNumCommits()
	{
		_fldNumCommits.clearValue();
		_isDirty = true;
	}

	/** 
	 * Cumulative number of rollbacks performed by this component (for stability-lagged components).
	 */
	@Override
	@JsonProperty("numRollbacks")
	public final void setNumRollbacks(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldNumRollbacks.setValue(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of rollbacks performed by this component (for stability-lagged components).
	 */
	@Override
	@JsonProperty("numRollbacks")
	@JsonInclude(Include.ALWAYS)
	public final long getNumRollbacks()
	{
		return _fldNumRollbacks.getValue();
	}

	/** 
	 * Cumulative number of rollbacks performed by this component (for stability-lagged components).
	 */
	@JsonIgnore
	public final void setNumRollbacksFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldNumRollbacks.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Cumulative number of rollbacks performed by this component (for stability-lagged components).
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumRollbacksField()
	{
		return _fldNumRollbacks;
	}

	/** 
	 * Cumulative number of rollbacks performed by this component (for stability-lagged components).
	 */
	@Override
	public final boolean hasNumRollbacks()
	{
		return _fldNumRollbacks.hasValue();
	}

	/** 
	 * Cumulative number of rollbacks performed by this component (for stability-lagged components).
	 */
	@Override
	public final void clearNumRollbacks()
	{
		_fldNumRollbacks.clearValue();
		_isDirty = true;
	}

	/** 
	 * Number of clients connected to this binding.
	 */
	@Override
	@JsonProperty("numClients")
	public final void setNumClients(int val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldNumClients.setValue(val);
		_isDirty = true;
	}

	/** 
	 * Number of clients connected to this binding.
	 */
	@Override
	@JsonProperty("numClients")
	@JsonInclude(Include.ALWAYS)
	public final int getNumClients()
	{
		return _fldNumClients.getValue();
	}

	/** 
	 * Number of clients connected to this binding.
	 */
	@JsonIgnore
	public final void setNumClientsFrom(XbufVariableIntField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldNumClients.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Number of clients connected to this binding.
	 */
	@JsonIgnore
	public final XbufVariableIntField getNumClientsField()
	{
		return _fldNumClients;
	}

	/** 
	 * Number of clients connected to this binding.
	 */
	@Override
	public final boolean hasNumClients()
	{
		return _fldNumClients.hasValue();
	}

	/** 
	 * Number of clients connected to this binding.
	 */
	@Override
	public final void clearNumClients()
	{
		_fldNumClients.clearValue();
		_isDirty = true;
	}

	/** 
	 * Number of active bus channels in this binding.
	 */
	@Override
	@JsonProperty("numChannelsUp")
	public final void setNumChannelsUp(int val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldNumChannelsUp.setValue(val);
		_isDirty = true;
	}

	/** 
	 * Number of active bus channels in this binding.
	 */
	@Override
	@JsonProperty("numChannelsUp")
	@JsonInclude(Include.ALWAYS)
	public final int getNumChannelsUp()
	{
		return _fldNumChannelsUp.getValue();
	}

	/** 
	 * Number of active bus channels in this binding.
	 */
	@JsonIgnore
	public final void setNumChannelsUpFrom(XbufVariableIntField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldNumChannelsUp.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Number of active bus channels in this binding.
	 */
	@JsonIgnore
	public final XbufVariableIntField getNumChannelsUpField()
	{
		return _fldNumChannelsUp;
	}

	/** 
	 * Number of active bus channels in this binding.
	 */
	@Override
	public final boolean hasNumChannelsUp()
	{
		return _fldNumChannelsUp.hasValue();
	}

	/** 
	 * Number of active bus channels in this binding.
	 */
	@Override
	public final void clearNumChannelsUp()
	{
		_fldNumChannelsUp.clearValue();
		_isDirty = true;
	}

	/** 
	 * Number of bus binding failures. This can be read as the number of times the associated bus threads have restarted.
	 */
	@Override
	@JsonProperty("numBindingFailures")
	public final void setNumBindingFailures(int val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldNumBindingFailures.setValue(val);
		_isDirty = true;
	}

	/** 
	 * Number of bus binding failures. This can be read as the number of times the associated bus threads have restarted.
	 */
	@Override
	@JsonProperty("numBindingFailures")
	@JsonInclude(Include.ALWAYS)
	public final int getNumBindingFailures()
	{
		return _fldNumBindingFailures.getValue();
	}

	/** 
	 * Number of bus binding failures. This can be read as the number of times the associated bus threads have restarted.
	 */
	@JsonIgnore
	public final void setNumBindingFailuresFrom(XbufVariableIntField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldNumBindingFailures.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Number of bus binding failures. This can be read as the number of times the associated bus threads have restarted.
	 */
	@JsonIgnore
	public final XbufVariableIntField getNumBindingFailuresField()
	{
		return _fldNumBindingFailures;
	}

	/** 
	 * Number of bus binding failures. This can be read as the number of times the associated bus threads have restarted.
	 */
	@Override
	public final boolean hasNumBindingFailures()
	{
		return _fldNumBindingFailures.hasValue();
	}

	/** 
	 * Number of bus binding failures. This can be read as the number of times the associated bus threads have restarted.
	 */
	@Override
	public final void clearNumBindingFailures()
	{
		_fldNumBindingFailures.clearValue();
		_isDirty = true;
	}

	/** 
	 * Detached commit?
	 */
	@Override
	@JsonProperty("detachedCommit")
	public final void setDetachedCommit(boolean val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldDetachedCommit.setValue(val);
		_isDirty = true;
	}

	/** 
	 * Detached commit?
	 */
	@Override
	@JsonProperty("detachedCommit")
	@JsonInclude(Include.ALWAYS)
	public final boolean getDetachedCommit()
	{
		return _fldDetachedCommit.getValue();
	}

	/** 
	 * Detached commit?
	 */
	@JsonIgnore
	public final void setDetachedCommitFrom(XbufVariableBooleanField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldDetachedCommit.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Detached commit?
	 */
	@JsonIgnore
	public final XbufVariableBooleanField getDetachedCommitField()
	{
		return _fldDetachedCommit;
	}

	/** 
	 * Detached commit?
	 */
	@Override
	public final boolean hasDetachedCommit()
	{
		return _fldDetachedCommit.hasValue();
	}

	/** 
	 * Detached commit?
	 */
	@Override
	public final void clearDetachedCommit()
	{
		_fldDetachedCommit.clearValue();
		_isDirty = true;
	}

	/** 
	 * Is the binding internal to the engine?
	 */
	@Override
	@JsonProperty("internal")
	public final void setInternal(boolean val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldInternal.setValue(val);
		_isDirty = true;
	}

	/** 
	 * Is the binding internal to the engine?
	 */
	@Override
	@JsonProperty("internal")
	@JsonInclude(Include.ALWAYS)
	public final boolean getInternal()
	{
		return _fldInternal.getValue();
	}

	/** 
	 * Is the binding internal to the engine?
	 */
	@JsonIgnore
	public final void setInternalFrom(XbufVariableBooleanField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldInternal.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Is the binding internal to the engine?
	 */
	@JsonIgnore
	public final XbufVariableBooleanField getInternalField()
	{
		return _fldInternal;
	}

	/** 
	 * Is the binding internal to the engine?
	 */
	@Override
	public final boolean hasInternal()
	{
		return _fldInternal.hasValue();
	}

	/** 
	 * Is the binding internal to the engine?
	 */
	@Override
	public final void clearInternal()
	{
		_fldInternal.clearValue();
		_isDirty = true;
	}

	/** 
	 * Binding name. E.g. "mc" "cme"
	 */
	@Override
	@JsonProperty("busBindingName")
	public final void setBusBindingName(String val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// Null clears the field instead of storing null, so hasBusBindingName then reports no
		// value.
		if (val != null)
			_fldBusBindingName.setValue(val);
		else
			_fldBusBindingName.clearValue();
		_isDirty = true;
	}

	/** 
	 * Binding name. E.g. "mc" "cme"
	 */
	@Override
	@JsonProperty("busBindingName")
	@JsonInclude(Include.NON_NULL)
	public final String getBusBindingName()
	{
		return _fldBusBindingName.getValue();
	}

	/**
	 * DO NOT USE
	 * @see #getBusBindingName()
	 */
	@Override
	@JsonIgnore
	public final void lendBusBindingName(XString val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// An uninitialized or null XString clears the field through setBusBindingName, which
		// checks the read-only flag again and marks the entity dirty.
		if (!val.isInitialized() || val.isNull())
		{
			setBusBindingName((String) null);
			return;
		}

		// Only immutable XStrings are accepted. A mutable one throws IllegalArgumentException and
		// leaves the field unchanged.
		if (!val.isImmutable())
			throw new IllegalArgumentException("value is mutable");

		_fldBusBindingName.setValue(val);
		_isDirty = true;
	}

	/**
	 * Setter for XFormat "binder" annotated fields.
	 * @param val
	 *        The backing XString from long value.
	 */
	@Override
	@JsonIgnore
	public final void setBusBindingNameFrom(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldBusBindingName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Getter for XFormat "binder" annotated fields.
	 * @param factory
	 *        The factory to use for creating an XString.
	 * @return An XString representation of the BusBindingName field.
	 */
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getBusBindingNameTo(com.prilavia.lang.XString.Factory<T> factory)
	{
		// Returns null when there is no raw value; otherwise the factory builds the result from
		// the raw XString.
		final XString val = getBusBindingNameUnsafe();
		return val != null ? factory.create(val, false) : null;
	}

	/**
	 * Setter for XFormat "binder" annotated fields.
	 * @param val
	 *        The XString value from which to copy.
	 */
	@Override
	@JsonIgnore
	public final void setBusBindingNameFrom(XString val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// A null or null-valued XString clears the field rather than failing.
		if (val == null || val.isNull())
			_fldBusBindingName.clearValue();
		else
			_fldBusBindingName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Getter for XFormat "binder" annotated fields.
	 * @param outputXString
	 *        The XString value to which to copy.
	 */
	@Override
	@JsonIgnore
	public final void getBusBindingNameTo(XString outputXString)
	{
		_fldBusBindingName.getValueTo(outputXString);
	}

	/**
	 * DO NOT USE
	 * @see #getBusBindingName()
	 */ 
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getBusBindingNameUnsafe()
	{
		return _fldBusBindingName.getRawValue();
	}

	/**
	 * Copies from another string field and rejects null, unlike the String and XString setters,
	 * which treat null as a clear.
	 */
	@JsonIgnore
	public final void setBusBindingNameFrom(XbufStringField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldBusBindingName.setValueFrom(val);
		_isDirty = true;
	}

	/** 
	 * Binding name. E.g. "mc" "cme"
	 */
	@JsonIgnore
	public final XbufStringField getBusBindingNameField()
	{
		return _fldBusBindingName;
	}

	/** 
	 * Binding name. E.g. "mc" "cme"
	 */
	@Override
	public final boolean hasBusBindingName()
	{
		return _fldBusBindingName.hasValue();
	}

	/** 
	 * Binding name. E.g. "mc" "cme"
	 */
	@Override
	public final void clearBusBindingName()
	{
		_fldBusBindingName.clearValue();
		_isDirty = true;
	}

    /** 
     * Distribution of deltas in nanoseconds between createNanos and sendStart.
     */
	@Override
	@JsonProperty("createToSendLatencies")
	public final void setCreateToSendLatencies(SrvMonIntSeries val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// Ownership rule for nested entities: set takes over the caller's reference without
		// acquiring, so the caller must not dispose val afterwards. The previous entity is
		// disposed unless it is the same instance; disposing it would release an object that stays
		// stored. Passing null disposes the old entity and clears the field.
		SrvMonIntSeries existing = getCreateToSendLatencies();
		if (existing != null && val != existing) existing.dispose();
		if (val != null)
			_fldCreateToSendLatencies.setValue(val);
		else
			_fldCreateToSendLatencies.clearValue();
		_isDirty = true;
	}

    /** 
     * Distribution of deltas in nanoseconds between createNanos and sendStart.
     */
	@Override
	public final void lendCreateToSendLatencies(SrvMonIntSeries val)
	{
		// Acquires before storing, so the caller keeps its own reference and still owes one
		// dispose, while the field owns the extra one. Example: val with count 1 becomes 2 here,
		// and returns to 1 when the field later disposes it.
		if (val != null) val.acquire(); 
		setCreateToSendLatencies(val);
	}

    /** 
     * Distribution of deltas in nanoseconds between createNanos and sendStart.
     */
	@Override
	@JsonProperty("createToSendLatencies")
	@JsonInclude(Include.NON_NULL)
	public final SrvMonIntSeries getCreateToSendLatencies()
	{
		return _fldCreateToSendLatencies.getValue();
	}

    /** 
     * Distribution of deltas in nanoseconds between createNanos and sendStart.
     */
	@Override
	public final SrvMonIntSeries takeCreateToSendLatencies()
	{
		// The field keeps its reference. The acquire gives the caller a second one, which the
		// caller must dispose. When the field is unset, null is returned and nothing is acquired.
		SrvMonIntSeries val = getCreateToSendLatencies();
		if (val != null) val.acquire();
		return val;
	}

    /** 
     * Distribution of deltas in nanoseconds between createNanos and sendStart.
     */
	@Override
	public final boolean hasCreateToSendLatencies()
	{
		return _fldCreateToSendLatencies.hasValue();
	}

    /** 
     * Distribution of deltas in nanoseconds between createNanos and sendStart.
     */
	@Override
	public final void clearCreateToSendLatencies()
	{
		// Disposes the held entity before clearing the field, so a clear drops the field's
		// reference exactly once. This method does not check the read-only flag.
		SrvMonIntSeries existing = getCreateToSendLatencies();
		if (existing != null) existing.dispose();
		_fldCreateToSendLatencies.clearValue();
		_isDirty = true;
	}

    /** 
     * Distribution of deltas in nanoseconds between sendStart and serializeStart. This should not be present for in-process bindings.
     */
	@Override
	@JsonProperty("sendToSerializeLatencies")
	public final void setSendToSerializeLatencies(SrvMonIntSeries val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// Same rule as setCreateToSendLatencies: the caller's reference passes to the field, and
		// the old value is disposed unless it is the same instance.
		SrvMonIntSeries existing = getSendToSerializeLatencies();
		if (existing != null && val != existing) existing.dispose();
		if (val != null)
			_fldSendToSerializeLatencies.setValue(val);
		else
			_fldSendToSerializeLatencies.clearValue();
		_isDirty = true;
	}

    /** 
     * Distribution of deltas in nanoseconds between sendStart and serializeStart. This should not be present for in-process bindings.
     */
	@Override
	public final void lendSendToSerializeLatencies(SrvMonIntSeries val)
	{
		// The caller keeps its reference; the field takes an extra one.
		if (val != null) val.acquire(); 
		setSendToSerializeLatencies(val);
	}

    /** 
     * Distribution of deltas in nanoseconds between sendStart and serializeStart. This should not be present for in-process bindings.
     */
	@Override
	@JsonProperty("sendToSerializeLatencies")
	@JsonInclude(Include.NON_NULL)
	public final SrvMonIntSeries getSendToSerializeLatencies()
	{
		return _fldSendToSerializeLatencies.getValue();
	}

    /** 
     * Distribution of deltas in nanoseconds between sendStart and serializeStart. This should not be present for in-process bindings.
     */
	@Override
	public final SrvMonIntSeries takeSendToSerializeLatencies()
	{
		// The caller receives an extra reference and must dispose it.
		SrvMonIntSeries val = getSendToSerializeLatencies();
		if (val != null) val.acquire();
		return val;
	}

    /** 
     * Distribution of deltas in nanoseconds between sendStart and serializeStart. This should not be present for in-process bindings.
     */
	@Override
	public final boolean hasSendToSerializeLatencies()
	{
		return _fldSendToSerializeLatencies.hasValue();
	}

    /** 
     * Distribution of deltas in nanoseconds between sendStart and serializeStart. This should not be present for in-process bindings.
     */
	@Override
	public final void clearSendToSerializeLatencies()
	{
		// Releases the field's reference before clearing.
		SrvMonIntSeries existing = getSendToSerializeLatencies();
		if (existing != null) existing.dispose();
		_fldSendToSerializeLatencies.clearValue();
		_isDirty = true;
	}

    /** 
     * Distribution of deltas in nanoseconds between serializeStart and serializeEnd. This should not be present for in-process bindings.
     */
	@Override
	@JsonProperty("serializeLatencies")
	public final void setSerializeLatencies(SrvMonIntSeries val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// The caller's reference passes to the field. The old value is disposed unless it is
		// identical to val.
		SrvMonIntSeries existing = getSerializeLatencies();
		if (existing != null && val != existing) existing.dispose();
		if (val != null)
			_fldSerializeLatencies.setValue(val);
		else
			_fldSerializeLatencies.clearValue();
		_isDirty = true;
	}

    /** 
     * Distribution of deltas in nanoseconds between serializeStart and serializeEnd. This should not be present for in-process bindings.
     */
	@Override
	public final void lendSerializeLatencies(SrvMonIntSeries val)
	{
		// Acquires first, so both the caller and the field own the series.
		if (val != null) val.acquire(); 
		setSerializeLatencies(val);
	}

    /** 
     * Distribution of deltas in nanoseconds between serializeStart and serializeEnd. This should not be present for in-process bindings.
     */
	@Override
	@JsonProperty("serializeLatencies")
	@JsonInclude(Include.NON_NULL)
	public final SrvMonIntSeries getSerializeLatencies()
	{
		return _fldSerializeLatencies.getValue();
	}

    /** 
     * Distribution of deltas in nanoseconds between serializeStart and serializeEnd. This should not be present for in-process bindings.
     */
	@Override
	public final SrvMonIntSeries takeSerializeLatencies()
	{
		// Returns an acquired reference for the caller to dispose, or null when unset.
		SrvMonIntSeries val = getSerializeLatencies();
		if (val != null) val.acquire();
		return val;
	}

    /** 
     * Distribution of deltas in nanoseconds between serializeStart and serializeEnd. This should not be present for in-process bindings.
     */
	@Override
	public final boolean hasSerializeLatencies()
	{
		return _fldSerializeLatencies.hasValue();
	}

    /** 
     * Distribution of deltas in nanoseconds between serializeStart and serializeEnd. This should not be present for in-process bindings.
     */
	@Override
	public final void clearSerializeLatencies()
	{
		// Releases the field's reference before clearing.
		SrvMonIntSeries existing = getSerializeLatencies();
		if (existing != null) existing.dispose();
		_fldSerializeLatencies.clearValue();
		_isDirty = true;
	}

    /**
     * Distribution of deltas in nanoseconds between serializeEnd and receiveStart.
     */
	@Override
	@JsonProperty("serializeToWireLatencies")
	public final void setSerializeToWireLatencies(SrvMonIntSeries val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// The caller's reference passes to the field. The old value is disposed unless it is
		// identical to val.
		SrvMonIntSeries existing = getSerializeToWireLatencies();
		if (existing != null && val != existing) existing.dispose();
		if (val != null)
			_fldSerializeToWireLatencies.setValue(val);
		else
			_fldSerializeToWireLatencies.clearValue();
		_isDirty = true;
	}

    /**
     * Distribution of deltas in nanoseconds between serializeEnd and receiveStart.
     */
	@Override
	public final void lendSerializeToWireLatencies(SrvMonIntSeries val)
	{
		// Acquires first, so both the caller and the field own the series.
		if (val != null) val.acquire(); 
		setSerializeToWireLatencies(val);
	}

    /**
     * Distribution of deltas in nanoseconds between serializeEnd and receiveStart.
     */
	@Override
	@JsonProperty("serializeToWireLatencies")
	@JsonInclude(Include.NON_NULL)
	public final SrvMonIntSeries getSerializeToWireLatencies()
	{
		return _fldSerializeToWireLatencies.getValue();
	}

    /**
     * Distribution of deltas in nanoseconds between serializeEnd and receiveStart.
     */
	@Override
	public final SrvMonIntSeries takeSerializeToWireLatencies()
	{
		// Returns an acquired reference for the caller to dispose, or null when unset.
		SrvMonIntSeries val = getSerializeToWireLatencies();
		if (val != null) val.acquire();
		return val;
	}

    /**
     * Distribution of deltas in nanoseconds between serializeEnd and receiveStart.
     */
	@Override
	public final boolean hasSerializeToWireLatencies()
	{
		return _fldSerializeToWireLatencies.hasValue();
	}

    /**
     * Distribution of deltas in nanoseconds between serializeEnd and receiveStart.
     */
	@Override
	public final void clearSerializeToWireLatencies()
	{
		SrvMonIntSeries existing = getSerializeToWireLatencies();
		if (existing != null) existing.dispose();
		_fldSerializeToWireLatencies.clearValue();
		_isDirty = true;
	}

    /** 
     * Distribution of deltas in nanoseconds between the sender timestamp and the receiver timestamp (sub-microsecond resolution, assuming relatively synchronized system clocks).
     */
	@Override
	@JsonProperty("wireLatencies")
	public final void setWireLatencies(SrvMonIntSeries val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// The caller's reference passes to the field. The old value is disposed unless it is
		// identical to val.
		SrvMonIntSeries existing = getWireLatencies();
		if (existing != null && val != existing) existing.dispose();
		if (val != null)
			_fldWireLatencies.setValue(val);
		else
			_fldWireLatencies.clearValue();
		_isDirty = true;
	}

    /** 
     * Distribution of deltas in nanoseconds between the sender timestamp and the receiver timestamp (sub-microsecond resolution, assuming relatively synchronized system clocks).
     */
	@Override
	public final void lendWireLatencies(SrvMonIntSeries val)
	{
		// Acquires first, so both the caller and the field own the series.
		if (val != null) val.acquire(); 
		setWireLatencies(val);
	}

    /** 
     * Distribution of deltas in nanoseconds between the sender timestamp and the receiver timestamp (sub-microsecond resolution, assuming relatively synchronized system clocks).
     */
	@Override
	@JsonProperty("wireLatencies")
	@JsonInclude(Include.NON_NULL)
	public final SrvMonIntSeries getWireLatencies()
	{
		return _fldWireLatencies.getValue();
	}

    /** 
     * Distribution of deltas in nanoseconds between the sender timestamp and the receiver timestamp (sub-microsecond resolution, assuming relatively synchronized system clocks).
     */
	@Override
	public final SrvMonIntSeries takeWireLatencies()
	{
		// Returns an acquired reference for the caller to dispose, or null when unset.
		SrvMonIntSeries val = getWireLatencies();
		if (val != null) val.acquire();
		return val;
	}

    /** 
     * Distribution of deltas in nanoseconds between the sender timestamp and the receiver timestamp (sub-microsecond resolution, assuming relatively synchronized system clocks).
     */
	@Override
	public final boolean hasWireLatencies()
	{
		return _fldWireLatencies.hasValue();
	}

    /** 
     * Distribution of deltas in nanoseconds between the sender timestamp and the receiver timestamp (sub-microsecond resolution, assuming relatively synchronized system clocks).
     */
	@Override
	public final void clearWireLatencies()
	{
		SrvMonIntSeries existing = getWireLatencies();
		if (existing != null) existing.dispose();
		_fldWireLatencies.clearValue();
		_isDirty = true;
	}

    /** 
     * Distribution of deltas in nanoseconds from receiverStart to deserialize start.
     */
	@Override
	@JsonProperty("wireToDeserializeLatencies")
	public final void setWireToDeserializeLatencies(SrvMonIntSeries val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// The caller's reference passes to the field. The old value is disposed unless it is
		// identical to val.
		SrvMonIntSeries existing = getWireToDeserializeLatencies();
		if (existing != null && val != existing) existing.dispose();
		if (val != null)
			_fldWireToDeserializeLatencies.setValue(val);
		else
			_fldWireToDeserializeLatencies.clearValue();
		_isDirty = true;
	}

    /** 
     * Distribution of deltas in nanoseconds from receiverStart to deserialize start.
     */
	@Override
	public final void lendWireToDeserializeLatencies(SrvMonIntSeries val)
	{
		// Acquires first, so both the caller and the field own the series.
		if (val != null) val.acquire(); 
		setWireToDeserializeLatencies(val);
	}

    /** 
     * Distribution of deltas in nanoseconds from receiverStart to deserialize start.
     */
	@Override
	@JsonProperty("wireToDeserializeLatencies")
	@JsonInclude(Include.NON_NULL)
	public final SrvMonIntSeries getWireToDeserializeLatencies()
	{
		return _fldWireToDeserializeLatencies.getValue();
	}

    /** 
     * Distribution of deltas in nanoseconds from receiverStart to deserialize start.
     */
	@Override
	public final SrvMonIntSeries takeWireToDeserializeLatencies()
	{
		// Returns an acquired reference for the caller to dispose, or null when unset.
		SrvMonIntSeries val = getWireToDeserializeLatencies();
		if (val != null) val.acquire();
		return val;
	}

    /** 
     * Distribution of deltas in nanoseconds from receiverStart to deserialize start.
     */
	@Override
	public final boolean hasWireToDeserializeLatencies()
	{
		return _fldWireToDeserializeLatencies.hasValue();
	}

    /** 
     * Distribution of deltas in nanoseconds from receiverStart to deserialize start.
     */
	@Override
	public final void clearWireToDeserializeLatencies()
	{
		SrvMonIntSeries existing = getWireToDeserializeLatencies();
		if (existing != null) existing.dispose();
		_fldWireToDeserializeLatencies.clearValue();
		_isDirty = true;
	}

    /**
     * Distribution of deltas in nanoseconds from receiverStart to deserialize end.
     */
	@Override
	@JsonProperty("deserializeLatencies")
	public final void setDeserializeLatencies(SrvMonIntSeries val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// The caller's reference passes to the field. The old value is disposed unless it is
		// identical to val.
		SrvMonIntSeries existing = getDeserializeLatencies();
		if (existing != null && val != existing) existing.dispose();
		if (val != null)
			_fldDeserializeLatencies.setValue(val);
		else
			_fldDeserializeLatencies.clearValue();
		_isDirty = true;
	}

    /**
     * Distribution of deltas in nanoseconds from receiverStart to deserialize end.
     */
	@Override
	public final void lendDeserializeLatencies(SrvMonIntSeries val)
	{
		// Acquires first, so both the caller and the field own the series.
		if (val != null) val.acquire(); 
		setDeserializeLatencies(val);
	}

    /**
     * Distribution of deltas in nanoseconds from receiverStart to deserialize end.
     */
	@Override
	@JsonProperty("deserializeLatencies")
	@JsonInclude(Include.NON_NULL)
	public final SrvMonIntSeries getDeserializeLatencies()
	{
		return _fldDeserializeLatencies.getValue();
	}

    /**
     * Distribution of deltas in nanoseconds from receiverStart to deserialize end.
     */
	@Override
	public final SrvMonIntSeries takeDeserializeLatencies()
	{
		// Returns an acquired reference for the caller to dispose, or null when unset.
		SrvMonIntSeries val = getDeserializeLatencies();
		if (val != null) val.acquire();
		return val;
	}

    /**
     * Distribution of deltas in nanoseconds from receiverStart to deserialize end.
     */
	@Override
	public final boolean hasDeserializeLatencies()
	{
		return _fldDeserializeLatencies.hasValue();
	}

    /**
     * Distribution of deltas in nanoseconds from receiverStart to deserialize end.
     */
	@Override
	public final void clearDeserializeLatencies()
	{
		SrvMonIntSeries existing = getDeserializeLatencies();
		if (existing != null) existing.dispose();
		_fldDeserializeLatencies.clearValue();
		_isDirty = true;
	}

    /** 
     * Distribution of deltas in nanoseconds from deserialize end to receive start.
     */
	@Override
	@JsonProperty("deserializeToReceiveLatencies")
	public final void setDeserializeToReceiveLatencies(SrvMonIntSeries val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// The caller's reference passes to the field. The old value is disposed unless it is
		// identical to val.
		SrvMonIntSeries existing = getDeserializeToReceiveLatencies();
		if (existing != null && val != existing) existing.dispose();
		if (val != null)
			_fldDeserializeToReceiveLatencies.setValue(val);
		else
			_fldDeserializeToReceiveLatencies.clearValue();
		_isDirty = true;
	}

    /** 
     * Distribution of deltas in nanoseconds from deserialize end to receive start.
     */
	@Override
	public final void lendDeserializeToReceiveLatencies(SrvMonIntSeries val)
	{
		// Acquires first, so both the caller and the field own the series.
		if (val != null) val.acquire(); 
		setDeserializeToReceiveLatencies(val);
	}

    /** 
     * Distribution of deltas in nanoseconds from deserialize end to receive start.
     */
	@Override
	@JsonProperty("deserializeToReceiveLatencies")
	@JsonInclude(Include.NON_NULL)
	public final SrvMonIntSeries getDeserializeToReceiveLatencies()
	{
		return _fldDeserializeToReceiveLatencies.getValue();
	}

    /** 
     * Distribution of deltas in nanoseconds from deserialize end to receive start.
     */
	@Override
	public final SrvMonIntSeries takeDeserializeToReceiveLatencies()
	{
		// Returns an acquired reference for the caller to dispose, or null when unset.
		SrvMonIntSeries val = getDeserializeToReceiveLatencies();
		if (val != null) val.acquire();
		return val;
	}

    /** 
     * Distribution of deltas in nanoseconds from deserialize end to receive start.
     */
	@Override
	public final boolean hasDeserializeToReceiveLatencies()
	{
		return _fldDeserializeToReceiveLatencies.hasValue();
	}

    /** 
     * Distribution of deltas in nanoseconds from deserialize end to receive start.
     */
	@Override
	public final void clearDeserializeToReceiveLatencies()
	{
		SrvMonIntSeries existing = getDeserializeToReceiveLatencies();
		if (existing != null) existing.dispose();
		_fldDeserializeToReceiveLatencies.clearValue();
		_isDirty = true;
	}

    /** 
     * Distribution of deltas in nanoseconds between sender timestamp and receiver timestamp using the originCreateNanos field if present, falling back to the normal timestamp field otherwise.
     */
	@Override
	@JsonProperty("originToReceiveLatencies")
	public final void setOriginToReceiveLatencies(SrvMonIntSeries val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// The caller's reference passes to the field. The old value is disposed unless it is
		// identical to val.
		SrvMonIntSeries existing = getOriginToReceiveLatencies();
		if (existing != null && val != existing) existing.dispose();
		if (val != null)
			_fldOriginToReceiveLatencies.setValue(val);
		else
			_fldOriginToReceiveLatencies.clearValue();
		_isDirty = true;
	}

    /** 
     * Distribution of deltas in nanoseconds between sender timestamp and receiver timestamp using the originCreateNanos field if present, falling back to the normal timestamp field otherwise.
     */
	@Override
	public final void lendOriginToReceiveLatencies(SrvMonIntSeries val)
	{
		// Acquires first, so both the caller and the field own the series.
		if (val != null) val.acquire(); 
		setOriginToReceiveLatencies(val);
	}

    /** 
     * Distribution of deltas in nanoseconds between sender timestamp and receiver timestamp using the originCreateNanos field if present, falling back to the normal timestamp field otherwise.
     */
	@Override
	@JsonProperty("originToReceiveLatencies")
	@JsonInclude(Include.NON_NULL)
	public final SrvMonIntSeries getOriginToReceiveLatencies()
	{
		return _fldOriginToReceiveLatencies.getValue();
	}

    /** 
     * Distribution of deltas in nanoseconds between sender timestamp and receiver timestamp using the originCreateNanos field if present, falling back to the normal timestamp field otherwise.
     */
	@Override
	public final SrvMonIntSeries takeOriginToReceiveLatencies()
	{
		// Returns an acquired reference for the caller to dispose, or null when unset.
		SrvMonIntSeries val = getOriginToReceiveLatencies();
		if (val != null) val.acquire();
		return val;
	}

    /** 
     * Distribution of deltas in nanoseconds between sender timestamp and receiver timestamp using the originCreateNanos field if present, falling back to the normal timestamp field otherwise.
     */
	@Override
	public final boolean hasOriginToReceiveLatencies()
	{
		return _fldOriginToReceiveLatencies.hasValue();
	}

    /** 
     * Distribution of deltas in nanoseconds between sender timestamp and receiver timestamp using the originCreateNanos field if present, falling back to the normal timestamp field otherwise.
     */
	@Override
	public final void clearOriginToReceiveLatencies()
	{
		SrvMonIntSeries existing = getOriginToReceiveLatencies();
		if (existing != null) existing.dispose();
		_fldOriginToReceiveLatencies.clearValue();
		_isDirty = true;
	}

    /** 
     * Distribution of deltas in nanoseconds between two consecutive senders on the stream (sub-microsecond resolution, assuming relatively synchronized system clocks).
     */
	@Override
	@JsonProperty("wireToWireLatencies")
	public final void setWireToWireLatencies(SrvMonIntSeries val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// The caller's reference passes to the field. The old value is disposed unless it is
		// identical to val.
		SrvMonIntSeries existing = getWireToWireLatencies();
		if (existing != null && val != existing) existing.dispose();
		if (val != null)
			_fldWireToWireLatencies.setValue(val);
		else
			_fldWireToWireLatencies.clearValue();
		_isDirty = true;
	}

    /** 
     * Distribution of deltas in nanoseconds between two consecutive senders on the stream (sub-microsecond resolution, assuming relatively synchronized system clocks).
     */
	@Override
	public final void lendWireToWireLatencies(SrvMonIntSeries val)
	{
		// Acquires first, so both the caller and the field own the series.
		if (val != null) val.acquire(); 
		setWireToWireLatencies(val);
	}

    /** 
     * Distribution of deltas in nanoseconds between two consecutive senders on the stream (sub-microsecond resolution, assuming relatively synchronized system clocks).
     */
	@Override
	@JsonProperty("wireToWireLatencies")
	@JsonInclude(Include.NON_NULL)
	public final SrvMonIntSeries getWireToWireLatencies()
	{
		return _fldWireToWireLatencies.getValue();
	}

    /** 
     * Distribution of deltas in nanoseconds between two consecutive senders on the stream (sub-microsecond resolution, assuming relatively synchronized system clocks).
     */
	@Override
	public final SrvMonIntSeries takeWireToWireLatencies()
	{
		// Returns an acquired reference for the caller to dispose, or null when unset.
		SrvMonIntSeries val = getWireToWireLatencies();
		if (val != null) val.acquire();
		return val;
	}

    /** 
     * Distribution of deltas in nanoseconds between two consecutive senders on the stream (sub-microsecond resolution, assuming relatively synchronized system clocks).
     */
	@Override
	public final boolean hasWireToWireLatencies()
	{
		return _fldWireToWireLatencies.hasValue();
	}

    /** 
     * Distribution of deltas in nanoseconds between two consecutive senders on the stream (sub-microsecond resolution, assuming relatively synchronized system clocks).
     */
	@Override
	public final void clearWireToWireLatencies()
	{
		SrvMonIntSeries existing = getWireToWireLatencies();
		if (existing != null) existing.dispose();
		_fldWireToWireLatencies.clearValue();
		_isDirty = true;
	}

	/** 
	 * Statistics for the xrogue disruptor  (in domain only).
	 */
	@Override
	@JsonProperty("disruptorStats")
	public final void setDisruptorStats(SrvMonDisruptorStats val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// Same ownership rule as the latency series: set takes the caller's reference, and the old
		// stats are disposed unless they are the same instance.
		SrvMonDisruptorStats existing = getDisruptorStats();
		if (existing != null && val != existing) existing.dispose();
		if (val != null)
			_fldDisruptorStats.setValue(val);
		else
			_fldDisruptorStats.clearValue();
		_isDirty = true;
	}

	/** 
	 * Statistics for the xrogue disruptor  (in domain only).
	 */
	@Override
	public final void lendDisruptorStats(SrvMonDisruptorStats val)
	{
		// Acquires first, so both the caller and the field own the stats.
		if (val != null) val.acquire(); 
		setDisruptorStats(val);
	}

	/** 
	 * Statistics for the xrogue disruptor  (in domain only).
	 */
	@Override
	@JsonProperty("disruptorStats")
	@JsonInclude(Include.NON_NULL)
	public final SrvMonDisruptorStats getDisruptorStats()
	{
		return _fldDisruptorStats.getValue();
	}

	/** 
	 * Statistics for the xrogue disruptor  (in domain only).
	 */
	@Override
	public final SrvMonDisruptorStats takeDisruptorStats()
	{
		// Returns an acquired reference for the caller to dispose, or null when unset.
		SrvMonDisruptorStats val = getDisruptorStats();
		if (val != null) val.acquire();
		return val;
	}

	/** 
	 * Statistics for the xrogue disruptor  (in domain only).
	 */
	@Override
	public final boolean hasDisruptorStats()
	{
		return _fldDisruptorStats.hasValue();
	}

	/** 
	 * Statistics for the xrogue disruptor  (in domain only).
	 */
	@Override
	public final void clearDisruptorStats()
	{
		// Releases the field's reference before clearing; this does not check the read-only flag.
		SrvMonDisruptorStats existing = getDisruptorStats();
		if (existing != null) existing.dispose();
		_fldDisruptorStats.clearValue();
		_isDirty = true;
	}

	/**
	 * True after any set or clear since the last sync, deserialize or init.
	 */
	public final boolean isDirty()
	{
		return _isDirty;
	}

	/**
	 * The position of each field in this array fixes its index. That index is what hasValues,
	 * _lateSyncBoundary and both field maps use, and the order must match sync, desync and the
	 * static block. Ids are not in index order: 16 sits at index 22, 46 and 48 at indices 20 and
	 * 21, and 47 comes last. Wire id and index must never be confused.
	 */
	public static final XbufSchema createSchema()
	{
		XbufField[] fields = new XbufField[34];
		fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
		fields[1] = XbufVariableLongField.create((short) 17, "NumMsgsRcvd");
		fields[2] = XbufVariableLongField.create((short) 18, "NumMsgsInBatchesRcvd");
		fields[3] = XbufVariableLongField.create((short) 19, "NumMsgBatchesRcvd");
		fields[4] = XbufVariableLongField.create((short) 20, "NumMsgsEnqueued");
		fields[5] = XbufVariableLongField.create((short) 21, "NumMsgsSent");
		fields[6] = XbufVariableLongField.create((short) 22, "NumFlushesSync");
		fields[7] = XbufVariableLongField.create((short) 23, "NumMsgsFlushedSync");
		fields[8] = XbufVariableLongField.create((short) 24, "NumFlushesAsync");
		fields[9] = XbufVariableLongField.create((short) 25, "NumAsyncFlushCompletions");
		fields[10] = XbufVariableLongField.create((short) 26, "NumMsgsFlushedAsync");
		fields[11] = XbufVariableLongField.create((short) 27, "NumStabilityRcvd");
		fields[12] = XbufVariableLongField.create((short) 28, "NumStabilityInBatchesRcvd");
		fields[13] = XbufVariableLongField.create((short) 29, "NumStabilityBatchesRcvd");
		fields[14] = XbufVariableLongField.create((short) 30, "NumPacketsRcvd");
		fields[15] = XbufVariableLongField.create((short) 31, "NumCommits");
		fields[16] = XbufVariableLongField.create((short) 32, "NumRollbacks");
		fields[17] = XbufVariableIntField.create((short) 33, "NumClients");
		fields[18] = XbufVariableIntField.create((short) 34, "NumChannelsUp");
		fields[19] = XbufVariableIntField.create((short) 35, "NumBindingFailures");
		fields[20] = XbufVariableBooleanField.create((short) 46, "DetachedCommit");
		fields[21] = XbufVariableBooleanField.create((short) 48, "Internal");
		fields[22] = XbufStringField.create((short) 16, "BusBindingName");
		fields[23] = SrvMonIntSeries.Field.create((short) 36, "CreateToSendLatencies");
		fields[24] = SrvMonIntSeries.Field.create((short) 37, "SendToSerializeLatencies");
		fields[25] = SrvMonIntSeries.Field.create((short) 38, "SerializeLatencies");
		fields[26] = SrvMonIntSeries.Field.create((short) 39, "SerializeToWireLatencies");
		fields[27] = SrvMonIntSeries.Field.create((short) 40, "WireLatencies");
		fields[28] = SrvMonIntSeries.Field.create((short) 41, "WireToDeserializeLatencies");
		fields[29] = SrvMonIntSeries.Field.create((short) 42, "DeserializeLatencies");
		fields[30] = SrvMonIntSeries.Field.create((short) 43, "DeserializeToReceiveLatencies");
		fields[31] = SrvMonIntSeries.Field.create((short) 44, "OriginToReceiveLatencies");
		fields[32] = SrvMonIntSeries.Field.create((short) 45, "WireToWireLatencies");
		fields[33] = SrvMonDisruptorStats.Field.create((short) 47, "DisruptorStats");

		// Relies on fieldMapByName and fieldMapById, which are filled by the static block at the
		// end of the class.
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	/**
	 * Syncs first so the copy reflects the current fields, then copies the whole container from
	 * offset 0. Returns the number of bytes written at offset.
	 */
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset)
	{
		sync();

		final PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}

	/**
	 * The array is sized to the container length after sync. Like every serialize method here,
	 * this clears _isDirty.
	 */
	public final byte[] serializeToByteArray()
	{
		sync();

		final PktBuffer containerBuffer = _container.getBackingBuffer();
		byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	/**
	 * Capacity equals the synced container length.
	 */
	public final ByteBuffer serializeToByteBuffer() 
	{
		sync();

		final PktBuffer containerBuffer = _container.getBackingBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	public final IOBuffer serializeToIOBuffer(boolean useNative)
	{
		sync();

		final PktBuffer containerBuffer = _container.getBackingBuffer();
		IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
		containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
		return ioBuffer;
	}

	public final boolean isBufferBacked()
	{
		return true;
	}

	/**
	 * Calls sync, so reading the length also writes pending changes and clears _isDirty. Use this
	 * value to size memory for serializeToNative.
	 */
	@JsonIgnore
	public final int getSerializeToNativeLength()
	{
		sync();

		return _container.getBackingBuffer().getLength();
	}

	/**
	 * The memory at address plus addressOffset must hold at least getSerializeToNativeLength()
	 * bytes. Returns the number of bytes copied.
	 */
	public final int serializeToNative(long address, int addressOffset)
	{
		sync();

		final PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}

	private final SrvMonAppBusBindingStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
	{
		// Nested entities are disposed before the reset so their owner counts drop. The bytes then
		// replace the container content and are parsed with the given policy. _isDirty is cleared
		// because buffer and fields now agree.
		clearFieldReferences();
		_container.reset();

		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;

		return this;
	}

	private final SrvMonAppBusBindingStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
	{
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	public final SrvMonAppBusBindingStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy)
	{
		// Same steps as deserializeFromPacketBuffer, with the whole array as input.
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppBusBindingStats deserializeFromByteArray(byte[] array)
	{
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	public final SrvMonAppBusBindingStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy)
	{
		clearFieldReferences();
		_container.reset();
		// Copies buffer.remaining() bytes.
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppBusBindingStats deserializeFromByteBuffer(ByteBuffer buffer)
	{
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	public final SrvMonAppBusBindingStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy)
	{
		clearFieldReferences();
		_container.reset();
		// Reads length bytes from native memory at address plus offset.
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppBusBindingStats deserializeFromNative(long address, int offset, int length)
	{
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}

	/**
	 * Writes present field values into the container's backing buffer. With SPARSE_POPULATION, the
	 * container does the whole job and the dirty flag is not consulted. Otherwise a clean entity
	 * is left as it is, because its buffer already matches its fields since the last sync or
	 * deserialize.
	 */
	public final void sync()
	{
		if ((_optimizationHints & SPARSE_POPULATION) == 1)
		{
			_container.sync();
			return;
		}

		if (!_isDirty)
			return;

		final PktBuffer buffer = _container.getBackingBuffer();
		// syncPrepare returns the position of the first field. Each field's sync returns the bytes
		// it wrote, so pos always points just past the last field written.
		int pos = _container.syncPrepare();
		try
		{
			// Integer.MAX_VALUE means no field index reaches the boundary, so nothing is written
			// here. Returning inside the try still runs syncDone and clears _isDirty.
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;
			final boolean[] hasValues = _container.getHasValues(); 
			// Fields are written in schema index order 0 to 33, not in id order. Only fields whose
			// index is at or above the boundary and that have a value are written. With a boundary
			// of 0, every present field is written; with 23, only the eleven nested entity fields
			// are. desync expects this same order.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
				pos += _fldXRogType.sync(buffer, pos);
			if (1 >= _lateSyncBoundary && hasValues[_fldNumMsgsRcvd.index])
				pos += _fldNumMsgsRcvd.sync(buffer, pos);
			if (2 >= _lateSyncBoundary && hasValues[_fldNumMsgsInBatchesRcvd.index])
				pos += _fldNumMsgsInBatchesRcvd.sync(buffer, pos);
			if (3 >= _lateSyncBoundary && hasValues[_fldNumMsgBatchesRcvd.index])
				pos += _fldNumMsgBatchesRcvd.sync(buffer, pos);
			if (4 >= _lateSyncBoundary && hasValues[_fldNumMsgsEnqueued.index])
				pos += _fldNumMsgsEnqueued.sync(buffer, pos);
			if (5 >= _lateSyncBoundary && hasValues[_fldNumMsgsSent.index])
				pos += _fldNumMsgsSent.sync(buffer, pos);
			if (6 >= _lateSyncBoundary && hasValues[_fldNumFlushesSync.index])
				pos += _fldNumFlushesSync.sync(buffer, pos);
			if (7 >= _lateSyncBoundary && hasValues[_fldNumMsgsFlushedSync.index])
				pos += _fldNumMsgsFlushedSync.sync(buffer, pos);
			if (8 >= _lateSyncBoundary && hasValues[_fldNumFlushesAsync.index])
				pos += _fldNumFlushesAsync.sync(buffer, pos);
			if (9 >= _lateSyncBoundary && hasValues[_fldNumAsyncFlushCompletions.index])
				pos += _fldNumAsyncFlushCompletions.sync(buffer, pos);
			if (10 >= _lateSyncBoundary && hasValues[_fldNumMsgsFlushedAsync.index])
				pos += _fldNumMsgsFlushedAsync.sync(buffer, pos);
			if (11 >= _lateSyncBoundary && hasValues[_fldNumStabilityRcvd.index])
				pos += _fldNumStabilityRcvd.sync(buffer, pos);
			if (12 >= _lateSyncBoundary && hasValues[_fldNumStabilityInBatchesRcvd.index])
				pos += _fldNumStabilityInBatchesRcvd.sync(buffer, pos);
			if (13 >= _lateSyncBoundary && hasValues[_fldNumStabilityBatchesRcvd.index])
				pos += _fldNumStabilityBatchesRcvd.sync(buffer, pos);
			if (14 >= _lateSyncBoundary && hasValues[_fldNumPacketsRcvd.index])
				pos += _fldNumPacketsRcvd.sync(buffer, pos);
			if (15 >= _lateSyncBoundary && hasValues[_fldNumCommits.index])
				pos += _fldNumCommits.sync(buffer, pos);
			if (16 >= _lateSyncBoundary && hasValues[_fldNumRollbacks.index])
				pos += _fldNumRollbacks.sync(buffer, pos);
			if (17 >= _lateSyncBoundary && hasValues[_fldNumClients.index])
				pos += _fldNumClients.sync(buffer, pos);
			if (18 >= _lateSyncBoundary && hasValues[_fldNumChannelsUp.index])
				pos += _fldNumChannelsUp.sync(buffer, pos);
			if (19 >= _lateSyncBoundary && hasValues[_fldNumBindingFailures.index])
				pos += _fldNumBindingFailures.sync(buffer, pos);
			if (20 >= _lateSyncBoundary && hasValues[_fldDetachedCommit.index])
				pos += _fldDetachedCommit.sync(buffer, pos);
			if (21 >= _lateSyncBoundary && hasValues[_fldInternal.index])
				pos += _fldInternal.sync(buffer, pos);
			if (22 >= _lateSyncBoundary && hasValues[_fldBusBindingName.index])
				pos += _fldBusBindingName.sync(buffer, pos);
			if (23 >= _lateSyncBoundary && hasValues[_fldCreateToSendLatencies.index])
				pos += _fldCreateToSendLatencies.sync(buffer, pos);
			if (24 >= _lateSyncBoundary && hasValues[_fldSendToSerializeLatencies.index])
				pos += _fldSendToSerializeLatencies.sync(buffer, pos);
			if (25 >= _lateSyncBoundary && hasValues[_fldSerializeLatencies.index])
				pos += _fldSerializeLatencies.sync(buffer, pos);
			if (26 >= _lateSyncBoundary && hasValues[_fldSerializeToWireLatencies.index])
				pos += _fldSerializeToWireLatencies.sync(buffer, pos);
			if (27 >= _lateSyncBoundary && hasValues[_fldWireLatencies.index])
				pos += _fldWireLatencies.sync(buffer, pos);
			if (28 >= _lateSyncBoundary && hasValues[_fldWireToDeserializeLatencies.index])
				pos += _fldWireToDeserializeLatencies.sync(buffer, pos);
			if (29 >= _lateSyncBoundary && hasValues[_fldDeserializeLatencies.index])
				pos += _fldDeserializeLatencies.sync(buffer, pos);
			if (30 >= _lateSyncBoundary && hasValues[_fldDeserializeToReceiveLatencies.index])
				pos += _fldDeserializeToReceiveLatencies.sync(buffer, pos);
			if (31 >= _lateSyncBoundary && hasValues[_fldOriginToReceiveLatencies.index])
				pos += _fldOriginToReceiveLatencies.sync(buffer, pos);
			if (32 >= _lateSyncBoundary && hasValues[_fldWireToWireLatencies.index])
				pos += _fldWireToWireLatencies.sync(buffer, pos);
			if (33 >= _lateSyncBoundary && hasValues[_fldDisruptorStats.index])
				pos += _fldDisruptorStats.sync(buffer, pos);

		}
		finally {_container.syncDone(); _isDirty = false;}
	}

	private final XbufField.VarintDesyncLength varintDesyncLength;

	/**
	 * Called back by the container, since this object is registered as its desyncer. It reads
	 * fields starting at pos and returns the number of bytes consumed. A field is accepted only in
	 * the order sync writes them: ids 1, 17 to 35, 46, 48, 16, 36 to 45, then 47. An id that is
	 * out of that sequence, or unknown to this type, is not consumed and ends the walk. So a
	 * buffer holding id 17 followed by id 1 yields only the id 17 field and returns that field's
	 * length.
	 */
	@Override
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
	{
		// With SPARSE_POPULATION set, nothing is read here and 0 bytes are reported consumed.
		if ((_optimizationHints & SPARSE_POPULATION) == 1) return 0;

		final int limit = buffer.getLength();
		int len = 0;

		// If pos is already at or past the buffer length, 0 is returned without reading any id.
		if ((pos + len) >= limit) return len;
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

		if (id == 1)
		{
			len += _fldXRogType.desync(buffer, pos + len, frameOnly);
			// Every step stops as soon as the consumed bytes reach the buffer length, so a buffer
			// may end after any field in the sequence.
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 17)
		{
			len += _fldNumMsgsRcvd.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 18)
		{
			len += _fldNumMsgsInBatchesRcvd.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 19)
		{
			len += _fldNumMsgBatchesRcvd.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 20)
		{
			len += _fldNumMsgsEnqueued.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 21)
		{
			len += _fldNumMsgsSent.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 22)
		{
			len += _fldNumFlushesSync.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 23)
		{
			len += _fldNumMsgsFlushedSync.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 24)
		{
			len += _fldNumFlushesAsync.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 25)
		{
			len += _fldNumAsyncFlushCompletions.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 26)
		{
			len += _fldNumMsgsFlushedAsync.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 27)
		{
			len += _fldNumStabilityRcvd.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 28)
		{
			len += _fldNumStabilityInBatchesRcvd.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 29)
		{
			len += _fldNumStabilityBatchesRcvd.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 30)
		{
			len += _fldNumPacketsRcvd.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 31)
		{
			len += _fldNumCommits.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32)
		{
			len += _fldNumRollbacks.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 33)
		{
			len += _fldNumClients.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 34)
		{
			len += _fldNumChannelsUp.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 35)
		{
			len += _fldNumBindingFailures.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 46)
		{
			len += _fldDetachedCommit.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 48)
		{
			len += _fldInternal.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 16)
		{
			len += _fldBusBindingName.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 36)
		{
			len += _fldCreateToSendLatencies.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 37)
		{
			len += _fldSendToSerializeLatencies.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 38)
		{
			len += _fldSerializeLatencies.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 39)
		{
			len += _fldSerializeToWireLatencies.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 40)
		{
			len += _fldWireLatencies.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 41)
		{
			len += _fldWireToDeserializeLatencies.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 42)
		{
			len += _fldDeserializeLatencies.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 43)
		{
			len += _fldDeserializeToReceiveLatencies.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 44)
		{
			len += _fldOriginToReceiveLatencies.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 45)
		{
			len += _fldWireToWireLatencies.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 47)
		{
			len += _fldDisruptorStats.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Reached when the next id matched none of the remaining fields, or after id 47. Any bytes
		// past this point are not counted in the returned length.
		return len;
	}

	/**
	 * Runs when the entity is reused. It disposes nested entities, empties the container and mask,
	 * and clears the read-only and dirty flags. The owner count, the pool and the optimization
	 * hints are left unchanged.
	 */
	@Override
	public final SrvMonAppBusBindingStats init()
	{
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0L);

		readOnly = false;
		_isDirty = false;

		return this;
	}

	@Override
	public final SrvMonAppBusBindingStats setPool(UtlPool<SrvMonAppBusBindingStats> pool)
	{
		_pool = pool;
		return this;
	}

	@Override
	public final UtlPool<SrvMonAppBusBindingStats> getPool()
	{
		return _pool;
	}

	/**
	 * Tells pool users that this type tracks owners through acquire and dispose.
	 */
	public final boolean isReferenceCounted()
	{
		return true;
	}

	/**
	 * Adds an owner. The count must already be at least 1 before the call. A pooled entity whose
	 * count was 0 (disposed) reaches only 1 here and is reported as already disposed. Entities
	 * with no pool skip the check.
	 */
	public final SrvMonAppBusBindingStats acquire()
	{
		final int val = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
			_refTracker.onAcquire(val);
		if (val <= 1 && _pool != null)
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		return this;
	}

	public final int getOwnerCount()
	{
		return _ownershipCount.get();
	}

	/**
	 * Drops one owner. When the count reaches exactly 0, a pooled entity goes back to its pool and
	 * must not be used again by anyone. Going below 0 means more disposes than owners, and it
	 * throws. Without a pool the count still falls but the entity is returned nowhere.
	 */
	public final void dispose()
	{
		final int val = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
			_refTracker.onDispose(val);
		if (val < 0 && _pool != null)
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		if (val == 0 && _pool != null)
			_pool.put(this);
	}

	/**
	 * Used by create(). An entity handed out by the pool must have an owner count of 0 and leaves
	 * with 1, which is the caller's reference. A non-zero count on a pooled entity throws.
	 */
	private final SrvMonAppBusBindingStats undispose()
	{
		final int val = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
			_refTracker.onInit(1);
		if (val != 0 && _pool != null)
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		return this;
	}

	/**
	 * Returns a new pooled entity owned by the caller, who must dispose it. Every scalar setter is
	 * called regardless of hasX, so the clone gets a value for each scalar even where the source
	 * had none. Nested entities are cloned, and each clone's reference passes to the new entity
	 * through set, with no extra acquire.
	 */
	@Override
	public final Object clone()
	{
		SrvMonAppBusBindingStats clonee = SrvMonAppBusBindingStats.create();
		clonee.setXRogType(getXRogType());
		clonee.setNumMsgsRcvd(getNumMsgsRcvd());
		clonee.setNumMsgsInBatchesRcvd(getNumMsgsInBatchesRcvd());
		clonee.setNumMsgBatchesRcvd(getNumMsgBatchesRcvd());
		clonee.setNumMsgsEnqueued(getNumMsgsEnqueued());
		clonee.setNumMsgsSent(getNumMsgsSent());
		clonee.setNumFlushesSync(getNumFlushesSync());
		clonee.setNumMsgsFlushedSync(getNumMsgsFlushedSync());
		clonee.setNumFlushesAsync(getNumFlushesAsync());
		clonee.setNumAsyncFlushCompletions(getNumAsyncFlushCompletions());
		clonee.setNumMsgsFlushedAsync(getNumMsgsFlushedAsync());
		clonee.setNumStabilityRcvd(getNumStabilityRcvd());
		clonee.setNumStabilityInBatchesRcvd(getNumStabilityInBatchesRcvd());
		clonee.setNumStabilityBatchesRcvd(getNumStabilityBatchesRcvd());
		clonee.setNumPacketsRcvd(getNumPacketsRcvd());
		clonee.setNumCommits(getNumCommits());
		clonee.setNumRollbacks(getNumRollbacks());
		clonee.setNumClients(getNumClients());
		clonee.setNumChannelsUp(getNumChannelsUp());
		clonee.setNumBindingFailures(getNumBindingFailures());
		clonee.setDetachedCommit(getDetachedCommit());
		clonee.setInternal(getInternal());
		// A null name clears the field in the clone.
		clonee.setBusBindingName(getBusBindingName());
		SrvMonIntSeries cloner_createToSendLatencies = getCreateToSendLatencies();
		if (cloner_createToSendLatencies != null)
			clonee.setCreateToSendLatencies((SrvMonIntSeries) cloner_createToSendLatencies.clone());
		else
			clonee.setCreateToSendLatencies(null);
		SrvMonIntSeries cloner_sendToSerializeLatencies = getSendToSerializeLatencies();
		if (cloner_sendToSerializeLatencies != null)
			clonee.setSendToSerializeLatencies((SrvMonIntSeries) cloner_sendToSerializeLatencies.clone());
		else
			clonee.setSendToSerializeLatencies(null);
		SrvMonIntSeries cloner_serializeLatencies = getSerializeLatencies();
		if (cloner_serializeLatencies != null)
			clonee.setSerializeLatencies((SrvMonIntSeries) cloner_serializeLatencies.clone());
		else
			clonee.setSerializeLatencies(null);
		SrvMonIntSeries cloner_serializeToWireLatencies = getSerializeToWireLatencies();
		if (cloner_serializeToWireLatencies != null)
			clonee.setSerializeToWireLatencies((SrvMonIntSeries) cloner_serializeToWireLatencies.clone());
		else
			clonee.setSerializeToWireLatencies(null);
		SrvMonIntSeries cloner_wireLatencies = getWireLatencies();
		if (cloner_wireLatencies != null)
			clonee.setWireLatencies((SrvMonIntSeries) cloner_wireLatencies.clone());
		else
			clonee.setWireLatencies(null);
		SrvMonIntSeries cloner_wireToDeserializeLatencies = getWireToDeserializeLatencies();
		if (cloner_wireToDeserializeLatencies != null)
			clonee.setWireToDeserializeLatencies((SrvMonIntSeries) cloner_wireToDeserializeLatencies.clone());
		else
			clonee.setWireToDeserializeLatencies(null);
		SrvMonIntSeries cloner_deserializeLatencies = getDeserializeLatencies();
		if (cloner_deserializeLatencies != null)
			clonee.setDeserializeLatencies((SrvMonIntSeries) cloner_deserializeLatencies.clone());
		else
			clonee.setDeserializeLatencies(null);
		SrvMonIntSeries cloner_deserializeToReceiveLatencies = getDeserializeToReceiveLatencies();
		if (cloner_deserializeToReceiveLatencies != null)
			clonee.setDeserializeToReceiveLatencies((SrvMonIntSeries) cloner_deserializeToReceiveLatencies.clone());
		else
			clonee.setDeserializeToReceiveLatencies(null);
		SrvMonIntSeries cloner_originToReceiveLatencies = getOriginToReceiveLatencies();
		if (cloner_originToReceiveLatencies != null)
			clonee.setOriginToReceiveLatencies((SrvMonIntSeries) cloner_originToReceiveLatencies.clone());
		else
			clonee.setOriginToReceiveLatencies(null);
		SrvMonIntSeries cloner_wireToWireLatencies = getWireToWireLatencies();
		if (cloner_wireToWireLatencies != null)
			clonee.setWireToWireLatencies((SrvMonIntSeries) cloner_wireToWireLatencies.clone());
		else
			clonee.setWireToWireLatencies(null);
		SrvMonDisruptorStats cloner_disruptorStats = getDisruptorStats();
		if (cloner_disruptorStats != null)
			clonee.setDisruptorStats((SrvMonDisruptorStats) cloner_disruptorStats.clone());
		else
			clonee.setDisruptorStats(null);

		return clonee;
	}

	/**
	 * No rules are checked; the entity is always valid and reports no errors.
	 */
	@Override
	public final boolean isValid()
	{
		return true;
	}

	@Override
	public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix)
	{
	}

	@Override
	public final String toString()
	{
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		
		final StringBuilder builder = new StringBuilder();
		builder.append("{");
		// Absent nested entities print as null; unset scalars print whatever their getters return.
		builder.append("XRogType=").append(getXRogType());
		builder.append(",");
		builder.append("NumMsgsRcvd=").append(getNumMsgsRcvd());
		builder.append(",");
		builder.append("NumMsgsInBatchesRcvd=").append(getNumMsgsInBatchesRcvd());
		builder.append(",");
		builder.append("NumMsgBatchesRcvd=").append(getNumMsgBatchesRcvd());
		builder.append(",");
		builder.append("NumMsgsEnqueued=").append(getNumMsgsEnqueued());
		builder.append(",");
		builder.append("NumMsgsSent=").append(getNumMsgsSent());
		builder.append(",");
		builder.append("NumFlushesSync=").append(getNumFlushesSync());
		builder.append(",");
		builder.append("NumMsgsFlushedSync=").append(getNumMsgsFlushedSync());
		builder.append(",");
		builder.append("NumFlushesAsync=").append(getNumFlushesAsync());
		builder.append(",");
		builder.append("NumAsyncFlushCompletions=").append(getNumAsyncFlushCompletions());
		builder.append(",");
		builder.append("NumMsgsFlushedAsync=").append(getNumMsgsFlushedAsync());
		builder.append(",");
		builder.append("NumStabilityRcvd=").append(getNumStabilityRcvd());
		builder.append(",");
		builder.append("NumStabilityInBatchesRcvd=").append(getNumStabilityInBatchesRcvd());
		builder.append(",");
		builder.append("NumStabilityBatchesRcvd=").append(getNumStabilityBatchesRcvd());
		builder.append(",");
		builder.append("NumPacketsRcvd=").append(getNumPacketsRcvd());
		builder.append(",");
		builder.append("NumCommits=").append(getNumCommits());
		builder.append(",");
		builder.append("NumRollbacks=").append(getNumRollbacks());
		builder.append(",");
		builder.append("NumClients=").append(getNumClients());
		builder.append(",");
		builder.append("NumChannelsUp=").append(getNumChannelsUp());
		builder.append(",");
		builder.append("NumBindingFailures=").append(getNumBindingFailures());
		builder.append(",");
		builder.append("DetachedCommit=").append(getDetachedCommit());
		builder.append(",");
		builder.append("Internal=").append(getInternal());
		builder.append(",");
		builder.append("BusBindingName=").append(getBusBindingName());
		builder.append(",");
		builder.append("CreateToSendLatencies=").append(getCreateToSendLatencies());
		builder.append(",");
		builder.append("SendToSerializeLatencies=").append(getSendToSerializeLatencies());
		builder.append(",");
		builder.append("SerializeLatencies=").append(getSerializeLatencies());
		builder.append(",");
		builder.append("SerializeToWireLatencies=").append(getSerializeToWireLatencies());
		builder.append(",");
		builder.append("WireLatencies=").append(getWireLatencies());
		builder.append(",");
		builder.append("WireToDeserializeLatencies=").append(getWireToDeserializeLatencies());
		builder.append(",");
		builder.append("DeserializeLatencies=").append(getDeserializeLatencies());
		builder.append(",");
		builder.append("DeserializeToReceiveLatencies=").append(getDeserializeToReceiveLatencies());
		builder.append(",");
		builder.append("OriginToReceiveLatencies=").append(getOriginToReceiveLatencies());
		builder.append(",");
		builder.append("WireToWireLatencies=").append(getWireToWireLatencies());
		builder.append(",");
		builder.append("DisruptorStats=").append(getDisruptorStats());
		builder.append("}");
		return builder.toString();
	}

	/**
	 * Field type for embedding this entity inside another Xbuf entity as a compound value.
	 */
	public static final class Field extends com.prilavia.xbuf.XbufVariableLengthField<SrvMonAppBusBindingStats>
	{
		private Field(short id, String name)
		{
			super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id, name);
		}

		public static Field create(short id, String name)
		{
			return new Field(id, name);
		}

		@Override
		protected final int serializedLength(SrvMonAppBusBindingStats val)
		{
			// A null value contributes 0 bytes.
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(PktBuffer buffer, int offset, SrvMonAppBusBindingStats val)
		{
			// Serializing syncs the nested entity first; a null value writes nothing.
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		@Override
		protected final SrvMonAppBusBindingStats deserialize(PktBuffer buffer, int offset, int length)
		{
			// Each parse creates a pooled entity with an owner count of 1, and that reference
			// belongs to the field.
			SrvMonAppBusBindingStats val = SrvMonAppBusBindingStats.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(SrvMonAppBusBindingStats val)
		{
			return val.toString();
		}
	}

	/**
	 * List of compound values; each element is handled by Field.
	 */
	public static final class ListField extends com.prilavia.xbuf.XbufListField<SrvMonAppBusBindingStats>
	{
		private ListField(short id, String name)
		{
			super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}

		public static ListField create(short id, String name)
		{
			return new ListField(id, name);
		}

		@Override
		protected final SrvMonAppBusBindingStats[] createTypeArray(int size)
		{
			return new SrvMonAppBusBindingStats[size];
		}
	}

	/**
	 * Pool factory. The discriminator is ignored, and every item is a new entity with an owner
	 * count of 0.
	 */
	private static final class Factory implements UtlPool.Factory<SrvMonAppBusBindingStats>
	{
		@Override
		public final SrvMonAppBusBindingStats createItem(Object discriminator)
		{
			return new SrvMonAppBusBindingStats();
		}

		@Override
		public final SrvMonAppBusBindingStats[] createItemArray(int size)
		{
			return new SrvMonAppBusBindingStats[size];
		}
	}

	/**
	 * Maps wire id to schema index. Colt map with initial capacity 34 and load factors 0 and 0.5.
	 */
	private static final cern.colt.map.OpenIntObjectHashMap fieldMapById;
	private static final Map<String, Integer> fieldMapByName;

	static
	{
		fieldMapById = new cern.colt.map.OpenIntObjectHashMap(34, 0, 0.5);
		fieldMapByName = new HashMap<String, Integer>(34);
		// Each pair must match the array in createSchema: id 1 at index 0, id 16 at index 22, id
		// 47 at index 33.
		fieldMapById.put((int) 1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put((int) 17, 1);
		fieldMapByName.put("NumMsgsRcvd", 1);
		fieldMapById.put((int) 18, 2);
		fieldMapByName.put("NumMsgsInBatchesRcvd", 2);
		fieldMapById.put((int) 19, 3);
		fieldMapByName.put("NumMsgBatchesRcvd", 3);
		fieldMapById.put((int) 20, 4);
		fieldMapByName.put("NumMsgsEnqueued", 4);
		fieldMapById.put((int) 21, 5);
		fieldMapByName.put("NumMsgsSent", 5);
		fieldMapById.put((int) 22, 6);
		fieldMapByName.put("NumFlushesSync", 6);
		fieldMapById.put((int) 23, 7);
		fieldMapByName.put("NumMsgsFlushedSync", 7);
		fieldMapById.put((int) 24, 8);
		fieldMapByName.put("NumFlushesAsync", 8);
		fieldMapById.put((int) 25, 9);
		fieldMapByName.put("NumAsyncFlushCompletions", 9);
		fieldMapById.put((int) 26, 10);
		fieldMapByName.put("NumMsgsFlushedAsync", 10);
		fieldMapById.put((int) 27, 11);
		fieldMapByName.put("NumStabilityRcvd", 11);
		fieldMapById.put((int) 28, 12);
		fieldMapByName.put("NumStabilityInBatchesRcvd", 12);
		fieldMapById.put((int) 29, 13);
		fieldMapByName.put("NumStabilityBatchesRcvd", 13);
		fieldMapById.put((int) 30, 14);
		fieldMapByName.put("NumPacketsRcvd", 14);
		fieldMapById.put((int) 31, 15);
		fieldMapByName.put("NumCommits", 15);
		fieldMapById.put((int) 32, 16);
		fieldMapByName.put("NumRollbacks", 16);
		fieldMapById.put((int) 33, 17);
		fieldMapByName.put("NumClients", 17);
		fieldMapById.put((int) 34, 18);
		fieldMapByName.put("NumChannelsUp", 18);
		fieldMapById.put((int) 35, 19);
		fieldMapByName.put("NumBindingFailures", 19);
		fieldMapById.put((int) 46, 20);
		fieldMapByName.put("DetachedCommit", 20);
		fieldMapById.put((int) 48, 21);
		fieldMapByName.put("Internal", 21);
		fieldMapById.put((int) 16, 22);
		fieldMapByName.put("BusBindingName", 22);
		fieldMapById.put((int) 36, 23);
		fieldMapByName.put("CreateToSendLatencies", 23);
		fieldMapById.put((int) 37, 24);
		fieldMapByName.put("SendToSerializeLatencies", 24);
		fieldMapById.put((int) 38, 25);
		fieldMapByName.put("SerializeLatencies", 25);
		fieldMapById.put((int) 39, 26);
		fieldMapByName.put("SerializeToWireLatencies", 26);
		fieldMapById.put((int) 40, 27);
		fieldMapByName.put("WireLatencies", 27);
		fieldMapById.put((int) 41, 28);
		fieldMapByName.put("WireToDeserializeLatencies", 28);
		fieldMapById.put((int) 42, 29);
		fieldMapByName.put("DeserializeLatencies", 29);
		fieldMapById.put((int) 43, 30);
		fieldMapByName.put("DeserializeToReceiveLatencies", 30);
		fieldMapById.put((int) 44, 31);
		fieldMapByName.put("OriginToReceiveLatencies", 31);
		fieldMapById.put((int) 45, 32);
		fieldMapByName.put("WireToWireLatencies", 32);
		fieldMapById.put((int) 47, 33);
		fieldMapByName.put("DisruptorStats", 33);
	}
}
