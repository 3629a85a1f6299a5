/*
 * Checks how the lexer tracks indentation across lines by scanning lines through LexerTest.scan
 * and comparing the formatted token strings, in the form token(value){change, collection, tokens}.
 * It also covers the indentation errors, a quoted scalar whose context is set by hand, and calling
 * functions by name.
 */
package ballerina.yaml$0046lexer._0;

import ballerina.yaml$0046lexer._0.creators.$_function_calls;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.values.ErrorValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static ballerina.yaml$0046lexer._0.LexerTest.scan;
import static ballerina.yaml$0046lexer._0.ModuleTest.STRAND;
import static io.ballerina.runtime.api.utils.StringUtils.fromString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class IndentTest {

    @BeforeAll
    static void initialise() {
        ModuleTest.initialise();
    }

    @Test
    void indentationIsTrackedFromLineToLine() {
        // A change of 1 opens a deeper collection and 0 adds an entry at the same level. A
        // negative change lists the collections it closes: 'c: 2' gives -2 with [MAPPING,
        // SEQUENCE], closing the mapping under '&n y:' and the sequence under 'b'. The [&] records
        // the anchor carried into that new mapping.
        assertEquals("<plain-scalar>(a) :{1, [], []} SEP <plain-scalar>(1) EOL "
                        + "<plain-scalar>(b) :{0, [], []} EOL "
                        + "SEP -{1, [], []} SEP <plain-scalar>(x) EOL "
                        + "SEP -{0, [], []} SEP &(n) SEP <plain-scalar>(y) :{1, [], [&]} SEP <plain-scalar>(z) EOL "
                        + "<plain-scalar>(c) :{-2, [MAPPING, SEQUENCE], []} SEP <plain-scalar>(2) EOL "
                        + "?{0, [], []} SEP <plain-scalar>(d) EOL : SEP <plain-scalar>(e) EOL",
                scan("LEXER_START", "a: 1", "b:", "  - x", "  - &n y: z", "c: 2", "? d", ": e"));
        // A sequence at the same column as its key 'a' still opens with a change of 1, and 'b:'
        // closes only that sequence, giving -1.
        assertEquals("<plain-scalar>(a) :{1, [], []} EOL -{1, [], []} SEP <plain-scalar>(x) EOL "
                + "<plain-scalar>(b) :{-1, [SEQUENCE], []} EOL", scan("LEXER_START", "a:", "- x", "b:"));
    }

    @Test
    void indentationErrors() {
        assertEquals("IndentationError", ((ErrorValue) lexer.scan(STRAND, ModuleTest.newState("\t- a", 1)))
                .getType().getName());
        // ' d:' at column 1 matches none of the open levels at columns 0, 2 and 4.
        assertError("Invalid indentation.", "a:", "  b:", "    - c", " d:");
        assertError("Block mapping cannot have the same indent as a block sequence.", "- a", "b: c");
        assertError("'?' and ':' should have the same indentation.", "? a", " : b");
        assertError("Cannot have tab as an indentation.", "a:", " \t&x b: 2");
        $value$LexerState state = ModuleTest.newState("a: \"b", 0);
        // Four scans of 'a: "b' consume 'a', ':', the separation and the opening quote, which
        // leaves the index on 'b'. The context is then switched by hand, as a parser would.
        for (int i = 0; i < 4; i++) {
            lexer.scan(STRAND, state);
        }
        state.context = $_init.LEXER_DOUBLE_QUOTE;
        assertEquals("<double-quoted-scalar>(b)", LexerTest.format((Map<?, ?>) lexer.scan(STRAND, state)));
        // The next line of the quoted scalar starts at column 0, which the lexer rejects as too
        // little indentation for the scalar.
        state.line = fromString("c\"");
        state.index = 0;
        assertEquals("Insufficient indentation for a scalar.", ((BError) lexer.scan(STRAND, state)).getMessage());
    }

    private static void assertError(String message, String... lines) {
        // Only the end of the token string is compared, so the tokens scanned before the error are
        // not checked.
        String tokens = scan("LEXER_START", lines);
        assertTrue(tokens.endsWith(" " + message), tokens);
    }

    @Test
    void functionsAreCalledByName() {
        // Names are matched with case: 'scan' resolves, while 'Scan' throws.
        Object token = $_function_calls.call(STRAND, "scan", new Object[]{ModuleTest.newState("a", 0)});
        assertEquals("<plain-scalar>(a)", LexerTest.format((Map<?, ?>) token));
        assertEquals("No such function: Scan",
                assertThrows(BError.class, () -> $_function_calls.call(STRAND, "Scan", new Object[0])).getMessage());
    }
}
