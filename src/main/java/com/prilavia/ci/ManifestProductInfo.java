package com.prilavia.ci;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.Attributes.Name;
import java.util.jar.Manifest;

/**
 * A product info impl that reads the <code>JAR</code> manifest to source the product details.
 */
public class ManifestProductInfo extends DefaultProductInfo {
    /**
     * Keyed by each manifest's implementation title. A later manifest with the same title replaces
     * an earlier one, and a manifest with no title is stored under a null key.
     */
    private final static Map<String, ManifestProductInfo> productManifests = new HashMap<String, ManifestProductInfo>();
    static {
        try {
            // Every manifest visible to the class loader is scanned once, at class load, so
            // products added to the class path afterwards are never seen.
            final Enumeration<URL> manifests = DefaultProductInfo.class.getClassLoader().getResources("META-INF/MANIFEST.MF");
            while(manifests.hasMoreElements()) {
                final InputStream in = manifests.nextElement().openStream();
                try {
                    final Manifest manifest = new Manifest(in);
                    final Attributes attributes = manifest.getMainAttributes();
                    final String vendorId = attributes.getValue(Name.IMPLEMENTATION_VENDOR);

                    // manifests without a vendor are ignored
                    if (vendorId == null) {
                        continue;
                    }

                    // restrict matching to our implementation vendors rather than general manifests
                    if (vendorId.equals("Prilavia Research & Consulting, LLC") ||
                        vendorId.equals("Prilavia Research, LLC")) {
                        final String productName = attributes.getValue(Name.IMPLEMENTATION_TITLE);
                        productManifests.put(productName, new ManifestProductInfo(manifest));
                    }
                }
                catch(IOException ioe) {
                    // unreadable manifests are skipped
                }
                finally {
                    in.close();
                }
            }
        }
        catch(IOException ioe) {
            System.err.println("Error reading product manifests " + ioe.getMessage());
        }
    }

    private final String version;
    private final String vendorId;
    private final String productName;

    /**
     * Creates an instance using the specified product manifest.
     *
     * @param manifest The product manifest
     */
    private ManifestProductInfo(Manifest manifest) {
        // Any attribute missing here stays null, and the getters below then defer to the
        // superclass value.
        this.version = manifest.getMainAttributes().getValue(Name.IMPLEMENTATION_VERSION);
        this.vendorId = manifest.getMainAttributes().getValue(Name.IMPLEMENTATION_VENDOR);
        this.productName = manifest.getMainAttributes().getValue(Name.IMPLEMENTATION_TITLE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getComponentVersionString() {
        return version == null ? super.getComponentVersionString() : version;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getProductName() {
        return productName == null ? super.getProductName() : productName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getVendorName() {
        return vendorId == null ? super.getVendorName() : vendorId;
    }

    /**
     * Loads a product info. If the named product is not available, favours the "nvx-core-all" product. Falls back to the
     * "nvx-core" product if "nvx-core-all" product is not available. If "nvx-core" not available then it defaults to a
     * default product info.
     *
     * @param productName The name of the product to load
     * @return A product info impl.
     */
    public final static ProductInfo loadProductInfo(final String productName) {
        // Lookup order: the requested title, then "nvx-core-all", then "nvx-core". Only when all
        // three are absent is a new DefaultProductInfo built, and a new one is built on every such
        // call.
        ProductInfo pi = productManifests.get(productName);
        if (pi == null) {
            pi = productManifests.get("nvx-core-all");
            if (pi == null) {
                pi = productManifests.get("nvx-core");
            }
            if (pi == null) {
                pi = new DefaultProductInfo();
            }
        }
        return pi;
    }
}
