/*
 * Base for named types inside a namespace. It builds full names from namespace and name and
 * declares the generation hooks that subclasses override. It also reads the model's boolean
 * code-generation directives. A generator calls the hook form that fits its output target: a
 * PrintWriter, an output directory, or an annotation-processing Filer. A subclass therefore
 * overrides only the forms it supports, and any other form fails when called.
 */
package com.prilavia.adm;

import java.io.File;
import java.io.PrintWriter;

import javax.annotation.processing.Filer;
import javax.lang.model.element.Element;

/**
 * Abstract class representing ADM types that live in a namespace: enumerations, entities,
 * messages, collections and factories.
 */
public abstract class AdmScopedType extends AdmType {

    /**
     * Joins a namespace and a name, e.g. "a.b" and "T" give "a.b.T". A null or empty namespace
     * gives the name alone.
     */
    public static final String constructFullName(final String namespace, final String name) {
        return (namespace == null || namespace.length() == 0) ? name : namespace + "." + name;
    }

    /**
     * May be null or empty; getFullName treats both alike and returns the bare name.
     */
    private final String namespace;

    protected AdmScopedType(final AdmModel model, final String namespace, final String name) {
        super(model, name);
        this.namespace = namespace;
    }

    /**
     * Returns the namespace in which this type is declared.
     */
    public final String getNamespace() {
        return this.namespace;
    }

    @Override
    public String getFullName() {
        // A type named "T" in namespace "a.b" reports "a.b.T". Subclasses may override this,
        // unlike getNamespace.
        return constructFullName(this.namespace, getName());
    }

    /*
     * Generation of a type's sources. Collections write their interface and class through these;
     * entities and enumerations have their own forms with more parameters.
     */
    void generateProtobufIDL(final PrintWriter writer, final AdmEncodingType encodingType) {
        // Each default hook throws with the simple class name, the full name and the form, for
        // example "<SimpleName> 'a.b.T' has no IDL of this form", so a call to an unsupported form
        // shows which type and which form it was.
        throw new UnsupportedOperationException(getClass().getSimpleName() + " '" + getFullName() + "' has no IDL of this form");
    }

    /**
     * The interface and class hooks declare throws Exception, so failures in an override, such as
     * I/O errors while writing, reach the generator's caller unchanged.
     */
    void generateInterface(final PrintWriter writer) throws Exception {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " '" + getFullName() + "' has no interface of this form");
    }

    void generateInterface(final File baseOutDir, final boolean absolute) throws Exception {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " '" + getFullName() + "' has no interface of this form");
    }

    void generateInterface(final Filer filer, final Element... elements) throws Exception {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " '" + getFullName() + "' has no interface of this form");
    }

    void generateClass(final PrintWriter writer, final AdmEncodingType encodingType) throws Exception {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " '" + getFullName() + "' has no class of this form");
    }

    void generateClass(final File baseOutDir, final AdmEncodingType encodingType, final boolean absolute) throws Exception {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " '" + getFullName() + "' has no class of this form");
    }

    void generateClass(final Filer filer, final Element... elements) throws Exception {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " '" + getFullName() + "' has no class of this form");
    }

    /*
     * The code generation directives of the type's model (AdmModel.GENERATE_...). A type without a
     * model reads each directive as false.
     */
    private boolean directive(final String name) {
        // A null model short-circuits before getBooleanDirective is reached, so a type with no
        // model never touches a model.
        return getModel() != null && getModel().getBooleanDirective(name);
    }

    /**
     * These getters are final and each reads one fixed directive key, so subclasses cannot change
     * how a directive is read.
     */
    public final boolean getGenerateEmbeddedEntityInterfaces() {
        return directive(AdmModel.GENERATE_EMBEDDED_ENTITY_INTERFACES);
    }

    public final boolean getGenerateDefaultGetters() {
        return directive(AdmModel.GENERATE_DEFAULT_GETTERS);
    }

    public final boolean getGenerateThrowOnUnsetGetters() {
        return directive(AdmModel.GENERATE_THROW_ON_UNSET_GETTERS);
    }

    public final boolean getGenerateRequiredFieldValidators() {
        return directive(AdmModel.GENERATE_REQUIRED_FIELD_VALIDATORS);
    }

    public final boolean getGenerateFluentSetters() {
        return directive(AdmModel.GENERATE_FLUENT_SETTERS);
    }

    public final boolean getGenerateFluentInterfaceSetters() {
        return directive(AdmModel.GENERATE_FLUENT_INTERFACE_SETTERS);
    }

    public final boolean getGenerateDeprecatedAccessors() {
        return directive(AdmModel.GENERATE_DEPRECATED_ACCESSORS);
    }
}
