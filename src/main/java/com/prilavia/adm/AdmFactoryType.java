package com.prilavia.adm;

/**
 * Abstract class extended by any types that belong to an {@link AdmFactory}.
 */
abstract public class AdmFactoryType extends AdmScopedType
{
    /**
     * Only the first character changes, e.g. "order" becomes "Order". An empty string throws
     * StringIndexOutOfBoundsException from substring.
     */
    static public final String toFirstLetterUppercase(String str)
    {
        return str.length() == 1 ? str.toUpperCase() : str.substring(0, 1).toUpperCase() + str.substring(1,
            str.length());
    }

    static public final String toFirstLetterLowercase(String str)
    {
        return str.length() == 1 ? str.toLowerCase() : str.substring(0, 1).toLowerCase() + str.substring(1,
            str.length());
    }

    /**
     * For example, a type named "order" gives the interface name "IOrder".
     */
    static public final String interfaceName(AdmFactoryType factoryType)
    {
        return "I" + toFirstLetterUppercase(factoryType.getName());
    }

    final private AdmFactory factory;
    final private int id;

    /**
     * Constructs an {@link AdmFactoryType} with the specified attributes.
     *
     * @param model The model to which the type is contained within
     * @param namespace The Java/C++ namespace in which the type belongs
     * @param name The type name
     * @param factory The factory to which the type belongs
     * @param id The ID of the type.
     *
     * @throws IllegalArgumentException If the factory is null, or the id is lower than 0 or greater than 32767.
     */
    protected AdmFactoryType(AdmModel model, String namespace, String name, AdmFactory factory, int id)
    {
        super(model, namespace, name);

        // These checks run after super() because Java requires that call first, so an invalid
        // factory or id still fails construction.
        if(factory == null)
            throw new IllegalArgumentException("factory cannot be null");

        // Both bounds are inclusive, and the upper bound equals Short.MAX_VALUE.
        if(id < 0 || id > 32767)
            throw new IllegalArgumentException("a type's id must be between 0 and 32767 both inclusive");
        this.factory = factory;
        this.id = id;
    }

    /**
     * Gets the factory to which the type has been assigned.
     *
     * @return The factory to which the type has been assigned.
     */
    final public AdmFactory getFactory()
    {
        return this.factory;
    }

    /**
     * Gets the id of the type.
     *
     * @return The id of the type.
     */
    final public int getId()
    {
        return id;
    }


}
