/*
 * Turns the current line into one token per scan call, driven by the lexer state. scan resets the
 * per-token outputs, handles blank lines and line ends itself, and otherwise hands control to the
 * context function chosen by state.context. That context writes token, lexeme and possibly
 * indentation into the state, and scan then copies them into a Token record, or passes an error
 * value back unchanged. Repeated calls walk the line, because the contexts advance index.
 */
package ballerina.yaml$0046lexer._0;

import ballerina.yaml$0046lexer._0.constants.$_string_constants_0;
import ballerina.yaml$0046lexer._0.creators.$_records;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

public class lexer {

    private lexer() {
    }

    /**
     * Scans the next token of the line in the state's context: a Token record, or the error value
     * that the context found. Past the end of the line the token is '<end-of-line>'; an empty or
     * blank line first gives '<empty-line>', except in a block scalar, whose context reads it.
     */
    public static Object scan(Strand strand, BObject state) {
        $value$LexerState lexerState = ($value$LexerState) state;
        // Per-token outputs are reset first, so a lexeme, indentation or break left by the
        // previous token is never reported again.
        lexerState.lexeme = $_string_constants_0.$bString0;
        lexerState.indentation = null;
        lexerState.indentationBreak = false;
        // Only a line start counts, and not right after '<empty-line>'. An empty line keeps index
        // at 0, so without the token test it would give '<empty-line>' forever; instead the next
        // call gives '<end-of-line>'.
        boolean blankLine = lexerState.index == 0 && !$_init.EMPTY_LINE.equals(lexerState.token);
        // An empty line skips the loop and stays blank.
        for (int i = 0; blankLine && i < lexerState.line.length(); i++) {
            blankLine = utils.isWhitespace(strand, state, i);
        }
        BString lexerContext = lexerState.context;
        Object result = null;
        if (blankLine && !$_init.LEXER_LITERAL.equals(lexerContext)) {
            lexerState.index = lexerState.line.length();
            lexerState.token = $_init.EMPTY_LINE;
        } else if (lexerState.index >= lexerState.line.length() && !blankLine) {
            lexerState.token = $_init.EOL;
        } else if ($_init.LEXER_START.equals(lexerContext)) {
            result = context.contextStart(strand, state);
        } else if ($_init.LEXER_TAG_HANDLE.equals(lexerContext)) {
            result = context.contextTagHandle(strand, state);
        } else if ($_init.LEXER_TAG_PREFIX.equals(lexerContext)) {
            result = context.contextTagPrefix(strand, state);
        } else if ($_init.LEXER_NODE_PROPERTY.equals(lexerContext)) {
            result = context.contextNodeProperty(strand, state);
        } else if ($_init.LEXER_DIRECTIVE.equals(lexerContext)) {
            result = context.contextYamlDirective(strand, state);
        } else if ($_init.LEXER_DOUBLE_QUOTE.equals(lexerContext)) {
            result = context.contextDoubleQuote(strand, state);
        } else if ($_init.LEXER_SINGLE_QUOTE.equals(lexerContext)) {
            result = context.contextSingleQuote(strand, state);
        } else if ($_init.LEXER_BLOCK_HEADER.equals(lexerContext)) {
            result = context.contextBlockHeader(strand, state);
        } else if ($_init.LEXER_LITERAL.equals(lexerContext)) {
            result = context.contextBlockScalar(strand, state);
        } else if ($_init.LEXER_RESERVED_DIRECTIVE.equals(lexerContext)) {
            result = context.contextReservedDirective(strand, state);
        } else {
            // An unknown context is a scanning error, not a token.
            result = error.generateScanningError(strand, state, $_string_constants_0.$bString126);
        }
        // Errors from a context go back as they are and no Token is built, so the caller sees
        // either a record or an error.
        if (result instanceof BError) {
            return result;
        }
        MapValue<Object, Object> token = (MapValue) $_records.createRecordValue("Token");
        token.put($_string_constants_0.$bString43, lexerState.token);
        // A lexeme is attached only when one was taken, and indentation only when the context set
        // it.
        if (lexerState.lexeme.length() > 0) {
            token.put($_string_constants_0.$bString1, lexerState.lexeme);
        }
        if (lexerState.indentation != null) {
            token.put($_string_constants_0.$bString2, lexerState.indentation);
        }
        return token;
    }
}
