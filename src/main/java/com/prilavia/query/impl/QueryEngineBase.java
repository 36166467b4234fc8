/*
 * Parses query text with the inner Parser into a ParsedQuery: the resolved columns, the FROM name
 * and a tree of Comparison and Logical conditions. run then takes a snapshot of the target
 * repositories under the engine lock. It gets candidates from an index for a top level equality,
 * or from retrieveAll otherwise, and keeps the records the condition matches. Subclasses supply
 * resolveField and getRecordClass and can change how values are read through getFieldValue, while
 * compare decides how each value meets a literal. A query is parsed once and can be run many times
 * while the engine is open.
 */
package com.prilavia.query.impl;

import com.prilavia.query.QueryException;
import com.prilavia.query.QueryRepository;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxNonUniqueIndex;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Runs queries of the form
 * <pre>
 * SELECT * | field [, field ...] FROM name [WHERE condition]
 * </pre>
 * over the repositories added to the engine. A condition combines comparisons of a field with a
 * literal (=, !=, &lt;&gt;, &lt;, &lt;=, &gt;, &gt;=, LIKE, BETWEEN .. AND .., IN (..), IS [NOT]
 * NULL) by AND, OR, NOT and parentheses. String literals are quoted with ' (a quote inside is
 * written ''); a string compared with a number or a timestamp may hold a number or a date
 * ('yyyy-MM-dd HH:mm:ss', 'yyyy-MM-dd HH:mm:ss.SSS' or 'yyyy-MM-dd'). The FROM name selects the
 * repository of that name; a name no repository has selects all of them. A comparison of an
 * indexed field with = is answered from the index.
 * 
 * @param <K>
 *            the record key type
 * @param <R>
 *            the record type
 */
public abstract class QueryEngineBase<K, R> {

    /**
     * Keyed by name in the order repositories were added, which is the scan order when FROM names
     * no repository; adding under a name already in use replaces that repository.
     */
    private final Map<String, QueryRepository<K, R>> repositories = new LinkedHashMap<String, QueryRepository<K, R>>();
    /**
     * Set by close and checked by run; nothing clears it.
     */
    private boolean closed;

    /**
     * Resolves a field path.
     */
    protected abstract IdxField<R, ?> resolveField(String path) throws QueryException;

    /**
     * Gets the class whose bean properties SELECT * shows.
     */
    protected abstract Class<?> getRecordClass();

    /**
     * Gets a field's value in a record, for comparison; by default the field's value.
     */
    protected Object getFieldValue(IdxField<R, ?> field, R record) {
        // Comparison reads every value through this hook, so an override changes filtering; the
        // index path in indexed uses the literal and the index directly and doesn't call it.
        return field.apply(record);
    }

    /**
     * Adds a repository under a name.
     */
    public synchronized void addRepository(QueryRepository<K, R> repository, String name) {
        repositories.put(name, repository);
    }

    /**
     * Removes the repository with a name.
     */
    public synchronized void removeRepository(String name) {
        repositories.remove(name);
    }

    /**
     * Gets the repositories.
     */
    public synchronized Collection<QueryRepository<K, R>> getRepositories() {
        // A copy, so callers can iterate it without holding the engine lock.
        return new ArrayList<QueryRepository<K, R>>(repositories.values());
    }

    /**
     * Closes the engine; the repositories are left as they are.
     */
    public synchronized void close() {
        // Once this is set, run throws a QueryException for every query.
        closed = true;
        repositories.clear();
    }

    /* ------------------------------------------------------------------ */
    /* Parsed queries                                                      */
    /* ------------------------------------------------------------------ */

    /**
     * A parsed query.
     */
    public static final class ParsedQuery<K, R> {
        final String text;
        final String from;
        final List<IdxField<R, ?>> columns;
        final Condition<K, R> where;

        ParsedQuery(String text, String from, List<IdxField<R, ?>> columns, Condition<K, R> where) {
            this.text = text;
            this.from = from;
            this.columns = columns;
            this.where = where;
        }

