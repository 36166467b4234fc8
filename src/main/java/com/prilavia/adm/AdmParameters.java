package com.prilavia.adm;

import com.prilavia.util.UtlMisc;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * <p>
 * A parameter/argument tuple parsing for an {@link AdmModule}.
 * </p>
 * <p>
 * Note that the String representation of the parameter names is case sensitive.
 * </p>
 */
public class AdmParameters {

    /**
     * Represents a parameter definition or template defined by an {@link AdmModule}
     */
    public class AdmParameter {
        private final String name;
        private final String description;
        /**
         * Exactly one of choices and type is non-null: each constructor sets one and nulls the
         * other. adoptParameters relies on this to pick the constructor.
         */
        private final Object[] choices;
        private final Class<?> type;
        private final boolean required;
        private final Object defaultValue;
        private final Map<String, Object> additionalData = new HashMap<String, Object>();
        /**
         * Applied in newArgument before the value is stored; default values are never converted.
         */
        private ArgumentValueConverter argumentValueConverter = null;
        private Set<String> aliases = new HashSet<String>();

        /**
         * Constructor for the {@link AdmParameter}
         * 
         * @param name
         *            name of the parameter. Cannot be null
         * @param description
         *            description of the parameter. Cannot be null
         * @param type
         *            the type of the parameter value.
         * @param required
         *            indicator if the parameter is required or not. If this parameter is required and there's
         *            no argument value directly specified in the argument, or through the default value, the
         *            {@link AdmParameters#validate()} will throw an exception.
         * @param defaultValue
         *            the default value of the parameter.
         */
        private AdmParameter(String name, String description, Class<?> type, boolean required, Object defaultValue) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("'name' cannot be null or empty string.");
            }
            if (description == null || description.isEmpty()) {
                throw new IllegalArgumentException("'description' cannot be null or empty string.");
            }
            if (type == null) {
                throw new IllegalArgumentException("'type' cannot be null..");
            }

