// Stand-in for the yaml.common module: only the record descriptor this module reads.
package ballerina.yaml$0046common._0;

import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $_init {

    /**
     * The details of a read error: line, column and actual.
     */
    public static final TypedescValue $typedesce$ReadErrorDetails =
            new TypedescValue(new BType("ReadErrorDetails", MapValue.class));

    private $_init() {
    }
}
