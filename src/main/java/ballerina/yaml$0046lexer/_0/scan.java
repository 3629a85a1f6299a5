/*
 * Supplies the per-character step functions that utils.iterate calls while a context reads a
 * token. Each step peeks at the character at state.index, appends to state.lexeme through take,
 * and returns true to continue, false to stop, or an error value. The fixed steps are wrapped once
 * as FPValue constants. scanURICharacter, scanTagHandle and scanPrintableChar build a fresh
 * FPValue on each call, capturing their boolean flag in a map that the matching $lambda$ reads.
 * The escape scanners move index themselves with forward and leave it on the last character they
 * consumed.
 */
package ballerina.yaml$0046lexer._0;

import ballerina.yaml$0046lexer._0.constants.$_string_constants_0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.function.BiFunction;

/**
 * The steps that utils.iterate drives. Each looks at the character at the index, adds what it
 * takes to the lexeme, and answers true (go on), false (stop) or an error.
 */
public class scan {

    /**
     * Built once at class load and shared, since these steps capture no flags.
     */
    static final FPValue PLANAR_CHAR = step(scan::scanPlanarChar);
    static final FPValue ANCHOR_NAME = step(scan::scanAnchorName);
    static final FPValue DIGIT = step(scan::scanDigit);
    static final FPValue TAG_CHARACTER = step(scan::scanTagCharacter);
    static final FPValue DOUBLE_QUOTE_CHAR = step(scan::scanDoubleQuoteChar);
    static final FPValue SINGLE_QUOTE_CHAR = step(scan::scanSingleQuotedChar);

    private scan() {
    }

    private static FPValue step(BiFunction<Strand, BObject, Object> function) {
        // A function value is called with args[0] as the strand and args[1] as the state, and the
        // method reference is adapted to that form.
        return new FPValue(args -> function.apply((Strand) args[0], (BObject) args[1]));
    }

    private static MapValue<Object, Object> captured(BString name, boolean flag) {
        // The environment of a parameterized step: one boolean under the name its lambda reads
        // back.
        MapValue<Object, Object> captured = new MapValue<>(null);
        captured.put(name, flag);
        return captured;
    }

    private static boolean take($value$LexerState state, BString c) {
        // Always returns true so that it can end an && chain: cond && take(...) takes the
        // character only when cond holds, and yields false otherwise.
        state.lexeme = state.lexeme.concat(c);
        return true;
    }

    /**
     * ns-plain-char: white space waits in lexemeBuffer until a character follows it, and ': ',
     * ' #', and flow indicators inside flow collections end the scalar.
     */
    public static Object scanPlanarChar(Strand strand, BObject state) {
        $value$LexerState lexerState = ($value$LexerState) state;
        BString c = lexerState.peek(0);
        // White space goes to lexemeBuffer, not the lexeme, and joins the lexeme only when a later
        // character is taken; for example, 'a  b' yields 'a  b', while after 'a  ' the two spaces
        // are still only in the buffer.
        if (pattern.patternWhitespace(strand, c)) {
            lexerState.lexemeBuffer = lexerState.lexemeBuffer.concat(c);
            return true;
        }
        // Stopping returns false without touching the buffer. The second condition fires only
        // after buffered white space, and flow indicators end the scalar only while
        // numOpenedFlowCollections is positive.
        if ($_init.MAPPING_VALUE.equals(c) && !utils.discernPlanarFromIndicator(strand, state)
                || $_string_constants_0.$bString79.equals(c) && lexerState.lexemeBuffer.length() > 0
                || lexerState.numOpenedFlowCollections > 0 && pattern.patternFlowIndicator(strand, c)) {
            return false;
        }
        // Checked after the stop tests, so characters that merely end the scalar never raise this
        // error.
        if (!utils.isPlainSafe(strand, state)) {
            return error.generateInvalidCharacterError(strand, state, $_init.PLANAR_CHAR);
        }
        // Buffered white space is flushed ahead of the character and the buffer is reset, so inner
        // spacing keeps its order.
        lexerState.lexeme = lexerState.lexeme.concat(lexerState.lexemeBuffer);
        lexerState.lexemeBuffer = $_string_constants_0.$bString0;
        return take(lexerState, c);
    }

