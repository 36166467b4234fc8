package com.prilavia.adm;

/**
 * Abstract class representing ADM transactional types. Subclasses are generated
 * for all ADM transactional types.
 */
 public abstract class AdmTransactionalType extends AdmFactoryType {
    // ivars
    private final boolean transactional;

    /**
     * Subclass constructor.
     *
     * @param model
     *            in which the entity type is defined
     * @param namespace
     *            of the package for classes representing this type
     * @param name
     *            of the class representing this {@link AdmEntity}
     * @param factory
     *            {@link AdmType} is defined in
     * @param objectType
     *            for the {@link AdmType}
     * @param isTransactional
     *            or not
     */
    protected AdmTransactionalType(
        final AdmModel model,
        final String namespace,
        final String name,
        final AdmFactory factory,
        final int objectType,
        final boolean isTransactional
    ) {
        super(model, namespace, name, factory, objectType);
        // The flag is fixed at construction and there is no setter, so a type's transactional
        // state never changes.
        this.transactional = isTransactional;
    }

    /**
     * Returns true if this type is transactional
     *
     * @return true or false.
     */
    public final boolean isTransactional() { return this.transactional; }
}