        public final String getText() {
            return text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * Nodes get the engine so that comparisons can call the subclass's getFieldValue.
     */
    private interface Condition<K, R> {
        boolean matches(QueryEngineBase<K, R> engine, R record);
    }

    /**
     * ISNULL and NOTNULL take no literal, BETWEEN takes two, IN one or more, and the rest one.
     */
    private enum Op {
        EQ, NE, LT, LE, GT, GE, LIKE, BETWEEN, IN, ISNULL, NOTNULL
    }

    private static final class Comparison<K, R> implements Condition<K, R> {
        final IdxField<R, ?> field;
        final Op op;
        final List<Object> literals;

        Comparison(IdxField<R, ?> field, Op op, List<Object> literals) {
            this.field = field;
            this.op = op;
            this.literals = literals;
        }

        @Override
        public boolean matches(QueryEngineBase<K, R> engine, R record) {
            final Object value = engine.getFieldValue(field, record);
            switch (op) {
                // Null tests come before the null guard, since they are the only ops a null value
                // can satisfy.
                case ISNULL:
                    return value == null;
                case NOTNULL:
                    return value != null;
                default:
                    break;
            }
            // Every other op fails on a null value, NE included: x != 5 doesn't match a record
            // whose x is null.
            if (value == null) {
                return false;
            }
            switch (op) {
                case EQ:
                    return compare(value, literals.get(0)) == 0;
                case NE:
                    return compare(value, literals.get(0)) != 0;
                case LT:
                    return compare(value, literals.get(0)) < 0;
                case LE:
                    return compare(value, literals.get(0)) <= 0;
                case GT:
                    return compare(value, literals.get(0)) > 0;
                case GE:
                    return compare(value, literals.get(0)) >= 0;
                case BETWEEN:
                    // Inclusive at both ends: x BETWEEN 1 AND 5 matches 1 and 5.
                    return compare(value, literals.get(0)) >= 0 && compare(value, literals.get(1)) <= 0;
                case IN:
                    for (Object literal : literals) {
                        if (compare(value, literal) == 0) {
                            return true;
                        }
                    }
                    return false;
                case LIKE:
                    // The pattern must match the whole text of the value; a Class is matched by
                    // its full name, and a numeric literal is used as its decimal text.
                    return like(String.valueOf(literals.get(0))).matcher(text(value)).matches();
                default:
                    return false;
            }
        }
    }

    private static final class Logical<K, R> implements Condition<K, R> {
        final String op;
        final Condition<K, R> left;
        final Condition<K, R> right;

        Logical(String op, Condition<K, R> left, Condition<K, R> right) {
            this.op = op;
            this.left = left;
            this.right = right;
        }

        @Override
        public boolean matches(QueryEngineBase<K, R> engine, R record) {
            if (op.equals("NOT")) {
                return !left.matches(engine, record);
            }
            if (op.equals("AND")) {
                return left.matches(engine, record) && right.matches(engine, record);
            }
            // Any op other than NOT and AND is OR; both AND and OR stop at the first side that
            // decides the result.
            return left.matches(engine, record) || right.matches(engine, record);
        }
    }

    /* ------------------------------------------------------------------ */
    /* Values                                                              */
    /* ------------------------------------------------------------------ */

    private static String text(Object value) {
        // Class values show as their plain name, not the "class ..." form that toString gives.
        if (value instanceof Class) {
            return ((Class<?>) value).getName();
        }
        return String.valueOf(value);
    }

    /**
     * Builds a regex that must match the whole text (matches() is used): % becomes .*, _ becomes .
     * and every other char is quoted. So "a_c%" matches "abcdef" but not "ac".
     */
    private static Pattern like(String pattern) {
        final StringBuilder sb = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            if (c == '%') {
                sb.append(".*");
            }
            else if (c == '_') {
                sb.append('.');
            }
            else {
                sb.append(Pattern.quote(String.valueOf(c)));
            }
        }
        // DOTALL lets % and _ match across line breaks.
        return Pattern.compile(sb.toString(), Pattern.DOTALL);
    }

    /**
     * Tried in this order; an attempt counts only if it consumes the whole text.
     */
    private static final String[] DATE_FORMATS = { "yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" };

    /**
     * Parses a date literal, null if it is none.
     */
    static Date parseDate(String s) {
        for (String format : DATE_FORMATS) {
            // A new format per attempt, since SimpleDateFormat keeps mutable parse state and isn't
            // safe to share between threads.
            final SimpleDateFormat df = new SimpleDateFormat(format);
            // Non-lenient parsing rejects out-of-range fields, such as month 13, instead of
            // rolling them over.
            df.setLenient(false);
            final ParsePosition pos = new ParsePosition(0);
            final Date d = df.parse(s, pos);
            // The position check rejects partial parses: a text with milliseconds parsed by
            // "yyyy-MM-dd HH:mm:ss" stops before ".SSS" and is not taken.
            if (d != null && pos.getIndex() == s.length()) {
                return d;
            }
        }
        return null;
    }

