/*
 * Builds the lexer's structured errors. Each generator reads two position values from the given
 * lexer state object. It peeks at the state with an offset k and returns an ErrorValue whose
 * details are a frozen map holding the line, the column and the peeked value. Every method is a
 * resumable state machine on the Strand. When a call yields, its locals and current step are saved
 * in a method-specific frame pushed on strand.frames, and resumeIndex is incremented. The next
 * call with a positive resumeIndex pops that frame and continues from the saved step, so frames
 * must be popped in the reverse order they were pushed.
 */
package ballerina.yaml$0046lexer._0;

import ballerina.lang$0046value._0.value;
import ballerina.yaml$0046lexer._0.constants.$_string_constants_0;
import ballerina.yaml$0046lexer._0.constants.$_typeref_type_constants;
import ballerina.yaml$0046lexer._0.frames.$frame$generateIndentationError;
import ballerina.yaml$0046lexer._0.frames.$frame$generateInvalidCharacterError;
import ballerina.yaml$0046lexer._0.frames.$frame$generateScanningError;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MathUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry$KeyValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Holds no fields; the three static generators share only the Strand passed in and the state
 * object they read.
 */
public class error {

	// ---------------------------------------------------------
	// Public error generators used by <LexerState>
	// ---------------------------------------------------------

	public static ErrorValue generateInvalidCharacterError(Strand strand, BObject state, BString input) {
		// All locals are declared up front because each must be copied into the frame on
		// suspension and restored on resumption; the initial values matter only on a fresh call.
		Object peekResult = null;
		long k = 0L;
		BString message = null;
		BString text = null;
		BString peekText = null;
		Object peekValue = null;
		boolean isNil = false;
		BString actualKey = null;
		BString lineKey = null;
		ErrorValue cause = null;
		Object details = null;
		long column = 0L;
		Object readOnlyDetails = null;
		ErrorValue result = null;
		// step is the resume point: 0 or 1 fetches k, 2 peeks, 3 chooses the peek text, 6 clones
		// the details, and 7 or 8 just return the stored result; any unlisted value goes straight
		// to saving the frame.
		int step = 0;
		boolean running = true;
		String yieldLocation = null;
		String yieldStatus = null;
		int invocation;

		// Either start a new invocation or restore the suspended frame
		if (strand.resumeIndex <= 0) {
			invocation = strand.functionInvocation++;
		} else {
			strand.resumeIndex--;
			$frame$generateInvalidCharacterError frame = ($frame$generateInvalidCharacterError) strand.frames.pop();
			result = frame._0;
			state = frame._1;
			input = frame._2;
			peekResult = frame._3;
			k = frame._4;
			message = frame._9;
			text = frame._10;
			peekText = frame._11;
			peekValue = frame._12;
			isNil = frame._14;
			actualKey = frame._20;
			lineKey = frame._22;
			cause = frame._29;
			details = frame._32;
			column = frame._35;
			readOnlyDetails = frame._48;
			step = frame.state;
			invocation = frame.functionInvocation;
		}
		// Cancellation is checked on every entry, fresh or resumed, before any step is redone.
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}

