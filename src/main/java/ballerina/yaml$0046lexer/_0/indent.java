/*
 * Tracks block collections as a stack of Indent records in the lexer state; on success, open and
 * checkIndent leave state.indent equal to the top entry's column. checkIndent compares a new
 * column with that stack, pushes through open or pops deeper entries, and answers with an
 * Indentation record built by generateIndentationRecord or with an indentation error.
 * checkMappingValueIndent decides whether a ':' reaches checkIndent at all, using
 * keyDefinedForLine and mappingKeyColumn. assertIndent separately tests a line's first character
 * against indent. The $-prefixed methods that take only the earlier arguments return the default
 * values of optional parameters.
 */
package ballerina.yaml$0046lexer._0;

import ballerina.yaml$0046lexer._0.constants.$_array_type_constants;
import ballerina.yaml$0046lexer._0.constants.$_string_constants_0;
import ballerina.yaml$0046lexer._0.creators.$_records;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The block indentation: the stack of open block collections in the state, and the Indentation
 * records that '-', '?' and the ':' of an implicit key report.
 */
public class indent {

    private indent() {
    }

    /**
     * The indentation of a '-' or '?' at the index, or, given mapIndex, of a mapping key at that
     * column. A deeper column opens a collection (so does a '-' at a mapping's own column), the
     * top's column with its kind keeps it, and a shallower one ends the deeper collections.
     */
    public static Object checkIndent(Strand strand, BObject state, Object mapIndex) {
        $value$LexerState lexerState = ($value$LexerState) state;
        // A '-' counts only when no mapIndex is given, so a mapping key's column is never treated
        // as a sequence entry, whatever character sits at the index.
        boolean sequence = mapIndex == null && $_init.SEQUENCE_ENTRY.equals(lexerState.peek(0));
        long column = mapIndex == null ? lexerState.index : TypeChecker.anyToInt(mapIndex);
        Object collection = sequence ? $_string_constants_0.$bString128 : $_string_constants_0.$bString129;
        // The tab check comes before any change to the stack, so this error leaves indents and
        // indent untouched.
        if (utils.isTabInIndent(strand, state, column)) {
            return error.generateIndentationError(strand, state, $_string_constants_0.$bString66);
        }
        ArrayValue ended = new ArrayValue($_array_type_constants.$arrayType6);
        // A column deeper than the current block starts a new collection; for example, indent 0
        // and a '-' at column 2 push an entry at column 2 and report change 1.
        if (column > lexerState.indent) {
            return open(strand, lexerState, column, collection, ended);
        }
        // from indent in state.indents where indent.column > column select indent.collection
        MapValue<Object, Object> captured = new MapValue<>(null);
        // captured holds the column under the same key that the entries use, because the filter
        // stage reads both with that one key.
        captured.put($_string_constants_0.$bString89, column);
        for (Object each : lexerState.indents) {
            MapValue<Object, Object> frame = new MapValue<>(null);
            frame.put($_string_constants_0.$bString135, each);
            frame = $streamLambda$_0(strand, frame);
            if ($streamLambda$_1(strand, captured, frame)) {
                // Every entry deeper than column adds its collection to ended, so ended's size
                // counts the collections that close.
                ended.add(0, $streamLambda$_2(strand, frame).get($_string_constants_0.$bString135));
            }
        }
        ArrayValue indents = lexerState.indents;
        // Drops the last ended.size() entries, relying on the deeper entries forming the top of
        // the stack; open only pushes at or past indent, so columns never decrease toward the top.
        indents.subList(indents.size() - ended.size(), indents.size()).clear();
        MapValue<?, ?> top = indents.isEmpty() ? null : (MapValue<?, ?>) indents.get(indents.size() - 1);
        // After popping, the column must equal an open collection's column; for example, with
        // columns [0, 2] a key at column 1 pops the column-2 entry, finds 0 on top, and fails.
        if (top == null || (Long) top.get($_string_constants_0.$bString89) != column) {
            return error.generateIndentationError(strand, state, $_string_constants_0.$bString116);
        }
        lexerState.indent = column;
        // Same column but a different kind: a '-' that closed nothing opens a sequence at the
        // mapping's own column, as when a key is followed by '-' lines at that key's column.
        if (!collection.equals(top.get($_string_constants_0.$bString131))) {
            if (sequence && ended.isEmpty()) {
                return open(strand, lexerState, column, collection, ended);
            }
            // A mapping key meeting a sequence here is valid only when the entry below has this
            // same column, which means the sequence was opened by the case above; a '-' that
            // closed deeper collections is always an error here.
            MapValue<?, ?> below = indents.size() < 2 ? null : (MapValue<?, ?>) indents.get(indents.size() - 2);
            if (sequence || below == null || (Long) below.get($_string_constants_0.$bString89) != column) {
                return error.generateIndentationError(strand, state, sequence ? $_string_constants_0.$bString116
                        : $_string_constants_0.$bString132);
            }
            // The mapping entry ends the sequence that stands at its mapping's column
            indents.remove(indents.size() - 1);
            ended.add($_string_constants_0.$bString128);
        }
        // change is zero when column and kind match the top, which is a further entry of the same
        // collection, and otherwise minus the number closed; for example, the stack [{0, mapping},
        // {0, sequence}] and a key at column 0 pop the sequence and report -1.
        return generateIndentationRecord(strand, state, (long) -ended.size(), ended);
    }

