/*
 * Runs a function chosen by name. The name selects a case, each position of the untyped argument
 * array is cast to the target's parameter type, and the target's result is returned, with the
 * strand passed through unchanged. A name with no case falls through to the default and ends in a
 * thrown error. The dispatcher holds no state, so calls may come in any order.
 */
package ballerina.yaml$0046lexer._0.creators;

import ballerina.yaml$0046lexer._0.$_init;
import ballerina.yaml$0046lexer._0.context;
import ballerina.yaml$0046lexer._0.error;
import ballerina.yaml$0046lexer._0.indent;
import ballerina.yaml$0046lexer._0.lexer;
import ballerina.yaml$0046lexer._0.pattern;
import ballerina.yaml$0046lexer._0.scan;
import ballerina.yaml$0046lexer._0.state;
import ballerina.yaml$0046lexer._0.utils;
import ballerina.yaml$0046lexer._0.yaml$$$lexer;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

public class $_function_calls {
    
    /**
     * The strand is handed straight to the chosen function. args must hold values in the target's
     * parameter order, and a value of the wrong class fails its cast with a ClassCastException
     * before the target runs.
     */
    public static Object call(Strand strand, String functionName, Object[] args) {
        
        // A string switch compares names with equals, so case order does not matter and matching
        // is case-sensitive. A null functionName throws a NullPointerException here and never
        // reaches the error below.
        switch (functionName) {
            case "$iterate_include":
                // The third argument is passed uncast, so any value, null included, reaches
                // $iterate_include as is. Only the object and function-pointer positions are
                // checked by casts.
                return utils.$iterate_include(strand, ((BObject) args[0]), ((FPValue) args[1]), args[2]);
            case "$LexerState_LexerState_updateStartIndex_token":
                // Zero-argument targets never read args, so for these cases the array may be empty
                // or even null.
                return state.$LexerState_LexerState_updateStartIndex_token(strand);
            case "contextSingleQuote":
                return context.contextSingleQuote(strand, ((BObject) args[0]));
            case "checkMappingValueIndent":
                return indent.checkMappingValueIndent(strand, ((BObject) args[0]), args[1], args[2]);
            case "$moduleStart":
                return $_init.$moduleStart(strand);
            case "patternUri":
                // Pattern entries take a single BString and no object.
                return pattern.patternUri(strand, ((BString) args[0]));
            case "contextNodeProperty":
                return context.contextNodeProperty(strand, ((BObject) args[0]));
            case "$gen$$0046$0060init$0062":
                return $_init.$gen$$0046$0060init$0062(strand);
            case "checkCharacters":
                // The second argument must already be an ArrayValue instance, and the third is
                // passed uncast.
                return utils.checkCharacters(strand, ((BObject) args[0]), (ArrayValue) args[1], args[2]);
            case "scanDoubleQuoteChar":
                return scan.scanDoubleQuoteChar(strand, ((BObject) args[0]));
            case "contextYamlDirective":
                return context.contextYamlDirective(strand, ((BObject) args[0]));
            case "isTagChar":
                return utils.isTagChar(strand, ((BObject) args[0]));
            // This target returns nothing, so the case calls it and then returns null itself.
            case "$gen$$0046$0060stop$0062":
                $_init.$gen$$0046$0060stop$0062(strand);
                return null;
            case "isComment":
                return utils.isComment(strand, ((BObject) args[0]));
            case "$checkMappingValueIndent_process":
                return indent.$checkMappingValueIndent_process(strand, ((BObject) args[0]), args[1]);
            case "scanURICharacter":
                // scanURICharacter takes a Boolean as its only argument, not an object, and so do
                // scanTagHandle and scanPrintableChar.
                return scan.scanURICharacter(strand, ((Boolean) args[0]));
            case "$LexerState_LexerState_peek_k":
                return state.$LexerState_LexerState_peek_k(strand);
            case "$streamLambda$_2":
                // Stream lambdas take map values rather than objects, and $streamLambda$_1 below
                // takes two of them.
                return indent.$streamLambda$_2(strand, ((MapValue) args[0]));
            case "$iterate_message":
                // Takes four arguments in this order: an object, a function pointer, an uncast
                // value and a Boolean.
                return utils.$iterate_message(strand, ((BObject) args[0]), ((FPValue) args[1]), args[2], ((Boolean) args[3]));
            case "$matchPattern_exclusionPattern":
                return utils.$matchPattern_exclusionPattern(strand, ((BObject) args[0]), args[1]);
            case "discernPlanarFromIndicator":
                return utils.discernPlanarFromIndicator(strand, ((BObject) args[0]));
            case "contextTagHandle":
                return context.contextTagHandle(strand, ((BObject) args[0]));
            case "assertIndent":
                // Integer positions go through TypeChecker.anyToInt instead of a plain cast, so
                // the boxed argument is converted by the runtime. For example, args {obj, 4L,
                // true} calls assertIndent with obj, 4 and true.
                return indent.assertIndent(strand, ((BObject) args[0]), TypeChecker.anyToInt(args[1]), ((Boolean) args[2]));
            case "scanTagCharacter":
                return scan.scanTagCharacter(strand, ((BObject) args[0]));
            case "isPlainSafe":
                return utils.isPlainSafe(strand, ((BObject) args[0]));
            case "contextReservedDirective":
                return context.contextReservedDirective(strand, ((BObject) args[0]));
            case "generateInvalidCharacterError":
                // generateInvalidCharacterError, generateScanningError and
                // generateIndentationError all take an object followed by a BString message, so a
                // plain Java String in args[1] fails the cast.
                return error.generateInvalidCharacterError(strand, ((BObject) args[0]),
                        ((BString) args[1]));
            case "$LexerState_LexerState_forward_k":
                return state.$LexerState_LexerState_forward_k(strand);
            case "$scanURICharacter_isVerbatim":
                return scan.$scanURICharacter_isVerbatim(strand);
            case "patternIndicator":
                return pattern.patternIndicator(strand, ((BString) args[0]));
            case "$lambda$_2":
                // Each $lambda$ entry takes a map value followed by an object.
                return scan.$lambda$_2(strand, ((MapValue) args[0]), ((BObject) args[1]));
            case "isWhitespace":
                return utils.isWhitespace(strand, ((BObject) args[0]), TypeChecker.anyToInt(args[1]));
            case "checkPattern":
                return utils.checkPattern(strand, ((BString) args[0]), args[1]);
            case "patternHexadecimal":
                return pattern.patternHexadecimal(strand, ((BString) args[0]));
            case "scanAnchorName":
                return scan.scanAnchorName(strand, ((BObject) args[0]));
            case "scanEscapedCharacter":
                return scan.scanEscapedCharacter(strand, ((BObject) args[0]));
            case "contextTagPrefix":
                return context.contextTagPrefix(strand, ((BObject) args[0]));
            case "isMarker":
                return utils.isMarker(strand, ((BObject) args[0]), ((Boolean) args[1]));
            case "scanUnicodeEscapedCharacters":
                // Takes three arguments: an object, a BString, and an integer converted by
                // anyToInt.
                return scan.scanUnicodeEscapedCharacters(strand, ((BObject) args[0]),
                        ((BString) args[1]), TypeChecker.anyToInt(args[2]));
            case "$scanTagHandle_differentiate":
                return scan.$scanTagHandle_differentiate(strand);
            case "$gen$ballerina$0047yaml$0046lexer$00580$00465$00463$0046$0060init$00620":
                return yaml$$$lexer.$gen$ballerina$0047yaml$0046lexer$00580$00465$00463$0046$0060init$00620(strand);
            case "generateScanningError":
                return error.generateScanningError(strand, ((BObject) args[0]), ((BString) args[1]));
            case "scanWhitespace":
                return scan.scanWhitespace(strand, ((BObject) args[0]));
            case "scanTagHandle":
                return scan.scanTagHandle(strand, ((Boolean) args[0]));
            case "matchPattern":
                // matchPattern takes four arguments: an object, two uncast values, and an integer
                // converted from args[3].
                return utils.matchPattern(strand, ((BObject) args[0]), args[1], args[2],
                        TypeChecker.anyToInt(args[3]));
            case "contextDoubleQuote":
                return context.contextDoubleQuote(strand, ((BObject) args[0]));
            case "$matchPattern_offset":
                // Both trailing values are passed through uncast.
                return utils.$matchPattern_offset(strand, ((BObject) args[0]), args[1], args[2]);
            case "$streamLambda$_0":
                return indent.$streamLambda$_0(strand, ((MapValue) args[0]));
            case "$streamLambda$_1":
                // This entry needs two map values, so a one-element args array throws an
                // ArrayIndexOutOfBoundsException here.
                return indent.$streamLambda$_1(strand, ((MapValue) args[0]), ((MapValue) args[1]));
            case "scanDigit":
                return scan.scanDigit(strand, ((BObject) args[0]));
            case "patternBom":
                return pattern.patternBom(strand, ((BString) args[0]));
            case "isTabInIndent":
                // isTabInIndent pairs an object with an integer converted by anyToInt, in the same
                // way as isWhitespace above.
                return utils.isTabInIndent(strand, ((BObject) args[0]), TypeChecker.anyToInt(args[1]));
            case "scan":
                // scan, like most scan and context entries, reads only args[0] as the object.
                return lexer.scan(strand, ((BObject) args[0]));
            case "$checkIndent_mapIndex":
                return indent.$checkIndent_mapIndex(strand, ((BObject) args[0]));
            case "scanSingleQuotedChar":
                return scan.scanSingleQuotedChar(strand, ((BObject) args[0]));
            case "contextStart":
                return context.contextStart(strand, ((BObject) args[0]));
            case "$assertIndent_captureIndentationBreak":
                return indent.$assertIndent_captureIndentationBreak(strand, ((BObject) args[0]),
                        TypeChecker.anyToInt(args[1]));
            case "generateIndentationRecord":
                // The third argument must be an ArrayValue, while the second is passed uncast.
                return indent.generateIndentationRecord(strand, ((BObject) args[0]),
                        args[1], (ArrayValue) args[2]);
            case "scanPlanarChar":
                return scan.scanPlanarChar(strand, ((BObject) args[0]));
            case "generateIndentationError":
                return error.generateIndentationError(strand, ((BObject) args[0]), ((BString) args[1]));
            case "patternDecimal":
                return pattern.patternDecimal(strand, ((BString) args[0]));
            case "$moduleExecute":
                return $_init.$moduleExecute(strand);
            case "$isWhitespace_offset":
                return utils.$isWhitespace_offset(strand, ((BObject) args[0]));
            case "getWhitespace":
                return utils.getWhitespace(strand, ((BObject) args[0]));
            case "contextBlockHeader":
                return context.contextBlockHeader(strand, ((BObject) args[0]));
            case "checkIndent":
                return indent.checkIndent(strand, ((BObject) args[0]), args[1]);
            case "$gen$$0046$0060start$0062":
                return $_init.$gen$$0046$0060start$0062(strand);
            case "scanPrintableChar":
                return scan.scanPrintableChar(strand, ((Boolean) args[0]));
            case "patternPrintable":
                return pattern.patternPrintable(strand, ((BString) args[0]));
            case "$checkCharacters_index":
                return utils.$checkCharacters_index(strand, ((BObject) args[0]), (ArrayValue) args[1]);
            case "iterate":
                // iterate takes the most arguments of any case, five: an object, a function
                // pointer, an uncast value, a Boolean, and a BString last.
                return utils.iterate(strand, ((BObject) args[0]), ((FPValue) args[1]), args[2],
                        ((Boolean) args[3]), ((BString) args[4]));
            case "patternJson":
                return pattern.patternJson(strand, ((BString) args[0]));
            case "patternWord":
                return pattern.patternWord(strand, ((BString) args[0]));
            case "$moduleInit":
                return $_init.$moduleInit(strand);
            case "contextBlockScalar":
                return context.contextBlockScalar(strand, ((BObject) args[0]));
            case "$assertIndent_offset":
                return indent.$assertIndent_offset(strand, ((BObject) args[0]));
            case "$lambda$_1":
                return scan.$lambda$_1(strand, ((MapValue) args[0]), ((BObject) args[1]));
            case "patternFlowIndicator":
                return pattern.patternFlowIndicator(strand, ((BString) args[0]));
            case "patternLineBreak":
                return pattern.patternLineBreak(strand, ((BString) args[0]));
            case "patternWhitespace":
                return pattern.patternWhitespace(strand, ((BString) args[0]));
            case "$lambda$_0":
                return scan.$lambda$_0(strand, ((MapValue) args[0]), ((BObject) args[1]));

                // A name with no match leaves the switch through this empty default, so control
                // reaches the throw below. Every matched case returns before that point.
                default:
                
        }
        
        // An unknown name becomes a Ballerina error value that carries the requested name. For
        // example, call(s, "nope", args) throws with the message "No such function: nope".
        throw new ErrorValue(StringUtils.fromString("No such function: " + functionName));
    }
}
