package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:27 PM", buildInfo = "nvx-talon 3.1.0 (raven)")
public interface ISrvMonAppStoreBindingStats extends IRogValidatable {

    /**
     * Set the role property.
     *
     * @param role
     *            The value to set.
     */
    public abstract void setRole(SrvMonAppStoreBindingRole role);

    /**
     * Get the role property.
     *
     */
    public abstract SrvMonAppStoreBindingRole getRole();

    /**
     * Clear the role property.
     *
     */
    public abstract void clearRole();

    /**
     * Check if the role property has been set.
     *
     */
    public abstract boolean hasRole();

    /**
     * Set the state property.
     *
     * @param state
     *            The value to set.
     */
    public abstract void setState(SrvMonAppStoreBindingState state);

    /**
     * Get the state property.
     *
     */
    public abstract SrvMonAppStoreBindingState getState();

    /**
     * Clear the state property.
     *
     */
    public abstract void clearState();

    /**
     * Check if the state property has been set.
     *
     */
    public abstract boolean hasState();

    /**
     * Set the size property.
     *
     * @param size
     *            The value to set.
     */
    public abstract void setSize(int size);

    /**
     * Get the size property.
     *
     */
    public abstract int getSize();

    /**
     * Clear the size property.
     *
     */
    public abstract void clearSize();

    /**
     * Check if the size property has been set.
     *
     */
    public abstract boolean hasSize();

    /**
     * Set the numCommitsSent property.
     *
     * @param numCommitsSent
     *            The value to set.
     */
    public abstract void setNumCommitsSent(long numCommitsSent);

    /**
     * Get the numCommitsSent property.
     *
     */
    public abstract long getNumCommitsSent();

    /**
     * Clear the numCommitsSent property.
     *
     */
    public abstract void clearNumCommitsSent();

    /**
     * Check if the numCommitsSent property has been set.
     *
     */
    public abstract boolean hasNumCommitsSent();

    /**
     * Set the numCommitEntriesSent property.
     *
     * @param numCommitEntriesSent
     *            The value to set.
     */
    public abstract void setNumCommitEntriesSent(long numCommitEntriesSent);

    /**
     * Get the numCommitEntriesSent property.
     *
     */
    public abstract long getNumCommitEntriesSent();

    /**
     * Clear the numCommitEntriesSent property.
     *
     */
    public abstract void clearNumCommitEntriesSent();

    /**
     * Check if the numCommitEntriesSent property has been set.
     *
     */
    public abstract boolean hasNumCommitEntriesSent();

    /**
     * Set the numCommitsReceived property.
     *
     * @param numCommitsReceived
     *            The value to set.
     */
    public abstract void setNumCommitsReceived(long numCommitsReceived);

    /**
     * Get the numCommitsReceived property.
     *
     */
    public abstract long getNumCommitsReceived();

    /**
     * Clear the numCommitsReceived property.
     *
     */
    public abstract void clearNumCommitsReceived();

    /**
     * Check if the numCommitsReceived property has been set.
     *
     */
    public abstract boolean hasNumCommitsReceived();

    /**
     * Set the numCommitEntriesReceived property.
     *
     * @param numCommitEntriesReceived
     *            The value to set.
     */
    public abstract void setNumCommitEntriesReceived(long numCommitEntriesReceived);

    /**
     * Get the numCommitEntriesReceived property.
     *
     */
    public abstract long getNumCommitEntriesReceived();

    /**
     * Clear the numCommitEntriesReceived property.
     *
     */
    public abstract void clearNumCommitEntriesReceived();

    /**
     * Check if the numCommitEntriesReceived property has been set.
     *
     */
    public abstract boolean hasNumCommitEntriesReceived();

    /**
     * Set the numCommitCompletionsSent property.
     *
     * @param numCommitCompletionsSent
     *            The value to set.
     */
    public abstract void setNumCommitCompletionsSent(long numCommitCompletionsSent);

    /**
     * Get the numCommitCompletionsSent property.
     *
     */
    public abstract long getNumCommitCompletionsSent();

    /**
     * Clear the numCommitCompletionsSent property.
     *
     */
    public abstract void clearNumCommitCompletionsSent();

    /**
     * Check if the numCommitCompletionsSent property has been set.
     *
     */
    public abstract boolean hasNumCommitCompletionsSent();

    /**
     * Set the numCommitCompletionsReceived property.
     *
     * @param numCommitCompletionsReceived
     *            The value to set.
     */
    public abstract void setNumCommitCompletionsReceived(long numCommitCompletionsReceived);

