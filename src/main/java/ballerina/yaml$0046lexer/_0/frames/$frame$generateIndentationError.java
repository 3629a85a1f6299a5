package ballerina.yaml$0046lexer._0.frames;

/**
 * The locals that error.generateIndentationError saves when it yields: the same slots as
 * error.generateScanningError.
 */
public class $frame$generateIndentationError extends $frame$generateScanningError {
}
