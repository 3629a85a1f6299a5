/*
 * The context functions share one LexerState. Each reads the character at the index with peek(0),
 * then either sets token and lexeme and moves the index past the token, returning null, or returns
 * an error value from error. contextStart also tracks block structure: it resets the per-line key
 * state at column 0, counts open flow collections, and at '-', '?' and ':' stores the Indentation
 * record that indent computes. Most contexts call separationOrComment first, so white space and
 * comments are handled alike wherever they are allowed. contextBlockScalar hands a line back to
 * contextStart when that line ends the scalar.
 */
package ballerina.yaml$0046lexer._0;

import ballerina.yaml$0046lexer._0.constants.$_array_type_constants;
import ballerina.yaml$0046lexer._0.constants.$_string_constants_0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * One function for each lexer context. Each scans the token at the index into the state's token
 * and lexeme, leaving the index after it, or returns the error that it finds.
 */
public class context {

    private context() {
    }

    /**
     * The block and flow indicators, plain scalars, comments, markers, directives, node properties
     * and the indicators that start quoted and block scalars.
     */
    public static Object contextStart(Strand strand, BObject state) {
        $value$LexerState lexerState = ($value$LexerState) state;
        // Runs only at the start of a line. The line forgets the previous line's key start, anchor
        // and tag tokens and key flag, then checks for the directive and document markers, each
        // three characters long.
        if (lexerState.index == 0) {
            lexerState.indentStartIndex = -1;
            lexerState.tokensForMappingValue = new ArrayValue($_array_type_constants.$arrayType0);
            lexerState.keyDefinedForLine = false;
            for (BString marker : new BString[]{$_init.DIRECTIVE_MARKER, $_init.DOCUMENT_MARKER}) {
                if (utils.isMarker(strand, state, marker == $_init.DIRECTIVE_MARKER)) {
                    lexerState.forward(3);
                    lexerState.token = marker;
                    return null;
                }
            }
            // The white space before a comment that fills the line takes no token
            utils.getWhitespace(strand, state);
            // When no comment follows the white space, the index returns to 0 so the white space
            // is scanned below as a separation. For example, in "   # x" the index stays at 3 and
            // the comment comes next, but in "   a" the first token is SEPARATION_IN_LINE.
            if (!utils.isComment(strand, state)) {
                lexerState.index = 0;
            }
        }
        // c is read before separationOrComment can move the index, but it is only used when that
        // call consumed nothing.
        BString c = lexerState.peek(0);
        if (separationOrComment(strand, lexerState)) {
            return null;
        }
        if ($_init.SEQUENCE_ENTRY.equals(c) || $_init.MAPPING_KEY.equals(c)) {
            // An entry or key indicator that discernPlanarFromIndicator judges to belong to text
            // starts a plain scalar instead.
            if (utils.discernPlanarFromIndicator(strand, state)) {
                return planar(strand, lexerState);
            }
            // Only block context tracks indentation; inside a flow collection the indicator is
            // returned with no Indentation.
            if (lexerState.numOpenedFlowCollections == 0) {
                // An error from checkIndent is returned before any state changes, so the indicator
                // is not consumed.
                Object indentation = indent.checkIndent(strand, state, indent.$checkIndent_mapIndex(strand, state));
                if (indentation instanceof BError) {
                    return indentation;
                }
                lexerState.indentation = indentation;
                if ($_init.MAPPING_KEY.equals(c)) {
                    // The key's column is kept so that a ':' on a later line can be checked
                    // against it. keyDefinedForLine stops a later ':' on this same line from
                    // changing the indentation again.
                    lexerState.mappingKeyColumn = lexerState.index;
                    lexerState.keyDefinedForLine = true;
                }
            }
            return indicator(lexerState, $_init.SEQUENCE_ENTRY.equals(c) ? $_init.SEQUENCE_ENTRY : $_init.MAPPING_KEY);
        }
        if ($_init.MAPPING_VALUE.equals(c)) {
            // Inside a flow collection, a ':' right after a quoted scalar or a flow collection is a
            // mapping value even when a safe character follows it
            boolean jsonKey = lexerState.numOpenedFlowCollections > 0 && (lexerState.token == $_init.MAPPING_END
                    || lexerState.token == $_init.SEQUENCE_END || lexerState.token == $_init.DOUBLE_QUOTE_DELIMITER
                    || lexerState.token == $_init.SINGLE_QUOTE_DELIMITER);
            if (!jsonKey && utils.discernPlanarFromIndicator(strand, state)) {
                return planar(strand, lexerState);
            }
            if (lexerState.numOpenedFlowCollections == 0) {
                // When no implicit key start was recorded on the line, nil rather than -1 is
                // passed as the map index.
                Object mapIndex = lexerState.indentStartIndex < 0 ? null : lexerState.indentStartIndex;
                Object indentation = indent.checkMappingValueIndent(strand, state, mapIndex,
                        indent.$checkMappingValueIndent_process(strand, state, mapIndex));
                if (indentation instanceof BError) {
                    return indentation;
                }
                lexerState.indentation = indentation;
            }
            return indicator(lexerState, $_init.MAPPING_VALUE);
        }
        if ($_init.SEQUENCE_START.equals(c) || $_init.MAPPING_START.equals(c)) {
            // A flow collection opened in block context can itself be an implicit key, so its
            // start is recorded before the count rises. From then on, updateStartIndex ignores
            // everything until the matching close.
            state.call(strand, "updateStartIndex");
            lexerState.numOpenedFlowCollections++;
            return indicator(lexerState, $_init.SEQUENCE_START.equals(c) ? $_init.SEQUENCE_START : $_init.MAPPING_START);
        }
        if ($_init.SEQUENCE_END.equals(c) || $_init.MAPPING_END.equals(c)) {
            // The count never drops below 0, so a close with none open leaves it at 0.
            lexerState.numOpenedFlowCollections = Math.max(lexerState.numOpenedFlowCollections - 1, 0);
            return indicator(lexerState, $_init.SEQUENCE_END.equals(c) ? $_init.SEQUENCE_END : $_init.MAPPING_END);
        }
        if ($_init.SEPARATOR.equals(c)) {
            return indicator(lexerState, $_init.SEPARATOR);
        }
        if ($_init.ANCHOR.equals(c) || $_init.ALIAS.equals(c)) {
            BString token = $_init.ANCHOR.equals(c) ? $_init.ANCHOR : $_init.ALIAS;
            // Only an anchor joins the tokens before the mapping value; an alias marks the key
            // start but adds no token. The indicator is then skipped and the name scanned.
            if (token == $_init.ANCHOR) {
                state.call(strand, "updateStartIndex", token);
            } else {
                state.call(strand, "updateStartIndex");
            }
            lexerState.forward(1);
            return iterate(strand, state, scan.ANCHOR_NAME, token);
        }
        if ($_string_constants_0.$bString67.equals(c)) {
            // The tag handle is recorded as a token before the key, just as an anchor is.
            state.call(strand, "updateStartIndex", $_init.TAG_HANDLE);
            return tagHandle(strand, lexerState, true);
        }
        // A directive is recognised only at column 0; anywhere else the character falls through to
        // the later checks.
        if ($_init.DIRECTIVE.equals(c) && lexerState.index == 0) {
            lexerState.forward(1);
            FPValue name = scan.scanPrintableChar(strand, false);
            return iterate(strand, state, name, $_init.DIRECTIVE);
        }
        for (BString token : new BString[]{$_init.DOUBLE_QUOTE_DELIMITER, $_init.SINGLE_QUOTE_DELIMITER,
                $_init.LITERAL, $_init.FOLDED}) {
            if (token.equals(c)) {
                // A block scalar indicator resets the capture state, so this scalar's indentation
                // comes from its own header or first lines and not from an earlier scalar's. A
                // quote, by contrast, may start an implicit key, so its start is recorded.
                if (token == $_init.LITERAL || token == $_init.FOLDED) {
                    lexerState.captureIndent = true;
                    lexerState.addIndent = 0;
                } else {
                    state.call(strand, "updateStartIndex");
                }
                return indicator(lexerState, token);
            }
        }
        // Any other indicator character cannot begin a plain scalar and is reported as invalid;
        // everything else is scanned as plain text.
        if (pattern.patternIndicator(strand, c)) {
            return error.generateInvalidCharacterError(strand, state, $_init.PLANAR_CHAR);
        }
        return planar(strand, lexerState);
    }

