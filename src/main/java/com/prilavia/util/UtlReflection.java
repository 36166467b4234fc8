package com.prilavia.util;

import java.beans.Introspector;
import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class UtlReflection {

    protected final static Object[] NO_ARGS = new Object[0];
    /**
     * Per-class map from property name to its public no-argument getter, under both capitalized
     * and decapitalized names; filled by loadAccessors and never cleared by this class.
     */
    protected final static ConcurrentHashMap<Class<?>,Map<String,Method>> accessorCache = new ConcurrentHashMap<Class<?>,Map<String,Method>>();
    /**
     * Same keying for boolean hasX checkers; loadAccessors always fills both caches for a class.
     */
    protected final static ConcurrentHashMap<Class<?>,Map<String,Method>> checkerCache = new ConcurrentHashMap<Class<?>,Map<String,Method>>();

    /**
     * Walks the type heirarchy for the specified class collecting all non-public methods.
     * 
     * @param clazz
     * @param target
     */
    public static void collectNonPublicMethods(Class<?> clazz, Collection<Method> target) {
        // getDeclaredMethods covers private, protected and package-private methods of this class
        // only; inherited ones come from the recursion. A non-public method overridden in a
        // subclass appears once per declaring class.
        for (Method m : clazz.getDeclaredMethods()) {
            if ((m.getModifiers() & Modifier.PUBLIC) > 0) continue;
            target.add(m);
        }
        Class<?> superType = clazz.getSuperclass();
        // Stops before Object; for interfaces getSuperclass is null, so superinterface methods are
        // never visited.
        if (superType != null && superType != Object.class) {
            collectNonPublicMethods(superType, target);
        }
    }

    /**
     * Collects all public and non-public methods.
     * 
     * @param clazz
     * @return Collection of methods.
     */
    public static Collection<Method> collectAllMethods(Class<?> clazz) {
        // Insertion order is kept: public methods first, then non-public ones from the most
        // derived class upward. Method equality drops duplicates.
        LinkedHashSet<Method> target = new LinkedHashSet<Method>();
        for (Method method : clazz.getMethods()) {
            // Excludes Object's public methods such as getClass and hashCode; its non-public ones
            // are excluded because collectNonPublicMethods stops before Object.
            if (method.getDeclaringClass() == Object.class) continue;
            target.add(method);
        }
        collectNonPublicMethods(clazz, target);
        return target;
    }

    /**
     * Walks the type heirarchy for the specified class collecting all fields;
     * 
     * @param clazz
     * @return Collection of fields
     */
    public static Collection<Field> collectAllFields(Class<?> clazz) {
        LinkedHashSet<Field> target = new LinkedHashSet<Field>();
        collectAllFields(clazz, target);
        return target;
    }

    /**
     * Walks the type heirarchy for the specified class collecting all fields;
     * 
     * @param clazz
     * @param target
     */
    public static void collectAllFields(Class<?> clazz, Collection<Field> target) {
        // Includes static and private fields. A field shadowed in a subclass appears twice,
        // subclass first.
        for (Field field : clazz.getDeclaredFields()) {
            target.add(field);
        }
        Class<?> superType = clazz.getSuperclass();
        if (superType != null && superType != Object.class) {
            collectAllFields(superType, target);
        }
    }

    /**
     * Takes a type and property path and unwraps it to a java type.
     * 
     * @param type
     * @param path
     * @return the java type this path unwraps to.
     */
    public final static Class<?> getUnwrappedReturnType(Class<?> type, String path) {
        // A null type or a path that does not resolve yields null; an empty path yields the type
        // itself. Example: Order with "customer.userId" gives the declared return type of
        // getUserId on the declared return type of getCustomer.
        if (type == null) return null;

        if (UtlText.isNullOrEmpty(path)) return type;

        Method m;
        if (path.indexOf('.') == -1) {
            m = getNonNestedAccessor(type, path);
        } else {
            m = getAccessor(type, 0, path.split("\\."));
        }
        if (m == null) return null;
        return m.getReturnType();
    }

    /**
     * Returns a getter for the specified property on the specified type. This method
     * supports nested properties such as "data.customer.userId".
     * 
     * @param type
     * @param property
     * @return the Method representing the property or null if it doesn't exist.
     */
    public static Method getGetter(Class<?> type, String property) {
        // A path without dots skips the split. A null property throws NullPointerException.
        if (property.indexOf('.') == -1) return getNonNestedAccessor(type, property);
        return getAccessor(type, 0, property.split("\\."));
    }

    /**
     * Determines whether a class has a path of accessors
     * 
     * @param type
     * @param path
     * @return TRUE if the type has the field, FALSE otherwise.
     */
    @SuppressWarnings("unchecked")
    public static boolean hasPath(Class<?> type, String path) {
        // An empty path always exists. Each component resolves against the declared return type of
        // the previous getter, so a getter present only on a runtime subclass is not seen.
        if (path.equals("")) return true;
        Class<?> pathType = type;
        for (String pathComponent : path.split("\\.")) {
            Method getter = getGetter(pathType, pathComponent);
            if (getter == null) {
                // getMethods on an interface omits Object's methods, so a name such as "class" is
                // also looked up on Object.
                if (pathType.isInterface()) getter = getGetter(Object.class, pathComponent);
                if (getter == null) return false;
            }
            pathType = getter.getReturnType();
        }
        return true;
    }

    /**
     * Determines whether an object has a path, falling back to the object's class when a property value is null.
     * 
     * @param object
     * @param path
     * @return TRUE if the object has they path, FALSE otherwise.
     */
    @SuppressWarnings({
            "rawtypes", "unchecked"
    })
    public static boolean hasPath(Object object, String path) {
        if (object == null) return false;
        if (path.equals("")) return true;
        String pathComponent;
        String pathRemainder;
        int dotLocation = path.indexOf(".");
        if (dotLocation == -1) {
            pathComponent = path;
            pathRemainder = null;
        } else {
            pathComponent = path.substring(0, dotLocation);
            pathRemainder = path.substring(dotLocation + 1);
        }
        Object component = getProperty(object, pathComponent);
        // When a value along the path is null the rest cannot be followed on instances, so the
        // whole path is rechecked by declared types from the object's class. Example: for
        // "customer.userId" with a null customer, the result is whether the class declares that
        // typed path.
        if (component == null) return hasPath(object.getClass(), path);
        if (pathRemainder != null) return hasPath(component, pathRemainder);
        return true;
    }

    /**
     * Extracts the specified property from from the specified object.
     * 
     * 
     * @param object
     * @param path
     * @return the current value of the properties, null if it doesn't exist.
     */
    public static <T> T getProperty(Object object, String path) {
        if (path.indexOf('.') == -1) return UtlReflection.<T> getNonNestedProperty(object, path);
        return getProperty(object, 0, path.split("\\."));
    }

    /**
     * Extracts the specified property from from the specified object.
     * 
     * 
     * @param object
     * @param pathOffset
     * @param path
     * @return the current value of the properties, null if it doesn't exist.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getProperty(Object object, int pathOffset, String... path) {
        // A null value or an unknown component anywhere along the path ends the walk with null.
        // pathOffset must index into path.
        if (object == null) return null;
        Object value = getNonNestedProperty(object, path[pathOffset]);
        if (value == null) return null;
        if ((path.length - 1) == pathOffset) return (T) value;
        pathOffset++;
        return getProperty(value, pathOffset, path);
    }

    /**
     * Extracts the specified property from from the specified object.
     * 
     * 
     * @param object
     * @param field
     * @return the current value of the property, null if it doesn't exist.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getNonNestedProperty(Object object, String field) {
        if (object == null) return null;
        // An unknown property and a getter returning null both yield null.
        final Method m = getAccessors(object.getClass()).get(field);
        if (m != null) {
            try {
                return (T) m.invoke(object, NO_ARGS);
            } catch (Exception e) {
                // Exceptions thrown by the getter arrive wrapped in InvocationTargetException and
                // are rethrown unchecked with it as cause.
                throw new RuntimeException("Error accessing property: " + e.getMessage(), e);
            }
        }
        return null;
    }

    /**
     * Sets a property through its setter (set&lt;Field&gt; taking one argument; the name is matched
     * ignoring case), converting the text value to the setter's parameter type with
     * {@link UtlDataTypes#convert(Class, Object)}.
     * 
     * @param object
     * @param field
     * @param value
     * @throws IllegalArgumentException if the object has no such setter or the value does not
     *             convert.
     */
    public static void setNonNestedProperty(Object object, String field, String value) {
        final String setterName = "set" + field;
        for (Method m : object.getClass().getMethods()) {
            if (m.getParameterCount() == 1 && m.getName().equalsIgnoreCase(setterName)) {
                try {
                    m.invoke(object, UtlDataTypes.convert(m.getParameterTypes()[0], value));
                    return;
                } catch (IllegalAccessException | java.lang.reflect.InvocationTargetException e) {
                    throw new RuntimeException("Error setting property '" + field + "': " + e.getMessage(), e);
                }
            }
        }
        throw new IllegalArgumentException("No property '" + field + "' in " + object.getClass().getName());
    }

    /**
     * Executes the checker to determine if the specified field was set
     * 
     * @param object
     * @param name
     * @return TRUE if the field is set, FALSE otherwise
     */
    public final static boolean getHasPropertyCheckerValue(Object object, String name) {
        // object must be non-null. With no checker the property is reported as set.
        final Method m = getNonNestedChecker(object.getClass(), name);
        if (m != null) {
            try {
                // A checker is only recorded when it returns primitive boolean, so this unboxing
                // never sees null.
                return (Boolean) m.invoke(object);
            } catch (Exception e) {
                throw new RuntimeException("Error invoking field checker " + m.toString());
            }
        } else {
            return true;
        }
    }

    protected static Method getAccessor(Class<?> type, int pathOffset, String... path) {
        Method accessor = getNonNestedAccessor(type, path[pathOffset]);
        if (accessor == null) {
            // Same Object fallback for interfaces as in hasPath; each later component resolves
            // against the previous getter's declared return type.
            if (type.isInterface()) accessor = getNonNestedAccessor(Object.class, path[pathOffset]);
        }
        if (accessor == null) return null;
        if ((path.length - 1) == pathOffset) return accessor;
        return getAccessor(accessor.getReturnType(), ++pathOffset, path);
    }

    /**
     * Takes a type and an accessor path and returns the accessor specified by field.getMethod(type);
     * 
     * @param type
     * @param field
     * @return The method this accessor represents
     */
    public static Method getNonNestedAccessor(Class<?> type, String field) {
        return getAccessors(type).get(field);
    }

    /**
     * Takes a type and a checker property and returns the checker if it has one, null otherwise. Checkers are functions of the form
     * has[PropertyName] which are used to check the setness of a property. It only is applicable when the property is of a primitive
     * type since null cannot be used but a check might still need to be made.
     * 
     * @param type
     * @param field
     *            property name
     * @return the checker if it has one, null otherwise.
     */
    public static Method getNonNestedChecker(Class<?> type, String field) {
        return getCheckers(type).get(field);
    }

    private final static Map<String,Method> getAccessors(Class<?> type) {
        Map<String,Method> methods = accessorCache.get(type);
        if (methods != null) return methods;
        loadAccessors(type);
        // loadAccessors always stores an entry for the type, so this second read is non-null. Two
        // threads may both load the same type; the later put replaces an equivalent map.
        return accessorCache.get(type);
    }

    private final static Map<String,Method> getCheckers(Class<?> type) {
        Map<String,Method> methods = checkerCache.get(type);
        if (methods != null) return methods;
        loadAccessors(type);
        return checkerCache.get(type);
    }

    private final static void loadAccessors(Class<?> type) {
        Map<String,Method> checkers = new HashMap<String,Method>();
        Map<String,Method> methods = new HashMap<String,Method>();
        String property;
        int nameLength;
        // getMethods yields public methods only, inherited ones included, so for a class getClass
        // always contributes "Class" and "class".
        for (Method method : type.getMethods()) {
            String methodName = method.getName();
            // Only zero-argument methods count, and names ending OrThrow, EmptyIfNull or AsRaw are
            // never treated as properties.
            if (method.getParameterTypes() != null && method.getParameterTypes().length > 0) continue;
            if (method.getName().endsWith("OrThrow")) continue;
            if (method.getName().endsWith("EmptyIfNull")) continue;
            if (method.getName().endsWith("AsRaw")) continue;
            // The length check excludes a bare "get". Each property is stored twice, so getUserId
            // is keyed under "UserId" and "userId". Introspector.decapitalize keeps a leading run
            // of capitals, so getURL is keyed under "URL" only.
            if ((nameLength = methodName.length()) >= 4 && methodName.startsWith("get")) {
                property = method.getName().substring(3);
                methods.put(property, method);
                methods.put(Introspector.decapitalize(property), method);
            } else if (nameLength >= 3 && methodName.startsWith("is")) {
                property = method.getName().substring(2);
                if (!methods.containsKey(property)) {
                    methods.put(property, method);
                    methods.put(Introspector.decapitalize(property), method);
                }
            } else if (nameLength >= 4 & method.getReturnType() == boolean.class & methodName.startsWith("has")) {
                property = method.getName().substring(3);
                checkers.put(property, method);
                checkers.put(Introspector.decapitalize(property), method);
            }
        }
        // The maps are read-only once published, because every thread shares them through the
        // caches.
        checkers = Collections.unmodifiableMap(checkers);
        methods = Collections.unmodifiableMap(methods);
        accessorCache.put(type, methods);
        checkerCache.put(type, checkers);
    }

    /**
     * Gets the accessors for the specified type.
     * 
     * @param type
     * @return a set of property names for this type.
     */
    public final static Set<String> getProperties(Class<?> type) {
        // Returns a copy holding both spellings of each name, so callers may modify it.
        return new HashSet<String>(getAccessors(type).keySet());
    }

    /**
     * Gets the accessors for the specified type using Java decamelcase definition of property names.
     * 
     * @param type
     * @return a set of property names for this type.
     */
    public final static Set<String> getDecamelcasedProperties(Class<?> type) {
        final HashSet<String> properties = new HashSet<String>();
        // Decapitalizing folds the two spellings into one, e.g. "UserId" and "userId" both become
        // "userId".
        for (String property : getAccessors(type).keySet())
            properties.add(Introspector.decapitalize(property));
        return properties;
    }

    public static Set<String> getDeclaredProperties(Class<?> type) {
        HashSet<String> properties = new HashSet<String>();
        String property;
        int nameLength;
        // Unlike loadAccessors this looks only at methods declared on the type itself, of any
        // visibility and arity, with no suffix filters and no has-checkers.
        for (Method method : type.getDeclaredMethods()) {
            String methodName = method.getName();
            if ((nameLength = methodName.length()) >= 4 && methodName.startsWith("get")) {
                property = Introspector.decapitalize(method.getName().substring(3));
                properties.add(property);
            } else if (nameLength >= 3 && methodName.startsWith("is")) {
                property = Introspector.decapitalize(method.getName().substring(2));
                properties.add(property);
            }
        }

        return properties;
    }

    public static void appendMethodAndCodeSource(Method method, StringBuilder builder) {
        builder.append(method.toString());
        URL codesource = null;
        try {
            // Any failure, including a null code source as for bootstrap classes, falls through to
            // "unknown code source".
            codesource = method.getDeclaringClass().getProtectionDomain().getCodeSource().getLocation();
        } catch (Throwable thrown) {
        }
        builder.append(" [");
        if (codesource == null) {
            builder.append("unknown code source");
        } else if (codesource.getProtocol().equalsIgnoreCase("file")) {
            try {
                // A file URL is shown as a local path; if it cannot become a URI the raw URL is
                // shown instead.
                builder.append(new File(codesource.toURI()));
            } catch (URISyntaxException e) {
                builder.append(codesource);
            }
        } else {
            builder.append(codesource);
        }
        builder.append("]");
    }

    public static Method getMethod(Class<?> type, String name, Class<?>... parameterTypes) {
        // The first match in collectAllMethods order wins, so a public method is found before any
        // non-public one.
        for (Method method : collectAllMethods(type)) {
            if (!method.getName().equals(name)) continue;
            if (!signatureMatch(method.getParameterTypes(), parameterTypes)) continue;
            return method;
        }
        return null;
    }

    private final static boolean signatureMatch(Class<?>[] s1, Class<?>[] s2) {
        // Parameter types must be identical, with no widening or boxing, so int.class does not
        // match Integer.class. getParameterTypes never returns null, so an explicit null
        // parameterTypes never matches.
        if (s1 == null && s2 == null) return true;
        if (s1 == null ^ s2 == null) return false;
        if (s1.length != s2.length) return false;
        for (int i = 0; i < s1.length; ++i) {
            if (s1[i] != s2[i]) return false;
        }
        return true;
    }

    /**
     * Resolves the specified annotation via method overriding if necessary.
     * 
     * @param <T>
     * @param method
     * @param annotationClass
     * @return the annotation instance or null if not found.
     */
    public static <T extends Annotation> T getAnnotation(Method method, Class<T> annotationClass) {
        // The lookup follows superclasses only; annotations on interface methods are never found.
        if (method.isAnnotationPresent(annotationClass)) return method.getAnnotation(annotationClass);
        if (method.getDeclaringClass().getSuperclass() != null) {
            // Method annotations are not inherited, so look for
            // them on the overridden superclass method.
            try {
                Method m =
                    method.getDeclaringClass().getSuperclass().getMethod(method.getName(), method.getParameterTypes());
                return getAnnotation(m, annotationClass);
            } catch (NoSuchMethodException nsme) {
                return null;
            }
        }
        return null;
    }

    /**
     * Checks if the specfied method has a annotation with the specified class type. This method navigates the overriding inheritance
     * chain if necessary.
     * 
     * @param method
     * @param annotationClass
     * @return TRUE if the annotation is present, false otherwise.
     */
    public static boolean isAnnotationPresent(Method method, Class<? extends Annotation> annotationClass) {
        return getAnnotation(method, annotationClass) != null;
    }
}
