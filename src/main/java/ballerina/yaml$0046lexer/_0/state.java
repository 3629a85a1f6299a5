/*
 * Supplies three constant values for LexerState methods: $LexerState_LexerState_peek_k returns 0,
 * $LexerState_LexerState_forward_k returns 1, and $LexerState_LexerState_updateStartIndex_token
 * returns nil. Each method follows the same Strand protocol as the error generators. If
 * resumeIndex is positive, it pops a frame and restores the step and result. No call in them can
 * yield, so a fresh call sets the value at step 0 and returns it at once.
 */
package ballerina.yaml$0046lexer._0;

import ballerina.yaml$0046lexer._0.frames.$frame$$LexerState_LexerState_forward_k;
import ballerina.yaml$0046lexer._0.frames.$frame$$LexerState_LexerState_peek_k;
import ballerina.yaml$0046lexer._0.frames.$frame$$LexerState_LexerState_updateStartIndex_token;

import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Holds only static methods; the only state they touch is the Strand's frame stack and its
 * counters.
 */
public class state {

	// ---------------------------------------------------------
	// Default parameter values of LexerState methods
	// ---------------------------------------------------------

	public static long $LexerState_LexerState_peek_k(Strand strand) {
		// result holds the value to return and is the only local a frame stores for this method.
		long result = 0L;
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
			$frame$$LexerState_LexerState_peek_k frame = ($frame$$LexerState_LexerState_peek_k) strand.frames.pop();
			result = frame._0;
			step = frame.state;
			invocation = frame.functionInvocation;
		}
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		while (running) {
			running = false;
			// Step 0 sets 0 and falls into case 1's break, which leads to the return; steps 1 and
			// 2 return whatever value was restored from the frame.
			switch (step) {
			case 0:
				result = 0L;
			case 1:
				break;
			case 2:
				break;
			// Any other step pushes a frame and continues, but running is already false, so the
			// loop ends and result is returned anyway.
			default:
				{
					$frame$$LexerState_LexerState_peek_k frame = new $frame$$LexerState_LexerState_peek_k();
					frame._0 = result;
					frame.state = step;
					frame.functionInvocation = invocation;
					frame.yieldLocation = yieldLocation;
					frame.yieldStatus = yieldStatus;
					strand.frames.push(frame);
					strand.resumeIndex++;
					continue;
				}
			}
			return result;
		}
		return result;
	}

	public static long $LexerState_LexerState_forward_k(Strand strand) {
		long result = 0L;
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
			$frame$$LexerState_LexerState_forward_k frame = ($frame$$LexerState_LexerState_forward_k) strand.frames.pop();
			result = frame._0;
			step = frame.state;
			invocation = frame.functionInvocation;
		}
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		while (running) {
			running = false;
			switch (step) {
			case 0:
				// Same flow as the method above, except that step 0 produces 1.
				result = 1L;
			case 1:
				break;
			case 2:
				break;
			default:
				{
					$frame$$LexerState_LexerState_forward_k frame = new $frame$$LexerState_LexerState_forward_k();
					frame._0 = result;
					frame.state = step;
					frame.functionInvocation = invocation;
					frame.yieldLocation = yieldLocation;
					frame.yieldStatus = yieldStatus;
					strand.frames.push(frame);
					// As above, the continue only re-tests running, which is false, so the saved
					// frame does not change what this call returns.
					strand.resumeIndex++;
					continue;
				}
			}
			return result;
		}
		return result;
	}

	public static Object $LexerState_LexerState_updateStartIndex_token(Strand strand) {
		Object result = null;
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
			$frame$$LexerState_LexerState_updateStartIndex_token frame = ($frame$$LexerState_LexerState_updateStartIndex_token) strand.frames.pop();
			result = frame._0;
			step = frame.state;
			invocation = frame.functionInvocation;
		}
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		// The loop body runs at most once; even the default branch's continue leaves the loop.
		while (running) {
			running = false;
			switch (step) {
			case 0:
				// The value here is nil, represented as Java null, so callers receive an Object
				// rather than a long.
				result = null;
			case 1:
				break;
			case 2:
				break;
			default:
				{
					$frame$$LexerState_LexerState_updateStartIndex_token frame = new $frame$$LexerState_LexerState_updateStartIndex_token();
					frame._0 = result;
					frame.state = step;
					frame.functionInvocation = invocation;
					frame.yieldLocation = yieldLocation;
					frame.yieldStatus = yieldStatus;
					strand.frames.push(frame);
					strand.resumeIndex++;
					continue;
				}
			}
			// A fresh call always reaches this return with null; a resumed call returns the result
			// restored from its frame.
			return result;
		}
		return result;
	}
}