		// Function body with index tracking for suspension/resumption
		while (running) {
			// running is cleared at once, so the loop body runs once per entry; the labelled
			// blocks inside let control jump either to the clone step or to the frame-saving code.
			running = false;
			// Breaking out of suspend skips error construction and saves the frame; breaking out
			// of build skips message and details building and goes to the read-only clone.
			suspend: {
				build: {
					switch (step) {
					case 0:
					case 1:
						step = 1;
						// The step is recorded before the call so a yield here resumes by
						// repeating it; k comes from the function held by $_init.
						k = TypeChecker.anyToInt($_init.$LexerState_LexerState_peek_k.getFunction()
								.apply(new Object[]{strand}));
						if (strand.isYielded()) {
							yieldLocation = "ballerina.yaml.lexer.0.5.3:generateInvalidCharacterError";
							yieldStatus = "BLOCKED";
							break suspend;
						}
					case 2:
						{
							step = 2;
							Object[] args = new Object[1];
							args[0] = k;
							// peek is invoked dynamically on the state object with k; its raw
							// result becomes the third details entry, and a copy is kept for the
							// nil test.
							peekResult = state.call(strand, "peek", args);
							if (strand.isYielded()) {
								yieldLocation = "ballerina.yaml.lexer.0.5.3:generateInvalidCharacterError(error.bal:30)";
								yieldStatus = "BLOCKED";
								break suspend;
							}
							text = $_string_constants_0.$bString86;
							peekValue = peekResult;
							// A nil peek result selects a constant text for the message; any other
							// value must be a string, or checkCast throws.
							isNil = peekValue == null;
						}
					case 3:
						// The nil branch breaks out of the switch directly, while the string
						// branch falls through to case 5's break; both then build the message.
						if (isNil) {
							peekText = $_string_constants_0.$bString6;
							break;
						}
						peekText = (BString) TypeChecker.checkCast(peekValue, PredefinedTypes.TYPE_STRING);
					case 5:
						break;
					case 4:
						break;
					case 6:
						break build;
					case 7:
						return result;
					case 8:
						return result;
					default:
						break suspend;
					}
					// The message joins a constant prefix, the peek text, a constant separator,
					// input and a constant suffix in that order.
					message = text.concat(peekText).concat($_string_constants_0.$bString87).concat(input)
							.concat($_string_constants_0.$bString88);
					cause = null;
					TypedescValue detailsType = ballerina.yaml$0046common._0.$_init.$typedesce$ReadErrorDetails;
					lineKey = $_string_constants_0.$bString39;
					Long line = MathUtils.addExact(TypeChecker.anyToInt(state.get($_string_constants_0.$bString45)), 1L);
					// text is reused as the column key once the message no longer needs it.
					text = $_string_constants_0.$bString89;
					column = TypeChecker.anyToInt(state.get($_string_constants_0.$bString38));
					actualKey = $_string_constants_0.$bString90;
					BMapInitialValueEntry[] entries = new BMapInitialValueEntry[3];
					entries[0] = new MappingInitialValueEntry$KeyValueEntry(lineKey, line);
					entries[1] = new MappingInitialValueEntry$KeyValueEntry(text, column);
					entries[2] = new MappingInitialValueEntry$KeyValueEntry(actualKey, peekResult);
					// The three key/value entries are turned into an instance of the details
					// record type; the peek result is stored unchanged, so it is nil when peek
					// returned nil.
					details = detailsType.instantiate(strand, entries);
				}
				// Step 6 is saved before cloning so that a yield inside cloneReadOnly resumes at
				// case 6 and reuses the saved message and details.
				step = 6;
				readOnlyDetails = value.cloneReadOnly(strand, details);
				if (!strand.isYielded()) {
					// The error carries the lexer's ScanningError type, the built message, a nil
					// cause and the frozen details.
					result = new ErrorValue($_typeref_type_constants.$typeRefType$ScanningError, message, cause,
							readOnlyDetails);
					return result;
				}
				yieldLocation = "ballerina.yaml.lexer.0.5.3:generateInvalidCharacterError(error.bal:32)";
				yieldStatus = "BLOCKED";
			}
			// Save the state so that the function can be resumed later
			$frame$generateInvalidCharacterError frame = new $frame$generateInvalidCharacterError();
			frame._0 = result;
			frame._1 = state;
			frame._2 = input;
			frame._3 = peekResult;
			frame._4 = k;
			frame._9 = message;
			frame._10 = text;
			frame._11 = peekText;
			frame._12 = peekValue;
			frame._14 = isNil;
			frame._20 = actualKey;
			frame._22 = lineKey;
			frame._29 = cause;
			frame._32 = (MapValue) details;
			frame._35 = column;
			frame._48 = (MapValue) readOnlyDetails;
			frame.state = step;
			frame.functionInvocation = invocation;
			frame.yieldLocation = yieldLocation;
			frame.yieldStatus = yieldStatus;
			// The pushed frame plus the raised resumeIndex mark this call as suspended; the value
			// returned below is null in that case.
			strand.frames.push(frame);
			strand.resumeIndex++;
		}
		return result;
	}

	/**
	 * Builds a ScanningError whose message is input followed by a constant suffix. Unlike the
	 * invalid-character generator, it computes the message, keys, line and column before peeking.
	 * A resume after a yield in peek therefore reuses them without reading the state again.
	 */
	public static ErrorValue generateScanningError(Strand strand, BObject state, BString input) {
		BString lineKey = null;
		BString message = null;
		ErrorValue cause = null;
		TypedescValue detailsType = null;
		Object details = null;
		Object line = null;
		long column = 0L;
		BString columnKey = null;
		Object columnValue = null;
		BString actualKey = null;
		long k = 0L;
		Object peekResult = null;
		Object readOnlyDetails = null;
		ErrorValue result = null;
		int step = 0;
		boolean running = true;
		String yieldLocation = null;
		String yieldStatus = null;
		int invocation;

		// Either start a new invocation or restore the suspended frame
		if (strand.resumeIndex <= 0) {
			invocation = strand.functionInvocation++;
		} else {
			strand.resumeIndex--;
			$frame$generateScanningError frame = ($frame$generateScanningError) strand.frames.pop();
			result = frame._0;
			state = frame._1;
			input = frame._2;
			lineKey = frame._5;
			message = frame._6;
			cause = frame._7;
			detailsType = frame._9;
			details = frame._10;
			line = frame._12;
			column = frame._13;
			columnKey = frame._15;
			columnValue = frame._19;
			actualKey = frame._22;
			k = frame._25;
			peekResult = frame._30;
			readOnlyDetails = frame._31;
			step = frame.state;
			invocation = frame.functionInvocation;
		}
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}

		// Function body with index tracking for suspension/resumption
		while (running) {
			running = false;
			// On a fresh call, cases 0 to 3 fall through in order; a resume enters at the saved
			// step, and steps 4 and 5 only return the stored result.
			switch (step) {
			case 0:
				message = input.concat($_string_constants_0.$bString22);
				cause = null;
				detailsType = ballerina.yaml$0046common._0.$_init.$typedesce$ReadErrorDetails;
				lineKey = $_string_constants_0.$bString39;
				// Line and column are read once at step 0, so after a suspension they reflect the
				// state at the first entry, not at the resumption.
				line = MathUtils.addExact(TypeChecker.anyToInt(state.get($_string_constants_0.$bString45)), 1L);
				columnKey = $_string_constants_0.$bString89;
				column = TypeChecker.anyToInt(state.get($_string_constants_0.$bString38));
				// The column is boxed into columnValue so the map entry holds an object.
				columnValue = column;
				actualKey = $_string_constants_0.$bString90;
			case 1:
				step = 1;
				k = TypeChecker.anyToInt($_init.$LexerState_LexerState_peek_k.getFunction()
						.apply(new Object[]{strand}));
				if (strand.isYielded()) {
					yieldLocation = "ballerina.yaml.lexer.0.5.3:generateScanningError";
					yieldStatus = "BLOCKED";
					// This break leaves the switch with step 1 still set, so the saved frame makes
					// resumption fetch k again.
					break;
				}
			case 2:
				{
					step = 2;
					Object[] args = new Object[1];
					args[0] = k;
					peekResult = state.call(strand, "peek", args);
					if (strand.isYielded()) {
						yieldLocation = "ballerina.yaml.lexer.0.5.3:generateScanningError(error.bal:45)";
						yieldStatus = "BLOCKED";
						break;
					}
					BMapInitialValueEntry[] entries = new BMapInitialValueEntry[3];
					entries[0] = new MappingInitialValueEntry$KeyValueEntry(lineKey, line);
					entries[1] = new MappingInitialValueEntry$KeyValueEntry(columnKey, columnValue);
					entries[2] = new MappingInitialValueEntry$KeyValueEntry(actualKey, peekResult);
					// Details can only be built after peek succeeds, because the peeked value is
					// one of the three entries.
					details = detailsType.instantiate(strand, entries);
				}
			case 3:
				// Setting step 3 before cloning makes a yield during cloneReadOnly resume at the
				// clone with the saved details.
				step = 3;
				readOnlyDetails = value.cloneReadOnly(strand, details);
				if (!strand.isYielded()) {
					result = new ErrorValue($_typeref_type_constants.$typeRefType$ScanningError, message, cause,
							readOnlyDetails);
					return result;
				}
				yieldLocation = "ballerina.yaml.lexer.0.5.3:generateScanningError(error.bal:41)";
				yieldStatus = "BLOCKED";
				break;
			case 4:
				return result;
			case 5:
				return result;
			default:
				// An unrecognised step saves the frame unchanged.
				break;
			}
			// Save the state so that the function can be resumed later
			$frame$generateScanningError frame = new $frame$generateScanningError();
			frame._0 = result;
			frame._1 = state;
			frame._2 = input;
			frame._5 = lineKey;
			frame._6 = message;
			frame._7 = cause;
			frame._9 = detailsType;
			frame._10 = (MapValue) details;
			frame._12 = line;
			frame._13 = column;
			frame._15 = columnKey;
			frame._19 = columnValue;
			frame._22 = actualKey;
			frame._25 = k;
			frame._30 = peekResult;
			frame._31 = (MapValue) readOnlyDetails;
			frame.state = step;
			frame.functionInvocation = invocation;
			frame.yieldLocation = yieldLocation;
			frame.yieldStatus = yieldStatus;
			strand.frames.push(frame);
			strand.resumeIndex++;
		}
		return result;
	}

	/**
	 * Follows the same steps and frame layout as generateScanningError; the only difference is the
	 * attached error type, which is IndentationError from the common module.
	 */
	public static ErrorValue generateIndentationError(Strand strand, BObject state, BString input) {
		BString lineKey = null;
		BString message = null;
		ErrorValue cause = null;
		TypedescValue detailsType = null;
		Object details = null;
		Object line = null;
		long column = 0L;
		BString columnKey = null;
		Object columnValue = null;
		BString actualKey = null;
		long k = 0L;
		Object peekResult = null;
		Object readOnlyDetails = null;
		ErrorValue result = null;
		int step = 0;
		boolean running = true;
		String yieldLocation = null;
		String yieldStatus = null;
		int invocation;

		// Either start a new invocation or restore the suspended frame
		if (strand.resumeIndex <= 0) {
			invocation = strand.functionInvocation++;
		} else {
			strand.resumeIndex--;
			$frame$generateIndentationError frame = ($frame$generateIndentationError) strand.frames.pop();
			result = frame._0;
			state = frame._1;
			input = frame._2;
			lineKey = frame._5;
			message = frame._6;
			cause = frame._7;
			detailsType = frame._9;
			details = frame._10;
			line = frame._12;
			column = frame._13;
			columnKey = frame._15;
			columnValue = frame._19;
			actualKey = frame._22;
			k = frame._25;
			peekResult = frame._30;
			readOnlyDetails = frame._31;
			step = frame.state;
			invocation = frame.functionInvocation;
		}
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}

		// Function body with index tracking for suspension/resumption
		while (running) {
			running = false;
			switch (step) {
			case 0:
				message = input.concat($_string_constants_0.$bString22);
				cause = null;
				detailsType = ballerina.yaml$0046common._0.$_init.$typedesce$ReadErrorDetails;
				lineKey = $_string_constants_0.$bString39;
				line = MathUtils.addExact(TypeChecker.anyToInt(state.get($_string_constants_0.$bString45)), 1L);
				columnKey = $_string_constants_0.$bString89;
				column = TypeChecker.anyToInt(state.get($_string_constants_0.$bString38));
				columnValue = column;
				actualKey = $_string_constants_0.$bString90;
			case 1:
				step = 1;
				k = TypeChecker.anyToInt($_init.$LexerState_LexerState_peek_k.getFunction()
						.apply(new Object[]{strand}));
				if (strand.isYielded()) {
					yieldLocation = "ballerina.yaml.lexer.0.5.3:generateIndentationError";
					yieldStatus = "BLOCKED";
					break;
				}
			case 2:
				{
					step = 2;
					Object[] args = new Object[1];
					args[0] = k;
					peekResult = state.call(strand, "peek", args);
					if (strand.isYielded()) {
						yieldLocation = "ballerina.yaml.lexer.0.5.3:generateIndentationError(error.bal:53)";
						yieldStatus = "BLOCKED";
						break;
					}
					BMapInitialValueEntry[] entries = new BMapInitialValueEntry[3];
					entries[0] = new MappingInitialValueEntry$KeyValueEntry(lineKey, line);
					entries[1] = new MappingInitialValueEntry$KeyValueEntry(columnKey, columnValue);
					entries[2] = new MappingInitialValueEntry$KeyValueEntry(actualKey, peekResult);
					details = detailsType.instantiate(strand, entries);
				}
			case 3:
				step = 3;
				readOnlyDetails = value.cloneReadOnly(strand, details);
				if (!strand.isYielded()) {
					// The error type reference comes from the common module's constants, not from
					// this lexer module's ones.
					result = new ErrorValue(
							ballerina.yaml$0046common._0.constants.$_typeref_type_constants.$typeRefType$IndentationError,
							message, cause, readOnlyDetails);
					return result;
				}
				yieldLocation = "ballerina.yaml.lexer.0.5.3:generateIndentationError(error.bal:49)";
				yieldStatus = "BLOCKED";
				break;
			case 4:
				return result;
			case 5:
				return result;
			default:
				break;
			}
			// Save the state so that the function can be resumed later
			$frame$generateIndentationError frame = new $frame$generateIndentationError();
			frame._0 = result;
			frame._1 = state;
			frame._2 = input;
			frame._5 = lineKey;
			frame._6 = message;
			frame._7 = cause;
			frame._9 = detailsType;
			frame._10 = (MapValue) details;
			frame._12 = line;
			frame._13 = column;
			frame._15 = columnKey;
			frame._19 = columnValue;
			frame._22 = actualKey;
			frame._25 = k;
			frame._30 = peekResult;
			frame._31 = (MapValue) readOnlyDetails;
			frame.state = step;
			frame.functionInvocation = invocation;
			frame.yieldLocation = yieldLocation;
			frame.yieldStatus = yieldStatus;
			strand.frames.push(frame);
			strand.resumeIndex++;
		}
		return result;
	}
}
