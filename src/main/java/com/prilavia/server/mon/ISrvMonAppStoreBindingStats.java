package com.prilavia.server.mon;

/**
 * Statistics pertaining to an application's store-binding instance. The information
 * will be set differently depending on the role being run (master-ready or
 * slave-ready).
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppStoreBindingStats extends com.prilavia.rog.IRogValidatable
{
    /**
     * Setter for the role field.
     *
     * @param role
     *            The value to set the field to.
     */
    void setRole(SrvMonAppStoreBindingRole role);

    /**
     * Getter for the role field.
     *
     * @return the value for the field.
     */
    SrvMonAppStoreBindingRole getRole();

    /**
     * Clears the role field.
     */
    void clearRole();

    /**
     * Indicates whether or not the role field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasRole();

    /**
     * Setter for the state field.
     *
     * @param state
     *            The value to set the field to.
     */
    void setState(SrvMonAppStoreBindingState state);

    /**
     * Getter for the state field.
     *
     * @return the value for the field.
     */
    SrvMonAppStoreBindingState getState();

    /**
     * Clears the state field.
     */
    void clearState();

    /**
     * Indicates whether or not the state field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasState();

    /**
     * Setter for the size field.
     *
     * @param size
     *            The value to set the field to.
     */
    void setSize(int size);

    /**
     * Getter for the size field.
     *
     * @return the value for the field.
     */
    int getSize();

    /**
     * Clears the size field.
     */
    void clearSize();

    /**
     * Indicates whether or not the size field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasSize();

    /**
     * Setter for the numCommitsSent field.
     *
     * @param numCommitsSent
     *            The value to set the field to.
     */
    void setNumCommitsSent(long numCommitsSent);

    /**
     * Getter for the numCommitsSent field.
     *
     * @return the value for the field.
     */
    long getNumCommitsSent();

    /**
     * Clears the numCommitsSent field.
     */
    void clearNumCommitsSent();

    /**
     * Indicates whether or not the numCommitsSent field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasNumCommitsSent();

    /**
     * Setter for the numCommitEntriesSent field.
     *
     * @param numCommitEntriesSent
     *            The value to set the field to.
     */
    void setNumCommitEntriesSent(long numCommitEntriesSent);

    /**
     * Getter for the numCommitEntriesSent field.
     *
     * @return the value for the field.
     */
    long getNumCommitEntriesSent();

    /**
     * Clears the numCommitEntriesSent field.
     */
    void clearNumCommitEntriesSent();

    /**
     * Indicates whether or not the numCommitEntriesSent field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasNumCommitEntriesSent();

    /**
     * Setter for the numCommitsReceived field.
     *
     * @param numCommitsReceived
     *            The value to set the field to.
     */
    void setNumCommitsReceived(long numCommitsReceived);

    /**
     * Getter for the numCommitsReceived field.
     *
     * @return the value for the field.
     */
    long getNumCommitsReceived();

    /**
     * Clears the numCommitsReceived field.
     */
    void clearNumCommitsReceived();

    /**
     * Indicates whether or not the numCommitsReceived field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasNumCommitsReceived();

    /**
     * Setter for the numCommitEntriesReceived field.
     *
     * @param numCommitEntriesReceived
     *            The value to set the field to.
     */
    void setNumCommitEntriesReceived(long numCommitEntriesReceived);

    /**
     * Getter for the numCommitEntriesReceived field.
     *
     * @return the value for the field.
     */
    long getNumCommitEntriesReceived();

    /**
     * Clears the numCommitEntriesReceived field.
     */
    void clearNumCommitEntriesReceived();

    /**
     * Indicates whether or not the numCommitEntriesReceived field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasNumCommitEntriesReceived();

    /**
     * Setter for the numCommitCompletionsSent field.
     *
     * @param numCommitCompletionsSent
     *            The value to set the field to.
     */
    void setNumCommitCompletionsSent(long numCommitCompletionsSent);

    /**
     * Getter for the numCommitCompletionsSent field.
     *
     * @return the value for the field.
     */
    long getNumCommitCompletionsSent();

    /**
     * Clears the numCommitCompletionsSent field.
     */
    void clearNumCommitCompletionsSent();

    /**
     * Indicates whether or not the numCommitCompletionsSent field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasNumCommitCompletionsSent();

    /**
     * Setter for the numCommitCompletionsReceived field.
     *
     * @param numCommitCompletionsReceived
     *            The value to set the field to.
     */
    void setNumCommitCompletionsReceived(long numCommitCompletionsReceived);

    /**
     * Getter for the numCommitCompletionsReceived field.
     *
     * @return the value for the field.
     */
    long getNumCommitCompletionsReceived();

    /**
     * Clears the numCommitCompletionsReceived field.
     */
    void clearNumCommitCompletionsReceived();

    /**
     * Indicates whether or not the numCommitCompletionsReceived field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasNumCommitCompletionsReceived();

    /**
     * Setter for the ICRRole field.
     *
     * @param icrRole
     *            The value to set the field to.
     */
    void setICRRole(SrvMonAppStoreICRRole icrRole);

    /**
     * Getter for the ICRRole field.
     *
     * @return the value for the field.
     */
    SrvMonAppStoreICRRole getICRRole();

    /**
     * Clears the ICRRole field.
     */
    void clearICRRole();

    /**
     * Indicates whether or not the ICRRole field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasICRRole();

    /**
     * Setter for the serializeLatencies field.
     *
     * @param serializeLatencies
     *            The value to set the field to.
     */
    void setSerializeLatencies(SrvMonIntSeries serializeLatencies);

    /**
     * Lends an SrvMonIntSeries instance to the specified field variable.
     *
     * @param serializeLatencies
     *            The instance to take the value from.
     */
    void lendSerializeLatencies(SrvMonIntSeries serializeLatencies);

    /**
     * Getter for the serializeLatencies field.
     *
     * @return the value for the field.
     */
    SrvMonIntSeries getSerializeLatencies();

    /**
     * Returns the instance currently in effect and clears it from the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonIntSeries takeSerializeLatencies();

    /**
     * Indicates whether or not the serializeLatencies field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasSerializeLatencies();

    /**
     * Clears the serializeLatencies field.
     */
    void clearSerializeLatencies();

    /**
     * Setter for the serializeToWireLatencies field.
     *
     * @param serializeToWireLatencies
     *            The value to set the field to.
     */
    void setSerializeToWireLatencies(SrvMonIntSeries serializeToWireLatencies);

    /**
     * Lends an SrvMonIntSeries instance to the specified field variable.
     *
     * @param serializeToWireLatencies
     *            The instance to take the value from.
     */
    void lendSerializeToWireLatencies(SrvMonIntSeries serializeToWireLatencies);

    /**
     * Getter for the serializeToWireLatencies field.
     *
     * @return the value for the field.
     */
    SrvMonIntSeries getSerializeToWireLatencies();

    /**
     * Returns the instance currently in effect and clears it from the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonIntSeries takeSerializeToWireLatencies();

    /**
     * Indicates whether or not the serializeToWireLatencies field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasSerializeToWireLatencies();

    /**
     * Clears the serializeToWireLatencies field.
     */
    void clearSerializeToWireLatencies();

    /**
     * Setter for the serializeToPersistLatencies field.
     *
     * @param serializeToPersistLatencies
     *            The value to set the field to.
     */
    void setSerializeToPersistLatencies(SrvMonIntSeries serializeToPersistLatencies);

    /**
     * Lends an SrvMonIntSeries instance to the specified field variable.
     *
     * @param serializeToPersistLatencies
     *            The instance to take the value from.
     */
    void lendSerializeToPersistLatencies(SrvMonIntSeries serializeToPersistLatencies);

    /**
     * Getter for the serializeToPersistLatencies field.
     *
     * @return the value for the field.
     */
    SrvMonIntSeries getSerializeToPersistLatencies();

    /**
     * Returns the instance currently in effect and clears it from the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonIntSeries takeSerializeToPersistLatencies();

    /**
     * Indicates whether or not the serializeToPersistLatencies field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasSerializeToPersistLatencies();

    /**
     * Clears the serializeToPersistLatencies field.
     */
    void clearSerializeToPersistLatencies();

    /**
     * Setter for the wireLatencies field.
     *
     * @param wireLatencies
     *            The value to set the field to.
     */
    void setWireLatencies(SrvMonIntSeries wireLatencies);

    /**
     * Lends an SrvMonIntSeries instance to the specified field variable.
     *
     * @param wireLatencies
     *            The instance to take the value from.
     */
    void lendWireLatencies(SrvMonIntSeries wireLatencies);

    /**
     * Getter for the wireLatencies field.
     *
     * @return the value for the field.
     */
    SrvMonIntSeries getWireLatencies();

    /**
     * Returns the instance currently in effect and clears it from the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonIntSeries takeWireLatencies();

    /**
     * Indicates whether or not the wireLatencies field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasWireLatencies();

    /**
     * Clears the wireLatencies field.
     */
    void clearWireLatencies();

    /**
     * Setter for the wireToDeserializeLatencies field.
     *
     * @param wireToDeserializeLatencies
     *            The value to set the field to.
     */
    void setWireToDeserializeLatencies(SrvMonIntSeries wireToDeserializeLatencies);

    /**
     * Lends an SrvMonIntSeries instance to the specified field variable.
     *
     * @param wireToDeserializeLatencies
     *            The instance to take the value from.
     */
    void lendWireToDeserializeLatencies(SrvMonIntSeries wireToDeserializeLatencies);

    /**
     * Getter for the wireToDeserializeLatencies field.
     *
     * @return the value for the field.
     */
    SrvMonIntSeries getWireToDeserializeLatencies();

    /**
     * Returns the instance currently in effect and clears it from the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonIntSeries takeWireToDeserializeLatencies();

    /**
     * Indicates whether or not the wireToDeserializeLatencies field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasWireToDeserializeLatencies();

    /**
     * Clears the wireToDeserializeLatencies field.
     */
    void clearWireToDeserializeLatencies();

    /**
     * Setter for the deserializeLatencies field.
     *
     * @param deserializeLatencies
     *            The value to set the field to.
     */
    void setDeserializeLatencies(SrvMonIntSeries deserializeLatencies);

    /**
     * Lends an SrvMonIntSeries instance to the specified field variable.
     *
     * @param deserializeLatencies
     *            The instance to take the value from.
     */
    void lendDeserializeLatencies(SrvMonIntSeries deserializeLatencies);

    /**
     * Getter for the deserializeLatencies field.
     *
     * @return the value for the field.
     */
    SrvMonIntSeries getDeserializeLatencies();

    /**
     * Returns the instance currently in effect and clears it from the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonIntSeries takeDeserializeLatencies();

    /**
     * Indicates whether or not the deserializeLatencies field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasDeserializeLatencies();

    /**
     * Clears the deserializeLatencies field.
     */
    void clearDeserializeLatencies();

    /**
     * Setter for the persistLatencies field.
     *
     * @param persistLatencies
     *            The value to set the field to.
     */
    void setPersistLatencies(SrvMonIntSeries persistLatencies);

    /**
     * Lends an SrvMonIntSeries instance to the specified field variable.
     *
     * @param persistLatencies
     *            The instance to take the value from.
     */
    void lendPersistLatencies(SrvMonIntSeries persistLatencies);

    /**
     * Getter for the persistLatencies field.
     *
     * @return the value for the field.
     */
    SrvMonIntSeries getPersistLatencies();

    /**
     * Returns the instance currently in effect and clears it from the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonIntSeries takePersistLatencies();

    /**
     * Indicates whether or not the persistLatencies field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasPersistLatencies();

    /**
     * Clears the persistLatencies field.
     */
    void clearPersistLatencies();

    /**
     * Setter for the icrSendLatencies field.
     *
     * @param icrSendLatencies
     *            The value to set the field to.
     */
    void setIcrSendLatencies(SrvMonIntSeries icrSendLatencies);

    /**
     * Lends an SrvMonIntSeries instance to the specified field variable.
     *
     * @param icrSendLatencies
     *            The instance to take the value from.
     */
    void lendIcrSendLatencies(SrvMonIntSeries icrSendLatencies);

    /**
     * Getter for the icrSendLatencies field.
     *
     * @return the value for the field.
     */
    SrvMonIntSeries getIcrSendLatencies();

    /**
     * Returns the instance currently in effect and clears it from the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonIntSeries takeIcrSendLatencies();

    /**
     * Indicates whether or not the icrSendLatencies field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasIcrSendLatencies();

    /**
     * Clears the icrSendLatencies field.
     */
    void clearIcrSendLatencies();

    /**
     * Setter for the indexLatencies field.
     *
     * @param indexLatencies
     *            The value to set the field to.
     */
    void setIndexLatencies(SrvMonIntSeries indexLatencies);

    /**
     * Lends an SrvMonIntSeries instance to the specified field variable.
     *
     * @param indexLatencies
     *            The instance to take the value from.
     */
    void lendIndexLatencies(SrvMonIntSeries indexLatencies);

    /**
     * Getter for the indexLatencies field.
     *
     * @return the value for the field.
     */
    SrvMonIntSeries getIndexLatencies();

    /**
     * Returns the instance currently in effect and clears it from the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonIntSeries takeIndexLatencies();

    /**
     * Indicates whether or not the indexLatencies field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasIndexLatencies();

    /**
     * Clears the indexLatencies field.
     */
    void clearIndexLatencies();

    /**
     * Setter for the commitLatencies field.
     *
     * @param commitLatencies
     *            The value to set the field to.
     */
    void setCommitLatencies(SrvMonIntSeries commitLatencies);

    /**
     * Lends an SrvMonIntSeries instance to the specified field variable.
     *
     * @param commitLatencies
     *            The instance to take the value from.
     */
    void lendCommitLatencies(SrvMonIntSeries commitLatencies);

    /**
     * Getter for the commitLatencies field.
     *
     * @return the value for the field.
     */
    SrvMonIntSeries getCommitLatencies();

    /**
     * Returns the instance currently in effect and clears it from the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonIntSeries takeCommitLatencies();

    /**
     * Indicates whether or not the commitLatencies field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasCommitLatencies();

    /**
     * Clears the commitLatencies field.
     */
    void clearCommitLatencies();

    /**
     * Setter for the commitQueueSize field.
     *
     * @param commitQueueSize
     *            The value to set the field to.
     */
    void setCommitQueueSize(SrvMonIntSeries commitQueueSize);

    /**
     * Lends an SrvMonIntSeries instance to the specified field variable.
     *
     * @param commitQueueSize
     *            The instance to take the value from.
     */
    void lendCommitQueueSize(SrvMonIntSeries commitQueueSize);

    /**
     * Getter for the commitQueueSize field.
     *
     * @return the value for the field.
     */
    SrvMonIntSeries getCommitQueueSize();

    /**
     * Returns the instance currently in effect and clears it from the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonIntSeries takeCommitQueueSize();

    /**
     * Indicates whether or not the commitQueueSize field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasCommitQueueSize();

    /**
     * Clears the commitQueueSize field.
     */
    void clearCommitQueueSize();

    /**
     * Setter for the persisterStats field.
     *
     * @param persisterStats
     *            The value to set the field to.
     */
    void setPersisterStats(SrvMonAppStoreBindingPersisterStats persisterStats);

    /**
     * Lends an SrvMonAppStoreBindingPersisterStats instance to the specified field variable.
     *
     * @param persisterStats
     *            The instance to take the value from.
     */
    void lendPersisterStats(SrvMonAppStoreBindingPersisterStats persisterStats);

    /**
     * Getter for the persisterStats field.
     *
     * @return the value for the field.
     */
    SrvMonAppStoreBindingPersisterStats getPersisterStats();

    /**
     * Returns the instance currently in effect and clears it from the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonAppStoreBindingPersisterStats takePersisterStats();

    /**
     * Indicates whether or not the persisterStats field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasPersisterStats();

    /**
     * Clears the persisterStats field.
     */
    void clearPersisterStats();

    /**
     * Setter for the ICRSenderStats field.
     *
     * @param icrSenderStats
     *            The value to set the field to.
     */
    void setICRSenderStats(SrvMonAppStoreBindingICRSenderStats icrSenderStats);

    /**
     * Lends an SrvMonAppStoreBindingICRSenderStats instance to the specified field variable.
     *
     * @param icrSenderStats
     *            The instance to take the value from.
     */
    void lendICRSenderStats(SrvMonAppStoreBindingICRSenderStats icrSenderStats);

    /**
     * Getter for the ICRSenderStats field.
     *
     * @return the value for the field.
     */
    SrvMonAppStoreBindingICRSenderStats getICRSenderStats();

    /**
     * Returns the instance currently in effect and clears it from the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonAppStoreBindingICRSenderStats takeICRSenderStats();

    /**
     * Indicates whether or not the ICRSenderStats field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasICRSenderStats();

    /**
     * Clears the ICRSenderStats field.
     */
    void clearICRSenderStats();
}
