/*
 * Public fields only, each typed with a Ballerina runtime value class (error, object, string, map)
 * or a primitive, and all starting at their Java defaults. It shares no fields with the
 * generateScanningError frame, so unlike the indentation-error frame it does not inherit that
 * layout.
 */
package ballerina.yaml$0046lexer._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The locals that error.generateInvalidCharacterError saves when it yields.
 */
public class $frame$generateInvalidCharacterError {
    public ErrorValue _0;
    public BObject _1;
    public BString _2;
    public Object _3;
    public long _4;
    public BString _9;
    public BString _10;
    public BString _11;
    public Object _12;
    public boolean _14;
    public BString _20;
    public BString _22;
    public ErrorValue _29;
    public MapValue _32;
    public long _35;
    public MapValue _48;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
