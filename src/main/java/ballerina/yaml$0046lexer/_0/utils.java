/*
 * Provides the character tests that the lexer's scanning code runs against a $value$LexerState,
 * which holds the current line, an index into it, the token, the lexeme and the count of open flow
 * collections. Most tests only read the line through peek, which takes an offset from the index
 * and gives null past the end, and they answer false on that null. Only iterate,
 * discernPlanarFromIndicator and getWhitespace move the index. iterate drives a step function one
 * character at a time and sets the state's token when the step stops, so the step functions and
 * these tests share the index as their only cursor.
 */
package ballerina.yaml$0046lexer._0;

import ballerina.yaml$0046lexer._0.constants.$_string_constants_0;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * What the contexts ask of the characters around the index, and the loop that drives the scan steps.
 */
public class utils {

    private utils() {
    }

    /**
     * Runs the step process on each character from the index until it answers false (the index
     * stays on that character, or passes it when include is set), or the end of the line, which is
     * an invalid character for message unless message is empty. The state's token becomes token.
     */
    public static Object iterate(Strand strand, BObject state, FPValue process, Object token, boolean include,
                                 BString message) {
        $value$LexerState lexerState = ($value$LexerState) state;
        while (lexerState.index < lexerState.line.length()) {
            // The step gets the strand and the state and answers a Boolean or a BError; an error
            // is returned at once, with the token left unset.
            Object result = process.getFunction().apply(new Object[]{strand, state});
            if (result instanceof BError) {
                return result;
            }
            if (!(Boolean) result) {
                // With line "ab'" and a step that answers false on the quote at index 2, include
                // moves the index to 3; without it the index stays at 2.
                if (include) {
                    lexerState.forward(1);
                }
                lexerState.token = (BString) token;
                return null;
            }
            // The index advances only after a true answer, so each call of the step sees the next
            // character at peek(0).
            lexerState.forward(1);
        }
        // Reaching the end of the line is an error only when a message is given; otherwise it is a
        // normal stop and the token is still set.
        if (message.length() > 0) {
            return error.generateInvalidCharacterError(strand, state, message);
        }
        lexerState.token = (BString) token;
        return null;
    }

    /**
     * By default the stopping character is left for the next scan.
     */
    public static boolean $iterate_include(Strand strand, BObject state, FPValue process, Object token) {
        return false;
    }

    /**
     * This is the default message, the same constant that getWhitespace uses to reset the lexeme.
     */
    public static BString $iterate_message(Strand strand, BObject state, FPValue process, Object token,
                                           boolean include) {
        return $_string_constants_0.$bString0;
    }

    /**
     * Whether the character at index is one of the expected characters.
     */
    public static boolean checkCharacters(Strand strand, BObject state, ArrayValue expectedCharacters,
                                          Object index) {
        $value$LexerState lexerState = ($value$LexerState) state;
        // peek takes an offset from the current index, so subtracting the index turns the absolute
        // position into one: with index 3 and a current index of 1, it peeks at offset 2.
        return expectedCharacters.contains(lexerState.peek(TypeChecker.anyToInt(index) - lexerState.index));
    }

    /**
     * By default the check looks at the current character, at offset 0.
     */
    public static Object $checkCharacters_index(Strand strand, BObject state, ArrayValue expectedCharacters) {
        return (($value$LexerState) state).index;
    }

    /**
     * ns-tag-char: a URI character other than '!' and the flow indicators.
     */
    public static boolean isTagChar(Strand strand, BObject state) {
        BString c = (($value$LexerState) state).peek(0);
        // A null from peek at the end of the line fails before any pattern runs.
        return c != null && pattern.patternUri(strand, c) && !$_string_constants_0.$bString67.equals(c)
                && !pattern.patternFlowIndicator(strand, c);
    }

    /**
     * Whether the index is at a '#' that starts a comment: at the start of the line or after white space.
     */
    public static boolean isComment(Strand strand, BObject state) {
        $value$LexerState lexerState = ($value$LexerState) state;
        // The index == 0 test comes first, so on the first character isWhitespace is never asked
        // about offset -1.
        return $_string_constants_0.$bString79.equals(lexerState.peek(0))
                && (lexerState.index == 0 || isWhitespace(strand, state, -1));
    }

    /**
     * Whether the character at offset is in the inclusion patterns and not in the exclusion ones.
     */
    public static boolean matchPattern(Strand strand, BObject state, Object inclusionPatterns,
                                       Object exclusionPatterns, long offset) {
        BString c = (($value$LexerState) state).peek(offset);
        // A null exclusion, which is the default, skips the second check.
        return c != null && checkPattern(strand, c, inclusionPatterns)
                && (exclusionPatterns == null || !checkPattern(strand, c, exclusionPatterns));
    }

    public static Object $matchPattern_exclusionPattern(Strand strand, BObject state, Object inclusionPatterns) {
        return null;
    }

