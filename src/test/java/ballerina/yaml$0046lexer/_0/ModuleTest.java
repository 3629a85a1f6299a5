package ballerina.yaml$0046lexer._0;

import ballerina.yaml$0046lexer._0.constants.$_array_type_constants;
import ballerina.yaml$0046lexer._0.creators.$_errors;
import ballerina.yaml$0046lexer._0.creators.$_objects;
import ballerina.yaml$0046lexer._0.creators.$_records;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import static io.ballerina.runtime.api.utils.StringUtils.fromString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModuleTest {

    static final Strand STRAND = new Strand(null, null, null, null, null, null);

    @BeforeAll
    static void initialise() {
        assertNull($_init.$moduleInit(STRAND));
        assertNull($_init.$moduleStart(STRAND));
    }

    static $value$LexerState newState(String line, long index) {
        $value$LexerState state = ($value$LexerState) $_objects.createObjectValue("LexerState", null, null, null,
                new Object[0]);
        state.line = fromString(line);
        state.index = index;
        return state;
    }

    @Test
    void initialisationSetsConstantsAndArrayTypes() {
        assertEquals("LEXER_START", $_init.LEXER_START.getValue());
        assertEquals("-", $_init.SEQUENCE_ENTRY.getValue());
        for (BArrayType type : List.of($_array_type_constants.$arrayType0, $_array_type_constants.$arrayType1,
                $_array_type_constants.$arrayType2, $_array_type_constants.$arrayType3,
                $_array_type_constants.$arrayType4, $_array_type_constants.$arrayType5,
                $_array_type_constants.$arrayType6)) {
            assertNotNull(type.getElementType());
        }
    }

    @Test
    void lexerStatePeeksAndForwardsWithDefaults() {
        BObject state = newState("ab", 0);
        assertEquals(fromString("a"), state.call(STRAND, "peek"));
        assertEquals(fromString("b"), state.call(STRAND, "peek", 1L));
        assertNull(state.call(STRAND, "peek", 2L));
        state.call(STRAND, "forward");
        assertEquals(1L, state.get(fromString("index")));
        state.call(STRAND, "forward", 2L);
        assertNull(state.call(STRAND, "peek"));
        BError error = assertThrows(BError.class,
                () -> $_objects.createObjectValue("Lexer", null, null, null, new Object[0]));
        assertEquals("No such object: Lexer", error.getMessage());
    }

    @Test
    void recordsAreCreatedWithTheirDefaults() {
        assertTrue($_records.createRecordValue("Token").containsKey(fromString("indentation")));
        MapValue<String, Object> indentation = $_records.createRecordValue("Indentation");
        assertEquals(List.of(), indentation.get(fromString("collection")));
        assertEquals(List.of(), indentation.get(fromString("tokens")));
        assertTrue($_records.createRecordValue("Indent").isEmpty());
        assertEquals("No such record: token",
                assertThrows(BError.class, () -> $_records.createRecordValue("token")).getMessage());
    }

    @Test
    void errorsAreCreatedByName() {
        ErrorValue error = (ErrorValue) $_errors.createErrorValue("ScanningError", fromString("m"), null, null);
        assertEquals($_init.$type$ScanningError, error.getType());
        assertEquals("No such error: IndentationError", assertThrows(BError.class,
                () -> $_errors.createErrorValue("IndentationError", fromString("m"), null, null)).getMessage());
    }

    @Test
    void generatedErrorsCarryTheirPosition() {
        $value$LexerState state = newState("a@", 1);
        state.lineNumber = 4;
        ErrorValue scanning = error.generateScanningError(STRAND, state, fromString("Bad"));
        assertEquals("Bad.", scanning.getMessage());
        assertEquals($_init.$type$ScanningError, scanning.getType());
        Map<Object, Object> details = (Map<Object, Object>) scanning.getDetails();
        assertEquals(Map.of(fromString("line"), 5L, fromString("column"), 1L, fromString("actual"), fromString("@")),
                details);
        assertThrows(BError.class, () -> details.put(fromString("line"), 1L));

        ErrorValue invalid = error.generateInvalidCharacterError(STRAND, state, fromString("<plain-scalar>"));
        assertEquals("Invalid character '@' for a '<plain-scalar>'.", invalid.getMessage());

        state.index = 2;
        ErrorValue atEnd = error.generateInvalidCharacterError(STRAND, state, fromString("<tag>"));
        assertEquals("Invalid character '<end-of-line>' for a '<tag>'.", atEnd.getMessage());
        assertNull(((Map<Object, Object>) atEnd.getDetails()).get(fromString("actual")));

        ErrorValue indentation = error.generateIndentationError(STRAND, state, fromString("Invalid indentation"));
        assertEquals("Invalid indentation.", indentation.getMessage());
        assertEquals("IndentationError", indentation.getType().getName());
    }

    @Test
    void patternsAcceptTheirCharacterClasses() {
        Map<BiFunction<Strand, BString, Boolean>, String[]> cases = Map.ofEntries(
                Map.entry(pattern::patternDecimal, new String[]{"09", "a/:"}),
                Map.entry(pattern::patternHexadecimal, new String[]{"09afAF", "gG"}),
                Map.entry(pattern::patternWord, new String[]{"aZ0-", "_ !"}),
                Map.entry(pattern::patternUri, new String[]{"a%#;/?:@&=+$,_.!~*'()[]", " <>{}\"\\"}),
                Map.entry(pattern::patternPrintable, new String[]{"\t\n\r ~\u0085\u00a0\ufffd\ud83d\ude00",
                        "\u0000\u007f\u0084\ufffe"}),
                Map.entry(pattern::patternJson, new String[]{"\t \ud83d\ude00", "\n\r\u001f"}),
                Map.entry(pattern::patternBom, new String[]{"\ufeff", " "}),
                Map.entry(pattern::patternLineBreak, new String[]{"\n\r", " \u0085"}),
                Map.entry(pattern::patternWhitespace, new String[]{" \t", "\n\u00a0"}),
                Map.entry(pattern::patternFlowIndicator, new String[]{",[]{}", ":-"}),
                Map.entry(pattern::patternIndicator, new String[]{"-?:,[]{}#&*!|>'\"%@`", "a._"}));
        cases.forEach((check, chars) -> {
            chars[0].codePoints().forEach(c -> assertTrue(check.apply(STRAND, fromString(Character.toString(c))),
                    chars[0] + " " + Character.toString(c)));
            chars[1].codePoints().forEach(c -> assertTrue(!check.apply(STRAND, fromString(Character.toString(c))),
                    chars[1] + " " + Character.toString(c)));
        });
    }
}
