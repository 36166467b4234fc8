/*
 * Runs queries over store objects held in query repositories registered with the engine. Fields
 * are dotted paths. An optional leading capitalized segment names a class that limits which
 * objects the field applies to and lets the path be type-checked by reflection. The remaining
 * segments are read from each object through IdxFieldResolver. Class names are resolved first from
 * stored objects and then next to registered object factories. execute has the base class parse
 * and run the query and wraps the rows and columns in a result set. Indexes are created on every
 * registered repository.
 */
package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreField;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreQueryEngine;
import com.prilavia.ods.IStoreQueryRepository;
import com.prilavia.ods.IStoreQueryResultSet;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryRepository;
import com.prilavia.query.impl.QueryEngineBase;
import com.prilavia.query.impl.QueryResultSetBase;
import com.prilavia.query.impl.util.UtlQueryReflection;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxFieldResolver;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

/**
 * Query engine over the objects of store bindings.
 */
public final class StoreQueryEngineImpl extends QueryEngineBase<UUID, IStoreObject> implements IStoreQueryEngine {

    /**
     * A field of store objects, optionally limited to objects of one class.
     */
    private static final class StoreField<T> implements IStoreField<T> {
        private final String name;
        private final String className;
        /**
         * Segments after any class prefix, e.g. ["customer", "name"] for "Order.customer.name".
         * They are read in order by apply.
         */
        private final String[] path;
        private final Class<?> type;
        /**
         * -1 when no generated field id was found for this field.
         */
        private final int fid;

        StoreField(String name, String className, String[] path, Class<?> type, int fid) {
            this.name = name;
            this.className = className;
            this.path = path;
            this.type = type;
            this.fid = fid;
        }

        @Override
        public final int getFid() {
            return fid;
        }

        @Override
        public final String getName() {
            return name;
        }

