// Stand-in for the runtime that hosts compiled modules: only the members this module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BString;

public class BmpStringValue implements BString {

    private final String value;
    private final int[] codePoints;

    public BmpStringValue(String value) {
        this.value = value;
        // Each non-BMP character counts as one here, while the runtime keeps such text in another
        // class.
        this.codePoints = value.codePoints().toArray();
    }

    public String getValue() {
        return value;
    }

    public int length() {
        return codePoints.length;
    }

    public int getCodePoint(int index) {
        return codePoints[index];
    }

    public BString concat(BString other) {
        return new BmpStringValue(value + other.getValue());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BString && value.equals(((BString) other).getValue());
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
