// Stand-in for the yaml.common module: only the error type this module reads.
package ballerina.yaml$0046common._0.constants;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $_typeref_type_constants {

    /**
     * Here any ErrorValue passes checkCast against this type, whatever its error type.
     */
    public static final Type $typeRefType$IndentationError = new BType("IndentationError", ErrorValue.class);

    private $_typeref_type_constants() {
    }
}