    /**
     * Get the numCommitCompletionsReceived property.
     *
     */
    public abstract long getNumCommitCompletionsReceived();

    /**
     * Clear the numCommitCompletionsReceived property.
     *
     */
    public abstract void clearNumCommitCompletionsReceived();

    /**
     * Check if the numCommitCompletionsReceived property has been set.
     *
     */
    public abstract boolean hasNumCommitCompletionsReceived();

    /**
     * Set the ICRRole property.
     *
     * @param ICRRole
     *            The value to set.
     */
    public abstract void setICRRole(SrvMonAppStoreICRRole ICRRole);

    /**
     * Get the ICRRole property.
     *
     */
    public abstract SrvMonAppStoreICRRole getICRRole();

    /**
     * Clear the ICRRole property.
     *
     */
    public abstract void clearICRRole();

    /**
     * Check if the ICRRole property has been set.
     *
     */
    public abstract boolean hasICRRole();

    /**
     * Set the serializeLatencies property.
     *
     * @param serializeLatencies
     *            The value to set.
     */
    public abstract void setSerializeLatencies(SrvMonIntSeries serializeLatencies);

    /**
     * Lend a value to the serializeLatencies property.
     *
     * @param serializeLatencies
     *            The value to lend.
     */
    public abstract void lendSerializeLatencies(SrvMonIntSeries serializeLatencies);

    /**
     * Get the serializeLatencies property.
     *
     */
    public abstract SrvMonIntSeries getSerializeLatencies();

    /**
     * Take ownership of the serializeLatencies property.
     *
     */
    public abstract SrvMonIntSeries takeSerializeLatencies();

    /**
     * Check if the serializeLatencies property has been set.
     *
     */
    public abstract boolean hasSerializeLatencies();

    /**
     * Clear the serializeLatencies property.
     *
     */
    public abstract void clearSerializeLatencies();

    /**
     * Set the serializeToWireLatencies property.
     *
     * @param serializeToWireLatencies
     *            The value to set.
     */
    public abstract void setSerializeToWireLatencies(SrvMonIntSeries serializeToWireLatencies);

    /**
     * Lend a value to the serializeToWireLatencies property.
     *
     * @param serializeToWireLatencies
     *            The value to lend.
     */
    public abstract void lendSerializeToWireLatencies(SrvMonIntSeries serializeToWireLatencies);

    /**
     * Get the serializeToWireLatencies property.
     *
     */
    public abstract SrvMonIntSeries getSerializeToWireLatencies();

    /**
     * Take ownership of the serializeToWireLatencies property.
     *
     */
    public abstract SrvMonIntSeries takeSerializeToWireLatencies();

    /**
     * Check if the serializeToWireLatencies property has been set.
     *
     */
    public abstract boolean hasSerializeToWireLatencies();

    /**
     * Clear the serializeToWireLatencies property.
     *
     */
    public abstract void clearSerializeToWireLatencies();

    /**
     * Set the serializeToPersistLatencies property.
     *
     * @param serializeToPersistLatencies
     *            The value to set.
     */
    public abstract void setSerializeToPersistLatencies(SrvMonIntSeries serializeToPersistLatencies);

    /**
     * Lend a value to the serializeToPersistLatencies property.
     *
     * @param serializeToPersistLatencies
     *            The value to lend.
     */
    public abstract void lendSerializeToPersistLatencies(SrvMonIntSeries serializeToPersistLatencies);

    /**
     * Get the serializeToPersistLatencies property.
     *
     */
    public abstract SrvMonIntSeries getSerializeToPersistLatencies();

    /**
     * Take ownership of the serializeToPersistLatencies property.
     *
     */
    public abstract SrvMonIntSeries takeSerializeToPersistLatencies();

    /**
     * Check if the serializeToPersistLatencies property has been set.
     *
     */
    public abstract boolean hasSerializeToPersistLatencies();

    /**
     * Clear the serializeToPersistLatencies property.
     *
     */
    public abstract void clearSerializeToPersistLatencies();

    /**
     * Set the wireLatencies property.
     *
     * @param wireLatencies
     *            The value to set.
     */
    public abstract void setWireLatencies(SrvMonIntSeries wireLatencies);

    /**
     * Lend a value to the wireLatencies property.
     *
     * @param wireLatencies
     *            The value to lend.
     */
    public abstract void lendWireLatencies(SrvMonIntSeries wireLatencies);

    /**
     * Get the wireLatencies property.
     *
     */
    public abstract SrvMonIntSeries getWireLatencies();

