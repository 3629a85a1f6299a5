/*
 * Classifies single characters for the steps in scan, which test the character at the index
 * against these sets before taking it into the lexeme. Each test reads only the first code point
 * of c, so any further characters are ignored, and none of them touches the state.
 */
package ballerina.yaml$0046lexer._0;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * The YAML 1.2 character classes. Each function tells whether the one character c is in its class.
 */
public class pattern {

    private pattern() {
    }

    // ns-dec-digit
    public static boolean patternDecimal(Strand strand, BString c) {
        int code = c.getCodePoint(0);
        // Comparing code points with char literals works because ASCII characters have equal code
        // points.
        return code >= '0' && code <= '9';
    }

    // ns-hex-digit
    public static boolean patternHexadecimal(Strand strand, BString c) {
        int code = c.getCodePoint(0);
        // For example, 'b' passes as a-f, while 'G' fails every range.
        return patternDecimal(strand, c) || code >= 'A' && code <= 'F' || code >= 'a' && code <= 'f';
    }

    // ns-word-char: digits, ASCII letters and '-'
    public static boolean patternWord(Strand strand, BString c) {
        int code = c.getCodePoint(0);
        // '-' is a word character, so a handle such as a-b passes, while '_' does not.
        return patternDecimal(strand, c) || code >= 'A' && code <= 'Z' || code >= 'a' && code <= 'z'
                || code == '-';
    }

    // ns-uri-char: a word character, the URI marks, or '%' that starts an escape
    public static boolean patternUri(Strand strand, BString c) {
        // String.indexOf(int) searches by code point, so a character outside the list simply
        // misses. '%' is listed, but the URI and tag steps test for it first so that its two hex
        // digits get checked.
        return patternWord(strand, c) || "%#;/?:@&=+$,_.!~*'()[]".indexOf(c.getCodePoint(0)) >= 0;
    }

    // c-printable
    public static boolean patternPrintable(Strand strand, BString c) {
        int code = c.getCodePoint(0);
        // The ranges leave out the surrogates D800-DFFF as well as FFFE and FFFF, and keep 0x85;
        // for example, 0x7F fails and 0xA0 passes.
        return code == 0x09 || code == 0x0A || code == 0x0D || code >= 0x20 && code <= 0x7E || code == 0x85
                || code >= 0xA0 && code <= 0xD7FF || code >= 0xE000 && code <= 0xFFFD
                || code >= 0x10000 && code <= 0x10FFFF;
    }

    // nb-json
    public static boolean patternJson(Strand strand, BString c) {
        int code = c.getCodePoint(0);
        // Everything from 0x20 upward passes, including 0x7F and surrogate values, which
        // patternPrintable rejects.
        return code == 0x09 || code >= 0x20 && code <= 0x10FFFF;
    }

    // c-byte-order-mark
    public static boolean patternBom(Strand strand, BString c) {
        return c.getCodePoint(0) == 0xFEFF;
    }

    // b-char
    public static boolean patternLineBreak(Strand strand, BString c) {
        int code = c.getCodePoint(0);
        return code == 0x0A || code == 0x0D;
    }

    // s-white
    public static boolean patternWhitespace(Strand strand, BString c) {
        int code = c.getCodePoint(0);
        return code == 0x20 || code == 0x09;
    }

    // c-flow-indicator
    public static boolean patternFlowIndicator(Strand strand, BString c) {
        // A subset of patternIndicator; scanPlanarChar stops at these only inside flow
        // collections.
        return ",[]{}".indexOf(c.getCodePoint(0)) >= 0;
    }

    // c-indicator
    public static boolean patternIndicator(Strand strand, BString c) {
        return "-?:,[]{}#&*!|>'\"%@`".indexOf(c.getCodePoint(0)) >= 0;
    }
}