        @Override
        public final Class<?> getType() {
            return type;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T apply(IStoreObject object) {
            // An object of another class gives null rather than an error, so a query over mixed
            // objects sees null for non-matching ones.
            if (object == null || (className != null && !isA(object.getClass(), className))) {
                return null;
            }
            Object value = object;
            // Stops at the first null along the path, so a missing intermediate value yields null
            // instead of failing.
            for (int i = 0; i < path.length && value != null; i++) {
                value = IdxFieldResolver.get(value, path[i]);
            }
            return (T) value;
        }

        @Override
        public final boolean equals(Object o) {
            // Equality and hash use only the trimmed path text, so two fields with the same path
            // are equal even if resolved to different types.
            return o instanceof StoreField && ((StoreField<?>) o).name.equals(name);
        }

        @Override
        public final int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Rows of a store query.
     */
    private static final class ResultSet extends QueryResultSetBase<IStoreObject> implements IStoreQueryResultSet {
        ResultSet(List<IStoreObject> rows, List<IdxField<IStoreObject, ?>> columns) {
            super(rows, columns);
        }

        @Override
        public final IStoreObject getStoreObject() {
            return getRecord();
        }
    }

    /**
     * Whether a class, one of its superclasses or interfaces has a simple name.
     */
    private static boolean isA(Class<?> clazz, String simpleName) {
        // Climbs the superclass chain and searches interfaces recursively, comparing simple names
        // only. Same-named classes from different packages therefore all match.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            if (c.getSimpleName().equals(simpleName)) {
                return true;
            }
            for (Class<?> i : c.getInterfaces()) {
                if (isA(i, simpleName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Whether values of a type are entities rather than plain values.
     */
    private static boolean isEntity(Class<?> type) {
        // Anything not excluded counts as an entity, e.g. a List or a user-defined class, while
        // int, Integer, String, enums, Dates, UUID, Object and arrays do not.
        return !(type.isPrimitive() || Number.class.isAssignableFrom(type) || type == String.class || type == Boolean.class || type == Character.class || type.isEnum() || Date.class.isAssignableFrom(type) || type == UUID.class || type == Object.class || type.isArray());
    }

    public StoreQueryEngineImpl() {
    }

    @Override
    protected final IdxField<IStoreObject, ?> resolveField(String path) throws QueryException {
        return getField(path);
    }

    @Override
    protected final Class<?> getRecordClass() {
        return IStoreObject.class;
    }

    @Override
    public final <T> IStoreField<T> getField(String path) throws QueryException {
        if (path == null || path.trim().isEmpty()) {
            throw new QueryException("field path cannot be empty");
        }
        // Splits on literal dots after trimming, e.g. " Order.total " gives ["Order", "total"].
        final String[] segments = path.trim().split("\\.");
        String className = null;
        int start = 0;
        // A class prefix needs at least two segments and a capital first letter. "Order.total"
        // gives class Order and path ["total"], "Object.total" gives no class filter and path
        // ["total"], and a lone "Order" is a field path.
        if (segments.length > 1 && Character.isUpperCase(segments[0].charAt(0))) {
            className = segments[0].equals("Object") ? null : segments[0];
            start = 1;
        }
        final String[] fieldPath = Arrays.copyOfRange(segments, start, segments.length);
        // A class name lets the path be checked against that class. A path through a value that
        // is itself a store object reads another object of the store, which is not supported.
        Class<?> type = Object.class;
        if (className != null) {
            type = findClass(className);
            if (type != null) {
                // Every segment except the last is checked through its getter. The last segment's
                // type comes from IdxFieldResolver.getType.
                for (int i = 0; i < fieldPath.length - 1 && type != null; i++) {
                    final Method getter = UtlQueryReflection.getGetter(type, fieldPath[i]);
                    if (getter == null) {
                        throw new QueryException("class " + className + " has no field '" + fieldPath[i] + "'");
                    }
                    type = getter.getReturnType();
                    if (IStoreObject.class.isAssignableFrom(type)) {
                        throw new QueryException("field '" + path + "' goes through the nested store object '" + fieldPath[i] + "': nested store object fields are not supported");
                    }
                }
                // For "Order.customer.name" this resolves Customer from getCustomer and then the
                // type of name on Customer.
                type = type == null ? Object.class : IdxFieldResolver.getType(type, new String[] { fieldPath[fieldPath.length - 1] });
            }
            else {
                // An unknown class leaves the field untyped but keeps the class name, so apply
                // still filters objects by that simple name.
                type = Object.class;
            }
        }
        // Only a class-qualified single-segment path gets a field id, e.g. "Order.total" asks
        // Order for getTotalFieldId. findClass runs a second time here, scanning the stores again.
        return new StoreField<T>(path.trim(), className, fieldPath, type, className != null && fieldPath.length == 1 ? fieldId(findClass(className), fieldPath[0]) : -1);
    }

    @Override
    public final <T> IStoreField<T> getField(Class<?> objectClass, String name) throws QueryException {
        // Unlike getField(String), this form needs the class itself and accepts only entity-typed
        // fields. Its path is written as "Order.customer".
        final Method getter = UtlQueryReflection.getGetter(objectClass, name);
        if (getter == null) {
            throw new QueryException("class " + objectClass.getName() + " has no field '" + name + "'");
        }
        if (!isEntity(getter.getReturnType())) {
            throw new QueryException("field '" + name + "' of " + objectClass.getSimpleName() + " is a " + getter.getReturnType().getSimpleName() + ": field type must be an entity");
        }
        // Filtering is by simple name, so subclasses and implementors of objectClass also match in
        // apply.
        return new StoreField<T>(objectClass.getSimpleName() + "." + name, objectClass.getSimpleName(), new String[] { name }, getter.getReturnType(), fieldId(objectClass, name));
    }

    /**
     * Gets a field's id from the static get&lt;Field&gt;FieldId() method generated object classes
     * have, -1 if the class has none.
     */
    private static int fieldId(Class<?> objectClass, String name) {
        if (objectClass != null) {
            try {
                // For name "total" this looks for "getTotalFieldId". getMethod finds only public
                // methods. An empty name fails in charAt, and that failure is caught below, giving
                // -1.
                final Method m = objectClass.getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "FieldId");
                // A method that is not static, or that returns another type, is ignored and the
                // result is -1.
                if (java.lang.reflect.Modifier.isStatic(m.getModifiers()) && (m.getReturnType() == int.class || m.getReturnType() == short.class)) {
                    return ((Number) m.invoke(null)).intValue();
                }
            }
            catch (Exception e) {
                // no field id
            }
        }
        return -1;
    }

    /**
     * Finds the class of the stored objects with a simple name: that of a stored object, else the
     * class of that name beside a registered object factory (a store may be empty when its fields
     * are resolved); null if there is none.
     */
    private Class<?> findClass(String simpleName) {
        // Scans every object of every registered repository and returns the first match. The cost
        // grows with store size, and the result depends on repository order.
        for (QueryRepository<UUID, IStoreObject> repository : getRepositories()) {
            for (IStoreObject object : repository.retrieveAll()) {
                if (object != null && isA(object.getClass(), simpleName)) {
                    return object.getClass();
                }
            }
        }
        // The TreeSet orders the factory names, so when several packages hold the class the
        // alphabetically first one is used.
        for (String factory : StoreObjectFactoryRegistry.getInstance().getStoreObjectFactoryNames(new TreeSet<String>())) {
            try {
                // Uses each factory name up to its last dot as a package prefix, e.g.
                // "com.x.OrderFactory" and "Order" give "com.x.Order". A name without a dot tries
                // the bare simple name.
                final Class<?> clazz = Class.forName(factory.substring(0, factory.lastIndexOf('.') + 1) + simpleName);
                // A class of that name that is not an IStoreObject is skipped, and the search goes
                // on.
                if (IStoreObject.class.isAssignableFrom(clazz)) {
                    return clazz;
                }
            }
            catch (ClassNotFoundException e) {
                // not beside this factory
            }
        }
        return null;
    }

    @Override
    public final void createIndex(String path, boolean unique) throws QueryException {
        createIndex(getField(path), unique);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void createIndex(IStoreField<?> field, boolean unique) throws QueryException {
        // Only the repositories registered at the time of the call receive the index.
        for (QueryRepository<UUID, IStoreObject> repository : getRepositories()) {
            repository.createIndex((IStoreField<Object>) field, unique);
        }
    }

    @Override
    public final IStoreQueryResultSet execute(String query) throws QueryException {
        final ParsedQuery<UUID, IStoreObject> parsed = parse(query);
        // Rows come from running the parsed query, and columns from its selected fields, both
        // through the base class.
        return new ResultSet(run(parsed), columnsOf(parsed));
    }

    @Override
    public final void addRepository(IStoreQueryRepository repository, String name) {
        // Narrows the accepted repositories to store query repositories.
        super.addRepository(repository, name);
    }
}
