/*
 * Builds an object by name, and only "LexerState" is known. The value is made with the module's
 * LexerState type and its $init$ runs with the caller's args. An error result is thrown, and any
 * other name throws.
 */
package ballerina.yaml$0046lexer._0.creators;

import ballerina.yaml$0046lexer._0.$_init;
import ballerina.yaml$0046lexer._0.$value$LexerState;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.Map;

public class $_objects {
    /**
     * This metadata is shared by every strand this class creates when the caller supplies none.
     */
    static StrandMetadata strandMetadata = new StrandMetadata("ballerina", "yaml.lexer", "0", null, "createObjectValue");
    public static BObject createObjectValue(String objectName, Scheduler scheduler, Strand strand, Map properties, Object[] args) {
        return createObjectValue0(objectName, scheduler, strand, properties, args);
    }
    public static BObject createObjectValue0(String objectName, Scheduler scheduler, Strand strand, Map properties, Object[] args) {
        
        switch (objectName) {
                case "LexerState":
                    BObject object = new $value$LexerState($_init.$type$LexerState);
                    // A null strand is replaced by a new one built from the given scheduler and
                    // properties, so $init$ always has a strand to run on.
                    Strand currentStrand = (strand == null) ? new Strand(null, strandMetadata, scheduler, strand, properties, null) : strand;
                    Object result = object.call(currentStrand, "$init$", args);
                    // An error returned by $init$ is rethrown, so a partly initialised object is
                    // never handed back.
                    if (result instanceof BError) {
                        throw (BError)result;
                    }
                    return object;
                default:
                
        }
        
        throw new ErrorValue(StringUtils.fromString("No such object: " + objectName));
    }
}
