/*
 * Record value class that a token carries when block indentation changes. $init gives each new
 * record its own empty arrays, so a list filled for one token never shows up in another.
 */
package ballerina.yaml$0046lexer._0;

import ballerina.yaml$0046lexer._0.constants.$_array_type_constants;
import ballerina.yaml$0046lexer._0.constants.$_string_constants_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * A change of block indentation: change (1, 0 or -n), the collections that it ends, innermost
 * first, and the anchor and tag tokens that stand before the key on its line.
 */
public class $value$Indentation<K, V> extends MapValue<K, V> {

    public $value$Indentation(Type type) {
        super(type);
    }

    /**
     * No collection ends and no token stands before the key unless they are set.
     */
    public static void $init(Strand strand, MapValue<Object, Object> value) {
        // New arrays are made on every call rather than shared, so adding to one record's list
        // leaves all other records unchanged.
        value.put($_string_constants_0.$bString131, new ArrayValue($_array_type_constants.$arrayType6));
        value.put($_string_constants_0.$bString37, new ArrayValue($_array_type_constants.$arrayType0));
    }
}
