// Stand-in for Realm Java's io.realm.RealmQuery (realm-android-library): conditions on the fields
// of the objects a stand-in Realm keeps, read by reflection (a dotted name follows a link).
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Conditions are only stored when added and are run against each kept object when count, findFirst
 * or the results read them. An unknown field name therefore throws only then, and not at all on an
 * empty table, where Realm rejects it as soon as the condition is added.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    /** Conditions in disjunctive form: or() starts a new conjunction, as in Realm's query builder. */
    private final List<List<Predicate<Object>>> conditions = new ArrayList<>();
    private boolean negateNext;
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        conditions.add(new ArrayList<>());
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        conditions.get(conditions.size() - 1).add(negateNext ? condition.negate() : condition);
        negateNext = false;
        return this;
    }

    public RealmQuery<E> or() {
        conditions.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return add(o -> same(Realm.value(o, fieldName), value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        return add(o -> !same(Realm.value(o, fieldName), value));
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        return add(o -> {
            Object v = Realm.value(o, fieldName);
            for (Object value : values) {
                if (same(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<Object> c = (a, b) -> {
            Comparable x = (Comparable) Realm.value(a, fieldName);
            Comparable y = (Comparable) Realm.value(b, fieldName);
            if (x == null || y == null) {
                return x == y ? 0 : (x == null ? -1 : 1);
            }
            return x.compareTo(y);
        };
        order = sortOrder == Sort.DESCENDING ? c.reversed() : c;
        return this;
    }

    public long count() {
        return matches().size();
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> m = matches();
        return m.isEmpty() ? null : m.get(0);
    }

    Realm realm() {
        return realm;
    }

    @SuppressWarnings("unchecked")
    List<E> matches() {
        List<E> out = new ArrayList<>();
        for (Object o : realm.store.table(clazz)) {
            boolean ok = false;
            for (List<Predicate<Object>> and : conditions) {
                boolean all = true;
                for (Predicate<Object> c : and) {
                    if (!c.test(o)) {
                        all = false;
                        break;
                    }
                }
                ok |= all;
            }
            if (ok) {
                out.add((E) o);
            }
        }
        if (order != null) {
            Collections.sort(out, (Comparator<? super E>) order);
        }
        return out;
    }

    /** Numbers compare by value whatever their boxed type, as Realm compares an int to a long field. */
    private static boolean same(Object fieldValue, Object value) {
        if (fieldValue instanceof Number && value instanceof Number) {
            if (fieldValue instanceof Double || fieldValue instanceof Float || value instanceof Double || value instanceof Float) {
                return ((Number) fieldValue).doubleValue() == ((Number) value).doubleValue();
            }
            return ((Number) fieldValue).longValue() == ((Number) value).longValue();
        }
        return Objects.equals(fieldValue, value);
    }
}
