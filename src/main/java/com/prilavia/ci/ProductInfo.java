/*
 * Declares the three strings that describe an installed product: its version, its name and its
 * vendor.
 */
package com.prilavia.ci;

/**
 * Details of an installed product.
 */
public interface ProductInfo {
    /**
     * @return the product's version.
     */
    public String getComponentVersionString();

    public String getProductName();

    public String getVendorName();
}