    /**
     * Runs utils.iterate with its defaults for include and message.
     */
    private static Object iterate(Strand strand, BObject state, FPValue process, BString token) {
        // Callers that need a non-default include or message call utils.iterate directly, as
        // tagHandle and contextNodeProperty do.
        return utils.iterate(strand, state, process, token, utils.$iterate_include(strand, state, process, token),
                utils.$iterate_message(strand, state, process, token, false));
    }

    /**
     * Covers single-character tokens. The lexeme is left untouched, which is why
     * contextBlockHeader sets it first, and null reports success.
     */
    private static Object indicator($value$LexerState state, BString token) {
        state.token = token;
        state.forward(1);
        return null;
    }

    /**
     * White space gives a separation, and a '#' after it a comment. Tells whether either was there.
     */
    private static boolean separationOrComment(Strand strand, $value$LexerState state) {
        // White space is checked first, so in "a  # x" the white space becomes a separation and
        // the '#' is reached only on the next scan.
        if (pattern.patternWhitespace(strand, state.peek(0))) {
            separation(strand, state);
        } else if (utils.isComment(strand, state)) {
            comment(strand, state);
        } else {
            return false;
        }
        return true;
    }

    private static Object separation(Strand strand, $value$LexerState state) {
        utils.getWhitespace(strand, state);
        state.token = $_init.SEPARATION_IN_LINE;
        return null;
    }

