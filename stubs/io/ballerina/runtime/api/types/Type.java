// Stand-in for the runtime that hosts compiled modules: only the members this module calls.
package io.ballerina.runtime.api.types;

public interface Type {

    String getName();
}
