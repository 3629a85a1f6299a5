/*
 * Holds the module-wide context and token constants, the record and error types, and the entry
 * points the host calls. $moduleInit must run once before any lexing: it fills the type tables,
 * then the constants, then runs the module's init, and later steps read what earlier ones set. The
 * context functions compare peeked characters with the token constants, and LexerState's $init$
 * reads LEXER_START and DUMMY, so all of them are null until $moduleInit has run. $moduleStart
 * follows it, or $moduleExecute does both.
 */
package ballerina.yaml$0046lexer._0;

import ballerina.yaml$0046lexer._0.constants.$_array_type_constants;
import ballerina.yaml$0046lexer._0.constants.$_constants;
import ballerina.yaml$0046lexer._0.constants.$_error_type_constants;
import ballerina.yaml$0046lexer._0.constants.$_tuple_type_constants;
import ballerina.yaml$0046lexer._0.constants.$_typeref_type_constants;
import ballerina.yaml$0046lexer._0.constants.$_union_type_constants;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * The module's state: its contexts, tokens and types, and the functions that the host calls to
 * initialise, start and stop it.
 */
public class $_init {

    // Lexer contexts, set by $_constants.$constant_init
    public static BString LEXER_START;
    public static BString LEXER_TAG_HANDLE;
    public static BString LEXER_TAG_PREFIX;
    public static BString LEXER_NODE_PROPERTY;
    public static BString LEXER_DIRECTIVE;
    public static BString LEXER_DOUBLE_QUOTE;
    public static BString LEXER_SINGLE_QUOTE;
    public static BString LEXER_BLOCK_HEADER;
    public static BString LEXER_LITERAL;
    public static BString LEXER_RESERVED_DIRECTIVE;

    // Tokens, set by $_constants.$constant_init
    public static BString SEQUENCE_ENTRY;
    public static BString MAPPING_KEY;
    public static BString MAPPING_VALUE;
    public static BString SEPARATOR;
    public static BString SEQUENCE_START;
    public static BString SEQUENCE_END;
    public static BString MAPPING_START;
    public static BString MAPPING_END;
    public static BString DIRECTIVE;
    public static BString ALIAS;
    public static BString ANCHOR;
    public static BString TAG_HANDLE;
    public static BString TAG_PREFIX;
    public static BString TAG;
    public static BString DOT;
    public static BString LITERAL;
    public static BString FOLDED;
    public static BString DECIMAL;
    public static BString SEPARATION_IN_LINE;
    public static BString DIRECTIVE_MARKER;
    public static BString DOCUMENT_MARKER;
    public static BString DOUBLE_QUOTE_DELIMITER;
    public static BString DOUBLE_QUOTE_CHAR;
    public static BString SINGLE_QUOTE_DELIMITER;
    public static BString SINGLE_QUOTE_CHAR;
    public static BString PLANAR_CHAR;
    public static BString PRINTABLE_CHAR;
    public static BString INDENTATION_INDICATOR;
    public static BString CHOMPING_INDICATOR;
    public static BString EMPTY_LINE;
    public static BString EOL;
    public static BString COMMENT;
    public static BString TRAILING_COMMENT;
    public static BString DUMMY;

    // Types
    public static final BObjectType $type$LexerState = new BObjectType("LexerState");
    public static final Type $type$Token = new BType("Token", $value$Token.class);
    public static final Type $type$Indent = new BType("Indent", $value$Indent.class);
    public static final Type $type$Indentation = new BType("Indentation", $value$Indentation.class);
    /**
     * ScanningError takes ErrorValue as its value class, which is the class Tokenize tests scan
     * results against.
     */
    public static final Type $type$ScanningError = new BType("ScanningError", ErrorValue.class);

    // The default of peek's k, as a function value
    public static final FPValue $LexerState_LexerState_peek_k =
            new FPValue(args -> state.$LexerState_LexerState_peek_k((Strand) args[0]));

    private $_init() {
    }

    /**
     * Sets the types before the arrays that hold them and the constants before the module's init
     * function, which may read them.
     */
    public static Object $moduleInit(Strand strand) {
        // Type references come first because $type_ref_type_init only copies $_init's static
        // types, which exist as soon as this class loads. All union, array, tuple and error types
        // are then created before any table is populated.
        $_typeref_type_constants.$type_ref_type_init();
        $_union_type_constants.$union_type_init();
        $_array_type_constants.$array_type_init();
        $_tuple_type_constants.$tuple_type_init();
        $_error_type_constants.$error_type_init();
        $_array_type_constants.$populate_array_types();
        $_tuple_type_constants.$populate_tuple_types();
        $_error_type_constants.$populate_error_types();
        // The token and context fields above stay null until this call, so nothing that compares
        // with them may run earlier.
        $_constants.$constant_init();
        // The module's own init result is passed back; $moduleExecute treats any non-null value as
        // failure.
        return yaml$$$lexer.$gen$ballerina$0047yaml$0046lexer$00580$00465$00463$0046$0060init$00620(strand);
    }

    public static Object $moduleStart(Strand strand) {
        return $gen$$0046$0060start$0062(strand);
    }

    public static Object $moduleExecute(Strand strand) {
        // A non-null result from init, such as an error, is returned at once and start never runs.
        Object result = $moduleInit(strand);
        return result != null ? result : $moduleStart(strand);
    }

    // The module declares no init, start or stop of its own, so these have nothing to do.
    public static Object $gen$$0046$0060init$0062(Strand strand) {
        return null;
    }

    public static Object $gen$$0046$0060start$0062(Strand strand) {
        return null;
    }

    public static void $gen$$0046$0060stop$0062(Strand strand) {
    }
}
