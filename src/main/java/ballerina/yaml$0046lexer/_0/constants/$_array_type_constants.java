/*
 * Declares the module's array types and builds them in two phases. $array_type_init creates every
 * array, and $populate_array_types then sets element types on six of them from union and
 * type-reference constants. Callers must run init before populate, or each setElementType call
 * dereferences a null field.
 */
package ballerina.yaml$0046lexer._0.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class $_array_type_constants {
    
    private $_array_type_constants() {}
    
    // Types
    public static BArrayType $arrayType0;
    public static BArrayType $arrayType1;
    public static BArrayType $arrayType2;
    public static BArrayType $arrayType3;
    public static BArrayType $arrayType4;
    public static BArrayType $arrayType5;
    public static BArrayType $arrayType6;
    
    /**
     * Each array except $arrayType4 is created with no element type, so this must run before
     * $populate_array_types fills them in.
     */
    public static void $array_type_init() {
        $arrayType0 = new BArrayType(6, -1, false, false);
        $arrayType1 = new BArrayType(1, -1, false, true);
        $arrayType2 = new BArrayType(6, -1, false, false);
        $arrayType3 = new BArrayType(0, -1, false, false);
        // This is the only array given its element type (string) when it is built, so no populate
        // method touches it.
        $arrayType4 = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 6);
        $arrayType5 = new BArrayType(7, -1, false, true);
        $arrayType6 = new BArrayType(6, -1, false, false);

    }
    
    /**
     * The union field is read when this runs, so $_union_type_constants must already have set
     * $unionType0, or the element type stays null.
     */
    static void populateUnionArrayType() {
        $arrayType0.setElementType($_union_type_constants.$unionType0, 1, true);
    }
    
    static void populateTypeRefArrayType() {
        // The element type comes from the lang.array module's type-reference constants, not from
        // this module's.
        $arrayType1.setElementType(
                ballerina.lang$0046array._0.constants.$_typeref_type_constants.$typeRefType$Type, 1,
                false);
    }
    
    static void populateIndentArrayType() {
        $arrayType2.setElementType($_typeref_type_constants.$typeRefType$Indent, 1, false);
    }
    
    static void populatePatternParameterArrayType() {
        $arrayType3.setElementType($_typeref_type_constants.$typeRefType$patternParamterType,
                                                  1, true);
    }
    
    static void populateAnydataArrayType() {
        $arrayType5.setElementType(
                ballerina.lang$0046array._0.constants.$_typeref_type_constants.$typeRefType$AnydataType, 1, false);
    }
    
    static void populateSecondUnionArrayType() {
        $arrayType6.setElementType($_union_type_constants.$unionType8, 1, true);
    }
    
    /**
     * Order among these six calls does not matter, since each sets a different array, but all of
     * them need their source union and type-reference fields set first.
     */
    public static void $populate_array_types() {
        populateUnionArrayType();
        populateTypeRefArrayType();
        populateIndentArrayType();
        populatePatternParameterArrayType();
        populateAnydataArrayType();
        populateSecondUnionArrayType();
    }
}
