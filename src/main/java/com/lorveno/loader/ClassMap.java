/*
 * Caches, per requested Class, which TypeHandler from a fixed array applies to it, choosing the
 * most specific handler whose handled type accepts the class. find probes an open-addressed table
 * keyed by Class identity. On a miss it calls resolveBest and publishes a cloned table holding the
 * new entry instead of writing into the current one, doubling the size once the clone has no free
 * slot. resolveBest narrows the candidates by building successively smaller ClassMaps through
 * without, which leaves this instance's array untouched. A null type is cached too and always
 * probes from slot 0.
 */
package com.lorveno.loader;

public class ClassMap {
    public final TypeHandler[] values;

    /**
     * The length stays a power of two (16, then doubled), so len - 1 works as a mask for the home
     * slot.
     */
    public Entry[] table = new Entry[16];

    public ClassMap(TypeHandler[] values) {
        this.values = values;
    }

    /**
     * Returns the cached handler for type, resolving and caching it on a miss. A null result from
     * resolveBest is cached as well, so later lookups return null without resolving again. The
     * IllegalStateException comes from resolveBest when several handlers tie.
     */
    public TypeHandler find(Class<?> type) throws IllegalStateException {
        // The field is read once so the probe, clone and insert all work on one snapshot, even if
        // another call replaces table meanwhile.
        Entry[] array = table;
        int len = array.length;

        int index;
        boolean wrap;

        // A null key has no hash code, so it starts probing at slot 0.
        if (type == null) {
            index = 0;
            wrap = true;
        } else {
            int mask = len - 1;

            // Example: a hash of 35 with len 16 gives 35 & 15 = 3.
            index = type.hashCode() & mask;
            wrap = false;
        }

        // Open addressing with linear probing that wraps around to the start.
        while (true) {
            if (wrap) {
                wrap = false;
                index = 0;
            }

            Entry entry = array[index];

            if (entry == null) {
                break;
            }

            if (entry.key == type) {
                return entry.value;
            }

            ++index;

            if (index >= len) {
                wrap = true;
            }
        }

        // When the probe stops, index is the empty slot where type would be found, so the new
        // entry goes there.
        TypeHandler exactOrResolve = resolveBest(this, type);
        Entry newEntry = new Entry(type, exactOrResolve);
        // Readers still holding the old array are unaffected; the new array is published only once
        // it is complete.
        Entry[] copy = array.clone();

        copy[index] = newEntry;

        // Keep the copy as long as it still has a free slot.
        for (int i = 0; i < len; ++i) {
            if (copy[i] == null) {
                table = copy;
                return exactOrResolve;
            }
        }

        // Otherwise rehash into a table twice as large.
        int newLen = len << 1;
        Entry[] larger = new Entry[newLen];

        index = 0;

        while (index < len) {
            Entry oldEntry = copy[index];
            Class keyType = oldEntry.key;

            int mask;
            boolean rehashWrap;

            // Reinsertion mirrors the probe in find: a null key starts at 0, any other key at hash
            // & (newLen - 1), then steps linearly and wraps at newLen.
            if (keyType == null) {
                rehashWrap = true;
                mask = 0;
            } else {
                mask = newLen - 1;
                mask = keyType.hashCode() & mask;
                rehashWrap = false;
            }

            while (true) {
                if (rehashWrap) {
                    mask = 0;
                    rehashWrap = false;
                }
                if (larger[mask] == null) {
                    larger[mask] = oldEntry;
                    ++index;

                    break;
                }

                ++mask;
                if (mask >= newLen) {
                    rehashWrap = true;
                }
            }
        }

        table = larger;

        return exactOrResolve;
    }

    public int size() {
        return values.length;
    }

    /**
     * Returns a new ClassMap holding every handler except the one at index and leaves this one
     * unchanged. If target is non-null, the removed handler is stored in target[0].
     */
    public ClassMap without(int index, TypeHandler[] target) {
        TypeHandler[] vals = values;
        int len = vals.length;

        if (index >= len) {
            throw new IndexOutOfBoundsException();
        }

        if (target != null) {
            target[0] = vals[index];
        }
        vals = new TypeHandler[len - 1];

        int index2 = 0;
        for (int i = 0; i < len; ++i) {
            if (i != index) {
                vals[index2++] = values[i];
            }
        }

        return new ClassMap(vals);
    }

    public static class Entry {
        public final Class<?> key;
        public final TypeHandler value;

        public Entry(Class<?> key, TypeHandler value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * Picks the handler for type among the handlers in cm. An exact handled type wins at once.
     * Otherwise handlers whose type does not accept type are dropped, then handlers that are
     * supertypes of another survivor. One survivor is returned, none (or a null type) gives null,
     * and several raise IllegalStateException listing them.
     */
    public static TypeHandler resolveBest(ClassMap cm, Class<?> type) {
        TypeHandler[] value = cm.values;
        int count = value.length;

        // Drop handlers whose type does not accept the requested type.
        for (int i = count; --i >= 0; ) {
            TypeHandler key = value[i];
            Class itsType = key.getHandledType();

            if (itsType == type) {
                return key;
            }
            // A handler with a null handled type survives only as an exact match for a null type,
            // which was already returned above.
            if (itsType != null
                    && (type == null || itsType.isAssignableFrom(type))
                    ) {
                continue;
            }

            cm = cm.without(i, null);
            value = cm.values;
            count = value.length;
        }
        // Best match?
        if (type == null || count == 0) {
            return null;
        }
        if (count == 1) {
            return value[0];
        }

        // Drop handlers whose type is a supertype of another remaining handler's type.
        int left = count;
        // Example: for Integer with survivors handling Object and Number, Object is assignable
        // from Number, so the Object handler is removed and the Number handler is returned.
        for (int i = count; --i >= 0; ) {
            TypeHandler key = value[i];
            Class itsType = key.getHandledType();
            int remaining = left;

            for (int j = left; --j >= 0; ) {
                if (j != i && value[j].getHandledType().isAssignableFrom(itsType)) {
                    cm = cm.without(j, null);
                    value = cm.values;
                    remaining = value.length;
                    // A removal shifts the indices, so i restarts from the new last index.
                    i = remaining - 1;
                }
            }
            left = remaining;
        }

        if (left == 1) {
            return value[0];
        }

        {
            // The message names the requested type, then each remaining handler's class and
            // handled type.
            StringBuilder sb = new StringBuilder();

            sb.append(StringDecryptor.decrypt(""));
            sb.append(type.getName());
            sb.append(StringDecryptor.decrypt(""));

            for (int i = 0; i < left; ++i) {
                TypeHandler key = value[i];
                Class itsType = key.getHandledType();

                sb.append(key.getClass().getName());
                sb.append('[');
                sb.append(itsType == null ? null : itsType.getName());
                sb.append(StringDecryptor.decrypt(""));
            }

            throw new IllegalStateException(sb.toString());
        }
    }
}
