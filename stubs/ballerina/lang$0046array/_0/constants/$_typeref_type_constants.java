// Stand-in for the lang.array module of the host runtime: only the types this module reads.
package ballerina.lang$0046array._0.constants;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BType;

public class $_typeref_type_constants {

    public static final Type $typeRefType$Type = new BType("Type", Object.class);
    /**
     * Here checkCast accepts any non-null value, unlike anydata, which also admits nil.
     */
    public static final Type $typeRefType$AnydataType = new BType("AnydataType", Object.class);

    private $_typeref_type_constants() {
    }
}
