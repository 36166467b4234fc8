package com.prilavia.adm;

/**
 * Class that models an array of enumeration types.
 */
public final class AdmEnumerationArray extends AdmArray
{

    final private AdmEnumeration type;

    /**
     * Constructs an enumeration array type for the given enumeration type.
     *
     * @param model The model to which this enumeration array type is contained within
     * @param type The enumeration for which to construct an array type
     */
    public AdmEnumerationArray(AdmModel model, AdmEnumeration type)
    {
        // The array type's name is the enum's simple name with "[]" appended.
        super(model, type.getName() + "[]");
        this.type = type;
    }

    @Override
    protected com.prilavia.adm.AdmType getComponentType()
    {
        return getType();
    }

    public final AdmEnumeration getType()
    {
        return type;
    }

    @Override
    public final String getFullName()
    {
        return type.getFullName() + "[]";
    }

    @Override
    public final String getJavaTypeName()
    {
        final String actual = getName();
        // An enum whose simple name is in RESERVED_TYPE_NAMES gets its qualified name instead,
        // e.g. "a.b.Side[]" rather than "Side[]".
        return AdmModel.RESERVED_TYPE_NAMES.contains(type.getName()) ? getFullName() : actual;
    }

}
