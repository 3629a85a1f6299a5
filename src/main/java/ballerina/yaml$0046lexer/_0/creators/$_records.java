/*
 * Creates one of three record values by name: Indent, Indentation or Token. Each case builds the
 * value with its module type, makes a fresh strand, runs the record class's static $init on the
 * value and returns it. Any other name throws "No such record".
 */
package ballerina.yaml$0046lexer._0.creators;

import ballerina.yaml$0046lexer._0.$_init;
import ballerina.yaml$0046lexer._0.$value$Indent;
import ballerina.yaml$0046lexer._0.$value$Indentation;
import ballerina.yaml$0046lexer._0.$value$Token;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class $_records {
    /**
     * This metadata names this module and createRecordValue, and each case below gives it to the
     * strand it creates.
     */
    static StrandMetadata strandMetadata = new StrandMetadata("ballerina", "yaml.lexer", "0", null, "createRecordValue");
    public static MapValue<String, Object> createRecordValue(String recordName) {
        return createRecordValue0(recordName);
    }
    private static MapValue<String, Object> createRecordValue0(String recordName) {
        
        switch (recordName) {
                case "Indent":
                    $value$Indent indentValue = new $value$Indent<>($_init.$type$Indent);
                    // A new strand with no scheduler or parent is made on each call and used only
                    // to run $init on this value.
                    Strand indentStrand = new Strand(null, strandMetadata, null, null, null, null);
                    // $init runs before the value is returned, so a caller never receives a record
                    // that skipped it.
                    $value$Indent.$init(indentStrand, indentValue);
                    return indentValue;
            
                case "Indentation":
                    $value$Indentation indentationValue = new $value$Indentation<>($_init.$type$Indentation);
                    Strand indentationStrand = new Strand(null, strandMetadata, null, null, null, null);
                    $value$Indentation.$init(indentationStrand, indentationValue);
                    return indentationValue;
            
                case "Token":
                    $value$Token tokenValue = new $value$Token<>($_init.$type$Token);
                    Strand tokenStrand = new Strand(null, strandMetadata, null, null, null, null);
                    $value$Token.$init(tokenStrand, tokenValue);
                    return tokenValue;
               
                default:
                
        }
        
        // Record names are matched exactly, so a lower-case "token" ends up here.
        throw new ErrorValue(StringUtils.fromString("No such record: " + recordName));
    }
}
