// Stand-in for the runtime that hosts compiled modules: only the members this module calls.
package io.ballerina.runtime.internal.scheduling;

/**
 * Nothing here is scheduled: every call runs to its end on the caller's thread.
 */
public class Scheduler {
}
