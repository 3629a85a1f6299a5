/*
 * Same shape as the other frames, except that its first slot is an Object, able to hold any value
 * or null.
 */
package ballerina.yaml$0046lexer._0.frames;

/**
 * The locals that state.$LexerState_LexerState_updateStartIndex_token saves when it yields.
 */
public class $frame$$LexerState_LexerState_updateStartIndex_token {
    public Object _0;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