    /**
     * Compares a field value with a literal.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    static int compare(Object value, Object literal) {
        if (literal == null) {
            // The word null gives a null literal; a non-null value sorts above it, so x > null
            // holds for every non-null x.
            return value == null ? 0 : 1;
        }
        if (value instanceof Class) {
            final Class<?> c = (Class<?>) value;
            final String s = String.valueOf(literal);
            // A class equals a literal holding its full or simple name; otherwise it is ordered by
            // its full name.
            return c.getName().equals(s) || c.getSimpleName().equals(s) ? 0 : c.getName().compareTo(s);
        }
        if (value instanceof Enum) {
            if (literal instanceof Number) {
                // Numeric literals compare with the constant's ordinal and others with its name: a
                // constant at ordinal 2 equals 2 and also equals its own name.
                return Integer.compare(((Enum<?>) value).ordinal(), ((Number) literal).intValue());
            }
            return ((Enum<?>) value).name().compareTo(String.valueOf(literal));
        }
        if (value instanceof Date) {
            // Dates go through the numeric branch below as milliseconds since the epoch.
            value = ((Date) value).getTime();
        }
        if (value instanceof Number || value instanceof Character) {
            // A Character compares by its code, e.g. 'A' as 65.0.
            final double v = value instanceof Character ? (double) ((Character) value).charValue() : ((Number) value).doubleValue();
            Double l = null;
            if (literal instanceof Number) {
                l = ((Number) literal).doubleValue();
            }
            else if (literal instanceof String) {
                try {
                    // A quoted number such as '42' compares as 42.0.
                    l = Double.valueOf((String) literal);
                }
                catch (NumberFormatException e) {
                    final Date d = parseDate((String) literal);
                    if (d != null) {
                        // timestamps are held in milliseconds or microseconds since the epoch
                        l = (double) d.getTime();
                        // Example: a field value of 2.0e15 is above 1.0e14, so the date's
                        // milliseconds are multiplied by 1000 before comparing.
                        if (v > 1.0e14) {
                            l = l * 1000d;
                        }
                    }
                }
            }
            if (l == null) {
                // The literal is neither a number nor a date: value 5 against 'abc' compares the
                // texts "5" and "abc".
                return text(value).compareTo(String.valueOf(literal));
            }
            return Double.compare(v, l);
        }
        if (value instanceof Boolean) {
            // Boolean.valueOf(String) is true only for "true" in any case, so TRUE, 'true' and the
            // literal true all give true; any other literal counts as false.
            return ((Boolean) value).compareTo(Boolean.valueOf(String.valueOf(literal)));
        }
        if (value instanceof Comparable && value.getClass().isInstance(literal)) {
            // Compares natively only when the literal is an instance of the value's own class,
            // e.g. a String field with a quoted literal; a String field with the literal 5 falls
            // to the text comparison below.
            return ((Comparable) value).compareTo(literal);
        }
        return text(value).compareTo(String.valueOf(literal));
    }

    /* ------------------------------------------------------------------ */
    /* Parser                                                              */
    /* ------------------------------------------------------------------ */

    private final class Parser {
        /**
         * Tokens are Strings for words and punctuation and StringBuilders for quoted literals, so
         * a quoted 'AND' can never be read as a keyword; pos indexes the next unread token.
         */
        final String text;
        final List<Object> tokens = new ArrayList<Object>();
        int pos;

        Parser(String text) {
            this.text = text;
            // Tokenizes eagerly, so an unterminated string throws while the Parser is being built.
            tokenize();
        }

