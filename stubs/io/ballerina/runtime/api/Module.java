// Stand-in for the runtime that hosts compiled modules: only the members this module calls.
package io.ballerina.runtime.api;

public record Module(String org, String name, String version, boolean isTestPkg) {
}
