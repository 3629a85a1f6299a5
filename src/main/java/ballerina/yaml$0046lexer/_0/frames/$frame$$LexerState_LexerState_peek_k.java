/*
 * A pure data holder with no methods, and every field begins at Java's default of zero or null.
 */
package ballerina.yaml$0046lexer._0.frames;

/**
 * The locals that state.$LexerState_LexerState_peek_k saves when it yields.
 */
public class $frame$$LexerState_LexerState_peek_k {
    public long _0;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
