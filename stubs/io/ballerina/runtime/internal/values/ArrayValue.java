// Stand-in for the runtime that hosts compiled modules: only the members this module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.internal.types.BArrayType;

import java.util.ArrayList;

public class ArrayValue extends ArrayList<Object> {

    public final BArrayType type;

    public ArrayValue(BArrayType type) {
        // Changes get no read-only or element-type check here.
        this.type = type;
    }
}
