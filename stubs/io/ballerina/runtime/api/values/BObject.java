// Stand-in for the runtime that hosts compiled modules: only the members this module calls.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.internal.scheduling.Strand;

public interface BObject {

    Object get(BString fieldName);

    Object call(Strand strand, String methodName, Object... args);
}