    private static Object open(Strand strand, $value$LexerState state, long column, Object collection,
                               ArrayValue ended) {
        // Both callers pass an empty ended, so an opening never also reports closed collections.
        MapValue<Object, Object> indentRecord = (MapValue) $_records.createRecordValue("Indent");
        indentRecord.put($_string_constants_0.$bString89, column);
        indentRecord.put($_string_constants_0.$bString131, collection);
        state.indents.add(indentRecord);
        state.indent = column;
        return generateIndentationRecord(strand, state, 1L, ended);
    }

    public static Object $checkIndent_mapIndex(Strand strand, BObject state) {
        // Null selects the default behaviour: the column comes from index, and the '-' test
        // applies.
        return null;
    }

    /**
     * The indentation of a ':' when process is set. mapIndex is the column of the implicit key on
     * its line; with none, the ':' belongs to the '?' above it and must share its column, or, with
     * no '?' waiting, its own column stands for an empty key.
     */
    public static Object checkMappingValueIndent(Strand strand, BObject state, Object mapIndex, Object process) {
        $value$LexerState lexerState = ($value$LexerState) state;
        // With process false the ':' is ignored: there is no record and no state change, and the
        // result is null rather than an Indentation.
        if (!(Boolean) process) {
            return null;
        }
        if (mapIndex == null) {
            // A non-negative mappingKeyColumn is a pending '?', reset to -1 so that only one ':'
            // pairs with it; for example, a '?' at column 2 and a ':' at index 2 pass with null,
            // while a ':' at index 4 fails.
            long keyColumn = lexerState.mappingKeyColumn;
            if (keyColumn >= 0) {
                lexerState.mappingKeyColumn = -1;
                return keyColumn == lexerState.index ? null
                        : error.generateIndentationError(strand, state, $_string_constants_0.$bString74);
            }
            // With no '?' waiting, the ':' itself marks the column of an empty key.
            mapIndex = lexerState.index;
        }
        // Set before checkIndent runs, so even a failing check keeps later keys on this line from
        // reaching it through the default process.
        lexerState.keyDefinedForLine = true;
        return checkIndent(strand, state, mapIndex);
    }

    /**
     * Only the first mapping key of a line changes the indentation.
     */
    public static boolean $checkMappingValueIndent_process(Strand strand, BObject state, Object mapIndex) {
        return !(($value$LexerState) state).keyDefinedForLine;
    }

    /**
     * Checks that the index, at the first character of a line, is past indent plus offset. Short of
     * it, a block scalar ends (captureIndentationBreak sets indentationBreak), and any other scalar
     * is an error.
     */
    public static Object assertIndent(Strand strand, BObject state, long offset, boolean captureIndentationBreak) {
        $value$LexerState lexerState = ($value$LexerState) state;
        // The test is strict: with indent 2 and offset 1, index 4 passes and index 3 falls short.
        if (lexerState.index > lexerState.indent + offset) {
            return null;
        }
        // For block scalars a short line is not an error; the flag lets the caller end the scalar,
        // and scan clears it before each token.
        if (captureIndentationBreak) {
            lexerState.indentationBreak = true;
            return null;
        }
        return error.generateIndentationError(strand, state, $_string_constants_0.$bString133);
    }

    public static long $assertIndent_offset(Strand strand, BObject state) {
        // By default the index must pass indent itself.
        return 0;
    }

    public static boolean $assertIndent_captureIndentationBreak(Strand strand, BObject state, long offset) {
        // By default a short line is an error.
        return false;
    }

    /**
     * An Indentation record with the anchor and tag tokens that stood before the key on the line.
     */
    public static MapValue<Object, Object> generateIndentationRecord(Strand strand, BObject state, Object change,
                                                                     ArrayValue collection) {
        $value$LexerState lexerState = ($value$LexerState) state;
        MapValue<Object, Object> indentation = (MapValue) $_records.createRecordValue("Indentation");
        indentation.put($_string_constants_0.$bString134, change);
        indentation.put($_string_constants_0.$bString131, collection);
        // The record takes the pending token list and a fresh list replaces it, so each token is
        // reported once and the returned list is never emptied afterwards.
        indentation.put($_string_constants_0.$bString37, lexerState.tokensForMappingValue);
        lexerState.tokensForMappingValue = new ArrayValue($_array_type_constants.$arrayType0);
        return indentation;
    }

    // The stages of the query over the indents: bind each to indent, keep those deeper than the
    // captured column, select their collection.
    public static MapValue<Object, Object> $streamLambda$_0(Strand strand, MapValue frame) {
        // Binds the entry under the name that the later stages read, as the query's from clause
        // does.
        frame.put($_string_constants_0.$bString51, frame.get($_string_constants_0.$bString135));
        return frame;
    }

    public static boolean $streamLambda$_1(Strand strand, MapValue captured, MapValue frame) {
        MapValue<?, ?> each = (MapValue<?, ?>) frame.get($_string_constants_0.$bString51);
        // Both columns are stored boxed as Long, since column is autoboxed when put, hence the
        // unboxing casts.
        return (Long) each.get($_string_constants_0.$bString89) > (Long) captured.get($_string_constants_0.$bString89);
    }

    public static MapValue<Object, Object> $streamLambda$_2(Strand strand, MapValue frame) {
        MapValue<?, ?> each = (MapValue<?, ?>) frame.get($_string_constants_0.$bString51);
        // Overwrites the frame's entry slot with the collection, which is the value checkIndent
        // reads back as the selection.
        frame.put($_string_constants_0.$bString135, each.get($_string_constants_0.$bString131));
        return frame;
    }
}
