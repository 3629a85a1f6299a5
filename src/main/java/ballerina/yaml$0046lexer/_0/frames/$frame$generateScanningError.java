/*
 * Public fields only, typed with the Ballerina runtime's error, object, string, map and typedesc
 * value classes beside longs and Objects. The generateIndentationError frame extends this class
 * with no fields of its own, so any field added, removed or retyped here changes that frame as
 * well.
 */
package ballerina.yaml$0046lexer._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The locals that error.generateScanningError saves when it yields.
 */
public class $frame$generateScanningError {
    public ErrorValue _0;
    public BObject _1;
    public BString _2;
    public BString _5;
    public BString _6;
    public ErrorValue _7;
    public TypedescValue _9;
    public MapValue _10;
    public Object _12;
    public long _13;
    public BString _15;
    public Object _19;
    public BString _22;
    public long _25;
    public Object _30;
    public MapValue _31;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
