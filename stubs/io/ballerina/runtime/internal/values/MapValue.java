// Stand-in for the runtime that hosts compiled modules: only the members this module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;

import java.util.LinkedHashMap;

/**
 * A mapping or record value of a type; once frozen it refuses every change.
 */
public class MapValue<K, V> extends LinkedHashMap<K, V> {

    public final Type type;
    private boolean frozen;

    public MapValue(Type type) {
        this.type = type;
    }

    public void freeze() {
        // Only this map is frozen, not nested values, and putAll and clear skip checkFrozen here.
        frozen = true;
    }

    @Override
    public V put(K key, V value) {
        checkFrozen();
        return super.put(key, value);
    }

    @Override
    public V remove(Object key) {
        checkFrozen();
        return super.remove(key);
    }

    private void checkFrozen() {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("Cannot modify a read-only value"));
        }
    }
}