            this.name = name;
            this.description = description;
            this.choices = null;
            this.type = type;
            this.required = required;
            this.defaultValue = defaultValue;
        }

        /**
         * Constructor for the {@link AdmParameter}
         * 
         * @param name
         *            name of the parameter. Cannot be null
         * @param description
         *            description of the parameter. Cannot be null
         * @param choices
         *            - array of choices for this parameter.
         * @param required
         *            indicator if the parameter is required or not. If this parameter is required and there's
         *            no argument value directly specified in the argument, or through the default value, the
         *            {@link AdmParameters#validate()} will throw an exception.
         * @param defaultValue
         *            the default value of the parameter.
         */
        private AdmParameter(String name, String description, Object[] choices, boolean required, Object defaultValue) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("'name' cannot be null or empty string.");
            }
            if (description == null || description.isEmpty()) {
                throw new IllegalArgumentException("'description' cannot be null or empty string.");
            }
            if (choices == null || choices.length == 0) {
                throw new IllegalArgumentException("'choices' cannot be null or empty array");
            }

            this.name = name;
            this.description = description;
            this.choices = choices;
            this.type = null;
            this.required = required;
            this.defaultValue = defaultValue;
        }

        /**
         * Validates the value: checks that a required value is present, that its type matches and that it is
         * one of the choices if choices are defined.
         * 
         * @throws AdmParametersException
         *             on validation error
         */
        private void validate() throws AdmParametersException {
            // throw exception if required param is not defined
            Object value = getValue();

            // A default value satisfies the required check, because getValue falls back to it.
            if (required && value == null) {
                throw new AdmParametersException("'" + name + "' is required", this, null);
            }

            if (value != null) {
                // if type is defined, check that the value is of that type
                if (type != null) {
                    // Subtypes pass, so type Number accepts an Integer. A primitive class such as
                    // int.class never matches, because stored values are objects.
                    boolean isInstance = type.isAssignableFrom(value.getClass());
                    if (!isInstance) {
                        throw new AdmParametersException("'" + name + "' type missmatch. Expected " + type.getName() + ", got " + value.getClass().getName() + " instead.", this,
                                arguments.get(name));
                    }
                }

                if (choices != null) {

                    boolean choiceMatch = false;
                    for (Object choice : choices) {
                        // Choices are matched with equals(), so the String "1" does not match
                        // Integer 1. Choice elements must be non-null.
                        if (choice.equals(value)) {
                            choiceMatch = true;
                            break;
                        }
                    }
                    if (!choiceMatch) {
                        throw new AdmParametersException("'" + name + "' choice missmatch: '" + value + "'."
                                + " Value must be equal to one of choices defined for this parameter", this, arguments.get(name));
                    }
                }
            }
        }

        /**
         * Gets the value of the assigned argument if one was assigned, or the defined
         * <code>defaultValue</code>
         * 
         * @return the value as assigned to this parameter or its default value if one is specified.
         */
        private Object getValue() {
            // The argument wins whenever one is stored, even if its value is null. An explicit
            // null argument therefore hides the default, and a required parameter then fails
            // validation.
            return arguments.containsKey(name) ? arguments.get(name).getValue() : defaultValue;
        }

        /**
         * Gets the bool value of this parameter if assigned or the default value as specified in
         * <code>defaultValue</code>
         * 
         * @param defaultValue
         *            the default value to return if value is not set.
         * 
         * @return if value was assigned, non-<code>null</code> value is returned. If value was not assigned
         *         then <code>defaultValue</code> is returned
         */
        private final Boolean getValueAsBoolean(Boolean defaultValue) {
            // This defaultValue is the caller's. It is used only when neither an argument nor the
            // parameter's own default supplies a value.
            Boolean retVal = defaultValue;
            Object value = getValue();
            try {
                if (value != null) {
                    // parseBoolean never throws. It returns true only for "true" in any case, so a
                    // non-null value such as "yes" gives false, not defaultValue.
                    retVal = Boolean.parseBoolean(value.toString());
                }
            } catch (Exception ex) {
                // do nothing
            }
            return retVal;
        }

        /**
         * Gets the String instance of the value that was assigned. Iterable and array values are joined with
         * commas.
         * 
         * @param defaultValue
         *            - the default value to use in case if parameter value is not assigned
         * @return if value was not null, non-<code>null</code> value is returned. Else <code>defaultValue</code>
         *         was returned.
         */
        @SuppressWarnings("rawtypes")
        public final String getValueAsString(String defaultValue) {
            String retVal = defaultValue;
            Object value = getValue();
            if (value != null) {
                // Iterables are joined with commas, e.g. [a, b] gives "a,b". The elements must be
                // non-null. An empty Iterable leaves sb empty, so defaultValue is returned.
                if (value instanceof Iterable) {
                    StringBuilder sb = new StringBuilder();
                    Iterator iter = ((Iterable) value).iterator();
                    while (iter.hasNext()) {
                        sb.append(iter.next().toString());
                        sb.append(',');
                    }
                    if (sb.length() > 0) {
                        // Drops the trailing comma: "a,b," becomes "a,b".
                        retVal = sb.substring(0, sb.length() - 1);
                    }
                } else if (value.getClass().isArray()) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < Array.getLength(value); i++) {
                        sb.append(UtlMisc.coalesce(Array.get(value, i), "null"));

                        sb.append(',');
                    }
                    if (sb.length() > 0) {
                        retVal = sb.substring(0, sb.length() - 1);
                    }
                } else {
                    retVal = value.toString();
                }
            }
            return retVal;
        }

        /**
         * Puts additional data to the parameter
         * 
         * @param key
         *            - key of data
         * @param value
         *            - value of data
         * @return this pointer
         */
        public AdmParameter putAdditionalData(String key, Object value) {
            additionalData.put(key, value);
            return this;
        }

        /**
         * Gets a copy of the additional data attached to the parameter
         * 
         * @return a copy of the additional data map attached to the parameter.
         */
        public Map<String, Object> getAdditionalData() {
            // A copy, so changes to the returned map do not reach the parameter.
            return new HashMap<String, Object>(additionalData);
        }

        /**
         * Gets the parameters instance which this parameter is part of
         * 
         * @return the parent {@link AdmParameters} instance which this parameters is part of
         */
        public final AdmParameters getParent() {
            return AdmParameters.this;
        }

        public String getDescription() {
            return this.description;
        }

        /**
         * Adds an alias
         * 
         * @param alias
         *            the alias to add
         * 
         * @return this parameter instance
         */
        public AdmParameter setAlias(String alias) {

            if (alias == null) {
                throw new IllegalArgumentException("'alias' cannot be null.");
            }

            // An alias may not equal an existing parameter name. A parameter name always shadows
            // an alias on lookup anyway. If two parameters register the same alias, the later one
            // takes it.
            if (parameters.containsKey(alias)) {
                throw new IllegalStateException("Alias " + alias + "is already used as a name of parameter");
            }

            this.aliases.add(alias);
            // The outer map serves name-or-alias lookup, and the per-parameter set lets
            // adoptParameters copy aliases.
            AdmParameters.this.aliases.put(alias, this);

            return this;
        }

        /**
         * Sets and {@link ArgumentValueConverter} that will be used to convert argument value before it is
         * set to this parameter
         * 
         * @param argumentValueConverter
         *            - the argumentValueConverter instance to set
         * @return this parameter instance
         */
        public AdmParameter setArgumentValueConverter(ArgumentValueConverter argumentValueConverter) {
            // Passing null turns conversion off.
            this.argumentValueConverter = argumentValueConverter;
            return this;
        }

        /**
         * Gets the name of this parameter
         * 
         * @return name of this parameter
         */
        public final String getName() {
            return name;
        }
    }

    /**
     * Represents an argument of the parameter. Basically, a name/value pair.
     * 
     */
    public class AdmArgument {
        private final AdmParameter parameter;
        private final Object value;

        private final Map<String, Object> additionalData = new HashMap<String, Object>();

        /**
         * Constructor for the {@link AdmArgument}
         * 
         * @param parameter
         *            the parameter definition that was passed
         * @param value
         *            the value of the parameter
         */
        private AdmArgument(AdmParameter parameter, Object value) {
            this.parameter = parameter;
            this.value = value;
        }

        /**
         * Gets the value of the argument
         * 
         * @return the value
         */
        private final Object getValue() {
            return value;
        }

        /**
         * Puts an additional data to this argument
         * 
         * @param key
         *            - key of the data
         * @param value
         *            - value to put
         * @return this argument instance
         */
        public AdmArgument putAdditionalData(String key, Object value) {
            additionalData.put(key, value);
            return this;
        }

        /**
         * Gets a copy of the additional data attached to the argument
         * 
         * @return a copy of the additional data map attached to the argument
         */
        public Map<String, Object> getAdditionalData() {
            return new HashMap<String, Object>(additionalData);
        }

        /**
         * Gets the parameters instance this argument is part of
         * 
         * @return the parent {@link AdmParameters} instance this argument is part of
         */
        public final AdmParameters getParent() {
            return AdmParameters.this;
        }

        /**
         * Gets the parameter definition for which this input is passed.
         * 
         * @return the parameter definition for which this input is passed.
         */
        public final AdmParameter getParameter() {
            return parameter;
        }
    }

    /**
     * Represents an exception occurred in {@link AdmParameters}
     * 
     */
    public class AdmParametersException extends Exception {
        private static final long serialVersionUID = 1L;
        private final AdmParameter parameter;
        private final AdmArgument argument;

        /**
         * Constructor for the {@link AdmParametersException}
         * 
         * @param message
         *            the message for the exception
         * @param parameter
         *            the parameter that was processed in this context. Can be null.
         * @param argument
         *            the argument that was processed in this context. Can be null.
         */
        public AdmParametersException(String message, AdmParameter parameter, AdmArgument argument) {
            super(message);
            this.parameter = parameter;
            this.argument = argument;
        }

        /**
         * Gets the parameter for this exception
         * 
         * @return returns the parameter context for which this exception was raised
         */
        public final AdmParameter getParameter() {
            return parameter;
        }

        /**
         * Gets the argument for this exception
         * 
         * @return the argument context for which this exception was raised
         */
        public final AdmArgument getArgument() {
            return argument;
        }
    }

    /**
     * Represents a converter of a parameter value just before the value is assigned to the parameter.
     * 
     *
     */
    public static interface ArgumentValueConverter {
        /**
         * Converts the value of the argument
         * 
         * @param value
         *            - the raw value of the parameter
         * @return - the converted value
         */
        public Object convertValue(Object value);
    }

    /**
     * Reset by every newParameter and newArgument call; only checksum() requires it.
     */
    private boolean validated = false;

    /**
     * Sorted by name, so validate() reports the first failing parameter in name order. Names are
     * case sensitive.
     */
    private final Map<String, AdmParameter> parameters = new TreeMap<String, AdmParameters.AdmParameter>();
    private final Map<String, AdmParameter> aliases = new HashMap<String, AdmParameters.AdmParameter>();
    /**
     * Keyed by parameter name, never by alias, so an argument set through an alias replaces one
     * set through the name.
     */
    private final Map<String, AdmArgument> arguments = new TreeMap<String, AdmParameters.AdmArgument>();

    /**
     * Private constructor; instances are created through {@link #newInstance()}
     */
    private AdmParameters() {
    }

    /**
     * Creates an empty instance of {@link AdmParameters}
     * 
     * @return a new empty {@link AdmParameters} instance
     */
    public static final AdmParameters newInstance() {
        return new AdmParameters();
    }

    /**
     * Validates the parameters.
     * 
     * @throws AdmParametersException
     *             on validation error
     */
    public void validate() throws AdmParametersException {
        // start validation
        for (AdmParameter parameter : parameters.values()) {
            // Every parameter is checked before the argument keys are, so a parameter error is
            // reported first.
            parameter.validate();
        }
        for (Map.Entry<String, AdmArgument> argumentEntry : arguments.entrySet()) {
            String key = argumentEntry.getKey();
            // Every argument key must be a defined parameter name.
            if (parameters.get(key) == null) {
                throw new AdmParametersException("Parameter '" + key + "' is not defined", null, argumentEntry.getValue());
            }
        }
        // Reached only when every check passes; any exception leaves the instance unvalidated.
        validated = true;
    }

    /**
     * Gets the value of the parameter
     * 
     * @param nameOrAlias
     *            name or the alias of the parameter by which to search the value
     * 
     * @return the value of the parameter. Value of the parameter is obtained according to the following
     *         rules:
     *         <ul>
     *         <li>If argument was provided, its value is used as the parameter value.
     *         <li>If no argument was provided, the default value of the parameter is used
     *         <li>If parameter is not defined an {@link IllegalArgumentException} is thrown.
     *         </ul>
     */
    public Object getValue(String nameOrAlias) {
        // Only this accessor rejects an empty name. The Boolean and String variants report a null
        // or empty name as an undefined parameter.
        if (nameOrAlias == null || nameOrAlias.isEmpty()) {
            throw new IllegalArgumentException("'name' cannot be null or empty string.");
        }
        AdmParameter param = getParameter(nameOrAlias);

        if (param == null) {
            throw new IllegalArgumentException("'" + nameOrAlias + "' is not in defined parameters.");
        }

        return param.getValue();
    }

    /**
     * Gets a bool value of the parameter
     * 
     * @param nameOrAlias
     *            - the name or the alias of the parameter by which to search the value
     * @param defaultValue
     *            - the default value to be used if the parameter has no value
     * @return if not null non-<code>null</code> value is returned. If value was not set, the
     *         <code>defaultValue</code> is returned.
     */
    public final Boolean getValueAsBoolean(String nameOrAlias, Boolean defaultValue) {

        AdmParameter param = getParameter(nameOrAlias);

        if (param == null) {
            throw new IllegalArgumentException("'" + nameOrAlias + "' is not in defined parameters.");
        }

        return param.getValueAsBoolean(defaultValue);
    }

    /**
     * Gets a string value of the parameter
     * 
     * @param nameOrAlias
     *            - the name or the alias of the parameter by which to search the value
     * @param defaultValue
     *            - the default value to be used if the parameter has no value
     * @return gets a string representation of the parameter value. If value was not assigned,
     *         <code>defaultValue</code> is returned
     */
    public final String getValueAsString(String nameOrAlias, String defaultValue) {

        AdmParameter param = getParameter(nameOrAlias);

        if (param == null) {
            throw new IllegalArgumentException("'" + nameOrAlias + "' is not in defined parameters.");
        }

        return param.getValueAsString(defaultValue);
    }

    /**
     * Creates a new {@link AdmParameter} for the module
     * 
     * @param name
     *            - name of the parameter
     * @param description
     *            - the description of the parameter
     * @param type
     *            - the type of the parameter value
     * @param required
     *            - if <code> true</code>, the {@link AdmParameter} will have to be initialized with an
     *            {@link AdmArgument} instance, or validation will return an error
     * @param defaultValue
     *            - the default value of {@link AdmParameter}. If not null, it will be used as value of the
     *            {@link AdmParameter} unless there will be an {@link AdmArgument} assigned to it.
     * @return the newly created {@link AdmParameter} instance
     */
    public AdmParameter newParameter(String name, String description, Class<?> type, boolean required, Object defaultValue) {
        final AdmParameter parameter = new AdmParameter(name, description, type, required, defaultValue);
        // A parameter with the same name is replaced. An argument already stored under that name
        // is kept and is then read through the new parameter.
        parameters.put(name, parameter);

        validated = false;
        return parameter;
    }

    /**
     * Creates a new {@link AdmParameter} for the module
     * 
     * @param name
     *            - name of the parameter
     * @param description
     *            - the description of the parameter
     * @param choices
     *            - array of choices for parameter. If pair argument was passed, it must be listed in choices
     * @param required
     *            - if <code> true</code>, the {@link AdmParameter} will have to be initialized with an
     *            {@link AdmArgument} instance, or validation will return an error
     * @param defaultValue
     *            - the default value of {@link AdmParameter}. If not null, it will be assigned as value of
     *            the {@link AdmParameter} unless there will be an {@link AdmArgument} assigned to it.
     * @return the newly created {@link AdmParameter} instance
     */
    public AdmParameter newParameter(String name, String description, Object[] choices, boolean required, Object defaultValue) {
        final AdmParameter parameter = new AdmParameter(name, description, choices, required, defaultValue);
        parameters.put(name, parameter);

        validated = false;
        return parameter;
    }

    /*
     * Gets the parameter by name or by alias
     */
    private AdmParameter getParameter(String nameOrAlias) {
        // Names take precedence over aliases.
        AdmParameter retVal = parameters.get(nameOrAlias);
        if (retVal == null) {
            retVal = aliases.get(nameOrAlias);
        }
        return retVal;
    }

    /**
     * Creates an new {@link AdmArgument} instance and assigns it to the parameter with name or alias as
     * specified in <code>nameOrAlias</code>. The validation is marked as outdated.
     * 
     * @param nameOrAlias
     *            the name or alias of the parameter to assign
     * @param value
     *            the value of the parameter
     * @return the {@link AdmArgument} instance for the specified parameter
     */
    public AdmArgument newArgument(String nameOrAlias, Object value) {
        if (nameOrAlias == null || nameOrAlias.isEmpty()) {
            throw new IllegalArgumentException("'nameOrAlias' cannot be null or empty string.");
        }
        final AdmParameter parameter = getParameter(nameOrAlias);

        if (parameter != null) {
            // convert value using valueConverter if one is assigned
            Object finalValue = value;
            if (parameter.argumentValueConverter != null) {
                // The converter receives the raw value, null included. validate() checks the
                // converted value against type and choices.
                finalValue = parameter.argumentValueConverter.convertValue(value);
            }

            final AdmArgument argument = new AdmArgument(parameter, finalValue);
            // Stored under the parameter name, replacing any earlier argument for the same
            // parameter.
            arguments.put(parameter.getName(), argument);

            validated = false;
            return argument;
        } else {
            // Unknown names fail here at once, not at validation.
            throw new IllegalArgumentException("Parameter with name or alias '" + nameOrAlias + " is not defined.");
        }
    }

    /**
     * Creates a number of new arguments passed with their values in {@link Map} instance. If any of arguments
     * were passed, the validation is marked as outdated, and must be run again.
     * 
     * @param arguments
     *            arguments passed.
     * @return this {@link AdmParameters} instance
     */
    public AdmParameters newArguments(Map<String, Object> arguments) {

        // Stops at the first undefined name. Entries applied before it stay applied.
        Iterator<Map.Entry<String, Object>> iter = arguments.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, Object> entry = iter.next();
            newArgument(entry.getKey().toString(), entry.getValue());
        }

        return this;
    }

    /**
     * Creates a number of new arguments passed with their values in the String {@link Map} instance. If any
     * of arguments were passed, the validation is marked as outdated, and must be run again.
     * 
     * @param arguments
     *            arguments passed.
     * @return this {@link AdmParameters} instance
     */
    public AdmParameters newStringArguments(Map<String, String> arguments) {

        // Values stay Strings unless a converter changes them, so a parameter typed, say, Integer
        // fails validation without one.
        Iterator<Map.Entry<String, String>> iter = arguments.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, String> entry = iter.next();
            newArgument(entry.getKey(), entry.getValue());
        }

        return this;
    }

    /**
     * Gets the checksum of the parameter assembly. Currently always returns the string "null".
     * 
     * @return the checksum of the parameter assembly
     * 
     * @throws IllegalStateException
     *             is thrown in case {@link #checksum()} is invoked before successful {@link #validate()} call
     *             was made on the instance.
     */
    public String checksum() {
        // checksum() is refused until validate() has succeeded with no later change.
        if (!validated) {
            throw new IllegalStateException("Cannot use argument values before validation is run.");
        }
        return "null";
    }

    /**
     * Gets a {@link TreeMap} of all arguments, keyed by the {@link AdmParameter} names in which they are
     * assigned. Note that if there's no {@link AdmArgument} assigned for the {@link AdmParameter}, it will not
     * be in the resulting {@link Map}.
     * 
     * @return {@link Map} of all assigned arguments.
     */
    public TreeMap<String, AdmArgument> getArguments() {
        TreeMap<String, AdmArgument> retVal = new TreeMap<String, AdmParameters.AdmArgument>();
        // A shallow copy: the map is new, but the AdmArgument objects are shared.
        retVal.putAll(this.arguments);
        return retVal;
    }

    /**
     * Gets a {@link TreeMap} of all parameters that were defined for the {@link AdmModule}, keyed by the
     * {@link AdmParameter} names.
     * 
     * @return {@link Map} of all defined parameters for the {@link AdmModule}
     */
    public TreeMap<String, AdmParameter> getParameters() {
        TreeMap<String, AdmParameter> retVal = new TreeMap<String, AdmParameters.AdmParameter>();
        retVal.putAll(parameters);
        return retVal;
    }

    /**
     * Adopts parameters from another instance of parameters instance. The parameter is marked for adoption
     * with its name in <code>paramNames</code>. If <code>paramNames</code> is <code>null</code>, all
     * parameters of <code>otherInstance</code> are adopted. Adopted parameters replace parameters of the same
     * name in this instance.
     * 
     * @param otherInstance
     *            - the {@link AdmParameters} instance to be adopted
     * @param paramNames
     *            - set of parameter names to be adopted.
     * @return this {@link AdmParameters} instance
     */
    public AdmParameters adoptParameters(AdmParameters otherInstance, Set<String> paramNames) {
        if (otherInstance == null) {
            throw new IllegalArgumentException("'otherInstance' cannot be null.");
        }

        Set<String> finalParamNames = paramNames;
        if (paramNames == null) {
            // null means every parameter the other instance defines.
            finalParamNames = otherInstance.parameters.keySet();
        }

        for (String name : finalParamNames) {
            AdmParameter otherParameter = otherInstance.parameters.get(name);
            // Names adopted before the missing one stay adopted.
            if (otherParameter == null) {
                throw new IllegalArgumentException("'otherInstance' does not define parameter '" + name + "'.");
            }

            AdmParameter parameter = null;

            // A non-null type selects the typed constructor; otherwise the choices constructor
            // applies.
            if (otherParameter.type != null) {
                // The adopted parameter is a new object owned by this instance, but the choices
                // array and default value are shared, not copied. Arguments of the other instance
                // are not adopted.
                parameter = newParameter(otherParameter.name, otherParameter.description, otherParameter.type, otherParameter.required, otherParameter.defaultValue);
            } else {
                parameter = newParameter(otherParameter.name, otherParameter.description, otherParameter.choices, otherParameter.required, otherParameter.defaultValue);
            }

            // The map entries are copied, but their values are shared.
            parameter.additionalData.putAll(otherParameter.additionalData);
            parameter.setArgumentValueConverter(otherParameter.argumentValueConverter);

            // adopt aliases as well
            for (String alias : otherParameter.aliases) {
                // Throws IllegalStateException if the alias equals a parameter name already
                // defined here.
                parameter.setAlias(alias);
            }

        }

        return this;
    }

}
