// Stand-in for the runtime that hosts compiled modules: only the members this module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;

public record MappingInitialValueEntry$KeyValueEntry(Object key, Object value) implements BMapInitialValueEntry {
}