    /**
     * ns-anchor-char: a character that is not white space nor a flow indicator.
     */
    public static Object scanAnchorName(Strand strand, BObject state) {
        BString c = (($value$LexerState) state).peek(0);
        // take runs last, so a rejected character leaves the lexeme unchanged and the step returns
        // false.
        return utils.isPlainSafe(strand, state) && !pattern.patternFlowIndicator(strand, c)
                && take(($value$LexerState) state, c);
    }

    public static Object scanDigit(Strand strand, BObject state) {
        BString c = (($value$LexerState) state).peek(0);
        // Stops at the first non-digit and leaves that character untaken.
        return pattern.patternDecimal(strand, c) && take(($value$LexerState) state, c);
    }

    public static Object scanWhitespace(Strand strand, BObject state) {
        BString c = (($value$LexerState) state).peek(0);
        return pattern.patternWhitespace(strand, c) && take(($value$LexerState) state, c);
    }

    /**
     * ns-tag-char, where '%' starts a two-digit hex escape.
     */
    public static Object scanTagCharacter(Strand strand, BObject state) {
        $value$LexerState lexerState = ($value$LexerState) state;
        // A '%' goes to scanUriEscape so that its digits are validated instead of passing the
        // plain tag-character test.
        if ($_string_constants_0.$bString28.equals(lexerState.peek(0))) {
            return scanUriEscape(strand, lexerState);
        }
        return utils.isTagChar(strand, state) && take(lexerState, lexerState.peek(0));
    }

    private static Object scanUriEscape(Strand strand, $value$LexerState state) {
        // Takes the '%' and then two characters, moving index itself and ending on the second
        // digit; for example, '%2F' adds all three characters, while '%2' at the line end fails
        // because peek yields null.
        take(state, state.peek(0));
        for (int i = 0; i < 2; i++) {
            state.forward(1);
            BString c = state.peek(0);
            if (c == null || !pattern.patternHexadecimal(strand, c)) {
                return error.generateInvalidCharacterError(strand, state, $_string_constants_0.$bString147);
            }
            take(state, c);
        }
        return true;
    }

    /**
     * A function value over $lambda$_0: URI characters, for a verbatim tag when isVerbatim is set.
     */
    public static FPValue scanURICharacter(Strand strand, boolean isVerbatim) {
        // A fresh environment on each call, so verbatim and non-verbatim steps never share a flag.
        MapValue<Object, Object> captured = captured($_string_constants_0.$bString146, isVerbatim);
        return new FPValue(args -> $lambda$_0((Strand) args[0], captured, (BObject) args[1]));
    }

    public static boolean $scanURICharacter_isVerbatim(Strand strand) {
        // By default a non-URI character simply ends the scan.
        return false;
    }

    /**
     * ns-uri-char. A verbatim tag ends at '>', and any other character that is not a URI
     * character is invalid in it.
     */
    public static Object $lambda$_0(Strand strand, MapValue captured, BObject state) {
        $value$LexerState lexerState = ($value$LexerState) state;
        BString c = lexerState.peek(0);
        // The escape test comes before patternUri, which also accepts '%'.
        if ($_string_constants_0.$bString28.equals(c)) {
            return scanUriEscape(strand, lexerState);
        }
        if (pattern.patternUri(strand, c)) {
            return take(lexerState, c);
        }
        // In verbatim mode only the closing character may end the scan without error; otherwise
        // any non-URI character just stops it.
        if ((Boolean) captured.get($_string_constants_0.$bString146) && !$_string_constants_0.$bString20.equals(c)) {
            return error.generateInvalidCharacterError(strand, state, $_string_constants_0.$bString147);
        }
        return false;
    }

    /**
     * A function value over $lambda$_1: the word characters of a named tag handle, up to the '!'
     * that closes it.
     */
    public static FPValue scanTagHandle(Strand strand, boolean differentiate) {
        MapValue<Object, Object> captured = captured($_string_constants_0.$bString148, differentiate);
        return new FPValue(args -> $lambda$_1((Strand) args[0], captured, (BObject) args[1]));
    }

    public static boolean $scanTagHandle_differentiate(Strand strand) {
        return false;
    }

