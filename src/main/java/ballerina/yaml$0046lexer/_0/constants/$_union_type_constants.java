/*
 * Creates the two union types, both over BString values: one for token names and one for
 * collection kinds. $moduleInit calls $union_type_init once, after the type references and before
 * the arrays are created.
 */
package ballerina.yaml$0046lexer._0.constants;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BType;

public class $_union_type_constants {

    private $_union_type_constants() {}

    // Types: the tokens and the collections are unions of string constants.
    public static Type $unionType0;
    public static Type $unionType8;

    public static void $union_type_init() {
        $unionType0 = new BType("YAMLToken", BString.class);
        $unionType8 = new BType("Collection", BString.class);
    }
}
