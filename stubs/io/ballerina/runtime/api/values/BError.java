// Stand-in for the runtime that hosts compiled modules: only the members this module calls.
package io.ballerina.runtime.api.values;

public abstract class BError extends RuntimeException {

    protected BError(String message) {
        super(message);
    }
}
