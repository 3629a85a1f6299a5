/*
 * Record value class for an open block collection. The lexer keeps these records as a stack in
 * LexerState.indents.
 */
package ballerina.yaml$0046lexer._0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * A block collection that is open: its column and its collection, MAPPING or SEQUENCE.
 */
public class $value$Indent<K, V> extends MapValue<K, V> {

    public $value$Indent(Type type) {
        super(type);
    }

    /**
     * Both fields are required, so there is no default to set.
     */
    public static void $init(Strand strand, MapValue<Object, Object> value) {
    }
}
