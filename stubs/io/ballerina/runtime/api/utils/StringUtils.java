// Stand-in for the runtime that hosts compiled modules: only the members this module calls.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class StringUtils {

    private StringUtils() {
    }

    public static BString fromString(String value) {
        // A null value throws here, where the runtime returns null.
        return new BmpStringValue(value);
    }
}
