/*
 * Turns an error name into a new error value. Only "ScanningError" is known: it is built from the
 * module's ScanningError type with the caller's message, cause and details, and any other name is
 * thrown.
 */
package ballerina.yaml$0046lexer._0.creators;

import ballerina.yaml$0046lexer._0.$_init;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $_errors {
    public static BError createErrorValue(String errorName, BString message, BError cause, Object details) {
        return createErrorValue0(errorName, message, cause, details);
    }
    public static BError createErrorValue0(String errorName, BString message, BError cause, Object details) {
        
        switch (errorName) {
                case "ScanningError":
                    return new ErrorValue($_init.$type$ScanningError, message, cause, details);
                default:
                
        }
        
        // Reached only through the empty default branch, so an unknown name is thrown here rather
        // than returned, for example "No such error: Foo".
        throw new ErrorValue(StringUtils.fromString("No such error: " + errorName));
    }
}
