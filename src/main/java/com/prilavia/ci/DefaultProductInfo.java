/*
 * Supplies fallback product details. The version is read from this class's package, and the
 * product and vendor names are always "unknown".
 */
package com.prilavia.ci;

/**
 * The product info used when no product manifest names the product: the version is this package's
 * implementation version (from the manifest of the jar holding it), "unknown" when there is none.
 */
public class DefaultProductInfo implements ProductInfo {
    private static final String UNKNOWN = "unknown";

    @Override
    public String getComponentVersionString() {
        final Package pkg = DefaultProductInfo.class.getPackage();
        // getPackage may return null, and a package without an implementation version returns
        // null; both cases end in "unknown".
        final String version = pkg != null ? pkg.getImplementationVersion() : null;
        return version != null ? version : UNKNOWN;
    }

    @Override
    public String getProductName() {
        return UNKNOWN;
    }

    @Override
    public String getVendorName() {
        return UNKNOWN;
    }

    @Override
    public String toString() {
        // Example with no version found: "unknown unknown (unknown)".
        return getProductName() + " " + getComponentVersionString() + " (" + getVendorName() + ")";
    }
}