    public static long $matchPattern_offset(Strand strand, BObject state, Object inclusionPatterns,
                                            Object exclusionPatterns) {
        return 0;
    }

    /**
     * Whether value matches one of the patterns: a pattern function, a string of the characters it
     * accepts, or an array of these.
     */
    public static boolean checkPattern(Strand strand, BString value, Object patterns) {
        // Arrays are searched recursively, so nested arrays also work; an empty array matches
        // nothing.
        if (patterns instanceof ArrayValue) {
            for (Object each : (ArrayValue) patterns) {
                if (checkPattern(strand, value, each)) {
                    return true;
                }
            }
            return false;
        }
        if (patterns instanceof BString) {
            return ((BString) patterns).getValue().contains(value.getValue());
        }
        // Any other value is cast to a function that must answer a Boolean.
        return (Boolean) ((FPValue) patterns).getFunction().apply(new Object[]{strand, value});
    }

    /**
     * Whether '-', '?' or ':' at the index starts a plain scalar: a safe character follows it.
     */
    public static boolean discernPlanarFromIndicator(Strand strand, BObject state) {
        $value$LexerState lexerState = ($value$LexerState) state;
        // isPlainSafe reads only peek(0), so the index is stepped onto the next character and then
        // restored, and the caller sees no move. At the end of the line peek gives null and the
        // answer is false.
        lexerState.forward(1);
        boolean planar = isPlainSafe(strand, state);
        lexerState.forward(-1);
        return planar;
    }

    public static boolean isWhitespace(Strand strand, BObject state, long offset) {
        BString c = (($value$LexerState) state).peek(offset);
        // The offset is relative to the index, and a null from peek gives false.
        return c != null && pattern.patternWhitespace(strand, c);
    }

    public static long $isWhitespace_offset(Strand strand, BObject state) {
        return 0;
    }

    /**
     * ns-plain-safe: a character that is not white space, nor a flow indicator inside a flow collection.
     */
    public static boolean isPlainSafe(Strand strand, BObject state) {
        $value$LexerState lexerState = ($value$LexerState) state;
        BString c = lexerState.peek(0);
        // The flow indicators count only while numOpenedFlowCollections is positive, so ',' is
        // plain-safe in block context but ends a plain scalar inside '[...]'.
        return c != null && pattern.patternPrintable(strand, c) && !pattern.patternWhitespace(strand, c)
                && !pattern.patternLineBreak(strand, c) && !pattern.patternBom(strand, c)
                && !(lexerState.numOpenedFlowCollections > 0 && pattern.patternFlowIndicator(strand, c));
    }

    /**
     * Whether the line starts with the directive marker '---' (or, when directive is false, the
     * document marker '...') followed by white space or the end of the line, and the index is there.
     */
    public static boolean isMarker(Strand strand, BObject state, boolean directive) {
        $value$LexerState lexerState = ($value$LexerState) state;
        BString marker = directive ? $_init.DIRECTIVE_MARKER : $_init.DOCUMENT_MARKER;
        // The fixed 3 is the marker length: a line that is exactly the marker, or the marker
        // followed by white space, matches. So '---' and '--- x' match and '---x' does not.
        return lexerState.index == 0 && lexerState.line.getValue().startsWith(marker.getValue())
                && (lexerState.line.length() == 3 || isWhitespace(strand, state, 3));
    }

    /**
     * Whether a tab stands in the white space that begins the line, before the column upperLimit.
     */
    public static boolean isTabInIndent(Strand strand, BObject state, long upperLimit) {
        BString line = (($value$LexerState) state).line;
        // The first non-space character before upperLimit decides. For ' \tb' with upperLimit 3,
        // i=1 finds the tab and answers true; with upperLimit 1 the loop ends and answers false,
        // as it does for zero or negative limits.
        for (int i = 0; i < upperLimit && i < line.length(); i++) {
            if (line.getCodePoint(i) != ' ') {
                return line.getCodePoint(i) == '\t';
            }
        }
        return false;
    }

    /**
     * Moves the index past the white space there, and returns that white space.
     */
    public static BString getWhitespace(Strand strand, BObject state) {
        $value$LexerState lexerState = ($value$LexerState) state;
        // The lexeme in progress is saved and cleared, so that after the loop the lexeme holds
        // only this run of white space, which is what the method returns.
        BString lexeme = lexerState.lexeme;
        lexerState.lexeme = $_string_constants_0.$bString0;
        // The bounds check comes first, so scanWhitespace is never called past the end of the
        // line; the loop stops at its first false answer.
        while (lexerState.index < lexerState.line.length() && (Boolean) scan.scanWhitespace(strand, state)) {
            lexerState.forward(1);
        }
        BString whitespace = lexerState.lexeme;
        // The saved lexeme is put back, so callers keep the text they had built.
        lexerState.lexeme = lexeme;
        return whitespace;
    }
}
