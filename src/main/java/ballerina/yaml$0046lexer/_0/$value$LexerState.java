/*
 * Keeps all lexer state as public fields, which the context functions read and write directly;
 * call and get also reach them by name. call dispatches on the method name: "$init$" sets every
 * field to its start value, and the other three names supply a default argument when none is
 * given. peek and forward read the line and move the index. updateStartIndex records, in block
 * context only, where an implicit key starts and which anchor or tag tokens precede it, for the
 * indentation checks made at ':'.
 */
package ballerina.yaml$0046lexer._0;

import ballerina.yaml$0046lexer._0.constants.$_array_type_constants;
import ballerina.yaml$0046lexer._0.constants.$_string_constants_0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * The state of the lexer over one stream of lines. The caller sets line, index and lineNumber
 * for each line, and context; the rest carries over from line to line.
 */
public class $value$LexerState implements BObject {

    public final BObjectType type;

    public BString line;
    public long index;
    public long lineNumber;
    public BString context;
    // The token found by the last scan, and the text it carries
    public BString token;
    public BString lexeme;
    // White space of a plain scalar, kept until a character that is not white space follows it
    public BString lexemeBuffer;
    // The Indentation record that the next token carries, if any
    public Object indentation;
    // The block collections: a stack of Indent records, and the column of the top one
    public long indent;
    public ArrayValue indents;
    public long numOpenedFlowCollections;
    // Where the implicit key of the line, or its first anchor or tag, began; -1 before it
    public long indentStartIndex;
    // The anchor and tag tokens before the implicit key of the line
    public ArrayValue tokensForMappingValue;
    // A mapping key is already defined for the line, so a later ':' changes no indentation
    public boolean keyDefinedForLine;
    // The column of the last '?', which its ':' on a later line must share; -1 when none waits
    public long mappingKeyColumn;
    // The lexeme's length after its last escaped character, which trailing white space keeps
    public long lastEscapedChar;
    // A block scalar's indentation past its parent's, and whether its first line is yet to set it
    public long addIndent;
    public boolean captureIndent;
    // Set when a line ends a block scalar
    public boolean indentationBreak;

    public $value$LexerState(BObjectType type) {
        this.type = type;
    }

    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            // Starts with no block collection (indent -1 and an empty indents), no flow collection
            // and no key on the line. captureIndent is true so that the first block scalar's first
            // lines set its indentation unless a header indicator already did.
            case "$init$":
                line = $_string_constants_0.$bString0;
                index = 0;
                lineNumber = 0;
                context = $_init.LEXER_START;
                token = $_init.DUMMY;
                lexeme = $_string_constants_0.$bString0;
                lexemeBuffer = $_string_constants_0.$bString0;
                indentation = null;
                indent = -1;
                indents = new ArrayValue($_array_type_constants.$arrayType2);
                numOpenedFlowCollections = 0;
                indentStartIndex = -1;
                tokensForMappingValue = new ArrayValue($_array_type_constants.$arrayType0);
                keyDefinedForLine = false;
                mappingKeyColumn = -1;
                lastEscapedChar = 0;
                addIndent = 0;
                captureIndent = true;
                indentationBreak = false;
                return null;
            case "peek":
                return peek(args.length > 0 ? TypeChecker.anyToInt(args[0])
                        : state.$LexerState_LexerState_peek_k(strand));
            case "forward":
                forward(args.length > 0 ? TypeChecker.anyToInt(args[0])
                        : state.$LexerState_LexerState_forward_k(strand));
                return null;
            case "updateStartIndex":
                updateStartIndex(args.length > 0 ? args[0]
                        : state.$LexerState_LexerState_updateStartIndex_token(strand));
                return null;
            default:
                // An unknown method name throws instead of returning an error value, so it reaches
                // the caller as an exception.
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    /**
     * The character k places from the index, nil outside the line.
     */
    public BString peek(long k) {
        // Index and k count code points of line. For example, with line "ab" and index 1, peek(0)
        // gives "b", while peek(1) looks at 2 and peek(-2) looks at -1, and both give nil; callers
        // test for nil to find the ends of the line.
        long at = index + k;
        if (at < 0 || at >= line.length()) {
            return null;
        }
        return StringUtils.fromString(Character.toString(line.getCodePoint((int) at)));
    }

    /**
     * The index is not clamped. A negative k moves it back, as planar does to hand back trailing
     * white space, and past the end peek simply gives nil.
     */
    public void forward(long k) {
        index += k;
    }

    /**
     * Records where the implicit key of the line begins, and the anchor or tag token that stands
     * before it. Keys inside flow collections change no indentation, so they are not recorded.
     */
    public void updateStartIndex(Object token) {
        // Inside a flow collection nothing is kept. For example, in "[&a b]" neither the anchor
        // nor the start is recorded.
        if (numOpenedFlowCollections > 0) {
            return;
        }
        // Every token passed in is kept, even once the start is set. For "&a !t key:", both the
        // anchor and the tag handle are recorded, while the start stays at 0.
        if (token != null) {
            tokensForMappingValue.add(token);
        }
        // Only the first call on a line sets the start; contextStart puts it back to -1 when a
        // line begins at index 0.
        if (indentStartIndex < 0) {
            indentStartIndex = index;
        }
    }

    /**
     * Reads any field by name, with the long fields returned boxed. An unknown name throws, like
     * call.
     */
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "line": return line;
            case "index": return index;
            case "lineNumber": return lineNumber;
            case "context": return context;
            case "token": return token;
            case "lexeme": return lexeme;
            case "lexemeBuffer": return lexemeBuffer;
            case "indentation": return indentation;
            case "indent": return indent;
            case "indents": return indents;
            case "numOpenedFlowCollections": return numOpenedFlowCollections;
            case "indentStartIndex": return indentStartIndex;
            case "tokensForMappingValue": return tokensForMappingValue;
            case "keyDefinedForLine": return keyDefinedForLine;
            case "mappingKeyColumn": return mappingKeyColumn;
            case "lastEscapedChar": return lastEscapedChar;
            case "addIndent": return addIndent;
            case "captureIndent": return captureIndent;
            case "indentationBreak": return indentationBreak;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }
}
