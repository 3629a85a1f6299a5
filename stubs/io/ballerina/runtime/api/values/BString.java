// Stand-in for the runtime that hosts compiled modules: only the members this module calls.
package io.ballerina.runtime.api.values;

/**
 * A string whose length and indexes count characters (code points).
 */
public interface BString {

    String getValue();

    int length();

    int getCodePoint(int index);

    BString concat(BString other);
}