    /**
     * Takes word characters and the closing '!'. Another character ends the scan when differentiate
     * is set, so that the caller can tell a named handle from the primary one; otherwise it is invalid.
     */
    public static Object $lambda$_1(Strand strand, MapValue captured, BObject state) {
        $value$LexerState lexerState = ($value$LexerState) state;
        BString c = lexerState.peek(0);
        if (pattern.patternWord(strand, c)) {
            return take(lexerState, c);
        }
        // The closing character is taken before stopping, so the handle's lexeme includes it.
        if ($_string_constants_0.$bString67.equals(c)) {
            take(lexerState, c);
            return false;
        }
        // With differentiate set, a non-word character returns false with nothing more taken,
        // leaving the caller to judge the lexeme so far.
        if ((Boolean) captured.get($_string_constants_0.$bString148)) {
            return false;
        }
        return error.generateInvalidCharacterError(strand, state, $_init.TAG_HANDLE);
    }

    /**
     * A function value over $lambda$_2: printable characters, white space only when allowWhitespace is set.
     */
    public static FPValue scanPrintableChar(Strand strand, boolean allowWhitespace) {
        MapValue<Object, Object> captured = captured($_string_constants_0.$bString145, allowWhitespace);
        return new FPValue(args -> $lambda$_2((Strand) args[0], captured, (BObject) args[1]));
    }

    public static Object $lambda$_2(Strand strand, MapValue captured, BObject state) {
        BString c = (($value$LexerState) state).peek(0);
        // patternBom is needed because 0xFEFF lies inside the E000-FFFD printable range. With
        // allowWhitespace false, a space or tab ends the scan without error.
        return ((Boolean) captured.get($_string_constants_0.$bString145) || !pattern.patternWhitespace(strand, c))
                && pattern.patternPrintable(strand, c) && !pattern.patternBom(strand, c)
                && take(($value$LexerState) state, c);
    }

    /**
     * nb-double-char: the escapes are resolved, and lastEscapedChar marks the text that trailing
     * white space removal must keep.
     */
    public static Object scanDoubleQuoteChar(Strand strand, BObject state) {
        $value$LexerState lexerState = ($value$LexerState) state;
        BString c = lexerState.peek(0);
        // The closing quote stops the scan without being taken.
        if ($_init.DOUBLE_QUOTE_DELIMITER.equals(c)) {
            return false;
        }
        if ($_string_constants_0.$bString107.equals(c)) {
            Object escaped = scanEscapedCharacter(strand, state);
            // Set to the lexeme length after the escape's output, so everything up to and
            // including that output counts as escaped text.
            lexerState.lastEscapedChar = lexerState.lexeme.length();
            return escaped;
        }
        // A tab or any character from 0x20 up is literal, while other control characters raise the
        // error.
        if (pattern.patternJson(strand, c)) {
            return take(lexerState, c);
        }
        return error.generateInvalidCharacterError(strand, state, $_init.DOUBLE_QUOTE_CHAR);
    }