    /**
     * The text after the '#': a comment when only white space is before it, else a trailing comment.
     */
    private static void comment(Strand strand, $value$LexerState state) {
        BString token = $_init.COMMENT;
        // Looks at every character before the '#' through offsets from -index to -1. In "a # x"
        // the 'a' makes a TRAILING_COMMENT, while in "   # x" only white space comes before it,
        // giving COMMENT.
        for (int i = 0; i < state.index; i++) {
            if (!utils.isWhitespace(strand, state, i - state.index)) {
                token = $_init.TRAILING_COMMENT;
            }
        }
        // Skips the '#' so that the lexeme holds only the comment text.
        state.forward(1);
        // Printable characters end at the end of the line, so this scan gives no error
        iterate(strand, state, scan.scanPrintableChar(strand, true), token);
    }

    private static Object planar(Strand strand, $value$LexerState state) {
        state.call(strand, "updateStartIndex");
        // The PLANAR_CHAR scan holds white space in lexemeBuffer until more text follows it. When
        // the scan stops, the index can therefore be past white space that is not in the lexeme.
        Object result = iterate(strand, state, scan.PLANAR_CHAR, $_init.PLANAR_CHAR);
        // Trailing white space is not part of the scalar
        state.forward(-state.lexemeBuffer.length());
        // For example, for "abc  " the scan ends at index 5 with two characters buffered, so the
        // index returns to 3 and the next scan gives a separation. The buffer is emptied so it
        // cannot affect the next plain scalar.
        state.lexemeBuffer = $_string_constants_0.$bString0;
        return result;
    }

    /**
     * The handle at the '!': '!!', a named handle '!name!', or the primary handle '!'. With
     * differentiate, a '!' that no named handle closes is the primary handle, which leaves the rest
     * for LEXER_NODE_PROPERTY.
     */
    private static Object tagHandle(Strand strand, $value$LexerState state, boolean differentiate) {
        state.lexeme = $_string_constants_0.$bString67;
        state.token = $_init.TAG_HANDLE;
        state.forward(1);
        // A second '!' makes the handle '!!', stored as $bString73, and ends the token.
        if ($_string_constants_0.$bString67.equals(state.peek(0))) {
            state.lexeme = $_string_constants_0.$bString73;
            state.forward(1);
            return null;
        }
        // A lone '!' at the end of the line or before white space is the primary handle.
        if (state.peek(0) == null || utils.isWhitespace(strand, state, utils.$isWhitespace_offset(strand, state))) {
            return null;
        }
        // start is just after the first '!', which is where the index returns if no named handle
        // closes.
        long start = state.index;
        Object result = utils.iterate(strand, state, scan.scanTagHandle(strand, differentiate), $_init.TAG_HANDLE,
                true, differentiate ? $_string_constants_0.$bString0 : $_init.TAG_HANDLE);
        // With differentiate, a scanned handle that does not end in '!' is undone: the token
        // becomes the primary handle and the name is left to be scanned as a tag. A handle such as
        // "!e!" ends in '!' and stands as a named handle.
        if (differentiate && !state.lexeme.getValue().endsWith($_string_constants_0.$bString67.getValue())) {
            state.index = start;
            state.lexeme = $_string_constants_0.$bString67;
        }
        return result;
    }

