// Stand-in for the runtime that hosts compiled modules: only the members this module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Describes a record type and builds its values.
 */
public class TypedescValue {

    private final Type describingType;

    public TypedescValue(Type describingType) {
        this.describingType = describingType;
    }

    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        // Only the given entries are stored, with no record defaults filled in and no fields
        // checked.
        MapValue<Object, Object> record = new MapValue<>(describingType);
        for (BInitialValueEntry entry : initialValues) {
            MappingInitialValueEntry$KeyValueEntry keyValue = (MappingInitialValueEntry$KeyValueEntry) entry;
            record.put(keyValue.key(), keyValue.value());
        }
        return record;
    }
}