    /**
     * c-ns-esc-char, the index at its '\'. A '\' at the end of the line escapes the line break.
     */
    public static Object scanEscapedCharacter(Strand strand, BObject state) {
        $value$LexerState lexerState = ($value$LexerState) state;
        // Moves off the backslash; a null peek means the backslash ended the line, which escapes
        // the line break and adds nothing.
        lexerState.forward(1);
        BString c = lexerState.peek(0);
        if (c == null) {
            return true;
        }
        // Pairs: each even entry is an escape character and the next one its replacement, and a
        // pair of one constant repeated escapes a character to itself. Only even indexes are
        // compared, so a replacement never matches as an escape.
        BString[] escapes = {
                $_string_constants_0.$bString80, $_string_constants_0.$bString91,
                $_string_constants_0.$bString92, $_string_constants_0.$bString93,
                $_string_constants_0.$bString94, $_string_constants_0.$bString95,
                $_string_constants_0.$bString96, $_string_constants_0.$bString72,
                $_string_constants_0.$bString72, $_string_constants_0.$bString72,
                $_string_constants_0.$bString97, $_string_constants_0.$bString56,
                $_string_constants_0.$bString98, $_string_constants_0.$bString99,
                $_string_constants_0.$bString100, $_string_constants_0.$bString101,
                $_string_constants_0.$bString102, $_string_constants_0.$bString103,
                $_string_constants_0.$bString104, $_string_constants_0.$bString105,
                $_string_constants_0.$bString71, $_string_constants_0.$bString71,
                $_string_constants_0.$bString15, $_string_constants_0.$bString15,
                $_string_constants_0.$bString106, $_string_constants_0.$bString106,
                $_string_constants_0.$bString107, $_string_constants_0.$bString107,
                $_string_constants_0.$bString108, $_string_constants_0.$bString109,
                $_string_constants_0.$bString110, $_string_constants_0.$bString111,
                $_string_constants_0.$bString112, $_string_constants_0.$bString113,
                $_string_constants_0.$bString114, $_string_constants_0.$bString115};
        for (int i = 0; i < escapes.length; i += 2) {
            if (escapes[i].equals(c)) {
                return take(lexerState, escapes[i + 1]);
            }
        }
        // The three Unicode escapes read 2L << i hex digits, that is 2, 4 and 8.
        // scanUnicodeEscapedCharacters returns null on success, which is mapped to TRUE so that
        // iterate continues.
        BString[] unicodeEscapes = {$_string_constants_0.$bString136, $_string_constants_0.$bString137,
                $_string_constants_0.$bString138};
        for (int i = 0; i < unicodeEscapes.length; i++) {
            if (unicodeEscapes[i].equals(c)) {
                Object result = scanUnicodeEscapedCharacters(strand, state, c, 2L << i);
                return result == null ? Boolean.TRUE : result;
            }
        }
        return error.generateInvalidCharacterError(strand, state, $_string_constants_0.$bString139);
    }

    /**
     * The length hex digits after the escape character at the index, added as one character.
     */
    public static Object scanUnicodeEscapedCharacters(Strand strand, BObject state, BString escapedChar,
                                                      long length) {
        $value$LexerState lexerState = ($value$LexerState) state;
        // The last digit sits at index + length, which must lie inside the line; for example, on a
        // 10-character line an escape character at 5 with length 4 reads 6-9 and passes, while at
        // 6 it would need index 10 and fails.
        if (lexerState.index + length >= lexerState.line.length()) {
            return error.generateScanningError(strand, state, $_string_constants_0.$bString140
                    .concat(StringUtils.fromString(Long.toString(length))).concat($_string_constants_0.$bString141)
                    .concat(escapedChar).concat($_string_constants_0.$bString142));
        }
        BString hex = $_string_constants_0.$bString0;
        for (long i = 0; i < length; i++) {
            // Index advances before each read, so the loop ends on the last digit.
            lexerState.forward(1);
            BString c = lexerState.peek(0);
            if (!pattern.patternHexadecimal(strand, c)) {
                return error.generateInvalidCharacterError(strand, state, $_string_constants_0.$bString143);
            }
            hex = hex.concat(c);
        }
        // Up to eight hex digits fit in a long, so parsing cannot overflow; values past 0x10FFFF,
        // such as 00110000, are rejected below.
        long codePoint = Long.parseLong(hex.getValue(), 16);
        if (codePoint > Character.MAX_CODE_POINT) {
            return error.generateScanningError(strand, state,
                    $_string_constants_0.$bString144.concat(hex).concat($_string_constants_0.$bString13));
        }
        // Character.toString(int) gives a surrogate pair above 0xFFFF, added to the lexeme as one
        // character.
        take(lexerState, StringUtils.fromString(Character.toString((int) codePoint)));
        // Returns null, not true, and scanEscapedCharacter converts it.
        return null;
    }

    /**
     * nb-single-char, where '' stands for '.
     */
    public static Object scanSingleQuotedChar(Strand strand, BObject state) {
        $value$LexerState lexerState = ($value$LexerState) state;
        BString c = lexerState.peek(0);
        // A doubled quote stands for one: index moves to the second quote and c, the quote itself,
        // is taken, so it''s gives it's. A lone quote closes the scalar.
        if ($_init.SINGLE_QUOTE_DELIMITER.equals(c)) {
            if (!$_init.SINGLE_QUOTE_DELIMITER.equals(lexerState.peek(1))) {
                return false;
            }
            lexerState.forward(1);
        }
        if (pattern.patternJson(strand, c)) {
            return take(lexerState, c);
        }
        return error.generateInvalidCharacterError(strand, state, $_init.SINGLE_QUOTE_CHAR);
    }
}
