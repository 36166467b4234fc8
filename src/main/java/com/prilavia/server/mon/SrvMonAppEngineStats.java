package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Application engine statistics.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.0.0", admVersion="nvx-adm v3.1 (build 84)", date="2/17/16 8:27 PM", buildInfo="nvx-talon 3.1.0 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonFactory.class, vfid=32, ofid=32, typeId=203)
public final class SrvMonAppEngineStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppEngineStats>, ISrvMonAppEngineStats
{
    /**
     * Type array with no items.
     */
    public static final SrvMonAppEngineStats[] EMPTY_ARRAY = new SrvMonAppEngineStats[0];

    /**
     * Constructs a new instance.
     * 
     * @return A new instance.
     */
    public static SrvMonAppEngineStats create()
    {
        // Takes an instance from the shared pool and sets its owner count to exactly 1. The caller
        // then owns one reference and must call dispose() once. The null is the pool state
        // argument; Factory.createItem ignores it.
        return _entityPool.get(null).undispose();
    }
    
    /**
     * Creates a new instance from a serialized xbuf container.
     * 
     * @param serializedContainer The serialized container.
     * @param desyncPolicy The desync policy to use.
     * 
     * @return The newly created instance.
     */
    public static SrvMonAppEngineStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        SrvMonAppEngineStats entity = create();
        // The bytes go in at offset 0 of this instance's own backing buffer. desync then reads the
        // fields back out of that buffer under the given policy.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }
    
    /**
     * Creates a new instance from a serialized xbuf container.
     * 
     * @param serializedContainer The serialized container.
     * 
     * @return The newly created instance.
     */
    public static SrvMonAppEngineStats createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        // The default here is the literal Copy policy, not the value stored by setDesyncPolicy.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }
    
