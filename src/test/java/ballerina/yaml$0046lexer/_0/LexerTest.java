package ballerina.yaml$0046lexer._0;

import io.ballerina.runtime.internal.values.ErrorValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static ballerina.yaml$0046lexer._0.ModuleTest.STRAND;
import static io.ballerina.runtime.api.utils.StringUtils.fromString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LexerTest {

    @BeforeAll
    static void initialise() {
        ModuleTest.initialise();
    }

    /**
     * Scans the lines in one state from the context, as a parser that never changes it: each token
     * as token(value){change, collection, tokens}, with SEP and EOL for short, up to the first error.
     */
    static String scan(String context, String... lines) {
        $value$LexerState state = ModuleTest.newState("", 0);
        state.context = fromString(context);
        List<String> tokens = new ArrayList<>();
        for (int n = 0; n < lines.length; n++) {
            state.line = fromString(lines[n]);
            state.index = 0;
            state.lineNumber = n;
            for (Object token = null; token == null || !$_init.EOL.equals(((Map<?, ?>) token).get(fromString("token")));) {
                token = lexer.scan(STRAND, state);
                if (token instanceof ErrorValue) {
                    tokens.add(((ErrorValue) token).getMessage());
                    return String.join(" ", tokens);
                }
                tokens.add(format((Map<?, ?>) token));
            }
        }
        return String.join(" ", tokens);
    }

    static String format(Map<?, ?> token) {
        String text = token.get(fromString("token")).toString().replace("<separation-in-line>", "SEP")
                .replace("<end-of-line>", "EOL");
        if (token.containsKey(fromString("value"))) {
            text += "(" + token.get(fromString("value")) + ")";
        }
        Map<?, ?> indentation = (Map<?, ?>) token.get(fromString("indentation"));
        if (indentation != null) {
            text += "{" + indentation.get(fromString("change")) + ", " + indentation.get(fromString("collection"))
                    + ", " + indentation.get(fromString("tokens")) + "}";
        }
        return text;
    }

    @Test
    void scansALineOfSeveralTokens() {
        assertEquals("<plain-scalar>(key) :{1, [], []} SEP <plain-scalar>(value) EOL", scan("LEXER_START", "key: value"));
    }

    @Test
    void plainScalarsEndByTheRules() {
        assertEquals("-{1, [], []} SEP <plain-scalar>(-1 ?x :y a#b c:d) SEP EOL",
                scan("LEXER_START", "- -1 ?x :y a#b c:d  "));
        assertEquals("<plain-scalar>(a  b) SEP <trailing-comment>( c) EOL", scan("LEXER_START", "a  b # c"));
        assertEquals("{ <plain-scalar>(a) : SEP [ <plain-scalar>(x) , <plain-scalar>(y:z) ] } EOL",
                scan("LEXER_START", "{a: [x,y:z]}"));
        // Inside a flow collection, ':' right after a quoted key is a mapping value
        $value$LexerState state = ModuleTest.newState("[\"a\":b]", 0);
        List<String> tokens = new ArrayList<>();
        for (String context : new String[]{"START", "START", "DOUBLE_QUOTE", "DOUBLE_QUOTE", "START", "START"}) {
            state.context = fromString("LEXER_" + context);
            tokens.add(format((Map<?, ?>) lexer.scan(STRAND, state)));
        }
        assertEquals("[[, \", <double-quoted-scalar>(a), \", :, <plain-scalar>(b)]", tokens.toString());
    }

    @Test
    void commentsAndTrailingComments() {
        assertEquals("<comment>( c) EOL", scan("LEXER_START", "  # c"));
        assertEquals("--- SEP <trailing-comment>( c) EOL <empty-line> EOL", scan("LEXER_START", "--- # c", ""));
    }

    @Test
    void startContextErrors() {
        assertEquals("Invalid character '`' for a '<plain-scalar>'.", scan("LEXER_START", "`x"));
        assertEquals("Invalid context for the lexer.", scan("LEXER_FOO", "a"));
    }

    @Test
    void directivesAndTheirErrors() {
        assertEquals("SEP <integer>(1) . Invalid character 'x' for a '<version-number>'.",
                scan("LEXER_DIRECTIVE", " 1.x"));
        assertEquals("SEP <tag-handle>(!e!) SEP Expected '!' to start the tag handle.",
                scan("LEXER_TAG_HANDLE", " !e! x"));
        assertEquals("SEP <tag-prefix>(tag:e.com,2000:%2F) SEP Invalid character 'Z' for a 'URI character'.",
                scan("LEXER_TAG_PREFIX", " tag:e.com,2000:%2F %ZZ"));
        assertEquals("SEP <printable-char>(a) SEP Invalid character '\u0001' for a '<printable-char>'.",
                scan("LEXER_RESERVED_DIRECTIVE", " a \u0001"));
    }

    @Test
    void nodePropertiesAndTheirErrors() {
        assertEquals("<tag>(tag:e.com,2000:x) EOL", scan("LEXER_NODE_PROPERTY", "<tag:e.com,2000:x>"));
        assertEquals("Expected a 'uri-char' after '<' in a 'verbatim tag'.", scan("LEXER_NODE_PROPERTY", "<>"));
        assertEquals("'verbatim tag' is not resolved. Hence, '!' is invalid.", scan("LEXER_NODE_PROPERTY", "<!>"));
        assertEquals("Expected a <separation-in-line> after primary tag handle.", scan("LEXER_NODE_PROPERTY", "{"));
    }

    @Test
    void doubleQuotedEscapesAndTheirErrors() {
        assertEquals("<double-quoted-scalar>(\0\u0007\b\t\t\n\u000b\f\r\u001b \"/\\\u0085\u00a0\u2028\u2029Aé😀) \" EOL",
                scan("LEXER_DOUBLE_QUOTE", "\\0\\a\\b\\t\\\t\\n\\v\\f\\r\\e\\ \\\"\\/\\\\\\N\\_\\L\\P\\x41\\u00e9\\U0001F600\""));
        assertEquals("<double-quoted-scalar>(a\t) EOL <double-quoted-scalar>(b ) EOL", scan("LEXER_DOUBLE_QUOTE", "a\\t  ", " b \\"));
        assertEquals("Invalid character 'q' for a 'escaped character'.", scan("LEXER_DOUBLE_QUOTE", "\\q"));
        assertEquals("Expected 2 characters for the '\\x' unicode escape.", scan("LEXER_DOUBLE_QUOTE", "\\x4"));
        assertEquals("Invalid character 'Z' for a '<unicode-hex-escape>'.", scan("LEXER_DOUBLE_QUOTE", "\\xZZ"));
        assertEquals("Invalid hex escape value, 'FFFFFFFF'.", scan("LEXER_DOUBLE_QUOTE", "\\UFFFFFFFF"));
        assertEquals("Invalid character '\u0001' for a '<double-quoted-scalar>'.", scan("LEXER_DOUBLE_QUOTE", "\u0001"));
    }

    @Test
    void singleQuotedScalarsAndTheirError() {
        assertEquals("<single-quoted-scalar>(it's) ' SEP <plain-scalar>(x) EOL",
                scan("LEXER_SINGLE_QUOTE", "it''s'").replace("EOL", "") + scan("LEXER_START", " x"));
        assertEquals("<single-quoted-scalar>(a) EOL Invalid character '\u0001' for a '<single-quoted-scalar>'.",
                scan("LEXER_SINGLE_QUOTE", "a  ", "\u0001"));
    }

    @Test
    void blockHeadersAndTheirError() {
        assertEquals("<chomping-indicator>(-) <indentation-indicator>(2) SEP <trailing-comment>( c) EOL",
                scan("LEXER_BLOCK_HEADER", "-2 # c"));
        assertEquals("Invalid character '0' for a '<block-header>'.", scan("LEXER_BLOCK_HEADER", "0"));
    }

    @Test
    void blockScalarLinesUntilTheScalarEnds() {
        $value$LexerState state = ModuleTest.newState("a: |", 0);
        for (int i = 0; i < 3; i++) {
            lexer.scan(STRAND, state);
        }
        state.context = $_init.LEXER_LITERAL;
        List<String> tokens = new ArrayList<>();
        for (String line : new String[]{"", "   x", "  ", "    y", "b: 1"}) {
            state.line = fromString(line);
            state.index = 0;
            tokens.add(format((Map<?, ?>) lexer.scan(STRAND, state)));
        }
        assertEquals("[<empty-line>, <printable-char>(x), <empty-line>, <printable-char>( y), <plain-scalar>(b)]",
                tokens.toString());
        assertTrue(state.indentationBreak);
        assertEquals($_init.LEXER_START, state.context);
        assertEquals("<empty-line> EOL Block scalars with more-indented leading empty lines must use an explicit indentation "
                + "indicator.", scan("LEXER_LITERAL", "   ", " x"));
        assertEquals("<printable-char>(x) EOL Insufficient indent to process literal characters.",
                scan("LEXER_START", "- |").replaceAll(".* EOL$", "") + scan("LEXER_LITERAL", "  x", " y"));
    }
}
