// Stand-in for the runtime that hosts compiled modules: only the members this module calls.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.ErrorValue;

public class TypeChecker {

    private TypeChecker() {
    }

    public static long anyToInt(Object value) {
        // Only Long and Integer convert here, whereas the runtime's anyToInt also converts float
        // values.
        if (value instanceof Long || value instanceof Integer) {
            return ((Number) value).longValue();
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + value + "' is not an int"));
    }

    public static Object checkCast(Object value, Type type) {
        if (((BType) type).isValue(value)) {
            return value;
        }
        throw new ErrorValue(StringUtils.fromString(
                "incompatible types: '" + value + "' cannot be cast to '" + type.getName() + "'"));
    }
}