    /**
     * The version of a YAML directive: integers and '.'.
     */
    public static Object contextYamlDirective(Strand strand, BObject state) {
        $value$LexerState lexerState = ($value$LexerState) state;
        BString c = lexerState.peek(0);
        if (separationOrComment(strand, lexerState)) {
            return null;
        }
        // Digits are scanned together as one DECIMAL token, so a version such as "1.2" scans as
        // DECIMAL, DOT, DECIMAL.
        if (pattern.patternDecimal(strand, c)) {
            return iterate(strand, state, scan.DIGIT, $_init.DECIMAL);
        }
        if ($_init.DOT.equals(c)) {
            return indicator(lexerState, $_init.DOT);
        }
        // Any other character, such as a letter, is an invalid character here.
        return error.generateInvalidCharacterError(strand, state, $_string_constants_0.$bString65);
    }

    /**
     * The handle of a TAG directive: '!', '!!' or '!name!'.
     */
    public static Object contextTagHandle(Strand strand, BObject state) {
        $value$LexerState lexerState = ($value$LexerState) state;
        BString c = lexerState.peek(0);
        // Only white space is accepted here, not a comment, because a handle must still follow.
        if (pattern.patternWhitespace(strand, c)) {
            return separation(strand, lexerState);
        }
        // A TAG directive handle must begin with '!'; any other character is a scanning error.
        if (!$_string_constants_0.$bString67.equals(c)) {
            return error.generateScanningError(strand, state, $_string_constants_0.$bString78);
        }
        // contextStart passes true for differentiate, while here the default of scanTagHandle's
        // parameter is used.
        return tagHandle(strand, lexerState, scan.$scanTagHandle_differentiate(strand));
    }

    /**
     * The prefix of a TAG directive: a local prefix '!…' or a global one, of URI characters.
     */
    public static Object contextTagPrefix(Strand strand, BObject state) {
        $value$LexerState lexerState = ($value$LexerState) state;
        BString c = lexerState.peek(0);
        if (separationOrComment(strand, lexerState)) {
            return null;
        }
        // A prefix begins with '!' for a local prefix, or with a tag character for a global one.
        if (!$_string_constants_0.$bString67.equals(c) && !utils.isTagChar(strand, state)) {
            return error.generateInvalidCharacterError(strand, state, $_init.TAG_PREFIX);
        }
        // The URI characters are scanned with scanURICharacter's default for isVerbatim, not the
        // true that the verbatim tag form uses.
        FPValue uri = scan.scanURICharacter(strand, scan.$scanURICharacter_isVerbatim(strand));
        return iterate(strand, state, uri, $_init.TAG_PREFIX);
    }

    /**
     * The parameters of a reserved directive.
     */
    public static Object contextReservedDirective(Strand strand, BObject state) {
        $value$LexerState lexerState = ($value$LexerState) state;
        if (separationOrComment(strand, lexerState)) {
            return null;
        }
        FPValue parameter = scan.scanPrintableChar(strand, false);
        Object result = iterate(strand, state, parameter, $_init.PRINTABLE_CHAR);
        // A scan that leaves the lexeme empty is reported as an invalid character, even when
        // iterate itself returned null.
        if (lexerState.lexeme.length() == 0) {
            return error.generateInvalidCharacterError(strand, state, $_init.PRINTABLE_CHAR);
        }
        return result;
    }

    /**
     * The tag after its handle: a tag suffix, or a verbatim tag '<…>'.
     */
    public static Object contextNodeProperty(Strand strand, BObject state) {
        $value$LexerState lexerState = ($value$LexerState) state;
        BString c = lexerState.peek(0);
        // Handles the verbatim form. After the opening character, matchPattern, with its default
        // exclusion and offset, must find a URI character before anything more is consumed.
        if ($_string_constants_0.$bString68.equals(c)) {
            lexerState.forward(1);
            FPValue uriPattern = new FPValue(args -> pattern.patternUri((Strand) args[0], (BString) args[1]));
            Object exclusion = utils.$matchPattern_exclusionPattern(strand, state, uriPattern);
            if (!utils.matchPattern(strand, state, uriPattern, exclusion,
                    utils.$matchPattern_offset(strand, state, uriPattern, exclusion))) {
                return error.generateScanningError(strand, state, $_string_constants_0.$bString70);
            }
            // Passes true for verbatim and include, and TAG as the message.
            Object result = utils.iterate(strand, state, scan.scanURICharacter(strand, true), $_init.TAG, true,
                    $_init.TAG);
            // A verbatim tag whose lexeme is only '!' is rejected even though the scan itself
            // succeeded.
            if (result == null && $_string_constants_0.$bString67.equals(lexerState.lexeme)) {
                return error.generateScanningError(strand, state, $_string_constants_0.$bString69);
            }
            return result;
        }
        // Otherwise the input is either a tag suffix of tag characters or white space that ends
        // the node property. Any other character is an error whose message names
        // SEPARATION_IN_LINE.
        if (utils.isTagChar(strand, state)) {
            return iterate(strand, state, scan.TAG_CHARACTER, $_init.TAG);
        }
        if (pattern.patternWhitespace(strand, c)) {
            return separation(strand, lexerState);
        }
        return error.generateScanningError(strand, state, $_string_constants_0.$bString76
                .concat($_init.SEPARATION_IN_LINE).concat($_string_constants_0.$bString77));
    }

