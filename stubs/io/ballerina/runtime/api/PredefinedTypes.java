// Stand-in for the runtime that hosts compiled modules: only the members this module calls.
package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BType;

public class PredefinedTypes {

    public static final Type TYPE_STRING = new BType("string", BString.class);

    private PredefinedTypes() {
    }
}