    /**
     * Creates a new instance from a serialized xbuf container.
     * 
     * @param serializedContainer The serialized container.
     * @param desyncPolicy The desync policy to use.
     * 
     * @return The newly created instance.
     */
    public static SrvMonAppEngineStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    
    /**
     * Creates a new instance from a serialized xbuf container.
     * 
     * @param serializedContainer The serialized container.
     * 
     * @return The newly created instance.
     */
    public static SrvMonAppEngineStats createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }
       
    /**
     * Sets the desync policy.
     * 
     * @param val The desync policy to use.
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val)
    {
        // This is one static value shared by every instance on every thread. Inside this class
        // only getDesyncPolicy reads it. Every overload that supplies a default policy passes
        // XbufDesyncPolicy.Copy directly instead.
        _desyncPolicy = val;
    }
    
    /**
     * Gets the desync policy used.
     * 
     * @return The desync policy used.
     */
    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }
    
    /**
     * Packet buffer-backed container.
     */
    private XbufFieldContainer _container;
    
    /**
     * Late sync boundary field number.
     */
    private int _lateSyncBoundary;
    
    /**
     * XRogType. 
     * 
     */
    private final XbufVariableShortField _fldXRogType;
    
    /**
     * NumFlows. 
     * 
     */
    private final XbufVariableIntField _fldNumFlows;
    
    /**
     * NumMsgsRcvdBestEffort. 
     * 
     */
    private final XbufVariableLongField _fldNumMsgsRcvdBestEffort;
    
    /**
     * NumMsgsRcvdGuaranteed. 
     * 
     */
    private final XbufVariableLongField _fldNumMsgsRcvdGuaranteed;
    
    /**
     * NumDupMsgsRcvd. 
     * 
     */
    private final XbufVariableLongField _fldNumDupMsgsRcvd;
    
    /**
     * NumMsgsSentBestEffort. 
     * 
     */
    private final XbufVariableLongField _fldNumMsgsSentBestEffort;
    
    /**
     * NumMsgsSentGuaranteed. 
     * 
     */
    private final XbufVariableLongField _fldNumMsgsSentGuaranteed;
    
    /**
     * NumMsgsResent. 
     * 
     */
    private final XbufVariableLongField _fldNumMsgsResent;
    
    /**
     * NumEventsRcvd. 
     * 
     */
    private final XbufVariableLongField _fldNumEventsRcvd;
    
    /**
     * NumFlowEventsRcvd. 
     * 
     */
    private final XbufVariableLongField _fldNumFlowEventsRcvd;
    
    /**
     * NumFlowEventsProcSuccess. 
     * 
     */
    private final XbufVariableLongField _fldNumFlowEventsProcSuccess;
    
    /**
     * NumFlowEventsProcFail. 
     * 
     */
    private final XbufVariableLongField _fldNumFlowEventsProcFail;
    
    /**
     * NumFlowEventsProcComplete. 
     * 
     */
    private final XbufVariableLongField _fldNumFlowEventsProcComplete;
    
    /**
     * NumTransactions. 
     * 
     */
    private final XbufVariableLongField _fldNumTransactions;
    
    /**
     * NumCommitsStarted. 
     * 
     */
    private final XbufVariableLongField _fldNumCommitsStarted;
    
    /**
     * NumCommitsCompleted. 
     * 
     */
    private final XbufVariableLongField _fldNumCommitsCompleted;
    
    /**
     * NumSendCommitsStarted. 
     * 
     */
    private final XbufVariableLongField _fldNumSendCommitsStarted;
    
    /**
     * NumSendCommitsCompleted. 
     * 
     */
    private final XbufVariableLongField _fldNumSendCommitsCompleted;
    
    /**
     * SendCommitCompletionQueueSize. 
     * 
     */
    private final XbufVariableIntField _fldSendCommitCompletionQueueSize;
    
    /**
     * NumStoreCommitsStarted. 
     * 
     */
    private final XbufVariableLongField _fldNumStoreCommitsStarted;
    
    /**
     * NumStoreCommitsCompleted. 
     * 
     */
    private final XbufVariableLongField _fldNumStoreCommitsCompleted;
    
    /**
     * StoreCommitCompletionQueueSize. 
     * 
     */
    private final XbufVariableIntField _fldStoreCommitCompletionQueueSize;
    
    /**
     * NumRollbacks. 
     * 
     */
    private final XbufVariableLongField _fldNumRollbacks;
    
    /**
     * BackupOutboundQueueSize. 
     * 
     */
    private final XbufVariableLongField _fldBackupOutboundQueueSize;
    
    /**
     * BackupOutboundLogQueueSize. 
     * 
     */
    private final XbufVariableLongField _fldBackupOutboundLogQueueSize;
    
    /**
     * OutboundSno. 
     * 
     */
    private final XbufVariableLongField _fldOutboundSno;
    
    /**
     * OutboundStableSno. 
     * 
     */
    private final XbufVariableLongField _fldOutboundStableSno;
    
    /**
     * MsgPreProcLatencies. 
     * 
     */
    private final SrvMonIntSeries.Field _fldMsgPreProcLatencies;
    
    /**
     * MsgProcessingLatencies. 
     * 
     */
    private final SrvMonIntSeries.Field _fldMsgProcessingLatencies;
    
    /**
     * MsgSendLatencies. 
     * 
     */
    private final SrvMonIntSeries.Field _fldMsgSendLatencies;
    
    /**
     * MsgSendCoreLatencies. 
     * 
     */
    private final SrvMonIntSeries.Field _fldMsgSendCoreLatencies;
    
    /**
     * CommitStartLatencies. 
     * 
     */
    private final SrvMonIntSeries.Field _fldCommitStartLatencies;
    
    /**
     * CommitPrologueLatencies. 
     * 
     */
    private final SrvMonIntSeries.Field _fldCommitPrologueLatencies;
    
    /**
     * CommitSendLatencies. 
     * 
     */
    private final SrvMonIntSeries.Field _fldCommitSendLatencies;
    
    /**
     * CommitStoreLatencies. 
     * 
     */
    private final SrvMonIntSeries.Field _fldCommitStoreLatencies;
    
    /**
     * CommitEpilogueLatencies. 
     * 
     */
    private final SrvMonIntSeries.Field _fldCommitEpilogueLatencies;
    
    /**
     * CommitFullLatencies. 
     * 
     */
    private final SrvMonIntSeries.Field _fldCommitFullLatencies;
    
    /**
     * InOutLatencies. 
     * 
     */
    private final SrvMonIntSeries.Field _fldInOutLatencies;
    
    /**
     * InAckLatencies. 
     * 
     */
    private final SrvMonIntSeries.Field _fldInAckLatencies;
    
    /**
     * TransactionLeg1ProcessingTimes. 
     * 
     */
    private final SrvMonIntSeries.Field _fldTransactionLeg1ProcessingTimes;
    
    /**
     * TransactionLeg2ProcessingTimes. 
     * 
     */
    private final SrvMonIntSeries.Field _fldTransactionLeg2ProcessingTimes;
    
    /**
     * TransactionLeg3ProcessingTimes. 
     * 
     */
    private final SrvMonIntSeries.Field _fldTransactionLeg3ProcessingTimes;
    
    /**
     * CommitTransactionLatencies. 
     * 
     */
    private final SrvMonIntSeries.Field _fldCommitTransactionLatencies;
    
    /**
     * Container schema.
     */
    private final XbufSchema _schema = SrvMonAppEngineStats.createSchema();    
    
    /**
     * Field bitmask.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    
    /**
     * Dirty flag.
     */
    private boolean _isDirty;
    
    /**
     * Sparse population optimization mask (@see optimizeFor).
     */
    public final static int SPARSE_POPULATION = 1;
    
    /**
     * A bitmask of hints set through optimizeFor. Only the SPARSE_POPULATION bit (1) is tested.
     * When it is set, sync always delegates to the container and desync consumes nothing.
     */
    private int _optimizationHints;
    
    /**
     * Desync policy.
     */
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    
    /**
     * Constructs a new instance.
     */
    public SrvMonAppEngineStats()
    {    
        // Initialize fields.
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        // Each instance builds its own schema through the _schema initializer, which runs before
        // this body. Each _fld object therefore holds this instance's values alone. Every cast
        // must match the type createSchema puts under the same id, or construction fails with a
        // ClassCastException. Ids run 1, then 16 through 57.
        _fldNumFlows = (XbufVariableIntField)_schema.field((short)16);
        _fldNumMsgsRcvdBestEffort = (XbufVariableLongField)_schema.field((short)17);
        _fldNumMsgsRcvdGuaranteed = (XbufVariableLongField)_schema.field((short)18);
        _fldNumDupMsgsRcvd = (XbufVariableLongField)_schema.field((short)19);
        _fldNumMsgsSentBestEffort = (XbufVariableLongField)_schema.field((short)20);
        _fldNumMsgsSentGuaranteed = (XbufVariableLongField)_schema.field((short)21);
        _fldNumMsgsResent = (XbufVariableLongField)_schema.field((short)22);
        _fldNumEventsRcvd = (XbufVariableLongField)_schema.field((short)23);
        _fldNumFlowEventsRcvd = (XbufVariableLongField)_schema.field((short)24);
        _fldNumFlowEventsProcSuccess = (XbufVariableLongField)_schema.field((short)25);
        _fldNumFlowEventsProcFail = (XbufVariableLongField)_schema.field((short)26);
        _fldNumFlowEventsProcComplete = (XbufVariableLongField)_schema.field((short)27);
        _fldNumTransactions = (XbufVariableLongField)_schema.field((short)28);
        _fldNumCommitsStarted = (XbufVariableLongField)_schema.field((short)29);
        _fldNumCommitsCompleted = (XbufVariableLongField)_schema.field((short)30);
        _fldNumSendCommitsStarted = (XbufVariableLongField)_schema.field((short)31);
        _fldNumSendCommitsCompleted = (XbufVariableLongField)_schema.field((short)32);
        _fldSendCommitCompletionQueueSize = (XbufVariableIntField)_schema.field((short)33);
        _fldNumStoreCommitsStarted = (XbufVariableLongField)_schema.field((short)34);
        _fldNumStoreCommitsCompleted = (XbufVariableLongField)_schema.field((short)35);
        _fldStoreCommitCompletionQueueSize = (XbufVariableIntField)_schema.field((short)36);
        _fldNumRollbacks = (XbufVariableLongField)_schema.field((short)37);
        _fldBackupOutboundQueueSize = (XbufVariableLongField)_schema.field((short)38);
        _fldBackupOutboundLogQueueSize = (XbufVariableLongField)_schema.field((short)39);
        _fldOutboundSno = (XbufVariableLongField)_schema.field((short)40);
        _fldOutboundStableSno = (XbufVariableLongField)_schema.field((short)41);
        _fldMsgPreProcLatencies = (SrvMonIntSeries.Field)_schema.field((short)42);
        _fldMsgProcessingLatencies = (SrvMonIntSeries.Field)_schema.field((short)43);
        _fldMsgSendLatencies = (SrvMonIntSeries.Field)_schema.field((short)44);
        _fldMsgSendCoreLatencies = (SrvMonIntSeries.Field)_schema.field((short)45);
        _fldCommitStartLatencies = (SrvMonIntSeries.Field)_schema.field((short)46);
        _fldCommitPrologueLatencies = (SrvMonIntSeries.Field)_schema.field((short)47);
        _fldCommitSendLatencies = (SrvMonIntSeries.Field)_schema.field((short)48);
        _fldCommitStoreLatencies = (SrvMonIntSeries.Field)_schema.field((short)49);
        _fldCommitEpilogueLatencies = (SrvMonIntSeries.Field)_schema.field((short)50);
        _fldCommitFullLatencies = (SrvMonIntSeries.Field)_schema.field((short)51);
        _fldInOutLatencies = (SrvMonIntSeries.Field)_schema.field((short)52);
        _fldInAckLatencies = (SrvMonIntSeries.Field)_schema.field((short)53);
        _fldTransactionLeg1ProcessingTimes = (SrvMonIntSeries.Field)_schema.field((short)54);
        _fldTransactionLeg2ProcessingTimes = (SrvMonIntSeries.Field)_schema.field((short)55);
        _fldTransactionLeg3ProcessingTimes = (SrvMonIntSeries.Field)_schema.field((short)56);
        _fldCommitTransactionLatencies = (SrvMonIntSeries.Field)_schema.field((short)57);
        // A tracker is allocated only when reference tracking is enabled for this class. acquire,
        // dispose and undispose all test for null before using it.
        this._refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        // A count of 0 marks the instance as disposed. create() moves it to 1 through undispose,
        // which refuses any other starting count once a pool is attached.
        this._ownershipCount =  new AtomicInteger(0);
        // create a buffer for our storage.
        this._container = XbufFieldContainer.create(PktBuffer.create(null, 256, true)).setDesyncer(this).setSchema(_schema);
        // Cached once per instance. sync compares each field position (0 to 42) against it, and
        // Integer.MAX_VALUE makes sync write nothing.
        this._lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
    
    /**
     * Sets the xRogType.
     * 
     * @param val The value to set.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        // xRogType uses schema id 1 at position 0, with presence bit 0x1 in the field bitmask.
        // Every setter throws once setAsReadOnly has run, but the clear methods do not check
        // readOnly.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        // The value is held in the field object only. The backing buffer does not see it until
        // sync runs.
        _fldXRogType.setValue(val);
        // Marks the instance so the next sync writes fields into the buffer. Without it, sync
        // returns early and serialization emits stale bytes.
        _isDirty = true;
    }
    
    /**
     * Gets the xRogType.
     * 
     * @return The value of the field.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    { 
        // Reads the field object, not the buffer, so a value set but not yet synced is returned.
        return _fldXRogType.getValue();
    }
    
    /**
     * Sets xRogType by copying from the specified XbufVariableShortField.
     * 
     * @param val The XbufVariableShortField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        // The same read-only rule as the plain setter applies.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        // A null source is rejected here, before any state changes, so the dirty flag stays
        // untouched.
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        // Copies the value out of another field object of the same type. The source keeps its own
        // value.
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableShortField that backs the xRogType.
     * 
     * @return The XbufVariableShortField that backs the xRogType.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        // This returns the live field object. Writing through it bypasses both the readOnly check
        // and the dirty flag, so sync will not see that change unless something else marks the
        // instance dirty.
        return _fldXRogType;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    public final boolean hasXRogType()
    {
        // Presence is tracked separately from the value, so a stored 0 still counts as present.
        return _fldXRogType.hasValue();
    }
    
    /**
     * Clears the xRogType.
     */
    public final void clearXRogType()
    {
        // Setting the dirty flag makes the next sync rewrite the buffer without this field.
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the numFlows.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numFlows")
    public final void setNumFlows(int val)
    {
        // numFlows uses schema id 16 at position 1, with presence bit 0x2. It is an int field,
        // unlike most counters here, which are long.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldNumFlows.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the numFlows.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numFlows")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getNumFlows()
    { 
        return _fldNumFlows.getValue();
    }
    
    /**
     * Sets numFlows by copying from the specified XbufVariableIntField.
     * 
     * @param val The XbufVariableIntField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumFlowsFrom(XbufVariableIntField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldNumFlows.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableIntField that backs the numFlows.
     * 
     * @return The XbufVariableIntField that backs the numFlows.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableIntField getNumFlowsField()
    {
        return _fldNumFlows;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasNumFlows()
    {
        return _fldNumFlows.hasValue();
    }
    
    /**
     * Clears the numFlows.
     */
    @Override
    public final void clearNumFlows()
    {
        _fldNumFlows.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the numMsgsRcvdBestEffort.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numMsgsRcvdBestEffort")
    public final void setNumMsgsRcvdBestEffort(long val)
    {
        // numMsgsRcvdBestEffort uses schema id 17 at position 2, with presence bit 0x4.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldNumMsgsRcvdBestEffort.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the numMsgsRcvdBestEffort.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numMsgsRcvdBestEffort")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumMsgsRcvdBestEffort()
    { 
        return _fldNumMsgsRcvdBestEffort.getValue();
    }
    
    /**
     * Sets numMsgsRcvdBestEffort by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumMsgsRcvdBestEffortFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldNumMsgsRcvdBestEffort.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the numMsgsRcvdBestEffort.
     * 
     * @return The XbufVariableLongField that backs the numMsgsRcvdBestEffort.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumMsgsRcvdBestEffortField()
    {
        return _fldNumMsgsRcvdBestEffort;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasNumMsgsRcvdBestEffort()
    {
        return _fldNumMsgsRcvdBestEffort.hasValue();
    }
    
    /**
     * Clears the numMsgsRcvdBestEffort.
     */
    @Override
    public final void clearNumMsgsRcvdBestEffort()
    {
        _fldNumMsgsRcvdBestEffort.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the numMsgsRcvdGuaranteed.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numMsgsRcvdGuaranteed")
    public final void setNumMsgsRcvdGuaranteed(long val)
    {
        // numMsgsRcvdGuaranteed uses schema id 18 at position 3, with presence bit 0x8.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldNumMsgsRcvdGuaranteed.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the numMsgsRcvdGuaranteed.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numMsgsRcvdGuaranteed")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumMsgsRcvdGuaranteed()
    { 
        return _fldNumMsgsRcvdGuaranteed.getValue();
    }
    
    /**
     * Sets numMsgsRcvdGuaranteed by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumMsgsRcvdGuaranteedFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldNumMsgsRcvdGuaranteed.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the numMsgsRcvdGuaranteed.
     * 
     * @return The XbufVariableLongField that backs the numMsgsRcvdGuaranteed.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumMsgsRcvdGuaranteedField()
    {
        return _fldNumMsgsRcvdGuaranteed;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasNumMsgsRcvdGuaranteed()
    {
        return _fldNumMsgsRcvdGuaranteed.hasValue();
    }
    
    /**
     * Clears the numMsgsRcvdGuaranteed.
     */
    @Override
    public final void clearNumMsgsRcvdGuaranteed()
    {
        _fldNumMsgsRcvdGuaranteed.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the numDupMsgsRcvd.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numDupMsgsRcvd")
    public final void setNumDupMsgsRcvd(long val)
    {
        // numDupMsgsRcvd uses schema id 19 at position 4, with presence bit 0x10.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldNumDupMsgsRcvd.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the numDupMsgsRcvd.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numDupMsgsRcvd")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumDupMsgsRcvd()
    { 
        return _fldNumDupMsgsRcvd.getValue();
    }
    
    /**
     * Sets numDupMsgsRcvd by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumDupMsgsRcvdFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldNumDupMsgsRcvd.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the numDupMsgsRcvd.
     * 
     * @return The XbufVariableLongField that backs the numDupMsgsRcvd.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumDupMsgsRcvdField()
    {
        return _fldNumDupMsgsRcvd;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasNumDupMsgsRcvd()
    {
        return _fldNumDupMsgsRcvd.hasValue();
    }
    
    /**
     * Clears the numDupMsgsRcvd.
     */
    @Override
    public final void clearNumDupMsgsRcvd()
    {
        _fldNumDupMsgsRcvd.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the numMsgsSentBestEffort.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numMsgsSentBestEffort")
    public final void setNumMsgsSentBestEffort(long val)
    {
        // numMsgsSentBestEffort uses schema id 20 at position 5, with presence bit 0x20.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldNumMsgsSentBestEffort.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the numMsgsSentBestEffort.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numMsgsSentBestEffort")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumMsgsSentBestEffort()
    { 
        return _fldNumMsgsSentBestEffort.getValue();
    }
    
    /**
     * Sets numMsgsSentBestEffort by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumMsgsSentBestEffortFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldNumMsgsSentBestEffort.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the numMsgsSentBestEffort.
     * 
     * @return The XbufVariableLongField that backs the numMsgsSentBestEffort.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumMsgsSentBestEffortField()
    {
        return _fldNumMsgsSentBestEffort;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasNumMsgsSentBestEffort()
    {
        return _fldNumMsgsSentBestEffort.hasValue();
    }
    
    /**
     * Clears the numMsgsSentBestEffort.
     */
    @Override
    public final void clearNumMsgsSentBestEffort()
    {
        _fldNumMsgsSentBestEffort.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the numMsgsSentGuaranteed.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numMsgsSentGuaranteed")
    public final void setNumMsgsSentGuaranteed(long val)
    {
        // numMsgsSentGuaranteed uses schema id 21 at position 6, with presence bit 0x40.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldNumMsgsSentGuaranteed.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the numMsgsSentGuaranteed.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numMsgsSentGuaranteed")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumMsgsSentGuaranteed()
    { 
        return _fldNumMsgsSentGuaranteed.getValue();
    }
    
    /**
     * Sets numMsgsSentGuaranteed by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumMsgsSentGuaranteedFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldNumMsgsSentGuaranteed.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the numMsgsSentGuaranteed.
     * 
     * @return The XbufVariableLongField that backs the numMsgsSentGuaranteed.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumMsgsSentGuaranteedField()
    {
        return _fldNumMsgsSentGuaranteed;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasNumMsgsSentGuaranteed()
    {
        return _fldNumMsgsSentGuaranteed.hasValue();
    }
    
    /**
     * Clears the numMsgsSentGuaranteed.
     */
    @Override
    public final void clearNumMsgsSentGuaranteed()
    {
        _fldNumMsgsSentGuaranteed.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the numMsgsResent.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numMsgsResent")
    public final void setNumMsgsResent(long val)
    {
        // numMsgsResent uses schema id 22 at position 7, with presence bit 0x80.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldNumMsgsResent.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the numMsgsResent.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numMsgsResent")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumMsgsResent()
    { 
        return _fldNumMsgsResent.getValue();
    }
    
    /**
     * Sets numMsgsResent by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumMsgsResentFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldNumMsgsResent.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the numMsgsResent.
     * 
     * @return The XbufVariableLongField that backs the numMsgsResent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumMsgsResentField()
    {
        return _fldNumMsgsResent;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasNumMsgsResent()
    {
        return _fldNumMsgsResent.hasValue();
    }
    
    /**
     * Clears the numMsgsResent.
     */
    @Override
    public final void clearNumMsgsResent()
    {
        _fldNumMsgsResent.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the numEventsRcvd.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numEventsRcvd")
    public final void setNumEventsRcvd(long val)
    {
        // numEventsRcvd uses schema id 23 at position 8, with presence bit 0x100.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldNumEventsRcvd.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the numEventsRcvd.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numEventsRcvd")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumEventsRcvd()
    { 
        return _fldNumEventsRcvd.getValue();
    }
    
    /**
     * Sets numEventsRcvd by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumEventsRcvdFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldNumEventsRcvd.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the numEventsRcvd.
     * 
     * @return The XbufVariableLongField that backs the numEventsRcvd.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumEventsRcvdField()
    {
        return _fldNumEventsRcvd;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasNumEventsRcvd()
    {
        return _fldNumEventsRcvd.hasValue();
    }
    
    /**
     * Clears the numEventsRcvd.
     */
    @Override
    public final void clearNumEventsRcvd()
    {
        _fldNumEventsRcvd.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the numFlowEventsRcvd.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numFlowEventsRcvd")
    public final void setNumFlowEventsRcvd(long val)
    {
        // numFlowEventsRcvd uses schema id 24 at position 9, with presence bit 0x200.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldNumFlowEventsRcvd.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the numFlowEventsRcvd.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numFlowEventsRcvd")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumFlowEventsRcvd()
    { 
        return _fldNumFlowEventsRcvd.getValue();
    }
    
    /**
     * Sets numFlowEventsRcvd by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumFlowEventsRcvdFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldNumFlowEventsRcvd.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the numFlowEventsRcvd.
     * 
     * @return The XbufVariableLongField that backs the numFlowEventsRcvd.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumFlowEventsRcvdField()
    {
        return _fldNumFlowEventsRcvd;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasNumFlowEventsRcvd()
    {
        return _fldNumFlowEventsRcvd.hasValue();
    }
    
    /**
     * Clears the numFlowEventsRcvd.
     */
    @Override
    public final void clearNumFlowEventsRcvd()
    {
        _fldNumFlowEventsRcvd.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the numFlowEventsProcSuccess.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numFlowEventsProcSuccess")
    public final void setNumFlowEventsProcSuccess(long val)
    {
        // numFlowEventsProcSuccess uses schema id 25 at position 10, with presence bit 0x400.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldNumFlowEventsProcSuccess.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the numFlowEventsProcSuccess.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numFlowEventsProcSuccess")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumFlowEventsProcSuccess()
    { 
        return _fldNumFlowEventsProcSuccess.getValue();
    }
    
    /**
     * Sets numFlowEventsProcSuccess by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumFlowEventsProcSuccessFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldNumFlowEventsProcSuccess.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the numFlowEventsProcSuccess.
     * 
     * @return The XbufVariableLongField that backs the numFlowEventsProcSuccess.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumFlowEventsProcSuccessField()
    {
        return _fldNumFlowEventsProcSuccess;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasNumFlowEventsProcSuccess()
    {
        return _fldNumFlowEventsProcSuccess.hasValue();
    }
    
    /**
     * Clears the numFlowEventsProcSuccess.
     */
    @Override
    public final void clearNumFlowEventsProcSuccess()
    {
        _fldNumFlowEventsProcSuccess.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the numFlowEventsProcFail.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numFlowEventsProcFail")
    public final void setNumFlowEventsProcFail(long val)
    {
        // numFlowEventsProcFail uses schema id 26 at position 11, with presence bit 0x800.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldNumFlowEventsProcFail.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the numFlowEventsProcFail.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numFlowEventsProcFail")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumFlowEventsProcFail()
    { 
        return _fldNumFlowEventsProcFail.getValue();
    }
    
    /**
     * Sets numFlowEventsProcFail by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumFlowEventsProcFailFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldNumFlowEventsProcFail.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the numFlowEventsProcFail.
     * 
     * @return The XbufVariableLongField that backs the numFlowEventsProcFail.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumFlowEventsProcFailField()
    {
        return _fldNumFlowEventsProcFail;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasNumFlowEventsProcFail()
    {
        return _fldNumFlowEventsProcFail.hasValue();
    }
    
    /**
     * Clears the numFlowEventsProcFail.
     */
    @Override
    public final void clearNumFlowEventsProcFail()
    {
        _fldNumFlowEventsProcFail.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the numFlowEventsProcComplete.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numFlowEventsProcComplete")
    public final void setNumFlowEventsProcComplete(long val)
    {
        // numFlowEventsProcComplete uses schema id 27 at position 12, with presence bit 0x1000.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldNumFlowEventsProcComplete.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the numFlowEventsProcComplete.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numFlowEventsProcComplete")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumFlowEventsProcComplete()
    { 
        return _fldNumFlowEventsProcComplete.getValue();
    }
    
    /**
     * Sets numFlowEventsProcComplete by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumFlowEventsProcCompleteFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldNumFlowEventsProcComplete.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the numFlowEventsProcComplete.
     * 
     * @return The XbufVariableLongField that backs the numFlowEventsProcComplete.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumFlowEventsProcCompleteField()
    {
        return _fldNumFlowEventsProcComplete;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasNumFlowEventsProcComplete()
    {
        return _fldNumFlowEventsProcComplete.hasValue();
    }
    
    /**
     * Clears the numFlowEventsProcComplete.
     */
    @Override
    public final void clearNumFlowEventsProcComplete()
    {
        _fldNumFlowEventsProcComplete.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the numTransactions.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numTransactions")
    public final void setNumTransactions(long val)
    {
        // numTransactions uses schema id 28 at position 13, with presence bit 0x2000.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldNumTransactions.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the numTransactions.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numTransactions")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumTransactions()
    { 
        return _fldNumTransactions.getValue();
    }
    
    /**
     * Sets numTransactions by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumTransactionsFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldNumTransactions.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the numTransactions.
     * 
     * @return The XbufVariableLongField that backs the numTransactions.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumTransactionsField()
    {
        return _fldNumTransactions;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasNumTransactions()
    {
        return _fldNumTransactions.hasValue();
    }
    
    /**
     * Clears the numTransactions.
     */
    @Override
    public final void clearNumTransactions()
    {
        _fldNumTransactions.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the numCommitsStarted.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numCommitsStarted")
    public final void setNumCommitsStarted(long val)
    {
        // numCommitsStarted uses schema id 29 at position 14, with presence bit 0x4000.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldNumCommitsStarted.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the numCommitsStarted.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numCommitsStarted")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumCommitsStarted()
    { 
        return _fldNumCommitsStarted.getValue();
    }
    
    /**
     * Sets numCommitsStarted by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumCommitsStartedFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldNumCommitsStarted.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the numCommitsStarted.
     * 
     * @return The XbufVariableLongField that backs the numCommitsStarted.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumCommitsStartedField()
    {
        return _fldNumCommitsStarted;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasNumCommitsStarted()
    {
        return _fldNumCommitsStarted.hasValue();
    }
    
    /**
     * Clears the numCommitsStarted.
     */
    @Override
    public final void clearNumCommitsStarted()
    {
        _fldNumCommitsStarted.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the numCommitsCompleted.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numCommitsCompleted")
    public final void setNumCommitsCompleted(long val)
    {
        // numCommitsCompleted uses schema id 30 at position 15, with presence bit 0x8000.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldNumCommitsCompleted.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the numCommitsCompleted.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numCommitsCompleted")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumCommitsCompleted()
    { 
        return _fldNumCommitsCompleted.getValue();
    }
    
    /**
     * Sets numCommitsCompleted by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumCommitsCompletedFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldNumCommitsCompleted.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the numCommitsCompleted.
     * 
     * @return The XbufVariableLongField that backs the numCommitsCompleted.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumCommitsCompletedField()
    {
        return _fldNumCommitsCompleted;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasNumCommitsCompleted()
    {
        return _fldNumCommitsCompleted.hasValue();
    }
    
    /**
     * Clears the numCommitsCompleted.
     */
    @Override
    public final void clearNumCommitsCompleted()
    {
        _fldNumCommitsCompleted.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the numSendCommitsStarted.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numSendCommitsStarted")
    public final void setNumSendCommitsStarted(long val)
    {
        // numSendCommitsStarted uses schema id 31 at position 16, with presence bit 0x10000.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldNumSendCommitsStarted.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the numSendCommitsStarted.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numSendCommitsStarted")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumSendCommitsStarted()
    { 
        return _fldNumSendCommitsStarted.getValue();
    }
    
    /**
     * Sets numSendCommitsStarted by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumSendCommitsStartedFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldNumSendCommitsStarted.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the numSendCommitsStarted.
     * 
     * @return The XbufVariableLongField that backs the numSendCommitsStarted.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumSendCommitsStartedField()
    {
        return _fldNumSendCommitsStarted;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasNumSendCommitsStarted()
    {
        return _fldNumSendCommitsStarted.hasValue();
    }
    
    /**
     * Clears the numSendCommitsStarted.
     */
    @Override
    public final void clearNumSendCommitsStarted()
    {
        _fldNumSendCommitsStarted.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the numSendCommitsCompleted.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numSendCommitsCompleted")
    public final void setNumSendCommitsCompleted(long val)
    {
        // numSendCommitsCompleted uses schema id 32 at position 17, with presence bit 0x20000.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldNumSendCommitsCompleted.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the numSendCommitsCompleted.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numSendCommitsCompleted")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumSendCommitsCompleted()
    { 
        return _fldNumSendCommitsCompleted.getValue();
    }
    
    /**
     * Sets numSendCommitsCompleted by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumSendCommitsCompletedFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldNumSendCommitsCompleted.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the numSendCommitsCompleted.
     * 
     * @return The XbufVariableLongField that backs the numSendCommitsCompleted.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumSendCommitsCompletedField()
    {
        return _fldNumSendCommitsCompleted;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasNumSendCommitsCompleted()
    {
        return _fldNumSendCommitsCompleted.hasValue();
    }
    
    /**
     * Clears the numSendCommitsCompleted.
     */
    @Override
    public final void clearNumSendCommitsCompleted()
    {
        _fldNumSendCommitsCompleted.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the sendCommitCompletionQueueSize.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("sendCommitCompletionQueueSize")
    public final void setSendCommitCompletionQueueSize(int val)
    {
        // sendCommitCompletionQueueSize uses schema id 33 at position 18, with presence bit
        // 0x40000. It is an int field.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldSendCommitCompletionQueueSize.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the sendCommitCompletionQueueSize.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("sendCommitCompletionQueueSize")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getSendCommitCompletionQueueSize()
    { 
        return _fldSendCommitCompletionQueueSize.getValue();
    }
    
    /**
     * Sets sendCommitCompletionQueueSize by copying from the specified XbufVariableIntField.
     * 
     * @param val The XbufVariableIntField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setSendCommitCompletionQueueSizeFrom(XbufVariableIntField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldSendCommitCompletionQueueSize.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableIntField that backs the sendCommitCompletionQueueSize.
     * 
     * @return The XbufVariableIntField that backs the sendCommitCompletionQueueSize.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableIntField getSendCommitCompletionQueueSizeField()
    {
        return _fldSendCommitCompletionQueueSize;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasSendCommitCompletionQueueSize()
    {
        return _fldSendCommitCompletionQueueSize.hasValue();
    }
    
    /**
     * Clears the sendCommitCompletionQueueSize.
     */
    @Override
    public final void clearSendCommitCompletionQueueSize()
    {
        _fldSendCommitCompletionQueueSize.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the numStoreCommitsStarted.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numStoreCommitsStarted")
    public final void setNumStoreCommitsStarted(long val)
    {
        // numStoreCommitsStarted uses schema id 34 at position 19, with presence bit 0x80000.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldNumStoreCommitsStarted.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the numStoreCommitsStarted.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numStoreCommitsStarted")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumStoreCommitsStarted()
    { 
        return _fldNumStoreCommitsStarted.getValue();
    }
    
    /**
     * Sets numStoreCommitsStarted by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumStoreCommitsStartedFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldNumStoreCommitsStarted.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the numStoreCommitsStarted.
     * 
     * @return The XbufVariableLongField that backs the numStoreCommitsStarted.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumStoreCommitsStartedField()
    {
        return _fldNumStoreCommitsStarted;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasNumStoreCommitsStarted()
    {
        return _fldNumStoreCommitsStarted.hasValue();
    }
    
    /**
     * Clears the numStoreCommitsStarted.
     */
    @Override
    public final void clearNumStoreCommitsStarted()
    {
        _fldNumStoreCommitsStarted.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the numStoreCommitsCompleted.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numStoreCommitsCompleted")
    public final void setNumStoreCommitsCompleted(long val)
    {
        // numStoreCommitsCompleted uses schema id 35 at position 20, with presence bit 0x100000.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldNumStoreCommitsCompleted.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the numStoreCommitsCompleted.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numStoreCommitsCompleted")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumStoreCommitsCompleted()
    { 
        return _fldNumStoreCommitsCompleted.getValue();
    }
    
    /**
     * Sets numStoreCommitsCompleted by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumStoreCommitsCompletedFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldNumStoreCommitsCompleted.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the numStoreCommitsCompleted.
     * 
     * @return The XbufVariableLongField that backs the numStoreCommitsCompleted.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumStoreCommitsCompletedField()
    {
        return _fldNumStoreCommitsCompleted;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasNumStoreCommitsCompleted()
    {
        return _fldNumStoreCommitsCompleted.hasValue();
    }
    
    /**
     * Clears the numStoreCommitsCompleted.
     */
    @Override
    public final void clearNumStoreCommitsCompleted()
    {
        _fldNumStoreCommitsCompleted.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the storeCommitCompletionQueueSize.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("storeCommitCompletionQueueSize")
    public final void setStoreCommitCompletionQueueSize(int val)
    {
        // storeCommitCompletionQueueSize uses schema id 36 at position 21, with presence bit
        // 0x200000. It is an int field.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldStoreCommitCompletionQueueSize.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the storeCommitCompletionQueueSize.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("storeCommitCompletionQueueSize")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getStoreCommitCompletionQueueSize()
    { 
        return _fldStoreCommitCompletionQueueSize.getValue();
    }
    
    /**
     * Sets storeCommitCompletionQueueSize by copying from the specified XbufVariableIntField.
     * 
     * @param val The XbufVariableIntField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStoreCommitCompletionQueueSizeFrom(XbufVariableIntField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldStoreCommitCompletionQueueSize.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableIntField that backs the storeCommitCompletionQueueSize.
     * 
     * @return The XbufVariableIntField that backs the storeCommitCompletionQueueSize.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableIntField getStoreCommitCompletionQueueSizeField()
    {
        return _fldStoreCommitCompletionQueueSize;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasStoreCommitCompletionQueueSize()
    {
        return _fldStoreCommitCompletionQueueSize.hasValue();
    }
    
    /**
     * Clears the storeCommitCompletionQueueSize.
     */
    @Override
    public final void clearStoreCommitCompletionQueueSize()
    {
        _fldStoreCommitCompletionQueueSize.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the numRollbacks.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numRollbacks")
    public final void setNumRollbacks(long val)
    {
        // numRollbacks uses schema id 37 at position 22, with presence bit 0x400000.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldNumRollbacks.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the numRollbacks.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numRollbacks")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumRollbacks()
    { 
        return _fldNumRollbacks.getValue();
    }
    
    /**
     * Sets numRollbacks by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumRollbacksFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldNumRollbacks.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the numRollbacks.
     * 
     * @return The XbufVariableLongField that backs the numRollbacks.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumRollbacksField()
    {
        return _fldNumRollbacks;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasNumRollbacks()
    {
        return _fldNumRollbacks.hasValue();
    }
    
    /**
     * Clears the numRollbacks.
     */
    @Override
    public final void clearNumRollbacks()
    {
        _fldNumRollbacks.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the backupOutboundQueueSize.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("backupOutboundQueueSize")
    public final void setBackupOutboundQueueSize(long val)
    {
        // backupOutboundQueueSize uses schema id 38 at position 23, with presence bit 0x800000.
        // Unlike the two completion queue sizes, it is a long.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldBackupOutboundQueueSize.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the backupOutboundQueueSize.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("backupOutboundQueueSize")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getBackupOutboundQueueSize()
    { 
        return _fldBackupOutboundQueueSize.getValue();
    }
    
    /**
     * Sets backupOutboundQueueSize by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBackupOutboundQueueSizeFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldBackupOutboundQueueSize.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the backupOutboundQueueSize.
     * 
     * @return The XbufVariableLongField that backs the backupOutboundQueueSize.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getBackupOutboundQueueSizeField()
    {
        return _fldBackupOutboundQueueSize;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasBackupOutboundQueueSize()
    {
        return _fldBackupOutboundQueueSize.hasValue();
    }
    
    /**
     * Clears the backupOutboundQueueSize.
     */
    @Override
    public final void clearBackupOutboundQueueSize()
    {
        _fldBackupOutboundQueueSize.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the backupOutboundLogQueueSize.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("backupOutboundLogQueueSize")
    public final void setBackupOutboundLogQueueSize(long val)
    {
        // backupOutboundLogQueueSize uses schema id 39 at position 24, with presence bit
        // 0x1000000.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldBackupOutboundLogQueueSize.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the backupOutboundLogQueueSize.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("backupOutboundLogQueueSize")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getBackupOutboundLogQueueSize()
    { 
        return _fldBackupOutboundLogQueueSize.getValue();
    }
    
    /**
     * Sets backupOutboundLogQueueSize by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBackupOutboundLogQueueSizeFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldBackupOutboundLogQueueSize.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the backupOutboundLogQueueSize.
     * 
     * @return The XbufVariableLongField that backs the backupOutboundLogQueueSize.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getBackupOutboundLogQueueSizeField()
    {
        return _fldBackupOutboundLogQueueSize;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasBackupOutboundLogQueueSize()
    {
        return _fldBackupOutboundLogQueueSize.hasValue();
    }
    
    /**
     * Clears the backupOutboundLogQueueSize.
     */
    @Override
    public final void clearBackupOutboundLogQueueSize()
    {
        _fldBackupOutboundLogQueueSize.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the outboundSno.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("outboundSno")
    public final void setOutboundSno(long val)
    {
        // outboundSno uses schema id 40 at position 25, with presence bit 0x2000000.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldOutboundSno.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the outboundSno.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("outboundSno")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getOutboundSno()
    { 
        return _fldOutboundSno.getValue();
    }
    
    /**
     * Sets outboundSno by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setOutboundSnoFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldOutboundSno.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the outboundSno.
     * 
     * @return The XbufVariableLongField that backs the outboundSno.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getOutboundSnoField()
    {
        return _fldOutboundSno;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasOutboundSno()
    {
        return _fldOutboundSno.hasValue();
    }
    
    /**
     * Clears the outboundSno.
     */
    @Override
    public final void clearOutboundSno()
    {
        _fldOutboundSno.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the outboundStableSno.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("outboundStableSno")
    public final void setOutboundStableSno(long val)
    {
        // outboundStableSno uses schema id 41 at position 26, with presence bit 0x4000000. This is
        // the last field tracked by the field bitmask.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        _fldOutboundStableSno.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the outboundStableSno.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("outboundStableSno")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getOutboundStableSno()
    { 
        return _fldOutboundStableSno.getValue();
    }
    
    /**
     * Sets outboundStableSno by copying from the specified XbufVariableLongField.
     * 
     * @param val The XbufVariableLongField to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setOutboundStableSnoFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldOutboundStableSno.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the XbufVariableLongField that backs the outboundStableSno.
     * 
     * @return The XbufVariableLongField that backs the outboundStableSno.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getOutboundStableSnoField()
    {
        return _fldOutboundStableSno;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasOutboundStableSno()
    {
        return _fldOutboundStableSno.hasValue();
    }
    
    /**
     * Clears the outboundStableSno.
     */
    @Override
    public final void clearOutboundStableSno()
    {
        _fldOutboundStableSno.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the msgPreProcLatencies.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("msgPreProcLatencies")
    public final void setMsgPreProcLatencies(SrvMonIntSeries val)
    {
        // msgPreProcLatencies uses schema id 42 at position 27. Series fields have no bit in this
        // object's field bitmask. Setting a series hands the caller's reference to this object
        // without acquiring it, so the caller must not dispose the value afterwards; use lend to
        // keep a separate reference.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
            
        // Dispose any existing value.
        SrvMonIntSeries existing = getMsgPreProcLatencies();
        // The old value is released only when it is a different object. Re-setting the current
        // value therefore does not drop its count, which would hand it back to its pool while it
        // is still stored here.
        if (existing != null && val != existing)
        {
            // This releases the reference this object held. The old series returns to its pool
            // once no other owner remains.
            existing.dispose();
        }
        
        // A null argument clears the field, so set(null) is equivalent to clearing it but keeps
        // the read-only check.
        if (val != null)
            _fldMsgPreProcLatencies.setValue(val);
        else
            _fldMsgPreProcLatencies.clearValue();
            
        // The dirty flag is raised on both the set path and the clear path, so the next sync
        // rewrites the buffer.
        _isDirty = true;
    }
    
    /**
     * Sets the msgPreProcLatencies after acquiring the value.
     * 
     * @param val The value to be acquired. 
     */
    @Override
    public final void lendMsgPreProcLatencies(SrvMonIntSeries val)
    {
        // The count is raised before the set, so after the call both the caller and this object
        // own a reference. Each must dispose its own.
        if (val != null)
        {
            val.acquire();
        }
        
        // If val is already the stored value, the set path disposes nothing. The extra reference
        // taken above then also belongs to this object.
        this.setMsgPreProcLatencies(val);
    }
    
    /**
     * Gets the msgPreProcLatencies.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("msgPreProcLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getMsgPreProcLatencies()
    {
        // Returns the stored reference without acquiring it. The result must not be disposed or
        // kept past this object's lifetime; use take for that.
        return _fldMsgPreProcLatencies.getValue();
    }
    
    /**
     * Takes msgPreProcLatencies, but acquiring it first so it can be disposed independently from our current hierarchy.
     * 
     * @return The msgPreProcLatencies after, or null if not set.
     */
    @Override
    public final SrvMonIntSeries takeMsgPreProcLatencies()
    {
        // Unlike a plain get, the value stays stored here. The caller receives one extra reference
        // and must dispose it.
        SrvMonIntSeries val = this.getMsgPreProcLatencies();
        if (val != null)
        {
            val.acquire();
        }
        
        // Null when no series is set. No reference is taken in that case.
        return val;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasMsgPreProcLatencies()
    {
        return _fldMsgPreProcLatencies.hasValue();
    }
    
    /**
     * Clears the msgPreProcLatencies.
     */
    @Override
    public final void clearMsgPreProcLatencies()
    {
        // Dispose any existing value.
        SrvMonIntSeries existing = getMsgPreProcLatencies();
        // Clearing does not check readOnly. The series is released before the field forgets it,
        // because afterwards it would no longer be reachable through the getter.
        if (existing != null)
        {
            existing.dispose();
        }
        
        // Clears presence only after the dispose above. Reversing the order would lose the
        // reference that has to be released.
        _fldMsgPreProcLatencies.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the msgProcessingLatencies.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("msgProcessingLatencies")
    public final void setMsgProcessingLatencies(SrvMonIntSeries val)
    {
        // msgProcessingLatencies uses schema id 43 at position 28. It follows the same ownership
        // rules as msgPreProcLatencies: set takes over the caller's reference, lend acquires
        // first, and take hands out an extra one.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
            
        // Dispose any existing value.
        SrvMonIntSeries existing = getMsgProcessingLatencies();
        if (existing != null && val != existing)
        {
            existing.dispose();
        }
        
        if (val != null)
            _fldMsgProcessingLatencies.setValue(val);
        else
            _fldMsgProcessingLatencies.clearValue();
            
        _isDirty = true;
    }
    
    /**
     * Sets the msgProcessingLatencies after acquiring the value.
     * 
     * @param val The value to be acquired. 
     */
    @Override
    public final void lendMsgProcessingLatencies(SrvMonIntSeries val)
    {
        if (val != null)
        {
            val.acquire();
        }
        
        this.setMsgProcessingLatencies(val);
    }
    
    /**
     * Gets the msgProcessingLatencies.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("msgProcessingLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getMsgProcessingLatencies()
    {
        return _fldMsgProcessingLatencies.getValue();
    }
    
    /**
     * Takes msgProcessingLatencies, but acquiring it first so it can be disposed independently from our current hierarchy.
     * 
     * @return The msgProcessingLatencies after, or null if not set.
     */
    @Override
    public final SrvMonIntSeries takeMsgProcessingLatencies()
    {
        SrvMonIntSeries val = this.getMsgProcessingLatencies();
        if (val != null)
        {
            val.acquire();
        }
        
        return val;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasMsgProcessingLatencies()
    {
        return _fldMsgProcessingLatencies.hasValue();
    }
    
    /**
     * Clears the msgProcessingLatencies.
     */
    @Override
    public final void clearMsgProcessingLatencies()
    {
        // Dispose any existing value.
        SrvMonIntSeries existing = getMsgProcessingLatencies();
        if (existing != null)
        {
            existing.dispose();
        }
        
        _fldMsgProcessingLatencies.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the msgSendLatencies.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("msgSendLatencies")
    public final void setMsgSendLatencies(SrvMonIntSeries val)
    {
        // msgSendLatencies uses schema id 44 at position 29. The ownership rules of
        // msgPreProcLatencies apply.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
            
        // Dispose any existing value.
        SrvMonIntSeries existing = getMsgSendLatencies();
        if (existing != null && val != existing)
        {
            existing.dispose();
        }
        
        if (val != null)
            _fldMsgSendLatencies.setValue(val);
        else
            _fldMsgSendLatencies.clearValue();
            
        _isDirty = true;
    }
    
    /**
     * Sets the msgSendLatencies after acquiring the value.
     * 
     * @param val The value to be acquired. 
     */
    @Override
    public final void lendMsgSendLatencies(SrvMonIntSeries val)
    {
        if (val != null)
        {
            val.acquire();
        }
        
        this.setMsgSendLatencies(val);
    }
    
    /**
     * Gets the msgSendLatencies.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("msgSendLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getMsgSendLatencies()
    {
        return _fldMsgSendLatencies.getValue();
    }
    
    /**
     * Takes msgSendLatencies, but acquiring it first so it can be disposed independently from our current hierarchy.
     * 
     * @return The msgSendLatencies after, or null if not set.
     */
    @Override
    public final SrvMonIntSeries takeMsgSendLatencies()
    {
        SrvMonIntSeries val = this.getMsgSendLatencies();
        if (val != null)
        {
            val.acquire();
        }
        
        return val;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasMsgSendLatencies()
    {
        return _fldMsgSendLatencies.hasValue();
    }
    
    /**
     * Clears the msgSendLatencies.
     */
    @Override
    public final void clearMsgSendLatencies()
    {
        // Dispose any existing value.
        SrvMonIntSeries existing = getMsgSendLatencies();
        if (existing != null)
        {
            existing.dispose();
        }
        
        _fldMsgSendLatencies.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the msgSendCoreLatencies.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("msgSendCoreLatencies")
    public final void setMsgSendCoreLatencies(SrvMonIntSeries val)
    {
        // msgSendCoreLatencies uses schema id 45 at position 30. The ownership rules of
        // msgPreProcLatencies apply.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
            
        // Dispose any existing value.
        SrvMonIntSeries existing = getMsgSendCoreLatencies();
        if (existing != null && val != existing)
        {
            existing.dispose();
        }
        
        if (val != null)
            _fldMsgSendCoreLatencies.setValue(val);
        else
            _fldMsgSendCoreLatencies.clearValue();
            
        _isDirty = true;
    }
    
    /**
     * Sets the msgSendCoreLatencies after acquiring the value.
     * 
     * @param val The value to be acquired. 
     */
    @Override
    public final void lendMsgSendCoreLatencies(SrvMonIntSeries val)
    {
        if (val != null)
        {
            val.acquire();
        }
        
        this.setMsgSendCoreLatencies(val);
    }
    
    /**
     * Gets the msgSendCoreLatencies.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("msgSendCoreLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getMsgSendCoreLatencies()
    {
        return _fldMsgSendCoreLatencies.getValue();
    }
    
    /**
     * Takes msgSendCoreLatencies, but acquiring it first so it can be disposed independently from our current hierarchy.
     * 
     * @return The msgSendCoreLatencies after, or null if not set.
     */
    @Override
    public final SrvMonIntSeries takeMsgSendCoreLatencies()
    {
        SrvMonIntSeries val = this.getMsgSendCoreLatencies();
        if (val != null)
        {
            val.acquire();
        }
        
        return val;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasMsgSendCoreLatencies()
    {
        return _fldMsgSendCoreLatencies.hasValue();
    }
    
    /**
     * Clears the msgSendCoreLatencies.
     */
    @Override
    public final void clearMsgSendCoreLatencies()
    {
        // Dispose any existing value.
        SrvMonIntSeries existing = getMsgSendCoreLatencies();
        if (existing != null)
        {
            existing.dispose();
        }
        
        _fldMsgSendCoreLatencies.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the commitStartLatencies.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("commitStartLatencies")
    public final void setCommitStartLatencies(SrvMonIntSeries val)
    {
        // commitStartLatencies uses schema id 46 at position 31. The ownership rules of
        // msgPreProcLatencies apply.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
            
        // Dispose any existing value.
        SrvMonIntSeries existing = getCommitStartLatencies();
        if (existing != null && val != existing)
        {
            existing.dispose();
        }
        
        if (val != null)
            _fldCommitStartLatencies.setValue(val);
        else
            _fldCommitStartLatencies.clearValue();
            
        _isDirty = true;
    }
    
    /**
     * Sets the commitStartLatencies after acquiring the value.
     * 
     * @param val The value to be acquired. 
     */
    @Override
    public final void lendCommitStartLatencies(SrvMonIntSeries val)
    {
        if (val != null)
        {
            val.acquire();
        }
        
        this.setCommitStartLatencies(val);
    }
    
    /**
     * Gets the commitStartLatencies.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("commitStartLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitStartLatencies()
    {
        return _fldCommitStartLatencies.getValue();
    }
    
    /**
     * Takes commitStartLatencies, but acquiring it first so it can be disposed independently from our current hierarchy.
     * 
     * @return The commitStartLatencies after, or null if not set.
     */
    @Override
    public final SrvMonIntSeries takeCommitStartLatencies()
    {
        SrvMonIntSeries val = this.getCommitStartLatencies();
        if (val != null)
        {
            val.acquire();
        }
        
        return val;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasCommitStartLatencies()
    {
        return _fldCommitStartLatencies.hasValue();
    }
    
    /**
     * Clears the commitStartLatencies.
     */
    @Override
    public final void clearCommitStartLatencies()
    {
        // Dispose any existing value.
        SrvMonIntSeries existing = getCommitStartLatencies();
        if (existing != null)
        {
            existing.dispose();
        }
        
        _fldCommitStartLatencies.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the commitPrologueLatencies.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("commitPrologueLatencies")
    public final void setCommitPrologueLatencies(SrvMonIntSeries val)
    {
        // commitPrologueLatencies uses schema id 47 at position 32. The ownership rules of
        // msgPreProcLatencies apply.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
            
        // Dispose any existing value.
        SrvMonIntSeries existing = getCommitPrologueLatencies();
        if (existing != null && val != existing)
        {
            existing.dispose();
        }
        
        if (val != null)
            _fldCommitPrologueLatencies.setValue(val);
        else
            _fldCommitPrologueLatencies.clearValue();
            
        _isDirty = true;
    }
    
    /**
     * Sets the commitPrologueLatencies after acquiring the value.
     * 
     * @param val The value to be acquired. 
     */
    @Override
    public final void lendCommitPrologueLatencies(SrvMonIntSeries val)
    {
        if (val != null)
        {
            val.acquire();
        }
        
        this.setCommitPrologueLatencies(val);
    }
    
    /**
     * Gets the commitPrologueLatencies.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("commitPrologueLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitPrologueLatencies()
    {
        return _fldCommitPrologueLatencies.getValue();
    }
    
    /**
     * Takes commitPrologueLatencies, but acquiring it first so it can be disposed independently from our current hierarchy.
     * 
     * @return The commitPrologueLatencies after, or null if not set.
     */
    @Override
    public final SrvMonIntSeries takeCommitPrologueLatencies()
    {
        SrvMonIntSeries val = this.getCommitPrologueLatencies();
        if (val != null)
        {
            val.acquire();
        }
        
        return val;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasCommitPrologueLatencies()
    {
        return _fldCommitPrologueLatencies.hasValue();
    }
    
    /**
     * Clears the commitPrologueLatencies.
     */
    @Override
    public final void clearCommitPrologueLatencies()
    {
        // Dispose any existing value.
        SrvMonIntSeries existing = getCommitPrologueLatencies();
        if (existing != null)
        {
            existing.dispose();
        }
        
        _fldCommitPrologueLatencies.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the commitSendLatencies.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("commitSendLatencies")
    public final void setCommitSendLatencies(SrvMonIntSeries val)
    {
        // commitSendLatencies uses schema id 48 at position 33. The ownership rules of
        // msgPreProcLatencies apply.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
            
        // Dispose any existing value.
        SrvMonIntSeries existing = getCommitSendLatencies();
        if (existing != null && val != existing)
        {
            existing.dispose();
        }
        
        if (val != null)
            _fldCommitSendLatencies.setValue(val);
        else
            _fldCommitSendLatencies.clearValue();
            
        _isDirty = true;
    }
    
    /**
     * Sets the commitSendLatencies after acquiring the value.
     * 
     * @param val The value to be acquired. 
     */
    @Override
    public final void lendCommitSendLatencies(SrvMonIntSeries val)
    {
        if (val != null)
        {
            val.acquire();
        }
        
        this.setCommitSendLatencies(val);
    }
    
    /**
     * Gets the commitSendLatencies.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("commitSendLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitSendLatencies()
    {
        return _fldCommitSendLatencies.getValue();
    }
    
    /**
     * Takes commitSendLatencies, but acquiring it first so it can be disposed independently from our current hierarchy.
     * 
     * @return The commitSendLatencies after, or null if not set.
     */
    @Override
    public final SrvMonIntSeries takeCommitSendLatencies()
    {
        SrvMonIntSeries val = this.getCommitSendLatencies();
        if (val != null)
        {
            val.acquire();
        }
        
        return val;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasCommitSendLatencies()
    {
        return _fldCommitSendLatencies.hasValue();
    }
    
    /**
     * Clears the commitSendLatencies.
     */
    @Override
    public final void clearCommitSendLatencies()
    {
        // Dispose any existing value.
        SrvMonIntSeries existing = getCommitSendLatencies();
        if (existing != null)
        {
            existing.dispose();
        }
        
        _fldCommitSendLatencies.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the commitStoreLatencies.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("commitStoreLatencies")
    public final void setCommitStoreLatencies(SrvMonIntSeries val)
    {
        // commitStoreLatencies uses schema id 49 at position 34. The ownership rules of
        // msgPreProcLatencies apply.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
            
        // Dispose any existing value.
        SrvMonIntSeries existing = getCommitStoreLatencies();
        if (existing != null && val != existing)
        {
            existing.dispose();
        }
        
        if (val != null)
            _fldCommitStoreLatencies.setValue(val);
        else
            _fldCommitStoreLatencies.clearValue();
            
        _isDirty = true;
    }
    
    /**
     * Sets the commitStoreLatencies after acquiring the value.
     * 
     * @param val The value to be acquired. 
     */
    @Override
    public final void lendCommitStoreLatencies(SrvMonIntSeries val)
    {
        if (val != null)
        {
            val.acquire();
        }
        
        this.setCommitStoreLatencies(val);
    }
    
    /**
     * Gets the commitStoreLatencies.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("commitStoreLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitStoreLatencies()
    {
        return _fldCommitStoreLatencies.getValue();
    }
    
    /**
     * Takes commitStoreLatencies, but acquiring it first so it can be disposed independently from our current hierarchy.
     * 
     * @return The commitStoreLatencies after, or null if not set.
     */
    @Override
    public final SrvMonIntSeries takeCommitStoreLatencies()
    {
        SrvMonIntSeries val = this.getCommitStoreLatencies();
        if (val != null)
        {
            val.acquire();
        }
        
        return val;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasCommitStoreLatencies()
    {
        return _fldCommitStoreLatencies.hasValue();
    }
    
    /**
     * Clears the commitStoreLatencies.
     */
    @Override
    public final void clearCommitStoreLatencies()
    {
        // Dispose any existing value.
        SrvMonIntSeries existing = getCommitStoreLatencies();
        if (existing != null)
        {
            existing.dispose();
        }
        
        _fldCommitStoreLatencies.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the commitEpilogueLatencies.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("commitEpilogueLatencies")
    public final void setCommitEpilogueLatencies(SrvMonIntSeries val)
    {
        // commitEpilogueLatencies uses schema id 50 at position 35. The ownership rules of
        // msgPreProcLatencies apply.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
            
        // Dispose any existing value.
        SrvMonIntSeries existing = getCommitEpilogueLatencies();
        if (existing != null && val != existing)
        {
            existing.dispose();
        }
        
        if (val != null)
            _fldCommitEpilogueLatencies.setValue(val);
        else
            _fldCommitEpilogueLatencies.clearValue();
            
        _isDirty = true;
    }
    
    /**
     * Sets the commitEpilogueLatencies after acquiring the value.
     * 
     * @param val The value to be acquired. 
     */
    @Override
    public final void lendCommitEpilogueLatencies(SrvMonIntSeries val)
    {
        if (val != null)
        {
            val.acquire();
        }
        
        this.setCommitEpilogueLatencies(val);
    }
    
    /**
     * Gets the commitEpilogueLatencies.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("commitEpilogueLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitEpilogueLatencies()
    {
        return _fldCommitEpilogueLatencies.getValue();
    }
    
    /**
     * Takes commitEpilogueLatencies, but acquiring it first so it can be disposed independently from our current hierarchy.
     * 
     * @return The commitEpilogueLatencies after, or null if not set.
     */
    @Override
    public final SrvMonIntSeries takeCommitEpilogueLatencies()
    {
        SrvMonIntSeries val = this.getCommitEpilogueLatencies();
        if (val != null)
        {
            val.acquire();
        }
        
        return val;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasCommitEpilogueLatencies()
    {
        return _fldCommitEpilogueLatencies.hasValue();
    }
    
    /**
     * Clears the commitEpilogueLatencies.
     */
    @Override
    public final void clearCommitEpilogueLatencies()
    {
        // Dispose any existing value.
        SrvMonIntSeries existing = getCommitEpilogueLatencies();
        if (existing != null)
        {
            existing.dispose();
        }
        
        _fldCommitEpilogueLatencies.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the commitFullLatencies.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("commitFullLatencies")
    public final void setCommitFullLatencies(SrvMonIntSeries val)
    {
        // commitFullLatencies uses schema id 51 at position 36. The ownership rules of
        // msgPreProcLatencies apply.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
            
        // Dispose any existing value.
        SrvMonIntSeries existing = getCommitFullLatencies();
        if (existing != null && val != existing)
        {
            existing.dispose();
        }
        
        if (val != null)
            _fldCommitFullLatencies.setValue(val);
        else
            _fldCommitFullLatencies.clearValue();
            
        _isDirty = true;
    }
    
    /**
     * Sets the commitFullLatencies after acquiring the value.
     * 
     * @param val The value to be acquired. 
     */
    @Override
    public final void lendCommitFullLatencies(SrvMonIntSeries val)
    {
        if (val != null)
        {
            val.acquire();
        }
        
        this.setCommitFullLatencies(val);
    }
    
    /**
     * Gets the commitFullLatencies.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("commitFullLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitFullLatencies()
    {
        return _fldCommitFullLatencies.getValue();
    }
    
    /**
     * Takes commitFullLatencies, but acquiring it first so it can be disposed independently from our current hierarchy.
     * 
     * @return The commitFullLatencies after, or null if not set.
     */
    @Override
    public final SrvMonIntSeries takeCommitFullLatencies()
    {
        SrvMonIntSeries val = this.getCommitFullLatencies();
        if (val != null)
        {
            val.acquire();
        }
        
        return val;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasCommitFullLatencies()
    {
        return _fldCommitFullLatencies.hasValue();
    }
    
    /**
     * Clears the commitFullLatencies.
     */
    @Override
    public final void clearCommitFullLatencies()
    {
        // Dispose any existing value.
        SrvMonIntSeries existing = getCommitFullLatencies();
        if (existing != null)
        {
            existing.dispose();
        }
        
        _fldCommitFullLatencies.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the inOutLatencies.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("inOutLatencies")
    public final void setInOutLatencies(SrvMonIntSeries val)
    {
        // inOutLatencies uses schema id 52 at position 37. The ownership rules of
        // msgPreProcLatencies apply.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
            
        // Dispose any existing value.
        SrvMonIntSeries existing = getInOutLatencies();
        if (existing != null && val != existing)
        {
            existing.dispose();
        }
        
        if (val != null)
            _fldInOutLatencies.setValue(val);
        else
            _fldInOutLatencies.clearValue();
            
        _isDirty = true;
    }
    
    /**
     * Sets the inOutLatencies after acquiring the value.
     * 
     * @param val The value to be acquired. 
     */
    @Override
    public final void lendInOutLatencies(SrvMonIntSeries val)
    {
        if (val != null)
        {
            val.acquire();
        }
        
        this.setInOutLatencies(val);
    }
    
    /**
     * Gets the inOutLatencies.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("inOutLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getInOutLatencies()
    {
        return _fldInOutLatencies.getValue();
    }
    
    /**
     * Takes inOutLatencies, but acquiring it first so it can be disposed independently from our current hierarchy.
     * 
     * @return The inOutLatencies after, or null if not set.
     */
    @Override
    public final SrvMonIntSeries takeInOutLatencies()
    {
        SrvMonIntSeries val = this.getInOutLatencies();
        if (val != null)
        {
            val.acquire();
        }
        
        return val;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasInOutLatencies()
    {
        return _fldInOutLatencies.hasValue();
    }
    
    /**
     * Clears the inOutLatencies.
     */
    @Override
    public final void clearInOutLatencies()
    {
        // Dispose any existing value.
        SrvMonIntSeries existing = getInOutLatencies();
        if (existing != null)
        {
            existing.dispose();
        }
        
        _fldInOutLatencies.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the inAckLatencies.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("inAckLatencies")
    public final void setInAckLatencies(SrvMonIntSeries val)
    {
        // inAckLatencies uses schema id 53 at position 38. The ownership rules of
        // msgPreProcLatencies apply.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
            
        // Dispose any existing value.
        SrvMonIntSeries existing = getInAckLatencies();
        if (existing != null && val != existing)
        {
            existing.dispose();
        }
        
        if (val != null)
            _fldInAckLatencies.setValue(val);
        else
            _fldInAckLatencies.clearValue();
            
        _isDirty = true;
    }
    
    /**
     * Sets the inAckLatencies after acquiring the value.
     * 
     * @param val The value to be acquired. 
     */
    @Override
    public final void lendInAckLatencies(SrvMonIntSeries val)
    {
        if (val != null)
        {
            val.acquire();
        }
        
        this.setInAckLatencies(val);
    }
    
    /**
     * Gets the inAckLatencies.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("inAckLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getInAckLatencies()
    {
        return _fldInAckLatencies.getValue();
    }
    
    /**
     * Takes inAckLatencies, but acquiring it first so it can be disposed independently from our current hierarchy.
     * 
     * @return The inAckLatencies after, or null if not set.
     */
    @Override
    public final SrvMonIntSeries takeInAckLatencies()
    {
        SrvMonIntSeries val = this.getInAckLatencies();
        if (val != null)
        {
            val.acquire();
        }
        
        return val;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasInAckLatencies()
    {
        return _fldInAckLatencies.hasValue();
    }
    
    /**
     * Clears the inAckLatencies.
     */
    @Override
    public final void clearInAckLatencies()
    {
        // Dispose any existing value.
        SrvMonIntSeries existing = getInAckLatencies();
        if (existing != null)
        {
            existing.dispose();
        }
        
        _fldInAckLatencies.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the transactionLeg1ProcessingTimes.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("transactionLeg1ProcessingTimes")
    public final void setTransactionLeg1ProcessingTimes(SrvMonIntSeries val)
    {
        // transactionLeg1ProcessingTimes uses schema id 54 at position 39. The ownership rules of
        // msgPreProcLatencies apply.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
            
        // Dispose any existing value.
        SrvMonIntSeries existing = getTransactionLeg1ProcessingTimes();
        if (existing != null && val != existing)
        {
            existing.dispose();
        }
        
        if (val != null)
            _fldTransactionLeg1ProcessingTimes.setValue(val);
        else
            _fldTransactionLeg1ProcessingTimes.clearValue();
            
        _isDirty = true;
    }
    
    /**
     * Sets the transactionLeg1ProcessingTimes after acquiring the value.
     * 
     * @param val The value to be acquired. 
     */
    @Override
    public final void lendTransactionLeg1ProcessingTimes(SrvMonIntSeries val)
    {
        if (val != null)
        {
            val.acquire();
        }
        
        this.setTransactionLeg1ProcessingTimes(val);
    }
    
    /**
     * Gets the transactionLeg1ProcessingTimes.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("transactionLeg1ProcessingTimes")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getTransactionLeg1ProcessingTimes()
    {
        return _fldTransactionLeg1ProcessingTimes.getValue();
    }
    
    /**
     * Takes transactionLeg1ProcessingTimes, but acquiring it first so it can be disposed independently from our current hierarchy.
     * 
     * @return The transactionLeg1ProcessingTimes after, or null if not set.
     */
    @Override
    public final SrvMonIntSeries takeTransactionLeg1ProcessingTimes()
    {
        SrvMonIntSeries val = this.getTransactionLeg1ProcessingTimes();
        if (val != null)
        {
            val.acquire();
        }
        
        return val;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasTransactionLeg1ProcessingTimes()
    {
        return _fldTransactionLeg1ProcessingTimes.hasValue();
    }
    
    /**
     * Clears the transactionLeg1ProcessingTimes.
     */
    @Override
    public final void clearTransactionLeg1ProcessingTimes()
    {
        // Dispose any existing value.
        SrvMonIntSeries existing = getTransactionLeg1ProcessingTimes();
        if (existing != null)
        {
            existing.dispose();
        }
        
        _fldTransactionLeg1ProcessingTimes.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the transactionLeg2ProcessingTimes.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("transactionLeg2ProcessingTimes")
    public final void setTransactionLeg2ProcessingTimes(SrvMonIntSeries val)
    {
        // transactionLeg2ProcessingTimes uses schema id 55 at position 40. The ownership rules of
        // msgPreProcLatencies apply.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
            
        // Dispose any existing value.
        SrvMonIntSeries existing = getTransactionLeg2ProcessingTimes();
        if (existing != null && val != existing)
        {
            existing.dispose();
        }
        
        if (val != null)
            _fldTransactionLeg2ProcessingTimes.setValue(val);
        else
            _fldTransactionLeg2ProcessingTimes.clearValue();
            
        _isDirty = true;
    }
    
    /**
     * Sets the transactionLeg2ProcessingTimes after acquiring the value.
     * 
     * @param val The value to be acquired. 
     */
    @Override
    public final void lendTransactionLeg2ProcessingTimes(SrvMonIntSeries val)
    {
        if (val != null)
        {
            val.acquire();
        }
        
        this.setTransactionLeg2ProcessingTimes(val);
    }
    
    /**
     * Gets the transactionLeg2ProcessingTimes.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("transactionLeg2ProcessingTimes")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getTransactionLeg2ProcessingTimes()
    {
        return _fldTransactionLeg2ProcessingTimes.getValue();
    }
    
    /**
     * Takes transactionLeg2ProcessingTimes, but acquiring it first so it can be disposed independently from our current hierarchy.
     * 
     * @return The transactionLeg2ProcessingTimes after, or null if not set.
     */
    @Override
    public final SrvMonIntSeries takeTransactionLeg2ProcessingTimes()
    {
        SrvMonIntSeries val = this.getTransactionLeg2ProcessingTimes();
        if (val != null)
        {
            val.acquire();
        }
        
        return val;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasTransactionLeg2ProcessingTimes()
    {
        return _fldTransactionLeg2ProcessingTimes.hasValue();
    }
    
    /**
     * Clears the transactionLeg2ProcessingTimes.
     */
    @Override
    public final void clearTransactionLeg2ProcessingTimes()
    {
        // Dispose any existing value.
        SrvMonIntSeries existing = getTransactionLeg2ProcessingTimes();
        if (existing != null)
        {
            existing.dispose();
        }
        
        _fldTransactionLeg2ProcessingTimes.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the transactionLeg3ProcessingTimes.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("transactionLeg3ProcessingTimes")
    public final void setTransactionLeg3ProcessingTimes(SrvMonIntSeries val)
    {
        // transactionLeg3ProcessingTimes uses schema id 56 at position 41. The ownership rules of
        // msgPreProcLatencies apply.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
            
        // Dispose any existing value.
        SrvMonIntSeries existing = getTransactionLeg3ProcessingTimes();
        if (existing != null && val != existing)
        {
            existing.dispose();
        }
        
        if (val != null)
            _fldTransactionLeg3ProcessingTimes.setValue(val);
        else
            _fldTransactionLeg3ProcessingTimes.clearValue();
            
        _isDirty = true;
    }
    
    /**
     * Sets the transactionLeg3ProcessingTimes after acquiring the value.
     * 
     * @param val The value to be acquired. 
     */
    @Override
    public final void lendTransactionLeg3ProcessingTimes(SrvMonIntSeries val)
    {
        if (val != null)
        {
            val.acquire();
        }
        
        this.setTransactionLeg3ProcessingTimes(val);
    }
    
    /**
     * Gets the transactionLeg3ProcessingTimes.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("transactionLeg3ProcessingTimes")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getTransactionLeg3ProcessingTimes()
    {
        return _fldTransactionLeg3ProcessingTimes.getValue();
    }
    
    /**
     * Takes transactionLeg3ProcessingTimes, but acquiring it first so it can be disposed independently from our current hierarchy.
     * 
     * @return The transactionLeg3ProcessingTimes after, or null if not set.
     */
    @Override
    public final SrvMonIntSeries takeTransactionLeg3ProcessingTimes()
    {
        SrvMonIntSeries val = this.getTransactionLeg3ProcessingTimes();
        if (val != null)
        {
            val.acquire();
        }
        
        return val;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasTransactionLeg3ProcessingTimes()
    {
        return _fldTransactionLeg3ProcessingTimes.hasValue();
    }
    
    /**
     * Clears the transactionLeg3ProcessingTimes.
     */
    @Override
    public final void clearTransactionLeg3ProcessingTimes()
    {
        // Dispose any existing value.
        SrvMonIntSeries existing = getTransactionLeg3ProcessingTimes();
        if (existing != null)
        {
            existing.dispose();
        }
        
        _fldTransactionLeg3ProcessingTimes.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the commitTransactionLatencies.
     * 
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("commitTransactionLatencies")
    public final void setCommitTransactionLatencies(SrvMonIntSeries val)
    {
        // commitTransactionLatencies uses schema id 57 at position 42, the last field in the
        // schema. The ownership rules of msgPreProcLatencies apply.
        if (readOnly)
            throw new java.lang.IllegalStateException("node is read only");
            
        // Dispose any existing value.
        SrvMonIntSeries existing = getCommitTransactionLatencies();
        if (existing != null && val != existing)
        {
            existing.dispose();
        }
        
        if (val != null)
            _fldCommitTransactionLatencies.setValue(val);
        else
            _fldCommitTransactionLatencies.clearValue();
            
        _isDirty = true;
    }
    
    /**
     * Sets the commitTransactionLatencies after acquiring the value.
     * 
     * @param val The value to be acquired. 
     */
    @Override
    public final void lendCommitTransactionLatencies(SrvMonIntSeries val)
    {
        if (val != null)
        {
            val.acquire();
        }
        
        this.setCommitTransactionLatencies(val);
    }
    
    /**
     * Gets the commitTransactionLatencies.
     * 
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("commitTransactionLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitTransactionLatencies()
    {
        return _fldCommitTransactionLatencies.getValue();
    }
    
    /**
     * Takes commitTransactionLatencies, but acquiring it first so it can be disposed independently from our current hierarchy.
     * 
     * @return The commitTransactionLatencies after, or null if not set.
     */
    @Override
    public final SrvMonIntSeries takeCommitTransactionLatencies()
    {
        SrvMonIntSeries val = this.getCommitTransactionLatencies();
        if (val != null)
        {
            val.acquire();
        }
        
        return val;
    }
    
    /**
     * Returns whether the field has a value.
     * 
     * @return True if the field has a value; False otherwise.
     */
    @Override
    public final boolean hasCommitTransactionLatencies()
    {
        return _fldCommitTransactionLatencies.hasValue();
    }
    
    /**
     * Clears the commitTransactionLatencies.
     */
    @Override
    public final void clearCommitTransactionLatencies()
    {
        // Dispose any existing value.
        SrvMonIntSeries existing = getCommitTransactionLatencies();
        if (existing != null)
        {
            existing.dispose();
        }
        
        _fldCommitTransactionLatencies.clearValue();
        _isDirty = true;
    }
    
    /**
     * Indicates whether the object needs to be synced into the backing container.
     * 
     * @return True if the object needs to be synced; False otherwise.
     */
    public final boolean isDirty()
    {
        // Set by every setter and clear method. Cleared by sync, by the deserialize methods and by
        // init. Changes made through the objects returned by the get...Field methods do not set
        // it.
        return _isDirty;
    }
    
    /**
     * Gets the packet buffer backing the container.
     * 
     * @return The backing buffer.
     */
    public final PktBuffer getBackingBuffer()
    {
        // The buffer reflects field values only as of the last sync or deserialize. Call sync
        // first if recent setter calls must be visible.
        return _container.getBackingBuffer();
    }
    
    /**
     * Sets the optimization hints (e.g. SPARSE_POPULATION).
     * 
     * @param val The optimization hints.
     */
    public final void optimizeFor(int val)
    {
        // Replaces all hints rather than adding to them. Passing SPARSE_POPULATION makes sync
        // delegate to the container on every call and makes desync consume nothing. Passing 0
        // restores the field-by-field path. init leaves this value as it is.
        _optimizationHints = val;
    }
    
    /**
     * Called once per instance through the _schema initializer, so every instance gets its own
     * field objects. The array index of each field is its position. The sync order, the bitmask
     * bits and the indexes in the static maps all depend on that position, and must change
     * together with it.
     */
    public final static XbufSchema createSchema()
    {
        // The array holds 43 fields. Ids 2 through 15 are not assigned, so for positions 1 to 42
        // the id is the position plus 15; for example, position 26 has id 41.
        XbufField[] fields = new XbufField[43];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableIntField.create((short)16, "NumFlows");
        fields[2] = XbufVariableLongField.create((short)17, "NumMsgsRcvdBestEffort");
        fields[3] = XbufVariableLongField.create((short)18, "NumMsgsRcvdGuaranteed");
        fields[4] = XbufVariableLongField.create((short)19, "NumDupMsgsRcvd");
        fields[5] = XbufVariableLongField.create((short)20, "NumMsgsSentBestEffort");
        fields[6] = XbufVariableLongField.create((short)21, "NumMsgsSentGuaranteed");
        fields[7] = XbufVariableLongField.create((short)22, "NumMsgsResent");
        fields[8] = XbufVariableLongField.create((short)23, "NumEventsRcvd");
        fields[9] = XbufVariableLongField.create((short)24, "NumFlowEventsRcvd");
        fields[10] = XbufVariableLongField.create((short)25, "NumFlowEventsProcSuccess");
        fields[11] = XbufVariableLongField.create((short)26, "NumFlowEventsProcFail");
        fields[12] = XbufVariableLongField.create((short)27, "NumFlowEventsProcComplete");
        fields[13] = XbufVariableLongField.create((short)28, "NumTransactions");
        fields[14] = XbufVariableLongField.create((short)29, "NumCommitsStarted");
        fields[15] = XbufVariableLongField.create((short)30, "NumCommitsCompleted");
        fields[16] = XbufVariableLongField.create((short)31, "NumSendCommitsStarted");
        fields[17] = XbufVariableLongField.create((short)32, "NumSendCommitsCompleted");
        fields[18] = XbufVariableIntField.create((short)33, "SendCommitCompletionQueueSize");
        fields[19] = XbufVariableLongField.create((short)34, "NumStoreCommitsStarted");
        fields[20] = XbufVariableLongField.create((short)35, "NumStoreCommitsCompleted");
        fields[21] = XbufVariableIntField.create((short)36, "StoreCommitCompletionQueueSize");
        fields[22] = XbufVariableLongField.create((short)37, "NumRollbacks");
        fields[23] = XbufVariableLongField.create((short)38, "BackupOutboundQueueSize");
        fields[24] = XbufVariableLongField.create((short)39, "BackupOutboundLogQueueSize");
        fields[25] = XbufVariableLongField.create((short)40, "OutboundSno");
        fields[26] = XbufVariableLongField.create((short)41, "OutboundStableSno");
        fields[27] = SrvMonIntSeries.Field.create((short)42, "MsgPreProcLatencies");
        fields[28] = SrvMonIntSeries.Field.create((short)43, "MsgProcessingLatencies");
        fields[29] = SrvMonIntSeries.Field.create((short)44, "MsgSendLatencies");
        fields[30] = SrvMonIntSeries.Field.create((short)45, "MsgSendCoreLatencies");
        fields[31] = SrvMonIntSeries.Field.create((short)46, "CommitStartLatencies");
        fields[32] = SrvMonIntSeries.Field.create((short)47, "CommitPrologueLatencies");
        fields[33] = SrvMonIntSeries.Field.create((short)48, "CommitSendLatencies");
        fields[34] = SrvMonIntSeries.Field.create((short)49, "CommitStoreLatencies");
        fields[35] = SrvMonIntSeries.Field.create((short)50, "CommitEpilogueLatencies");
        fields[36] = SrvMonIntSeries.Field.create((short)51, "CommitFullLatencies");
        fields[37] = SrvMonIntSeries.Field.create((short)52, "InOutLatencies");
        fields[38] = SrvMonIntSeries.Field.create((short)53, "InAckLatencies");
        fields[39] = SrvMonIntSeries.Field.create((short)54, "TransactionLeg1ProcessingTimes");
        fields[40] = SrvMonIntSeries.Field.create((short)55, "TransactionLeg2ProcessingTimes");
        fields[41] = SrvMonIntSeries.Field.create((short)56, "TransactionLeg3ProcessingTimes");
        fields[42] = SrvMonIntSeries.Field.create((short)57, "CommitTransactionLatencies");
        // The static id and name maps are shared by every schema this method builds. Their indexes
        // must match the array positions above.
        return XbufSchema.create(fields, com.prilavia.server.mon.SrvMonAppEngineStats.fieldMapByName, com.prilavia.server.mon.SrvMonAppEngineStats.fieldMapById);
    }
    
    /**
     * Serializes the object to the specified packet buffer.
     * 
     * @param buffer The buffer to write to.
     * @param offset The offset to write at.
     * 
     * @return The number of bytes written.
     */
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset)
    {
        // Sync into the buffer first.
        sync();
        
        // The sync above must come first, or fields changed since the last sync would be missing
        // from the copied bytes.
        PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        // Copies the whole container, starting at byte 0. The destination must have room for
        // length bytes at offset.
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }
        
    /**
     * Serializes the object to a new byte array.
     * 
     * @return The serialized byte array.
     */
    public final byte[] serializeToByteArray()
    {
        // Sync into the buffer first.
        sync();

        PktBuffer containerBuffer = _container.getBackingBuffer();
        // The array is sized to the container length after the sync, so it holds exactly the
        // serialized bytes.
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    
    /**
     * Serializes the object to a new NIO byte buffer.
     * 
     * @return The serialized byte buffer.
     */
    public final ByteBuffer serializeToByteBuffer()
    {
        // Sync into the buffer first.
        sync();
        
        PktBuffer containerBuffer = _container.getBackingBuffer();
        // A heap buffer sized exactly to the serialized length.
        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    
    /**
     * Returns an IOBuffer instance that contains our serialized representation.
     * 
     * @param useNative Whether to use native backing storage.
     * 
     * @return  The created instance.
     */
    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        // The sync must precede the length read below, since syncing can change the buffer length.
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        // useNative chooses whether the IOBuffer gets native backing storage.
        IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }

    /**
     * Indicates whether the object has buffer-backed representation.
     * 
     * @return True if the object has buffer-based native backing.
     */
    public final boolean isBufferBacked()
    {
        // This type always keeps a buffer-backed representation.
        return true;
    }

    /**
     * Returns the length of the buffer to which the object is being serialized.
     * 
     * @return The serialized length of the object.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getSerializeToNativeLength()
    {
        // Although this is a length query, it syncs first and so clears the dirty flag. The length
        // returned matches what serializeToNative writes next, provided nothing changes in
        // between.
        sync();
        return _container.getBackingBuffer().getLength();
    }
    
    /**
     * Serializes the object to native storage.
     * 
     * @param address The destination address to write to.
     * @param addressOffset The offset to write to.
     * 
     * @return The number of bytes written.
     */
    public final int serializeToNative(long address, int addressOffset)
    {
        // Sync into the buffer first.
        sync();

        // The destination at address plus addressOffset must have room for length bytes. Use
        // getSerializeToNativeLength to size it.
        PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        // A raw native write with no bounds check on this side.
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }
    
    /**
     * Deserializes from the specified packet buffer.
     * 
     * @param buffer The buffer to read from.
     * @param offset The offset to read from.
     * @param length The number of bytes to read.
     * @param desyncPolicy The desync policy controlling how buffers are desync'ed.
     * 
     * @return The resulting deserialized object.
     */
    private final com.prilavia.server.mon.SrvMonAppEngineStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        // invalidate before clobbering the buffer.
        this.clearFieldReferences();
        
        // Reset the container before refilling its buffer.
        _container.reset();

        // Now we take the contents of the buffer...
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);

        // Desync- it will set up fields for the content.
        _container.desync(desyncPolicy);
        
        // Mark ourselves as not dirty
        _isDirty = false;
        
        // The instance is reused in place, so the caller's existing reference and owner count are
        // unchanged.
        return this;
    }
    
    /**
     * Deserializes from the specified packet buffer using a copy desync policy.
     * 
     * @param buffer The buffer to read from.
     * @param offset The offset to read from.
     * @param length The number of bytes to read.
     * 
     * @return The resulting deserialized object.
     */
    private final com.prilavia.server.mon.SrvMonAppEngineStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
    {
        // The default is the literal Copy policy, not the static desync policy.
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes from the specified array.
     * 
     * @param array The array to read from.
     * @param desyncPolicy The desync policy controlling how buffers are desync'ed.
     * 
     * @return The resulting deserialized object.
     */
    public final com.prilavia.server.mon.SrvMonAppEngineStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy)
    {
        // invalidate before clobbering the array.
        this.clearFieldReferences();

        // Reset the container before refilling its buffer.
        _container.reset();

        // Now we take the contents of the array...
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);

        // Desync- it will set up fields for the content.
        _container.desync(desyncPolicy);
        
        // Mark ourselves as not dirty
        _isDirty = false;
        
        // Afterwards the fields match the buffer, so the next sync has nothing to write until a
        // setter runs.
        return this;
    }

    /**
     * Deserializes from the specified array using a copy desync policy.
     * 
     * @param array The array to read from.
     * 
     * @return The resulting deserialized object.
     */
    public final com.prilavia.server.mon.SrvMonAppEngineStats deserializeFromByteArray(byte[] array)
    {
        // Uses Copy, not the value set through setDesyncPolicy.
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }
    
    /**
     * Deserializes from the specified byte buffer.
     * 
     * @param buffer The byte buffer to read from.
     * @param desyncPolicy The desync policy controlling how buffers are desync'ed.
     * 
     * @return The resulting deserialized object.
     */
    public final com.prilavia.server.mon.SrvMonAppEngineStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy)
    {
        // invalidate before clobbering the array.
        this.clearFieldReferences();

        // Reset the container before refilling its buffer.
        _container.reset();

        // Now we take the contents of the buffer...
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());

        // Desync- it will set up fields for the content.
        _container.desync(desyncPolicy);
        
        // Mark ourselves as not dirty
        _isDirty = false;
        
        // The number of bytes read is buffer.remaining(), taken when the call starts.
        return this;
    }

    /**
     * Deserializes from the specified byte buffer using a copy desync policy.
     * 
     * @param buffer The byte buffer to read from.
     * 
     * @return The resulting deserialized object.
     */
    public final com.prilavia.server.mon.SrvMonAppEngineStats deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // Uses Copy, not the value set through setDesyncPolicy.
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes from the specified native buffer.
     * 
     * @param address The native buffer address to read from.
     * @param offset The offset to read from.
     * @param length The length of the content to read.
     * @param desyncPolicy The desync policy controlling how buffers are desync'ed.
     * 
     * @return The resulting deserialized object.
     */
    public final com.prilavia.server.mon.SrvMonAppEngineStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        // invalidate before clobbering the array.
        this.clearFieldReferences();

        // Reset the container before refilling its buffer.
        _container.reset();

        // Now we take the contents of the buffer...
        _container.getBackingBuffer().putFromNative(0, address, offset, length);

        // Desync- it will set up fields for the content.
        _container.desync(desyncPolicy);
        
        // Mark ourselves as not dirty
        _isDirty = false;
        
        // Reads length bytes from address plus offset. The caller must guarantee that range is
        // readable.
        return this;
    }

    /**
     * Deserializes from the specified native buffer using a copy desync policy.
     * 
     * @param address The native buffer address to read from.
     * @param offset The offset to read from.
     * @param length The length of the content to read.
     * 
     * @return The resulting deserialized object.
     */
    public final com.prilavia.server.mon.SrvMonAppEngineStats deserializeFromNative(long address, int offset, int length)
    {
        // Uses Copy, not the value set through setDesyncPolicy.
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }
    
    /**
     * Syncs (pulls data in from the fields into the backing buffer.)
     */
    public final void sync()
    {
        // In sparse mode the container syncs itself on every call, even when nothing is marked
        // dirty, and the dirty flag is left as it is.
        if ((_optimizationHints & SPARSE_POPULATION) == SPARSE_POPULATION)
        {
            _container.sync();
            return;
        }
        
        // Make sure we're actually _dirty_!
        if (!_isDirty)
            return;
        
        // The clean case returned just above without touching the buffer.
        PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the position where field bytes start. Each field's sync returns the
        // bytes it wrote, and pos advances by that amount.
        int pos = _container.syncPrepare();
        // The finally block runs syncDone and clears the dirty flag on every exit, including the
        // early return on Integer.MAX_VALUE and any exception thrown by a field.
        try
        {
            // No syncing here...
            if (_lateSyncBoundary == java.lang.Integer.MAX_VALUE)
                return;
            
            // Sync out anything that's set in sync order.
            boolean[] hasValues = _container.getHasValues();
            
            // A field is written only if its position is at or beyond the late sync boundary and
            // it has a value. For example, a boundary of 27 writes only the series fields at
            // positions 27 to 42. The write order must stay ascending by id, because desync reads
            // ids in that order only.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
            {
                // Fields are packed back to back. No gap is left for unset fields.
                pos += _fldXRogType.sync(buffer, pos);
            }
            
            if (1 >= _lateSyncBoundary && hasValues[_fldNumFlows.index])
            {
                pos += _fldNumFlows.sync(buffer, pos);
            }
            
            if (2 >= _lateSyncBoundary && hasValues[_fldNumMsgsRcvdBestEffort.index])
            {
                pos += _fldNumMsgsRcvdBestEffort.sync(buffer, pos);
            }
            
            if (3 >= _lateSyncBoundary && hasValues[_fldNumMsgsRcvdGuaranteed.index])
            {
                pos += _fldNumMsgsRcvdGuaranteed.sync(buffer, pos);
            }
            
            if (4 >= _lateSyncBoundary && hasValues[_fldNumDupMsgsRcvd.index])
            {
                pos += _fldNumDupMsgsRcvd.sync(buffer, pos);
            }
            
            if (5 >= _lateSyncBoundary && hasValues[_fldNumMsgsSentBestEffort.index])
            {
                pos += _fldNumMsgsSentBestEffort.sync(buffer, pos);
            }
            
            if (6 >= _lateSyncBoundary && hasValues[_fldNumMsgsSentGuaranteed.index])
            {
                pos += _fldNumMsgsSentGuaranteed.sync(buffer, pos);
            }
            
            if (7 >= _lateSyncBoundary && hasValues[_fldNumMsgsResent.index])
            {
                pos += _fldNumMsgsResent.sync(buffer, pos);
            }
            
            if (8 >= _lateSyncBoundary && hasValues[_fldNumEventsRcvd.index])
            {
                pos += _fldNumEventsRcvd.sync(buffer, pos);
            }
            
            if (9 >= _lateSyncBoundary && hasValues[_fldNumFlowEventsRcvd.index])
            {
                pos += _fldNumFlowEventsRcvd.sync(buffer, pos);
            }
            
            if (10 >= _lateSyncBoundary && hasValues[_fldNumFlowEventsProcSuccess.index])
            {
                pos += _fldNumFlowEventsProcSuccess.sync(buffer, pos);
            }
            
            if (11 >= _lateSyncBoundary && hasValues[_fldNumFlowEventsProcFail.index])
            {
                pos += _fldNumFlowEventsProcFail.sync(buffer, pos);
            }
            
            if (12 >= _lateSyncBoundary && hasValues[_fldNumFlowEventsProcComplete.index])
            {
                pos += _fldNumFlowEventsProcComplete.sync(buffer, pos);
            }
            
            if (13 >= _lateSyncBoundary && hasValues[_fldNumTransactions.index])
            {
                pos += _fldNumTransactions.sync(buffer, pos);
            }
            
            if (14 >= _lateSyncBoundary && hasValues[_fldNumCommitsStarted.index])
            {
                pos += _fldNumCommitsStarted.sync(buffer, pos);
            }
            
            if (15 >= _lateSyncBoundary && hasValues[_fldNumCommitsCompleted.index])
            {
                pos += _fldNumCommitsCompleted.sync(buffer, pos);
            }
            
            if (16 >= _lateSyncBoundary && hasValues[_fldNumSendCommitsStarted.index])
            {
                pos += _fldNumSendCommitsStarted.sync(buffer, pos);
            }
            
            if (17 >= _lateSyncBoundary && hasValues[_fldNumSendCommitsCompleted.index])
            {
                pos += _fldNumSendCommitsCompleted.sync(buffer, pos);
            }
            
            if (18 >= _lateSyncBoundary && hasValues[_fldSendCommitCompletionQueueSize.index])
            {
                pos += _fldSendCommitCompletionQueueSize.sync(buffer, pos);
            }
            
            if (19 >= _lateSyncBoundary && hasValues[_fldNumStoreCommitsStarted.index])
            {
                pos += _fldNumStoreCommitsStarted.sync(buffer, pos);
            }
            
            if (20 >= _lateSyncBoundary && hasValues[_fldNumStoreCommitsCompleted.index])
            {
                pos += _fldNumStoreCommitsCompleted.sync(buffer, pos);
            }
            
            if (21 >= _lateSyncBoundary && hasValues[_fldStoreCommitCompletionQueueSize.index])
            {
                pos += _fldStoreCommitCompletionQueueSize.sync(buffer, pos);
            }
            
            if (22 >= _lateSyncBoundary && hasValues[_fldNumRollbacks.index])
            {
                pos += _fldNumRollbacks.sync(buffer, pos);
            }
            
            if (23 >= _lateSyncBoundary && hasValues[_fldBackupOutboundQueueSize.index])
            {
                pos += _fldBackupOutboundQueueSize.sync(buffer, pos);
            }
            
            if (24 >= _lateSyncBoundary && hasValues[_fldBackupOutboundLogQueueSize.index])
            {
                pos += _fldBackupOutboundLogQueueSize.sync(buffer, pos);
            }
            
            if (25 >= _lateSyncBoundary && hasValues[_fldOutboundSno.index])
            {
                pos += _fldOutboundSno.sync(buffer, pos);
            }
            
            if (26 >= _lateSyncBoundary && hasValues[_fldOutboundStableSno.index])
            {
                pos += _fldOutboundStableSno.sync(buffer, pos);
            }
            
            // The series fields start here, at position 27, and serialize through their own Field
            // type.
            if (27 >= _lateSyncBoundary && hasValues[_fldMsgPreProcLatencies.index])
            {
                pos += _fldMsgPreProcLatencies.sync(buffer, pos);
            }
            
            if (28 >= _lateSyncBoundary && hasValues[_fldMsgProcessingLatencies.index])
            {
                pos += _fldMsgProcessingLatencies.sync(buffer, pos);
            }
            
            if (29 >= _lateSyncBoundary && hasValues[_fldMsgSendLatencies.index])
            {
                pos += _fldMsgSendLatencies.sync(buffer, pos);
            }
            
            if (30 >= _lateSyncBoundary && hasValues[_fldMsgSendCoreLatencies.index])
            {
                pos += _fldMsgSendCoreLatencies.sync(buffer, pos);
            }
            
            if (31 >= _lateSyncBoundary && hasValues[_fldCommitStartLatencies.index])
            {
                pos += _fldCommitStartLatencies.sync(buffer, pos);
            }
            
            if (32 >= _lateSyncBoundary && hasValues[_fldCommitPrologueLatencies.index])
            {
                pos += _fldCommitPrologueLatencies.sync(buffer, pos);
            }
            
            if (33 >= _lateSyncBoundary && hasValues[_fldCommitSendLatencies.index])
            {
                pos += _fldCommitSendLatencies.sync(buffer, pos);
            }
            
            if (34 >= _lateSyncBoundary && hasValues[_fldCommitStoreLatencies.index])
            {
                pos += _fldCommitStoreLatencies.sync(buffer, pos);
            }
            
            if (35 >= _lateSyncBoundary && hasValues[_fldCommitEpilogueLatencies.index])
            {
                pos += _fldCommitEpilogueLatencies.sync(buffer, pos);
            }
            
            if (36 >= _lateSyncBoundary && hasValues[_fldCommitFullLatencies.index])
            {
                pos += _fldCommitFullLatencies.sync(buffer, pos);
            }
            
            if (37 >= _lateSyncBoundary && hasValues[_fldInOutLatencies.index])
            {
                pos += _fldInOutLatencies.sync(buffer, pos);
            }
            
            if (38 >= _lateSyncBoundary && hasValues[_fldInAckLatencies.index])
            {
                pos += _fldInAckLatencies.sync(buffer, pos);
            }
            
            if (39 >= _lateSyncBoundary && hasValues[_fldTransactionLeg1ProcessingTimes.index])
            {
                pos += _fldTransactionLeg1ProcessingTimes.sync(buffer, pos);
            }
            
            if (40 >= _lateSyncBoundary && hasValues[_fldTransactionLeg2ProcessingTimes.index])
            {
                pos += _fldTransactionLeg2ProcessingTimes.sync(buffer, pos);
            }
            
            if (41 >= _lateSyncBoundary && hasValues[_fldTransactionLeg3ProcessingTimes.index])
            {
                pos += _fldTransactionLeg3ProcessingTimes.sync(buffer, pos);
            }
            
            // The last field is at position 42 with id 57. Any field added later needs a matching
            // step in desync, the maps and the schema array.
            if (42 >= _lateSyncBoundary && hasValues[_fldCommitTransactionLatencies.index])
            {
                pos += _fldCommitTransactionLatencies.sync(buffer, pos);
            }
        }
        finally
        {
            _container.syncDone();
            
            // We're no longer dirty
            _isDirty = false;
        }
    }
    
    /**
     * Reads from this objects' backing storage starting at the specified position,
     * pulling data out and into this object's fields.
     * 
     * @param buffer The buffer we're desync'ing from.
     * @param pos The position to desync at.
     * @param frameOnly Only get the length, don't do anything else.
     * 
     * @return The number of bytes desync'ed.
     */
    @Override
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        // If optimizing for a sparse population, we never desync.
        if ((_optimizationHints & SPARSE_POPULATION) == SPARSE_POPULATION)
        {
            // Reporting 0 bytes tells the container this object parsed nothing in sparse mode.
            return 0;
        }

        // The limit is the whole buffer length, not the end of a frame that starts at pos.
        final int limit = buffer.getLength();
        // len counts bytes consumed from pos. Every exit returns it.
        int len = 0;
        
        // An empty buffer, or pos already at the end, consumes nothing.
        if (pos + len >= limit) return len;
        
        // Always store off the last id seen
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        
        // Ids are matched in one ascending pass, each at most once. If an id arrives out of order,
        // or is unknown, parsing stops and returns the bytes consumed so far. For example, with id
        // 17 followed by id 16, the 16 is never read.
        if (id == 1)
        {
            // frameOnly is passed through, so the field can report its length without doing the
            // full read.
            len += _fldXRogType.desync(buffer, pos + len, frameOnly);
            // Stops at the buffer end, so no id is read past the last byte.
            if (pos + len >= limit) return len;
            // The id of the next field is read into the reused varintDesyncLength holder, so this
            // step allocates no object.
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 16)
        {
            len += _fldNumFlows.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 17)
        {
            len += _fldNumMsgsRcvdBestEffort.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 18)
        {
            len += _fldNumMsgsRcvdGuaranteed.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 19)
        {
            len += _fldNumDupMsgsRcvd.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 20)
        {
            len += _fldNumMsgsSentBestEffort.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 21)
        {
            len += _fldNumMsgsSentGuaranteed.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 22)
        {
            len += _fldNumMsgsResent.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 23)
        {
            len += _fldNumEventsRcvd.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 24)
        {
            len += _fldNumFlowEventsRcvd.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 25)
        {
            len += _fldNumFlowEventsProcSuccess.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 26)
        {
            len += _fldNumFlowEventsProcFail.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 27)
        {
            len += _fldNumFlowEventsProcComplete.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 28)
        {
            len += _fldNumTransactions.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 29)
        {
            len += _fldNumCommitsStarted.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 30)
        {
            len += _fldNumCommitsCompleted.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 31)
        {
            len += _fldNumSendCommitsStarted.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 32)
        {
            len += _fldNumSendCommitsCompleted.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 33)
        {
            len += _fldSendCommitCompletionQueueSize.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 34)
        {
            len += _fldNumStoreCommitsStarted.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 35)
        {
            len += _fldNumStoreCommitsCompleted.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 36)
        {
            len += _fldStoreCommitCompletionQueueSize.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 37)
        {
            len += _fldNumRollbacks.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 38)
        {
            len += _fldBackupOutboundQueueSize.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 39)
        {
            len += _fldBackupOutboundLogQueueSize.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 40)
        {
            len += _fldOutboundSno.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 41)
        {
            len += _fldOutboundStableSno.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // The series fields (ids 42 to 57) are read through SrvMonIntSeries.Field in the same
        // ordered pass.
        if (id == 42)
        {
            len += _fldMsgPreProcLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 43)
        {
            len += _fldMsgProcessingLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 44)
        {
            len += _fldMsgSendLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 45)
        {
            len += _fldMsgSendCoreLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 46)
        {
            len += _fldCommitStartLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 47)
        {
            len += _fldCommitPrologueLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 48)
        {
            len += _fldCommitSendLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 49)
        {
            len += _fldCommitStoreLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 50)
        {
            len += _fldCommitEpilogueLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 51)
        {
            len += _fldCommitFullLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 52)
        {
            len += _fldInOutLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 53)
        {
            len += _fldInAckLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 54)
        {
            len += _fldTransactionLeg1ProcessingTimes.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 55)
        {
            len += _fldTransactionLeg2ProcessingTimes.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if (id == 56)
        {
            len += _fldTransactionLeg3ProcessingTimes.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // Id 57 is the last one known here. Anything after it is left unread and is not counted in
        // len.
        if (id == 57)
        {
            len += _fldCommitTransactionLatencies.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // When the first id matches none of the known ones, this returns 0.
        return len;
    }
    
    /**
     * Clears all field references.
     */
    private final void clearFieldReferences()
    {
        // Each present series is released while the getters can still reach it. The fields
        // themselves are not cleared here; callers reset the container afterwards, so this must
        // run before that reset.
        if (getMsgPreProcLatencies() != null)
        {
            getMsgPreProcLatencies().dispose();
        }
        if (getMsgProcessingLatencies() != null)
        {
            getMsgProcessingLatencies().dispose();
        }
        if (getMsgSendLatencies() != null)
        {
            getMsgSendLatencies().dispose();
        }
        if (getMsgSendCoreLatencies() != null)
        {
            getMsgSendCoreLatencies().dispose();
        }
        if (getCommitStartLatencies() != null)
        {
            getCommitStartLatencies().dispose();
        }
        if (getCommitPrologueLatencies() != null)
        {
            getCommitPrologueLatencies().dispose();
        }
        if (getCommitSendLatencies() != null)
        {
            getCommitSendLatencies().dispose();
        }
        if (getCommitStoreLatencies() != null)
        {
            getCommitStoreLatencies().dispose();
        }
        if (getCommitEpilogueLatencies() != null)
        {
            getCommitEpilogueLatencies().dispose();
        }
        if (getCommitFullLatencies() != null)
        {
            getCommitFullLatencies().dispose();
        }
        if (getInOutLatencies() != null)
        {
            getInOutLatencies().dispose();
        }
        if (getInAckLatencies() != null)
        {
            getInAckLatencies().dispose();
        }
        if (getTransactionLeg1ProcessingTimes() != null)
        {
            getTransactionLeg1ProcessingTimes().dispose();
        }
        if (getTransactionLeg2ProcessingTimes() != null)
        {
            getTransactionLeg2ProcessingTimes().dispose();
        }
        if (getTransactionLeg3ProcessingTimes() != null)
        {
            getTransactionLeg3ProcessingTimes().dispose();
        }
        if (getCommitTransactionLatencies() != null)
        {
            getCommitTransactionLatencies().dispose();
        }
    }
        
    /**
     * Clears the contents of the object.
     */
    public final void clearContent()
    {
        // Every clear sets the dirty flag, so afterwards the object is dirty even if nothing was
        // set before.
        clearXRogType();
        clearNumFlows();
        clearNumMsgsRcvdBestEffort();
        clearNumMsgsRcvdGuaranteed();
        clearNumDupMsgsRcvd();
        clearNumMsgsSentBestEffort();
        clearNumMsgsSentGuaranteed();
        clearNumMsgsResent();
        clearNumEventsRcvd();
        clearNumFlowEventsRcvd();
        clearNumFlowEventsProcSuccess();
        clearNumFlowEventsProcFail();
        clearNumFlowEventsProcComplete();
        clearNumTransactions();
        clearNumCommitsStarted();
        clearNumCommitsCompleted();
        clearNumSendCommitsStarted();
        clearNumSendCommitsCompleted();
        clearSendCommitCompletionQueueSize();
        clearNumStoreCommitsStarted();
        clearNumStoreCommitsCompleted();
        clearStoreCommitCompletionQueueSize();
        clearNumRollbacks();
        clearBackupOutboundQueueSize();
        clearBackupOutboundLogQueueSize();
        clearOutboundSno();
        clearOutboundStableSno();
        // The child's content is cleared before the clear below disposes it. The disposed series
        // goes back to its pool already empty.
        if (getMsgPreProcLatencies() != null)
        {
            getMsgPreProcLatencies().clearContent();
        }
        clearMsgPreProcLatencies();
        if (getMsgProcessingLatencies() != null)
        {
            getMsgProcessingLatencies().clearContent();
        }
        clearMsgProcessingLatencies();
        if (getMsgSendLatencies() != null)
        {
            getMsgSendLatencies().clearContent();
        }
        clearMsgSendLatencies();
        if (getMsgSendCoreLatencies() != null)
        {
            getMsgSendCoreLatencies().clearContent();
        }
        clearMsgSendCoreLatencies();
        if (getCommitStartLatencies() != null)
        {
            getCommitStartLatencies().clearContent();
        }
        clearCommitStartLatencies();
        if (getCommitPrologueLatencies() != null)
        {
            getCommitPrologueLatencies().clearContent();
        }
        clearCommitPrologueLatencies();
        if (getCommitSendLatencies() != null)
        {
            getCommitSendLatencies().clearContent();
        }
        clearCommitSendLatencies();
        if (getCommitStoreLatencies() != null)
        {
            getCommitStoreLatencies().clearContent();
        }
        clearCommitStoreLatencies();
        if (getCommitEpilogueLatencies() != null)
        {
            getCommitEpilogueLatencies().clearContent();
        }
        clearCommitEpilogueLatencies();
        if (getCommitFullLatencies() != null)
        {
            getCommitFullLatencies().clearContent();
        }
        clearCommitFullLatencies();
        if (getInOutLatencies() != null)
        {
            getInOutLatencies().clearContent();
        }
        clearInOutLatencies();
        if (getInAckLatencies() != null)
        {
            getInAckLatencies().clearContent();
        }
        clearInAckLatencies();
        if (getTransactionLeg1ProcessingTimes() != null)
        {
            getTransactionLeg1ProcessingTimes().clearContent();
        }
        clearTransactionLeg1ProcessingTimes();
        if (getTransactionLeg2ProcessingTimes() != null)
        {
            getTransactionLeg2ProcessingTimes().clearContent();
        }
        clearTransactionLeg2ProcessingTimes();
        if (getTransactionLeg3ProcessingTimes() != null)
        {
            getTransactionLeg3ProcessingTimes().clearContent();
        }
        clearTransactionLeg3ProcessingTimes();
        if (getCommitTransactionLatencies() != null)
        {
            getCommitTransactionLatencies().clearContent();
        }
        clearCommitTransactionLatencies();
    }
    
    /**
     * Syncs the fieldBitmask.
     */
    public final void syncFieldBitmask()
    {
        // Presence of each scalar is mirrored into one long. The bit is 1 shifted left by the
        // field position; for example, position 26 gives 0x4000000. Bits 27 to 63 are unused.
        if (hasXRogType())
        {
            // Bits are set and cleared explicitly, so a stale bit from an earlier state cannot
            // survive.
            _fieldBitmask[0] |= 0x1L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x1L;
        }
        
        if (hasNumFlows())
        {
            _fieldBitmask[0] |= 0x2L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x2L;
        }
        
        if (hasNumMsgsRcvdBestEffort())
        {
            _fieldBitmask[0] |= 0x4L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x4L;
        }
        
        if (hasNumMsgsRcvdGuaranteed())
        {
            _fieldBitmask[0] |= 0x8L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x8L;
        }
        
        if (hasNumDupMsgsRcvd())
        {
            _fieldBitmask[0] |= 0x10L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x10L;
        }
        
        if (hasNumMsgsSentBestEffort())
        {
            _fieldBitmask[0] |= 0x20L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x20L;
        }
        
        if (hasNumMsgsSentGuaranteed())
        {
            _fieldBitmask[0] |= 0x40L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x40L;
        }
        
        if (hasNumMsgsResent())
        {
            _fieldBitmask[0] |= 0x80L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x80L;
        }
        
        if (hasNumEventsRcvd())
        {
            _fieldBitmask[0] |= 0x100L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x100L;
        }
        
        if (hasNumFlowEventsRcvd())
        {
            _fieldBitmask[0] |= 0x200L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x200L;
        }
        
        if (hasNumFlowEventsProcSuccess())
        {
            _fieldBitmask[0] |= 0x400L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x400L;
        }
        
        if (hasNumFlowEventsProcFail())
        {
            _fieldBitmask[0] |= 0x800L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x800L;
        }
        
        if (hasNumFlowEventsProcComplete())
        {
            _fieldBitmask[0] |= 0x1000L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x1000L;
        }
        
        if (hasNumTransactions())
        {
            _fieldBitmask[0] |= 0x2000L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x2000L;
        }
        
        if (hasNumCommitsStarted())
        {
            _fieldBitmask[0] |= 0x4000L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x4000L;
        }
        
        if (hasNumCommitsCompleted())
        {
            _fieldBitmask[0] |= 0x8000L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x8000L;
        }
        
        if (hasNumSendCommitsStarted())
        {
            _fieldBitmask[0] |= 0x10000L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x10000L;
        }
        
        if (hasNumSendCommitsCompleted())
        {
            _fieldBitmask[0] |= 0x20000L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x20000L;
        }
        
        if (hasSendCommitCompletionQueueSize())
        {
            _fieldBitmask[0] |= 0x40000L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x40000L;
        }
        
        if (hasNumStoreCommitsStarted())
        {
            _fieldBitmask[0] |= 0x80000L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x80000L;
        }
        
        if (hasNumStoreCommitsCompleted())
        {
            _fieldBitmask[0] |= 0x100000L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x100000L;
        }
        
        if (hasStoreCommitCompletionQueueSize())
        {
            _fieldBitmask[0] |= 0x200000L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x200000L;
        }
        
        if (hasNumRollbacks())
        {
            _fieldBitmask[0] |= 0x400000L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x400000L;
        }
        
        if (hasBackupOutboundQueueSize())
        {
            _fieldBitmask[0] |= 0x800000L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x800000L;
        }
        
        if (hasBackupOutboundLogQueueSize())
        {
            _fieldBitmask[0] |= 0x1000000L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x1000000L;
        }
        
        if (hasOutboundSno())
        {
            _fieldBitmask[0] |= 0x2000000L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x2000000L;
        }
        
        if (hasOutboundStableSno())
        {
            _fieldBitmask[0] |= 0x4000000L;
        }
        else
        {
            _fieldBitmask[0] &= ~0x4000000L;
        }
        
        // The series fields carry their own bitmasks, so each present child is asked to sync its
        // own. Absent children are skipped.
        if (getMsgPreProcLatencies() != null)
        {
            getMsgPreProcLatencies().syncFieldBitmask();
        }
        
        if (getMsgProcessingLatencies() != null)
        {
            getMsgProcessingLatencies().syncFieldBitmask();
        }
        
        if (getMsgSendLatencies() != null)
        {
            getMsgSendLatencies().syncFieldBitmask();
        }
        
        if (getMsgSendCoreLatencies() != null)
        {
            getMsgSendCoreLatencies().syncFieldBitmask();
        }
        
        if (getCommitStartLatencies() != null)
        {
            getCommitStartLatencies().syncFieldBitmask();
        }
        
        if (getCommitPrologueLatencies() != null)
        {
            getCommitPrologueLatencies().syncFieldBitmask();
        }
        
        if (getCommitSendLatencies() != null)
        {
            getCommitSendLatencies().syncFieldBitmask();
        }
        
        if (getCommitStoreLatencies() != null)
        {
            getCommitStoreLatencies().syncFieldBitmask();
        }
        
        if (getCommitEpilogueLatencies() != null)
        {
            getCommitEpilogueLatencies().syncFieldBitmask();
        }
        
        if (getCommitFullLatencies() != null)
        {
            getCommitFullLatencies().syncFieldBitmask();
        }
        
        if (getInOutLatencies() != null)
        {
            getInOutLatencies().syncFieldBitmask();
        }
        
        if (getInAckLatencies() != null)
        {
            getInAckLatencies().syncFieldBitmask();
        }
        
        if (getTransactionLeg1ProcessingTimes() != null)
        {
            getTransactionLeg1ProcessingTimes().syncFieldBitmask();
        }
        
        if (getTransactionLeg2ProcessingTimes() != null)
        {
            getTransactionLeg2ProcessingTimes().syncFieldBitmask();
        }
        
        if (getTransactionLeg3ProcessingTimes() != null)
        {
            getTransactionLeg3ProcessingTimes().syncFieldBitmask();
        }
        
        if (getCommitTransactionLatencies() != null)
        {
            getCommitTransactionLatencies().syncFieldBitmask();
        }
    }
    
    /**
     * Desyncs the fieldBitmask.
     */
    public final void desyncFieldBitmask()
    {
        // A cleared bit clears the field. A set bit leaves the field as it is, because it does not
        // supply a value.
        if (((_fieldBitmask[0] & 0x1L) == 0x0L))
        {
            // This goes through the clear method, so the dirty flag is raised as well.
            clearXRogType();
        }
        
        if (((_fieldBitmask[0] & 0x2L) == 0x0L))
        {
            clearNumFlows();
        }
        
        if (((_fieldBitmask[0] & 0x4L) == 0x0L))
        {
            clearNumMsgsRcvdBestEffort();
        }
        
        if (((_fieldBitmask[0] & 0x8L) == 0x0L))
        {
            clearNumMsgsRcvdGuaranteed();
        }
        
        if (((_fieldBitmask[0] & 0x10L) == 0x0L))
        {
            clearNumDupMsgsRcvd();
        }
        
        if (((_fieldBitmask[0] & 0x20L) == 0x0L))
        {
            clearNumMsgsSentBestEffort();
        }
        
        if (((_fieldBitmask[0] & 0x40L) == 0x0L))
        {
            clearNumMsgsSentGuaranteed();
        }
        
        if (((_fieldBitmask[0] & 0x80L) == 0x0L))
        {
            clearNumMsgsResent();
        }
        
        if (((_fieldBitmask[0] & 0x100L) == 0x0L))
        {
            clearNumEventsRcvd();
        }
        
        if (((_fieldBitmask[0] & 0x200L) == 0x0L))
        {
            clearNumFlowEventsRcvd();
        }
        
        if (((_fieldBitmask[0] & 0x400L) == 0x0L))
        {
            clearNumFlowEventsProcSuccess();
        }
        
        if (((_fieldBitmask[0] & 0x800L) == 0x0L))
        {
            clearNumFlowEventsProcFail();
        }
        
        if (((_fieldBitmask[0] & 0x1000L) == 0x0L))
        {
            clearNumFlowEventsProcComplete();
        }
        
        if (((_fieldBitmask[0] & 0x2000L) == 0x0L))
        {
            clearNumTransactions();
        }
        
        if (((_fieldBitmask[0] & 0x4000L) == 0x0L))
        {
            clearNumCommitsStarted();
        }
        
        if (((_fieldBitmask[0] & 0x8000L) == 0x0L))
        {
            clearNumCommitsCompleted();
        }
        
        if (((_fieldBitmask[0] & 0x10000L) == 0x0L))
        {
            clearNumSendCommitsStarted();
        }
        
        if (((_fieldBitmask[0] & 0x20000L) == 0x0L))
        {
            clearNumSendCommitsCompleted();
        }
        
        if (((_fieldBitmask[0] & 0x40000L) == 0x0L))
        {
            clearSendCommitCompletionQueueSize();
        }
        
        if (((_fieldBitmask[0] & 0x80000L) == 0x0L))
        {
            clearNumStoreCommitsStarted();
        }
        
        if (((_fieldBitmask[0] & 0x100000L) == 0x0L))
        {
            clearNumStoreCommitsCompleted();
        }
        
        if (((_fieldBitmask[0] & 0x200000L) == 0x0L))
        {
            clearStoreCommitCompletionQueueSize();
        }
        
        if (((_fieldBitmask[0] & 0x400000L) == 0x0L))
        {
            clearNumRollbacks();
        }
        
        if (((_fieldBitmask[0] & 0x800000L) == 0x0L))
        {
            clearBackupOutboundQueueSize();
        }
        
        if (((_fieldBitmask[0] & 0x1000000L) == 0x0L))
        {
            clearBackupOutboundLogQueueSize();
        }
        
        if (((_fieldBitmask[0] & 0x2000000L) == 0x0L))
        {
            clearOutboundSno();
        }
        
        if (((_fieldBitmask[0] & 0x4000000L) == 0x0L))
        {
            clearOutboundStableSno();
        }
        
        // The bitmask never creates a missing series. It only reaches children that are already
        // present.
        if (getMsgPreProcLatencies() != null)
        {
            getMsgPreProcLatencies().desyncFieldBitmask();
        }
        
        if (getMsgProcessingLatencies() != null)
        {
            getMsgProcessingLatencies().desyncFieldBitmask();
        }
        
        if (getMsgSendLatencies() != null)
        {
            getMsgSendLatencies().desyncFieldBitmask();
        }
        
        if (getMsgSendCoreLatencies() != null)
        {
            getMsgSendCoreLatencies().desyncFieldBitmask();
        }
        
        if (getCommitStartLatencies() != null)
        {
            getCommitStartLatencies().desyncFieldBitmask();
        }
        
        if (getCommitPrologueLatencies() != null)
        {
            getCommitPrologueLatencies().desyncFieldBitmask();
        }
        
        if (getCommitSendLatencies() != null)
        {
            getCommitSendLatencies().desyncFieldBitmask();
        }
        
        if (getCommitStoreLatencies() != null)
        {
            getCommitStoreLatencies().desyncFieldBitmask();
        }
        
        if (getCommitEpilogueLatencies() != null)
        {
            getCommitEpilogueLatencies().desyncFieldBitmask();
        }
        
        if (getCommitFullLatencies() != null)
        {
            getCommitFullLatencies().desyncFieldBitmask();
        }
        
        if (getInOutLatencies() != null)
        {
            getInOutLatencies().desyncFieldBitmask();
        }
        
        if (getInAckLatencies() != null)
        {
            getInAckLatencies().desyncFieldBitmask();
        }
        
        if (getTransactionLeg1ProcessingTimes() != null)
        {
            getTransactionLeg1ProcessingTimes().desyncFieldBitmask();
        }
        
        if (getTransactionLeg2ProcessingTimes() != null)
        {
            getTransactionLeg2ProcessingTimes().desyncFieldBitmask();
        }
        
        if (getTransactionLeg3ProcessingTimes() != null)
        {
            getTransactionLeg3ProcessingTimes().desyncFieldBitmask();
        }
        
        if (getCommitTransactionLatencies() != null)
        {
            getCommitTransactionLatencies().desyncFieldBitmask();
        }
    }
    
    /**
     * Initializes the entity; resetting its contents to a default state.
     */
    @Override
    public final SrvMonAppEngineStats init()
    {
        // invalidate before clobbering the buffer.
        this.clearFieldReferences();
        
        // Reset the container.
        _container.reset();

        // The single long is zeroed, so every scalar counts as absent for the next
        // desyncFieldBitmask.
        Arrays.fill(_fieldBitmask, 0L);
        // Not read only
        readOnly = false;
        
        // Not _dirty.
        _isDirty = false;
        
        // The owner count and optimization hints survive init. Only the content, the bitmask,
        // readOnly and the dirty flag are reset.
        return this;
    }
    
    /**
     * Acquires the entity.
     * 
     * @return The instance.
     */
    public final SrvMonAppEngineStats acquire()
    {
        // Incrementing first means an instance at count 0 (disposed) reaches 1. That is the value
        // the check below rejects. A live instance with one owner moves from 1 to 2 and passes.
        int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) 
            _refTracker.onAcquire(val);
        // These checks apply only once a pool is attached. An instance without a pool is counted
        // but never rejected.
        if (val <= 1 && _pool != null)
            throw new java.lang.IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }
    
    /**
     * Returns the count of the number of owners of the entity.
     * 
     * @return The number of owners.
     */
    public final int getOwnerCount()
    {
        return _ownershipCount.get();
    }
    
    /**
     * Disposes the entity.
     */
    public final void dispose()
    {
        // For example, 2 goes to 1 with no effect, and 1 goes to 0, which returns the instance to
        // its pool.
        int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onDispose(val);
        // A negative count means dispose ran more times than the instance was acquired.
        if (val < 0 && _pool != null)
            throw new java.lang.IllegalStateException("attempt to dispose an already disposed entity");
        if (val == 0 && _pool != null)
        {
            // Once returned, the instance can be handed out again by create(). No reference to it
            // may be used after this.
            _pool.put(this);
        }
    }
    
    /**
     * undisposes the entity so its ok to reaquire it.
     * 
     * @return The instance.
     */
    private final SrvMonAppEngineStats undispose()
    {
        // Sets the count to exactly 1 in one atomic step, whatever the count was before.
        int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) 
            _refTracker.onInit(1);
        // Anything other than 0 means the pool handed out an instance that still had owners.
        if (val != 0 && _pool != null)
            throw new java.lang.IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }
    
    /**
     * Creates a copy of the entity by copying its fields.
     * 
     * @return A clone.
     */
    @Override
    public final Object clone()
    {
        // The clone comes from the pool with one owner. The caller must dispose it.
        final com.prilavia.server.mon.SrvMonAppEngineStats clonee = SrvMonAppEngineStats.create();
        // Scalars are copied through their setters whether or not the source has them set. A
        // read-only source is fine, because only the clone is written.
        clonee.setXRogType(getXRogType());
        clonee.setNumFlows(getNumFlows());
        clonee.setNumMsgsRcvdBestEffort(getNumMsgsRcvdBestEffort());
        clonee.setNumMsgsRcvdGuaranteed(getNumMsgsRcvdGuaranteed());
        clonee.setNumDupMsgsRcvd(getNumDupMsgsRcvd());
        clonee.setNumMsgsSentBestEffort(getNumMsgsSentBestEffort());
        clonee.setNumMsgsSentGuaranteed(getNumMsgsSentGuaranteed());
        clonee.setNumMsgsResent(getNumMsgsResent());
        clonee.setNumEventsRcvd(getNumEventsRcvd());
        clonee.setNumFlowEventsRcvd(getNumFlowEventsRcvd());
        clonee.setNumFlowEventsProcSuccess(getNumFlowEventsProcSuccess());
        clonee.setNumFlowEventsProcFail(getNumFlowEventsProcFail());
        clonee.setNumFlowEventsProcComplete(getNumFlowEventsProcComplete());
        clonee.setNumTransactions(getNumTransactions());
        clonee.setNumCommitsStarted(getNumCommitsStarted());
        clonee.setNumCommitsCompleted(getNumCommitsCompleted());
        clonee.setNumSendCommitsStarted(getNumSendCommitsStarted());
        clonee.setNumSendCommitsCompleted(getNumSendCommitsCompleted());
        clonee.setSendCommitCompletionQueueSize(getSendCommitCompletionQueueSize());
        clonee.setNumStoreCommitsStarted(getNumStoreCommitsStarted());
        clonee.setNumStoreCommitsCompleted(getNumStoreCommitsCompleted());
        clonee.setStoreCommitCompletionQueueSize(getStoreCommitCompletionQueueSize());
        clonee.setNumRollbacks(getNumRollbacks());
        clonee.setBackupOutboundQueueSize(getBackupOutboundQueueSize());
        clonee.setBackupOutboundLogQueueSize(getBackupOutboundLogQueueSize());
        clonee.setOutboundSno(getOutboundSno());
        clonee.setOutboundStableSno(getOutboundStableSno());

        if (getMsgPreProcLatencies() != null)
        {
            // Each series is cloned deeply. The setter hands the clone's single reference to the
            // new parent, so the parent's dispose chain releases it.
            clonee.setMsgPreProcLatencies((SrvMonIntSeries)getMsgPreProcLatencies().clone());
        }
        else
        {
            // Setting null on the fresh clone simply clears the field, and its dirty flag is
            // raised.
            clonee.setMsgPreProcLatencies(null);
        }

        if (getMsgProcessingLatencies() != null)
        {
            clonee.setMsgProcessingLatencies((SrvMonIntSeries)getMsgProcessingLatencies().clone());
        }
        else
        {
            clonee.setMsgProcessingLatencies(null);
        }

        if (getMsgSendLatencies() != null)
        {
            clonee.setMsgSendLatencies((SrvMonIntSeries)getMsgSendLatencies().clone());
        }
        else
        {
            clonee.setMsgSendLatencies(null);
        }

        if (getMsgSendCoreLatencies() != null)
        {
            clonee.setMsgSendCoreLatencies((SrvMonIntSeries)getMsgSendCoreLatencies().clone());
        }
        else
        {
            clonee.setMsgSendCoreLatencies(null);
        }

        if (getCommitStartLatencies() != null)
        {
            clonee.setCommitStartLatencies((SrvMonIntSeries)getCommitStartLatencies().clone());
        }
        else
        {
            clonee.setCommitStartLatencies(null);
        }

        if (getCommitPrologueLatencies() != null)
        {
            clonee.setCommitPrologueLatencies((SrvMonIntSeries)getCommitPrologueLatencies().clone());
        }
        else
        {
            clonee.setCommitPrologueLatencies(null);
        }

        if (getCommitSendLatencies() != null)
        {
            clonee.setCommitSendLatencies((SrvMonIntSeries)getCommitSendLatencies().clone());
        }
        else
        {
            clonee.setCommitSendLatencies(null);
        }

        if (getCommitStoreLatencies() != null)
        {
            clonee.setCommitStoreLatencies((SrvMonIntSeries)getCommitStoreLatencies().clone());
        }
        else
        {
            clonee.setCommitStoreLatencies(null);
        }

        if (getCommitEpilogueLatencies() != null)
        {
            clonee.setCommitEpilogueLatencies((SrvMonIntSeries)getCommitEpilogueLatencies().clone());
        }
        else
        {
            clonee.setCommitEpilogueLatencies(null);
        }

        if (getCommitFullLatencies() != null)
        {
            clonee.setCommitFullLatencies((SrvMonIntSeries)getCommitFullLatencies().clone());
        }
        else
        {
            clonee.setCommitFullLatencies(null);
        }

        if (getInOutLatencies() != null)
        {
            clonee.setInOutLatencies((SrvMonIntSeries)getInOutLatencies().clone());
        }
        else
        {
            clonee.setInOutLatencies(null);
        }

        if (getInAckLatencies() != null)
        {
            clonee.setInAckLatencies((SrvMonIntSeries)getInAckLatencies().clone());
        }
        else
        {
            clonee.setInAckLatencies(null);
        }

        if (getTransactionLeg1ProcessingTimes() != null)
        {
            clonee.setTransactionLeg1ProcessingTimes((SrvMonIntSeries)getTransactionLeg1ProcessingTimes().clone());
        }
        else
        {
            clonee.setTransactionLeg1ProcessingTimes(null);
        }

        if (getTransactionLeg2ProcessingTimes() != null)
        {
            clonee.setTransactionLeg2ProcessingTimes((SrvMonIntSeries)getTransactionLeg2ProcessingTimes().clone());
        }
        else
        {
            clonee.setTransactionLeg2ProcessingTimes(null);
        }

        if (getTransactionLeg3ProcessingTimes() != null)
        {
            clonee.setTransactionLeg3ProcessingTimes((SrvMonIntSeries)getTransactionLeg3ProcessingTimes().clone());
        }
        else
        {
            clonee.setTransactionLeg3ProcessingTimes(null);
        }

        if (getCommitTransactionLatencies() != null)
        {
            clonee.setCommitTransactionLatencies((SrvMonIntSeries)getCommitTransactionLatencies().clone());
        }
        else
        {
            clonee.setCommitTransactionLatencies(null);
        }
        // The clone is dirty, so its first serialization syncs its fields into its own buffer.
        return clonee;
    }
    
    /**
     * Indicates whether the object is in a valid state or not-
     * this can be used to check object consistency (that values are in range, 
     * that sequences have the right number etc)
     * before attempting to serialize.
     * 
     * @return True if the object is in a valid state; false otherwise.
     */
    @Override
    public final boolean isValid()
    {
        // No checks are made, so this is always true. getValidationErrors below likewise adds
        // nothing.
        return true;
    }
    
    /**
     * Fills the specified list with XStrings detailing the validation failures
     * that is checks for.
     * 
     * @param results The list to populate.
     * @param errorPrefix The string to prefix to errors captured- usually used to
     *                    add a name to the content.
     */
    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix)
    {
    }
    
    /**
     * Returns a string representation of the entity.
     * 
     * @return A string representation.
     */
    @Override
    public final String toString()
    {
        final java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        // Every field is listed, set or not. An absent series prints as null, following
        // StringBuilder.append(Object).
        builder.append("{");
        builder.append("XRogType="); builder.append(getXRogType());
        builder.append(","); 
        builder.append("NumFlows="); builder.append(getNumFlows());
        builder.append(","); 
        builder.append("NumMsgsRcvdBestEffort="); builder.append(getNumMsgsRcvdBestEffort());
        builder.append(","); 
        builder.append("NumMsgsRcvdGuaranteed="); builder.append(getNumMsgsRcvdGuaranteed());
        builder.append(","); 
        builder.append("NumDupMsgsRcvd="); builder.append(getNumDupMsgsRcvd());
        builder.append(","); 
        builder.append("NumMsgsSentBestEffort="); builder.append(getNumMsgsSentBestEffort());
        builder.append(","); 
        builder.append("NumMsgsSentGuaranteed="); builder.append(getNumMsgsSentGuaranteed());
        builder.append(","); 
        builder.append("NumMsgsResent="); builder.append(getNumMsgsResent());
        builder.append(","); 
        builder.append("NumEventsRcvd="); builder.append(getNumEventsRcvd());
        builder.append(","); 
        builder.append("NumFlowEventsRcvd="); builder.append(getNumFlowEventsRcvd());
        builder.append(","); 
        builder.append("NumFlowEventsProcSuccess="); builder.append(getNumFlowEventsProcSuccess());
        builder.append(","); 
        builder.append("NumFlowEventsProcFail="); builder.append(getNumFlowEventsProcFail());
        builder.append(","); 
        builder.append("NumFlowEventsProcComplete="); builder.append(getNumFlowEventsProcComplete());
        builder.append(","); 
        builder.append("NumTransactions="); builder.append(getNumTransactions());
        builder.append(","); 
        builder.append("NumCommitsStarted="); builder.append(getNumCommitsStarted());
        builder.append(","); 
        builder.append("NumCommitsCompleted="); builder.append(getNumCommitsCompleted());
        builder.append(","); 
        builder.append("NumSendCommitsStarted="); builder.append(getNumSendCommitsStarted());
        builder.append(","); 
        builder.append("NumSendCommitsCompleted="); builder.append(getNumSendCommitsCompleted());
        builder.append(","); 
        builder.append("SendCommitCompletionQueueSize="); builder.append(getSendCommitCompletionQueueSize());
        builder.append(","); 
        builder.append("NumStoreCommitsStarted="); builder.append(getNumStoreCommitsStarted());
        builder.append(","); 
        builder.append("NumStoreCommitsCompleted="); builder.append(getNumStoreCommitsCompleted());
        builder.append(","); 
        builder.append("StoreCommitCompletionQueueSize="); builder.append(getStoreCommitCompletionQueueSize());
        builder.append(","); 
        builder.append("NumRollbacks="); builder.append(getNumRollbacks());
        builder.append(","); 
        builder.append("BackupOutboundQueueSize="); builder.append(getBackupOutboundQueueSize());
        builder.append(","); 
        builder.append("BackupOutboundLogQueueSize="); builder.append(getBackupOutboundLogQueueSize());
        builder.append(","); 
        builder.append("OutboundSno="); builder.append(getOutboundSno());
        builder.append(","); 
        builder.append("OutboundStableSno="); builder.append(getOutboundStableSno());
        builder.append(","); 
        builder.append("MsgPreProcLatencies="); builder.append(getMsgPreProcLatencies());
        builder.append(","); 
        builder.append("MsgProcessingLatencies="); builder.append(getMsgProcessingLatencies());
        builder.append(","); 
        builder.append("MsgSendLatencies="); builder.append(getMsgSendLatencies());
        builder.append(","); 
        builder.append("MsgSendCoreLatencies="); builder.append(getMsgSendCoreLatencies());
        builder.append(","); 
        builder.append("CommitStartLatencies="); builder.append(getCommitStartLatencies());
        builder.append(","); 
        builder.append("CommitPrologueLatencies="); builder.append(getCommitPrologueLatencies());
        builder.append(","); 
        builder.append("CommitSendLatencies="); builder.append(getCommitSendLatencies());
        builder.append(","); 
        builder.append("CommitStoreLatencies="); builder.append(getCommitStoreLatencies());
        builder.append(","); 
        builder.append("CommitEpilogueLatencies="); builder.append(getCommitEpilogueLatencies());
        builder.append(","); 
        builder.append("CommitFullLatencies="); builder.append(getCommitFullLatencies());
        builder.append(","); 
        builder.append("InOutLatencies="); builder.append(getInOutLatencies());
        builder.append(","); 
        builder.append("InAckLatencies="); builder.append(getInAckLatencies());
        builder.append(","); 
        builder.append("TransactionLeg1ProcessingTimes="); builder.append(getTransactionLeg1ProcessingTimes());
        builder.append(","); 
        builder.append("TransactionLeg2ProcessingTimes="); builder.append(getTransactionLeg2ProcessingTimes());
        builder.append(","); 
        builder.append("TransactionLeg3ProcessingTimes="); builder.append(getTransactionLeg3ProcessingTimes());
        builder.append(","); 
        builder.append("CommitTransactionLatencies="); builder.append(getCommitTransactionLatencies());
        builder.append("}");
        return builder.toString();
    }
    
    /**
     * Field implementation for the object.
     */
    public final static class Field extends XbufVariableLengthField<com.prilavia.server.mon.SrvMonAppEngineStats>
    {
        /**
         * Constructs an instance.
         * 
         * @param id The field id.
         * @param name The field name.
         */
        private Field(short id, String name)
        {
            // COMPOUND marks this field as holding a whole nested object of this type.
            super(XbufField.Type.COMPOUND, id, name);
        }

        /**
         * Creates a new instance.
         *
         * @param id The field id.
         * @param name The field name.
         */
        public final static Field create(short id, String name)
        {
            return new Field(id, name);
        }

        /**
         * A null value has length 0 and writes nothing.
         */
        @Override
        protected final int serializedLength(com.prilavia.server.mon.SrvMonAppEngineStats val)
        {
            // This reads the container's serialized length without syncing. serialize syncs, so
            // the two can differ if fields changed since the last sync.
            return val != null ? val._container.getSerializedLength() : 0;
        }
        
        @Override
        protected final int serialize(PktBuffer buffer, int offset, com.prilavia.server.mon.SrvMonAppEngineStats val)
        {
            // Serializing syncs the nested object first, so the dirty flag of the value is cleared
            // as a side effect.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }
        
        @Override
        protected final com.prilavia.server.mon.SrvMonAppEngineStats deserialize(PktBuffer buffer, int offset, int length)
        {
            // Each read creates a pooled instance with one owner, filled using the Copy policy.
            // Whoever receives the value owns that reference.
            com.prilavia.server.mon.SrvMonAppEngineStats val = SrvMonAppEngineStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
        
        @Override
        protected final String toString(com.prilavia.server.mon.SrvMonAppEngineStats val)
        {
            // A null value is not checked for here.
            return val.toString();
        }
    }

    /**
     * ListField implementation for the object.
     */
    public final static class ListField extends XbufListField<com.prilavia.server.mon.SrvMonAppEngineStats>
    {
        /**
         * Constructs an instance.
         * 
         * @param id The field id.
         * @param name The field name.
         */
        private ListField(short id, String name)
        {
            // Each list element is read and written through a single-element Field sharing the
            // list's id and name.
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        /**
         * Creates a new instance.
         *
         * @param id The field id.
         * @param name The field name.
         */
        public final static ListField create(short id, String name)
        {
            return new ListField(id, name);
        }       
        
        /**
         * Lets the list build a typed array of this type instead of an Object array.
         */
        @Override
        protected final com.prilavia.server.mon.SrvMonAppEngineStats[] createTypeArray(int size)
        {
            return new com.prilavia.server.mon.SrvMonAppEngineStats[size];
        }
    }
    
    /**
     * The pool builds instances only through this factory, so the count starts at 0 and create()
     * takes it to 1.
     */
    private static final class Factory implements UtlPool.Factory<com.prilavia.server.mon.SrvMonAppEngineStats>
    {
        /**
         * The state argument is not used.
         */
        @Override
        public final com.prilavia.server.mon.SrvMonAppEngineStats createItem(Object state)
        {
            return new com.prilavia.server.mon.SrvMonAppEngineStats();
        }
               
        @Override
        public final com.prilavia.server.mon.SrvMonAppEngineStats[] createItemArray(int sz)
        {
            return new com.prilavia.server.mon.SrvMonAppEngineStats[sz];
        }
    }
    
    /**
     * Null until setPool runs. While null, acquire, dispose and undispose skip their checks, and
     * dispose returns nothing to a pool.
     */
    private UtlPool<com.prilavia.server.mon.SrvMonAppEngineStats> _pool;
    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;

    private static final Factory _factory = new Factory();
    /**
     * A single pool shared by every thread for this type. The threaded setting allows get and put
     * from different threads.
     */
    private static final UtlPool<com.prilavia.server.mon.SrvMonAppEngineStats> _entityPool = UtlPool.create("xbuf.entity", "SrvMonAppEngineStatsXbufEntity.0.203", _factory, UtlPool.Params.create().setThreaded(true));

    /**
     * Once a pool is set, a count reaching 0 hands the instance to that pool.
     */
    @Override
    public final SrvMonAppEngineStats setPool(UtlPool<SrvMonAppEngineStats> pool)
    {
        this._pool = pool;
        return this;
    }

    @Override
    public final UtlPool<SrvMonAppEngineStats> getPool()
    {
        return this._pool;
    }

    /**
     * This type always uses reference counting, so its owners must pair acquire and dispose calls.
     */
    public final boolean isReferenceCounted()
    {
        return true;
    }
    
    /**
     * Sets the object as read only, preventing further modification.
     */
    public final void setAsReadOnly()
    {
        // Only series attached now are made read only. A series set later is not affected, and the
        // clear methods stay usable.
        readOnly = true;
        if (getMsgPreProcLatencies() != null) 
        {
            getMsgPreProcLatencies().setAsReadOnly();
        }
        if (getMsgProcessingLatencies() != null) 
        {
            getMsgProcessingLatencies().setAsReadOnly();
        }
        if (getMsgSendLatencies() != null) 
        {
            getMsgSendLatencies().setAsReadOnly();
        }
        if (getMsgSendCoreLatencies() != null) 
        {
            getMsgSendCoreLatencies().setAsReadOnly();
        }
        if (getCommitStartLatencies() != null) 
        {
            getCommitStartLatencies().setAsReadOnly();
        }
        if (getCommitPrologueLatencies() != null) 
        {
            getCommitPrologueLatencies().setAsReadOnly();
        }
        if (getCommitSendLatencies() != null) 
        {
            getCommitSendLatencies().setAsReadOnly();
        }
        if (getCommitStoreLatencies() != null) 
        {
            getCommitStoreLatencies().setAsReadOnly();
        }
        if (getCommitEpilogueLatencies() != null) 
        {
            getCommitEpilogueLatencies().setAsReadOnly();
        }
        if (getCommitFullLatencies() != null) 
        {
            getCommitFullLatencies().setAsReadOnly();
        }
        if (getInOutLatencies() != null) 
        {
            getInOutLatencies().setAsReadOnly();
        }
        if (getInAckLatencies() != null) 
        {
            getInAckLatencies().setAsReadOnly();
        }
        if (getTransactionLeg1ProcessingTimes() != null) 
        {
            getTransactionLeg1ProcessingTimes().setAsReadOnly();
        }
        if (getTransactionLeg2ProcessingTimes() != null) 
        {
            getTransactionLeg2ProcessingTimes().setAsReadOnly();
        }
        if (getTransactionLeg3ProcessingTimes() != null) 
        {
            getTransactionLeg3ProcessingTimes().setAsReadOnly();
        }
        if (getCommitTransactionLatencies() != null) 
        {
            getCommitTransactionLatencies().setAsReadOnly();
        }
    }
    
    /**
     * Indicates whether the object is read only or not.
     * 
     * @return True if the object has been marked as read only, false otherwise.
     */
    public final boolean getIsReadOnly()
    {
        // This is true from setAsReadOnly until init runs.
        return readOnly;
    }
    
    /**
     * Reset only by init.
     */
    private boolean readOnly;
    
    /**
     * Static field index maps, keyed by field id and by field name.
     */
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(56-13, 0, 0.5f);
    /**
     * Capacity 56 - 13 = 43, the number of fields. The id map is a primitive-keyed map with a
     * maximum load factor of 0.5.
     */
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(56-13);
    static 
    {
        // Indexes are assigned in the same order as createSchema's array. For example, id 1 maps
        // to 0, id 16 to 1 and id 57 to 42. The name map stores the same index as the id map.
        int index = 0;
        fieldMapById.put(1, index++); fieldMapByName.put("XRogType", index-1);
        fieldMapById.put(16, index++); fieldMapByName.put("NumFlows", index-1);
        fieldMapById.put(17, index++); fieldMapByName.put("NumMsgsRcvdBestEffort", index-1);
        fieldMapById.put(18, index++); fieldMapByName.put("NumMsgsRcvdGuaranteed", index-1);
        fieldMapById.put(19, index++); fieldMapByName.put("NumDupMsgsRcvd", index-1);
        fieldMapById.put(20, index++); fieldMapByName.put("NumMsgsSentBestEffort", index-1);
        fieldMapById.put(21, index++); fieldMapByName.put("NumMsgsSentGuaranteed", index-1);
        fieldMapById.put(22, index++); fieldMapByName.put("NumMsgsResent", index-1);
        fieldMapById.put(23, index++); fieldMapByName.put("NumEventsRcvd", index-1);
        fieldMapById.put(24, index++); fieldMapByName.put("NumFlowEventsRcvd", index-1);
        fieldMapById.put(25, index++); fieldMapByName.put("NumFlowEventsProcSuccess", index-1);
        fieldMapById.put(26, index++); fieldMapByName.put("NumFlowEventsProcFail", index-1);
        fieldMapById.put(27, index++); fieldMapByName.put("NumFlowEventsProcComplete", index-1);
        fieldMapById.put(28, index++); fieldMapByName.put("NumTransactions", index-1);
        fieldMapById.put(29, index++); fieldMapByName.put("NumCommitsStarted", index-1);
        fieldMapById.put(30, index++); fieldMapByName.put("NumCommitsCompleted", index-1);
        fieldMapById.put(31, index++); fieldMapByName.put("NumSendCommitsStarted", index-1);
        fieldMapById.put(32, index++); fieldMapByName.put("NumSendCommitsCompleted", index-1);
        fieldMapById.put(33, index++); fieldMapByName.put("SendCommitCompletionQueueSize", index-1);
        fieldMapById.put(34, index++); fieldMapByName.put("NumStoreCommitsStarted", index-1);
        fieldMapById.put(35, index++); fieldMapByName.put("NumStoreCommitsCompleted", index-1);
        fieldMapById.put(36, index++); fieldMapByName.put("StoreCommitCompletionQueueSize", index-1);
        fieldMapById.put(37, index++); fieldMapByName.put("NumRollbacks", index-1);
        fieldMapById.put(38, index++); fieldMapByName.put("BackupOutboundQueueSize", index-1);
        fieldMapById.put(39, index++); fieldMapByName.put("BackupOutboundLogQueueSize", index-1);
        fieldMapById.put(40, index++); fieldMapByName.put("OutboundSno", index-1);
        fieldMapById.put(41, index++); fieldMapByName.put("OutboundStableSno", index-1);
        fieldMapById.put(42, index++); fieldMapByName.put("MsgPreProcLatencies", index-1);
        fieldMapById.put(43, index++); fieldMapByName.put("MsgProcessingLatencies", index-1);
        fieldMapById.put(44, index++); fieldMapByName.put("MsgSendLatencies", index-1);
        fieldMapById.put(45, index++); fieldMapByName.put("MsgSendCoreLatencies", index-1);
        fieldMapById.put(46, index++); fieldMapByName.put("CommitStartLatencies", index-1);
        fieldMapById.put(47, index++); fieldMapByName.put("CommitPrologueLatencies", index-1);
        fieldMapById.put(48, index++); fieldMapByName.put("CommitSendLatencies", index-1);
        fieldMapById.put(49, index++); fieldMapByName.put("CommitStoreLatencies", index-1);
        fieldMapById.put(50, index++); fieldMapByName.put("CommitEpilogueLatencies", index-1);
        fieldMapById.put(51, index++); fieldMapByName.put("CommitFullLatencies", index-1);
        fieldMapById.put(52, index++); fieldMapByName.put("InOutLatencies", index-1);
        fieldMapById.put(53, index++); fieldMapByName.put("InAckLatencies", index-1);
        fieldMapById.put(54, index++); fieldMapByName.put("TransactionLeg1ProcessingTimes", index-1);
        fieldMapById.put(55, index++); fieldMapByName.put("TransactionLeg2ProcessingTimes", index-1);
        fieldMapById.put(56, index++); fieldMapByName.put("TransactionLeg3ProcessingTimes", index-1);
        fieldMapById.put(57, index++); fieldMapByName.put("CommitTransactionLatencies", index-1);
    }
    
    /**
     * Cache of varint desync length result (to avoid object allocation during desync).
     */
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    /**
     * This type keeps no field-interest mask: all of its fields stay of interest, so a containing
     * type may pass its interest list on without effect.
     */
    public static final void setFieldInterest(final java.util.List<Integer> fieldIds) {
    }
}
