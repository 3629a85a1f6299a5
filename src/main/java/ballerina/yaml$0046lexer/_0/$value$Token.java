/*
 * Record value class for the tokens the lexer returns. $init makes the indentation entry present
 * but nil, so readers test it for nil, as Tokenize.format does, rather than testing whether the
 * key exists.
 */
package ballerina.yaml$0046lexer._0;

import ballerina.yaml$0046lexer._0.constants.$_string_constants_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * A token: its name, the text it carries as value, and the Indentation it reports.
 */
public class $value$Token<K, V> extends MapValue<K, V> {

    public $value$Token(Type type) {
        super(type);
    }

    /**
     * The indentation is nil unless the token reports one.
     */
    public static void $init(Strand strand, MapValue<Object, Object> value) {
        value.put($_string_constants_0.$bString2, null);
    }
}