    public static Object contextDoubleQuote(Strand strand, BObject state) {
        return quoted(strand, ($value$LexerState) state, $_init.DOUBLE_QUOTE_DELIMITER, scan.DOUBLE_QUOTE_CHAR,
                $_init.DOUBLE_QUOTE_CHAR);
    }

    public static Object contextSingleQuote(Strand strand, BObject state) {
        return quoted(strand, ($value$LexerState) state, $_init.SINGLE_QUOTE_DELIMITER, scan.SINGLE_QUOTE_CHAR,
                $_init.SINGLE_QUOTE_CHAR);
    }

    /**
     * The text of a quoted scalar on this line, or its closing quote. A continuation line drops its
     * leading white space, and must be indented past indent; a line that ends inside the scalar
     * drops its trailing white space, but not what an escape gave.
     */
    private static Object quoted(Strand strand, $value$LexerState state, BString delimiter, FPValue step,
                                 BString token) {
        // At index 0 the line continues a quoted scalar from an earlier line. Its leading white
        // space is skipped and its indentation checked with assertIndent's defaults, and any
        // non-null result is returned as is.
        if (state.index == 0) {
            utils.getWhitespace(strand, state);
            long offset = indent.$assertIndent_offset(strand, state);
            Object result = indent.assertIndent(strand, state, offset,
                    indent.$assertIndent_captureIndentationBreak(strand, state, offset));
            if (result != null) {
                return result;
            }
        }
        // A delimiter at the index closes the scalar as a one-character token.
        if (delimiter.equals(state.peek(0))) {
            return indicator(state, delimiter);
        }
        // lastEscapedChar is reset so that only escapes scanned on this line protect trailing
        // white space.
        state.lastEscapedChar = 0;
        Object result = iterate(strand, state, step, token);
        // Trimming happens only when the scan succeeded and reached the end of the line; text that
        // stops at the closing quote keeps its white space.
        if (result == null && state.index >= state.line.length()) {
            int end = state.lexeme.length();
            // end counts code points and stops at lastEscapedChar. For example, "ab  " with
            // lastEscapedChar 0 becomes "ab", but if an escape produced a tab and left
            // lastEscapedChar at 3, then "ab" plus tab plus space keeps the tab and drops only the
            // space.
            while (end > state.lastEscapedChar && " \t".indexOf(state.lexeme.getCodePoint(end - 1)) >= 0) {
                end--;
            }
            String text = state.lexeme.getValue();
            // offsetByCodePoints turns the code-point count into a char index, so a character
            // outside the Basic Multilingual Plane is not split.
            state.lexeme = StringUtils.fromString(text.substring(0, text.offsetByCodePoints(0, end)));
        }
        return result;
    }

