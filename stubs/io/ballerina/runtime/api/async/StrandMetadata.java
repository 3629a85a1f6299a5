// Stand-in for the runtime that hosts compiled modules: only the members this module calls.
package io.ballerina.runtime.api.async;

public record StrandMetadata(String org, String module, String version, String typeName, String functionName) {
}
