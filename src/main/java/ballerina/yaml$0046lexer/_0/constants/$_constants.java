/*
 * Points the lexer's static fields in $_init at shared string constants. These cover the lexer
 * state names (LEXER_*) and the token kinds from SEQUENCE_ENTRY down to DUMMY. $constant_init is
 * the entry point and only delegates to constantInit0. Each line copies a reference to the same
 * BString object held in $_string_constants_0. Those fields are read at call time, so that class
 * must be initialized first, or every $_init field is left null.
 */
package ballerina.yaml$0046lexer._0.constants;

import ballerina.yaml$0046lexer._0.$_init;

public class $_constants {

    private $_constants() {
    }
    
    // Constant variables
    static void constantInit0() {
        $_init.LEXER_START = $_string_constants_0.$bString53;
        $_init.LEXER_TAG_HANDLE = $_string_constants_0.$bString117;
        $_init.LEXER_TAG_PREFIX = $_string_constants_0.$bString118;
        $_init.LEXER_NODE_PROPERTY = $_string_constants_0.$bString119;
        $_init.LEXER_DIRECTIVE = $_string_constants_0.$bString120;
        $_init.LEXER_DOUBLE_QUOTE = $_string_constants_0.$bString121;
        $_init.LEXER_SINGLE_QUOTE = $_string_constants_0.$bString122;
        $_init.LEXER_BLOCK_HEADER = $_string_constants_0.$bString123;
        $_init.LEXER_LITERAL = $_string_constants_0.$bString124;
        $_init.LEXER_RESERVED_DIRECTIVE = $_string_constants_0.$bString125;
        // The token kinds map to a falling run of indices. For example, SEQUENCE_ENTRY gets
        // $bString36 and each following kind takes the next lower index, ending with DUMMY at
        // $bString3.
        $_init.SEQUENCE_ENTRY = $_string_constants_0.$bString36;
        $_init.MAPPING_KEY = $_string_constants_0.$bString35;
        $_init.MAPPING_VALUE = $_string_constants_0.$bString34;
        $_init.SEPARATOR = $_string_constants_0.$bString33;
        $_init.SEQUENCE_START = $_string_constants_0.$bString32;
        $_init.SEQUENCE_END = $_string_constants_0.$bString31;
        $_init.MAPPING_START = $_string_constants_0.$bString30;
        $_init.MAPPING_END = $_string_constants_0.$bString29;
        $_init.DIRECTIVE = $_string_constants_0.$bString28;
        $_init.ALIAS = $_string_constants_0.$bString27;
        $_init.ANCHOR = $_string_constants_0.$bString26;
        $_init.TAG_HANDLE = $_string_constants_0.$bString25;
        $_init.TAG_PREFIX = $_string_constants_0.$bString24;
        $_init.TAG = $_string_constants_0.$bString23;
        $_init.DOT = $_string_constants_0.$bString22;
        $_init.LITERAL = $_string_constants_0.$bString21;
        $_init.FOLDED = $_string_constants_0.$bString20;
        $_init.DECIMAL = $_string_constants_0.$bString19;
        $_init.SEPARATION_IN_LINE = $_string_constants_0.$bString18;
        $_init.DIRECTIVE_MARKER = $_string_constants_0.$bString17;
        $_init.DOCUMENT_MARKER = $_string_constants_0.$bString16;
        $_init.DOUBLE_QUOTE_DELIMITER = $_string_constants_0.$bString15;
        $_init.DOUBLE_QUOTE_CHAR = $_string_constants_0.$bString14;
        $_init.SINGLE_QUOTE_DELIMITER = $_string_constants_0.$bString13;
        $_init.SINGLE_QUOTE_CHAR = $_string_constants_0.$bString12;
        $_init.PLANAR_CHAR = $_string_constants_0.$bString11;
        $_init.PRINTABLE_CHAR = $_string_constants_0.$bString10;
        $_init.INDENTATION_INDICATOR = $_string_constants_0.$bString9;
        $_init.CHOMPING_INDICATOR = $_string_constants_0.$bString8;
        $_init.EMPTY_LINE = $_string_constants_0.$bString7;
        $_init.EOL = $_string_constants_0.$bString6;
        $_init.COMMENT = $_string_constants_0.$bString5;
        $_init.TRAILING_COMMENT = $_string_constants_0.$bString4;
        $_init.DUMMY = $_string_constants_0.$bString3;
    }
    
    /**
     * Kept as a single public entry so callers need not know how the assignments are split into
     * helper methods.
     */
    public static void $constant_init() {
        constantInit0();
    }
}
