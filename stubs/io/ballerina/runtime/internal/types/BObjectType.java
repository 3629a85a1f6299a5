// Stand-in for the runtime that hosts compiled modules: only the members this module calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.values.BObject;

public class BObjectType extends BType {

    public BObjectType(String name) {
        // Any BObject passes checkCast here, since the name is never compared.
        super(name, BObject.class);
    }
}
