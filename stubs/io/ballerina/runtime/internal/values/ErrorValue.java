// Stand-in for the runtime that hosts compiled modules: only the members this module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;

public class ErrorValue extends BError {

    private final Type type;
    private final Object details;

    public ErrorValue(Type type, BString message, BError cause, Object details) {
        super(message.getValue());
        this.type = type;
        this.details = details;
        if (cause != null) {
            initCause(cause);
        }
    }

    public ErrorValue(BString message) {
        // Type and details stay null, unlike the runtime, which sets defaults.
        this(null, message, null, null);
    }

    public Type getType() {
        return type;
    }

    public Object getDetails() {
        return details;
    }
}