        private void tokenize() {
            int i = 0;
            final int n = text.length();
            while (i < n) {
                final char c = text.charAt(i);
                if (Character.isWhitespace(c)) {
                    i++;
                }
                else if (c == '\'') {
                    final StringBuilder sb = new StringBuilder();
                    i++;
                    while (true) {
                        if (i >= n) {
                            throw new QueryException("unterminated string in query: " + text);
                        }
                        if (text.charAt(i) == '\'') {
                            // Doubled quotes stand for one quote: 'it''s' yields it's.
                            if (i + 1 < n && text.charAt(i + 1) == '\'') {
                                sb.append('\'');
                                i += 2;
                                continue;
                            }
                            i++;
                            break;
                        }
                        sb.append(text.charAt(i++));
                    }
                    tokens.add(new StringBuilder(sb)); // a StringBuilder marks a string literal
                }
                else if ("(),*".indexOf(c) >= 0) {
                    tokens.add(String.valueOf(c));
                    i++;
                }
                else if ("=<>!".indexOf(c) >= 0) {
                    // Pairs c with a following = or >, except when c is =: "<=", "<>", ">=" and
                    // "!=" become one token each, while "==" becomes two "=" tokens.
                    if (i + 1 < n && "=>".indexOf(text.charAt(i + 1)) >= 0 && !(c == '=' )) {
                        tokens.add(text.substring(i, i + 2));
                        i += 2;
                    }
                    else {
                        tokens.add(String.valueOf(c));
                        i++;
                    }
                }
                else {
                    final int start = i;
                    // A word runs until whitespace or a delimiter. Dots and minus signs aren't
                    // delimiters, so "Parent.fixlenField" and "-5" are single tokens, while "a=1"
                    // splits into a, = and 1.
                    while (i < n && !Character.isWhitespace(text.charAt(i)) && "'(),=<>!*".indexOf(text.charAt(i)) < 0) {
                        i++;
                    }
                    tokens.add(text.substring(start, i));
                }
            }
        }

        Object peek() {
            // Returns null past the end, so lookahead needs no bounds check; next throws instead.
            return pos < tokens.size() ? tokens.get(pos) : null;
        }

        boolean peekWord(String word) {
            final Object t = peek();
            // Keywords match in any case, and a quoted literal never matches.
            return t instanceof String && ((String) t).equalsIgnoreCase(word);
        }

        Object next() {
            if (pos >= tokens.size()) {
                throw new QueryException("unexpected end of query: " + text);
            }
            return tokens.get(pos++);
        }

        void expect(String word) {
            final Object t = next();
            if (!(t instanceof String) || !((String) t).equalsIgnoreCase(word)) {
                throw new QueryException("expected '" + word + "' but found '" + t + "' in query: " + text);
            }
        }

        String identifier() {
            final Object t = next();
            // A name must start like a Java identifier, so a number, an operator or a quoted
            // literal is rejected here.
            if (!(t instanceof String) || ((String) t).length() == 0 || !Character.isJavaIdentifierStart(((String) t).charAt(0))) {
                throw new QueryException("expected a name but found '" + t + "' in query: " + text);
            }
            return (String) t;
        }

        /**
         * Examples: 'x' gives the String x, TRUE gives Boolean.TRUE, 42 gives Long 42 and 1e3
         * gives Double 1000.0; RED contains E, fails Double.valueOf and stays the String RED.
         */
        Object literal() {
            final Object t = next();
            if (t instanceof StringBuilder) {
                return t.toString();
            }
            final String s = (String) t;
            if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("false")) {
                return Boolean.valueOf(s);
            }
            if (s.equalsIgnoreCase("null")) {
                return null;
            }
            try {
                if (s.indexOf('.') >= 0 || s.indexOf('e') >= 0 || s.indexOf('E') >= 0) {
                    return Double.valueOf(s);
                }
                return Long.valueOf(s);
            }
            catch (NumberFormatException e) {
                // a bare word is taken as text, e.g. an enum constant
                return s;
            }
        }

        ParsedQuery<K, R> parse() {
            expect("SELECT");
            final List<IdxField<R, ?>> columns = new ArrayList<IdxField<R, ?>>();
            // A quoted '*' is a StringBuilder token, which String.equals never matches, so only a
            // bare star selects all columns.
            if ("*".equals(peek())) {
                next();
                columns.addAll(starColumns());
            }
            else {
                // Each named column goes through resolveField at parse time, not when the query
                // runs.
                columns.add(resolveField(identifier()));
                while (",".equals(peek())) {
                    next();
                    columns.add(resolveField(identifier()));
                }
            }
            expect("FROM");
            final String from = identifier();
            Condition<K, R> where = null;
            if (peekWord("WHERE")) {
                next();
                where = or();
            }
            // Leftover tokens fail the parse, e.g. "... WHERE a=1 b".
            if (peek() != null) {
                throw new QueryException("unexpected '" + peek() + "' in query: " + text);
            }
            return new ParsedQuery<K, R>(text, from, columns, where);
        }

