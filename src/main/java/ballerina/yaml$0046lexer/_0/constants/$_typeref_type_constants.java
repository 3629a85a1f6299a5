/*
 * Binds the type-reference constants to the types declared in $_init, and adds one new type for
 * pattern parameters. $moduleInit calls $type_ref_type_init before the other type tables, because
 * it only copies static fields that already exist once $_init has loaded.
 */
package ballerina.yaml$0046lexer._0.constants;

import ballerina.yaml$0046lexer._0.$_init;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BType;

public class $_typeref_type_constants {

    private $_typeref_type_constants() {}

    // Types
    public static Type $typeRefType$Indent;
    public static Type $typeRefType$patternParamterType;
    public static Type $typeRefType$ScanningError;

    /**
     * A pattern parameter is a pattern function value or a string of the characters it accepts.
     */
    public static void $type_ref_type_init() {
        $typeRefType$Indent = $_init.$type$Indent;
        $typeRefType$patternParamterType = new BType("patternParamterType", Object.class);
        $typeRefType$ScanningError = $_init.$type$ScanningError;
    }
}