    /**
     * The indentation indicator (1-9) and the chomping indicator ('+' or '-') of a block scalar,
     * then separation and a comment.
     */
    public static Object contextBlockHeader(Strand strand, BObject state) {
        $value$LexerState lexerState = ($value$LexerState) state;
        BString c = lexerState.peek(0);
        if (separationOrComment(strand, lexerState)) {
            return null;
        }
        // The lexeme is set first so that an indicator token carries its own character; it is
        // cleared again when neither indicator matches.
        lexerState.lexeme = c;
        // A header digit fixes the indentation. For example, '2' sets addIndent to 2 and turns off
        // captureIndent, so contextBlockScalar uses parent plus 2 instead of measuring lines. One
        // decimal, $bString80, is excluded.
        if (pattern.patternDecimal(strand, c) && !$_string_constants_0.$bString80.equals(c)) {
            lexerState.addIndent = Long.parseLong(c.getValue());
            lexerState.captureIndent = false;
            return indicator(lexerState, $_init.INDENTATION_INDICATOR);
        }
        ArrayValue chomping = new ArrayValue($_array_type_constants.$arrayType4);
        chomping.add($_string_constants_0.$bString81);
        chomping.add($_string_constants_0.$bString36);
        // checkCharacters, with its default index, tests the character at the index against the
        // two chomping constants.
        if (utils.checkCharacters(strand, state, chomping, utils.$checkCharacters_index(strand, state, chomping))) {
            return indicator(lexerState, $_init.CHOMPING_INDICATOR);
        }
        lexerState.lexeme = $_string_constants_0.$bString0;
        return error.generateInvalidCharacterError(strand, state, $_string_constants_0.$bString82);
    }

    /**
     * One line of a block scalar, past the block's indentation. A line at or under the parent's
     * indentation, or a document marker, ends the scalar: it is scanned again in LEXER_START.
     */
    public static Object contextBlockScalar(Strand strand, BObject state) {
        $value$LexerState lexerState = ($value$LexerState) state;
        // Only spaces count toward indentation; a tab stops the count and becomes part of the
        // text.
        int spaces = 0;
        while (spaces < lexerState.line.length() && lexerState.line.getCodePoint(spaces) == ' ') {
            spaces++;
        }
        // A line made only of spaces, including an empty line, is blank.
        boolean blank = spaces == lexerState.line.length();
        lexerState.index = spaces;
        if (!blank) {
            // The index sits on the first non-space so that assertIndent sees the line's
            // indentation. Its result is discarded; true is passed for captureIndentationBreak,
            // and the break is read from indentationBreak just below.
            indent.assertIndent(strand, state, indent.$assertIndent_offset(strand, state), true);
        }
        // The index goes back to 0 because isMarker is checked from the start of the line, just as
        // contextStart does at index 0.
        lexerState.index = 0;
        // Ending the scalar switches the context to LEXER_START and scans the same line there from
        // index 0, so this call returns that line's first token. indentationBreak is set even when
        // it was a marker that ended the scalar.
        if (lexerState.indentationBreak || utils.isMarker(strand, state, true) || utils.isMarker(strand, state, false)) {
            lexerState.indentationBreak = true;
            lexerState.context = $_init.LEXER_START;
            return contextStart(strand, state);
        }
        // At top level indent is -1, so the parent counts as column 0.
        long parent = Math.max(lexerState.indent, 0);
        if (lexerState.captureIndent) {
            // Blank lines before the first content raise addIndent to the widest of them. For
            // example, with parent 2, a blank line of 6 spaces gives addIndent 4.
            if (blank) {
                lexerState.addIndent = Math.max(lexerState.addIndent, spaces - parent);
                lexerState.index = spaces;
                lexerState.token = $_init.EMPTY_LINE;
                return null;
            }
            lexerState.index = spaces;
            // The first content line may not be less indented than those blank lines. Continuing
            // the example, a line with 5 spaces gives 3, which is less than 4, and fails, while 6
            // spaces sets addIndent to 4 and ends capture.
            if (lexerState.addIndent > spaces - parent) {
                return error.generateScanningError(strand, state, $_string_constants_0.$bString83
                        .concat($_string_constants_0.$bString71).concat($_string_constants_0.$bString84));
            }
            lexerState.addIndent = spaces - parent;
            lexerState.captureIndent = false;
        }
        long blockIndent = parent + lexerState.addIndent;
        lexerState.index = spaces;
        // A blank line no wider than the block indentation is an empty line; a wider one falls
        // through, and its extra spaces become text.
        if (blank && spaces <= blockIndent) {
            lexerState.token = $_init.EMPTY_LINE;
            return null;
        }
        // Content less indented than the block is an error here. Only the break or a marker
        // checked above ends the scalar.
        if (spaces < blockIndent) {
            return error.generateScanningError(strand, state, $_string_constants_0.$bString85);
        }
        // Scanning starts at the block indentation, so deeper spaces stay in the text. For
        // example, with parent 0 and addIndent 2, "    x" gives the text "  x".
        lexerState.index = blockIndent;
        FPValue text = scan.scanPrintableChar(strand, true);
        return iterate(strand, state, text, $_init.PRINTABLE_CHAR);
    }
}
