package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

/**
 * Root container node that holds ten maps of Child1 and one optional Child1 entity. Each map field
 * has a getter only, with no setter, has or clear method, so entries are changed through the map
 * instance the getter returns. The maps cover string and long keys plus the X forms for byte,
 * char, short, int, long, float, double and string keys. ChildLongMap and Child1XLongMap are
 * distinct declared types, so one cannot be passed where the other is expected. Only entityField
 * can be unset: check hasEntityField() or call getEntityField(Child1) with a default, because
 * getEntityFieldOrThrow() throws IllegalStateException when the field is unset.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface ICollectionTestParent extends IRogContainerNode, IRogRootNode {

    /**
     * Gets the value for stringMapField
     * 
     * @return The stringMapField
    **/ 
    public ChildStringMap getStringMapField();

    /**
     * Gets the value for longMapField
     * 
     * @return The longMapField
    **/ 
    public ChildLongMap getLongMapField();

    /**
     * Gets the value for byteXMapField
     * 
     * @return The byteXMapField
    **/ 
    public Child1XByteMap getByteXMapField();

    /**
     * Gets the value for charXMapField
     * 
     * @return The charXMapField
    **/ 
    public Child1XCharMap getCharXMapField();

    /**
     * Gets the value for shortXMapField
     * 
     * @return The shortXMapField
    **/ 
    public Child1XShortMap getShortXMapField();

    /**
     * Gets the value for intXMapField
     * 
     * @return The intXMapField
    **/ 
    public Child1XIntMap getIntXMapField();

    /**
     * Gets the value for longXMapField
     * 
     * @return The longXMapField
    **/ 
    public Child1XLongMap getLongXMapField();

    /**
     * Gets the value for floatXMapField
     * 
     * @return The floatXMapField
    **/ 
    public Child1XFloatMap getFloatXMapField();

    /**
     * Gets the value for doubleXMapField
     * 
     * @return The doubleXMapField
    **/ 
    public Child1XDoubleMap getDoubleXMapField();

    /**
     * Gets the value for stringXMapField
     * 
     * @return The stringXMapField
    **/ 
    public Child1XStringMap getStringXMapField();

    /**
     * Sets the value for entityField
     * 
     * @param value - The new value to set
    **/ 
    public void setEntityField(Child1 value);

    /**
     * Returns true if the optional entityField is set
     * 
     * @return true if the optional entityField is set
    **/ 
    public boolean hasEntityField();

    /**
     * Clears the value for entityField
    **/ 
    public void clearEntityField();

    /**
     * Gets the value for entityField
     * 
     * @return The entityField
    **/ 
    public Child1 getEntityField();

    /**
     * Gets the entityField or throws if optional and unset
     * 
     * @return The entityField
     * @throws IllegalStateException If the value is optional and unset (use {@link #getEntityField(Child1)} instead)
    **/ 
    public Child1 getEntityFieldOrThrow();

    /**
     * Gets the value for entityField or the provided default value if optional and unset
     * 
     * @param defaultValue - The default value to return if the value is unset
     * @return The entityField if set, otherwise returns the given default value
    **/ 
    public Child1 getEntityField(Child1 defaultValue);
}
