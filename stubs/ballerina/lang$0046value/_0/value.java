// Stand-in for the lang.value module of the host runtime: only the function this module calls.
package ballerina.lang$0046value._0;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.Map;

public class value {

    private value() {
    }

    /**
     * Returns a frozen copy of a mapping, its mappings copied the same way; other values are
     * immutable here and are returned as they are.
     */
    public static Object cloneReadOnly(Strand strand, Object value) {
        // Arrays come back as they are, unlike the runtime, which makes a frozen deep copy of
        // them.
        if (!(value instanceof MapValue)) {
            return value;
        }
        MapValue<Object, Object> source = (MapValue<Object, Object>) value;
        MapValue<Object, Object> copy = new MapValue<>(source.type);
        for (Map.Entry<Object, Object> entry : source.entrySet()) {
            copy.put(entry.getKey(), cloneReadOnly(strand, entry.getValue()));
        }
        copy.freeze();
        return copy;
    }
}