        /**
         * Precedence comes from the call chain or, and, not, comparison: "a=1 OR b=2 AND c=3"
         * parses as a=1 OR (b=2 AND c=3), and each loop nests earlier terms on the left.
         */
        Condition<K, R> or() {
            Condition<K, R> c = and();
            while (peekWord("OR")) {
                next();
                c = new Logical<K, R>("OR", c, and());
            }
            return c;
        }

        Condition<K, R> and() {
            Condition<K, R> c = not();
            while (peekWord("AND")) {
                next();
                c = new Logical<K, R>("AND", c, not());
            }
            return c;
        }

        Condition<K, R> not() {
            if (peekWord("NOT")) {
                next();
                // NOT applies to a single not-level term: "NOT a=1 AND b=2" is (NOT a=1) AND b=2.
                return new Logical<K, R>("NOT", not(), null);
            }
            // Parentheses restart at or(), so any condition can be grouped.
            if ("(".equals(peek())) {
                next();
                final Condition<K, R> c = or();
                expect(")");
                return c;
            }
            return comparison();
        }

        Condition<K, R> comparison() {
            // The left side must be a field name; a literal there is rejected by identifier().
            final IdxField<R, ?> field = resolveField(identifier());
            final Object t = next();
            final List<Object> literals = new ArrayList<Object>();
            if (!(t instanceof String)) {
                throw new QueryException("expected an operator but found '" + t + "' in query: " + text);
            }
            // Uppercased so that the word operators LIKE, BETWEEN, IN and IS work in any case.
            final String op = ((String) t).toUpperCase();
            if (op.equals("=")) {
                literals.add(literal());
                return new Comparison<K, R>(field, Op.EQ, literals);
            }
            if (op.equals("!=") || op.equals("<>")) {
                literals.add(literal());
                return new Comparison<K, R>(field, Op.NE, literals);
            }
            if (op.equals("<") || op.equals("<=") || op.equals(">") || op.equals(">=")) {
                literals.add(literal());
                return new Comparison<K, R>(field, op.equals("<") ? Op.LT : op.equals("<=") ? Op.LE : op.equals(">") ? Op.GT : Op.GE, literals);
            }
            if (op.equals("LIKE")) {
                literals.add(literal());
                return new Comparison<K, R>(field, Op.LIKE, literals);
            }
            if (op.equals("BETWEEN")) {
                literals.add(literal());
                // Taking this AND here keeps it from being read as a logical AND: "x BETWEEN 1 AND
                // 5 AND y=2" gives BETWEEN(1, 5) joined to y=2.
                expect("AND");
                literals.add(literal());
                return new Comparison<K, R>(field, Op.BETWEEN, literals);
            }
            if (op.equals("IN")) {
                // IN needs at least one literal inside the parentheses.
                expect("(");
                literals.add(literal());
                while (",".equals(peek())) {
                    next();
                    literals.add(literal());
                }
                expect(")");
                return new Comparison<K, R>(field, Op.IN, literals);
            }
            if (op.equals("IS")) {
                if (peekWord("NOT")) {
                    next();
                    expect("NULL");
                    // IS NULL and IS NOT NULL keep an empty literal list; matches never reads it
                    // for these ops.
                    return new Comparison<K, R>(field, Op.NOTNULL, literals);
                }
                expect("NULL");
                return new Comparison<K, R>(field, Op.ISNULL, literals);
            }
            throw new QueryException("unknown operator '" + t + "' in query: " + text);
        }
    }

    /**
     * The columns SELECT * shows: the bean properties of the record class.
     */
    private List<IdxField<R, ?>> starColumns() {
        final List<IdxField<R, ?>> columns = new ArrayList<IdxField<R, ?>>();
        final List<String> names = new ArrayList<String>();
        for (Method m : getRecordClass().getMethods()) {
            final String n = m.getName();
            // Keeps public, non-static getters that take no arguments and return a value, skipping
            // getClass.
            if (m.getParameterTypes().length == 0 && !Modifier.isStatic(m.getModifiers()) && m.getReturnType() != void.class && !n.equals("getClass")) {
                String property = null;
                if (n.startsWith("get") && n.length() > 3) {
                    // getFooBar gives fooBar and isActive gives active; a bare get or is is
                    // skipped by the length checks.
                    property = Character.toLowerCase(n.charAt(3)) + n.substring(4);
                }
                else if (n.startsWith("is") && n.length() > 2) {
                    property = Character.toLowerCase(n.charAt(2)) + n.substring(3);
                }
                // getX and isX name the same property, which is listed only once.
                if (property != null && !names.contains(property)) {
                    names.add(property);
                }
            }
        }
        // Sorted by name, so SELECT * columns come out alphabetically whatever order getMethods
        // returns.
        java.util.Collections.sort(names);
        for (String name : names) {
            columns.add(resolveField(name));
        }
        return columns;
    }