    /**
     * Take ownership of the wireLatencies property.
     *
     */
    public abstract SrvMonIntSeries takeWireLatencies();

    /**
     * Check if the wireLatencies property has been set.
     *
     */
    public abstract boolean hasWireLatencies();

    /**
     * Clear the wireLatencies property.
     *
     */
    public abstract void clearWireLatencies();

    /**
     * Set the wireToDeserializeLatencies property.
     *
     * @param wireToDeserializeLatencies
     *            The value to set.
     */
    public abstract void setWireToDeserializeLatencies(SrvMonIntSeries wireToDeserializeLatencies);

    /**
     * Lend a value to the wireToDeserializeLatencies property.
     *
     * @param wireToDeserializeLatencies
     *            The value to lend.
     */
    public abstract void lendWireToDeserializeLatencies(SrvMonIntSeries wireToDeserializeLatencies);

    /**
     * Get the wireToDeserializeLatencies property.
     *
     */
    public abstract SrvMonIntSeries getWireToDeserializeLatencies();

    /**
     * Take ownership of the wireToDeserializeLatencies property.
     *
     */
    public abstract SrvMonIntSeries takeWireToDeserializeLatencies();

    /**
     * Check if the wireToDeserializeLatencies property has been set.
     *
     */
    public abstract boolean hasWireToDeserializeLatencies();

    /**
     * Clear the wireToDeserializeLatencies property.
     *
     */
    public abstract void clearWireToDeserializeLatencies();

    /**
     * Set the deserializeLatencies property.
     *
     * @param deserializeLatencies
     *            The value to set.
     */
    public abstract void setDeserializeLatencies(SrvMonIntSeries deserializeLatencies);

    /**
     * Lend a value to the deserializeLatencies property.
     *
     * @param deserializeLatencies
     *            The value to lend.
     */
    public abstract void lendDeserializeLatencies(SrvMonIntSeries deserializeLatencies);

    /**
     * Get the deserializeLatencies property.
     *
     */
    public abstract SrvMonIntSeries getDeserializeLatencies();

    /**
     * Take ownership of the deserializeLatencies property.
     *
     */
    public abstract SrvMonIntSeries takeDeserializeLatencies();

    /**
     * Check if the deserializeLatencies property has been set.
     *
     */
    public abstract boolean hasDeserializeLatencies();

    /**
     * Clear the deserializeLatencies property.
     *
     */
    public abstract void clearDeserializeLatencies();

    /**
     * Set the persistLatencies property.
     *
     * @param persistLatencies
     *            The value to set.
     */
    public abstract void setPersistLatencies(SrvMonIntSeries persistLatencies);

    /**
     * Lend a value to the persistLatencies property.
     *
     * @param persistLatencies
     *            The value to lend.
     */
    public abstract void lendPersistLatencies(SrvMonIntSeries persistLatencies);

    /**
     * Get the persistLatencies property.
     *
     */
    public abstract SrvMonIntSeries getPersistLatencies();

    /**
     * Take ownership of the persistLatencies property.
     *
     */
    public abstract SrvMonIntSeries takePersistLatencies();

    /**
     * Check if the persistLatencies property has been set.
     *
     */
    public abstract boolean hasPersistLatencies();

    /**
     * Clear the persistLatencies property.
     *
     */
    public abstract void clearPersistLatencies();

    /**
     * Set the ICRSendLatencies property.
     *
     * @param ICRSendLatencies
     *            The value to set.
     */
    public abstract void setIcrSendLatencies(SrvMonIntSeries ICRSendLatencies);

    /**
     * Lend a value to the ICRSendLatencies property.
     *
     * @param ICRSendLatencies
     *            The value to lend.
     */
    public abstract void lendIcrSendLatencies(SrvMonIntSeries ICRSendLatencies);

    /**
     * Get the ICRSendLatencies property.
     *
     */
    public abstract SrvMonIntSeries getIcrSendLatencies();

    /**
     * Take ownership of the ICRSendLatencies property.
     *
     */
    public abstract SrvMonIntSeries takeIcrSendLatencies();

    /**
     * Check if the ICRSendLatencies property has been set.
     *
     */
    public abstract boolean hasIcrSendLatencies();

    /**
     * Clear the ICRSendLatencies property.
     *
     */
    public abstract void clearIcrSendLatencies();

    /**
     * Set the indexLatencies property.
     *
     * @param indexLatencies
     *            The value to set.
     */
    public abstract void setIndexLatencies(SrvMonIntSeries indexLatencies);

