package com.prilavia.adm;

/**
 * Represents a message.
 */
public final class AdmMessage extends AdmEntity {

    /**
     * Constructs a new message.
     * 
     * @param model the model for which this message is being created
     * @param namespace the namespace for the message
     * @param name The message name.
     * @param parent The message parent.
     * @param factory The message factory.
     * @param classId The message class ID.
     * @param isTransactional whether or not the message is transactional.
     * @param fieldOrderingPolicy The field ordering policy to use for the message.
     */
    public AdmMessage(AdmModel model, String namespace, String name, AdmType parent,
            AdmFactory factory, int classId, boolean isTransactional, FieldOrderingPolicy fieldOrderingPolicy) {
        // The shorter constructor passes a null field ordering policy through to here.
        super(model, namespace, name, parent, factory, classId, isTransactional, fieldOrderingPolicy);
    }

    /**
     * Constructs a new message.
     * 
     * @param model the model for which this message is being created
     * @param namespace the namespace for the message
     * @param name The message name.
     * @param parent The message parent.
     * @param factory The message factory.
     * @param classId The message class ID.
     * @param isTransactional whether or not the message is transactional.
     */
    public AdmMessage(AdmModel model, String namespace, String name, AdmType parent, 
                      AdmFactory factory, int classId, boolean isTransactional)
    {
        this(model, namespace, name, parent, factory, classId, isTransactional, null);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.adm.AdmEntity#setAsRoot()
     */
    @Override
    public final void setAsRoot() {
        // Always throws. A message can never become a root entity, whatever state it is in.
        throw new IllegalStateException("a message cannot be set as root");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.adm.AdmEntity#setAsEmbedded()
     */
    @Override
    public final void setAsEmbedded() {
        // Always throws, so a message type can never be turned into an embedded entity.
        throw new IllegalStateException("a message cannot be set as embedded");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.adm.AdmComplexType#isMessage()
     */
    @Override
    public final boolean isMessage() {
        // Always true for this class, which is final, so no subclass can change the answer.
        return true;
    }
}