    /**
     * Parses a query.
     */
    protected ParsedQuery<K, R> parse(String query) throws QueryException {
        if (query == null) {
            throw new QueryException("query cannot be null");
        }
        // Trimmed so that surrounding whitespace doesn't matter; the new Parser tokenizes the text
        // before parse runs.
        return new Parser(query.trim()).parse();
    }

    /**
     * Gets the fields a parsed query selects.
     */
    protected static <K, R> List<IdxField<R, ?>> columnsOf(ParsedQuery<K, R> query) {
        // Returns the query's own list, not a copy.
        return query.columns;
    }

    /**
     * Runs a parsed query.
     * 
     * @return the matching records, in repository order.
     */
    protected List<R> run(ParsedQuery<K, R> query) throws QueryException {
        final List<QueryRepository<K, R>> targets = new ArrayList<QueryRepository<K, R>>();
        // Only the choice of repositories happens under the engine lock; the scan below runs
        // unlocked on this snapshot, so a repository removed meanwhile is still queried this once.
        synchronized (this) {
            if (closed) {
                throw new QueryException("query engine is closed");
            }
            final QueryRepository<K, R> named = repositories.get(query.from);
            // A FROM name that no repository has queries every repository, in the order they were
            // added.
            if (named != null) {
                targets.add(named);
            }
            else {
                targets.addAll(repositories.values());
            }
        }
        final List<R> rows = new ArrayList<R>();
        for (QueryRepository<K, R> repository : targets) {
            final Iterable<R> candidates = indexed(repository, query.where);
            for (R record : candidates) {
                // The condition is still checked on index hits, so the lookup only narrows the
                // candidates and never decides the result alone; null records are skipped.
                if (record != null && (query.where == null || query.where.matches(this, record))) {
                    rows.add(record);
                }
            }
        }
        return rows;
    }

    /**
     * The records an index gives for a top level equality, else all records.
     */
    private Iterable<R> indexed(QueryRepository<K, R> repository, Condition<K, R> where) {
        // Only a WHERE that is a single equality qualifies; "a=1 AND b=2" is a Logical node and
        // scans everything.
        if (where instanceof Comparison && ((Comparison<K, R>) where).op == Op.EQ) {
            final Comparison<K, R> c = (Comparison<K, R>) where;
            @SuppressWarnings("unchecked")
            final IdxNonUniqueIndex<Object, K> index = repository.getNonUniqueIndex((IdxField<R, Object>) c.field);
            // The index must exist, the literal can't be null (the word null), and the field must
            // declare a type other than Object.
            if (index != null && c.literals.get(0) != null && index.getField().getType() != Object.class) {
                final Class<?> type = index.getField().getType();
                Object literal = c.literals.get(0);
                Object key = null;
                // Example: the literal 5 is parsed as a Long; on an Integer field it becomes
                // Integer 5, and 5.0 also becomes 5. A Long literal on a String field leaves key
                // null, so the whole repository is scanned.
                if (type.isInstance(literal)) {
                    key = literal;
                }
                else if (literal instanceof Number && (type == Integer.class || type == int.class)) {
                    key = ((Number) literal).intValue();
                }
                else if (literal instanceof Number && (type == Long.class || type == long.class)) {
                    key = ((Number) literal).longValue();
                }
                if (key != null) {
                    final List<R> records = new ArrayList<R>();
                    // Keys whose record retrieve no longer finds are skipped.
                    for (K k : index.get(key)) {
                        final R record = repository.retrieve(k);
                        if (record != null) {
                            records.add(record);
                        }
                    }
                    return records;
                }
            }
        }
        // With no usable index, the whole repository is the candidate set.
        return repository.retrieveAll();
    }
}