    /**
     * Lend a value to the indexLatencies property.
     *
     * @param indexLatencies
     *            The value to lend.
     */
    public abstract void lendIndexLatencies(SrvMonIntSeries indexLatencies);

    /**
     * Get the indexLatencies property.
     *
     */
    public abstract SrvMonIntSeries getIndexLatencies();

    /**
     * Take ownership of the indexLatencies property.
     *
     */
    public abstract SrvMonIntSeries takeIndexLatencies();

    /**
     * Check if the indexLatencies property has been set.
     *
     */
    public abstract boolean hasIndexLatencies();

    /**
     * Clear the indexLatencies property.
     *
     */
    public abstract void clearIndexLatencies();

    /**
     * Set the commitLatencies property.
     *
     * @param commitLatencies
     *            The value to set.
     */
    public abstract void setCommitLatencies(SrvMonIntSeries commitLatencies);

    /**
     * Lend a value to the commitLatencies property.
     *
     * @param commitLatencies
     *            The value to lend.
     */
    public abstract void lendCommitLatencies(SrvMonIntSeries commitLatencies);

    /**
     * Get the commitLatencies property.
     *
     */
    public abstract SrvMonIntSeries getCommitLatencies();

    /**
     * Take ownership of the commitLatencies property.
     *
     */
    public abstract SrvMonIntSeries takeCommitLatencies();

    /**
     * Check if the commitLatencies property has been set.
     *
     */
    public abstract boolean hasCommitLatencies();

    /**
     * Clear the commitLatencies property.
     *
     */
    public abstract void clearCommitLatencies();

    /**
     * Set the commitQueueSize property.
     *
     * @param commitQueueSize
     *            The value to set.
     */
    public abstract void setCommitQueueSize(SrvMonIntSeries commitQueueSize);

    /**
     * Lend a value to the commitQueueSize property.
     *
     * @param commitQueueSize
     *            The value to lend.
     */
    public abstract void lendCommitQueueSize(SrvMonIntSeries commitQueueSize);

    /**
     * Get the commitQueueSize property.
     *
     */
    public abstract SrvMonIntSeries getCommitQueueSize();

    /**
     * Take ownership of the commitQueueSize property.
     *
     */
    public abstract SrvMonIntSeries takeCommitQueueSize();

    /**
     * Check if the commitQueueSize property has been set.
     *
     */
    public abstract boolean hasCommitQueueSize();

    /**
     * Clear the commitQueueSize property.
     *
     */
    public abstract void clearCommitQueueSize();

    /**
     * Set the persisterStats property.
     *
     * @param persisterStats
     *            The value to set.
     */
    public abstract void setPersisterStats(SrvMonAppStoreBindingPersisterStats persisterStats);

    /**
     * Lend a value to the persisterStats property.
     *
     * @param persisterStats
     *            The value to lend.
     */
    public abstract void lendPersisterStats(SrvMonAppStoreBindingPersisterStats persisterStats);

    /**
     * Get the persisterStats property.
     *
     */
    public abstract SrvMonAppStoreBindingPersisterStats getPersisterStats();

    /**
     * Take ownership of the persisterStats property.
     *
     */
    public abstract SrvMonAppStoreBindingPersisterStats takePersisterStats();

    /**
     * Check if the persisterStats property has been set.
     *
     */
    public abstract boolean hasPersisterStats();

    /**
     * Clear the persisterStats property.
     *
     */
    public abstract void clearPersisterStats();

    /**
     * Set the ICRSenderStats property.
     *
     * @param ICRSenderStats
     *            The value to set.
     */
    public abstract void setICRSenderStats(SrvMonAppStoreBindingICRSenderStats ICRSenderStats);

    /**
     * Lend a value to the ICRSenderStats property.
     *
     * @param ICRSenderStats
     *            The value to lend.
     */
    public abstract void lendICRSenderStats(SrvMonAppStoreBindingICRSenderStats ICRSenderStats);

    /**
     * Get the ICRSenderStats property.
     *
     */
    public abstract SrvMonAppStoreBindingICRSenderStats getICRSenderStats();

    /**
     * Take ownership of the ICRSenderStats property.
     *
     */
    public abstract SrvMonAppStoreBindingICRSenderStats takeICRSenderStats();

    /**
     * Check if the ICRSenderStats property has been set.
     *
     */
    public abstract boolean hasICRSenderStats();

    /**
     * Clear the ICRSenderStats property.
     *
     */
    public abstract void clearICRSenderStats();

}
