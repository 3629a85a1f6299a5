// Stand-in for the runtime that hosts compiled modules: only the members this module calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * A named type whose values are the instances of one Java class.
 */
public class BType implements Type {

    private final String name;
    private final Class<?> valueClass;

    public BType(String name, Class<?> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    public String getName() {
        return name;
    }

    public boolean isValue(Object value) {
        return valueClass.isInstance(value);
    }
}
