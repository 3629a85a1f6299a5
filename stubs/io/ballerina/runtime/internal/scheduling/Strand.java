// Stand-in for the runtime that hosts compiled modules: only the members this module calls.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

/**
 * The call state a compiled function saves and restores. Nothing here yields.
 */
public class Strand {

    public int resumeIndex;
    public int functionInvocation;
    public boolean cancel;
    public final Deque<Object> frames = new ArrayDeque<>();

    /**
     * All arguments are ignored, so no name, parent or scheduler is kept.
     */
    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent, Map properties,
                  Object transactionContext) {
    }

    public boolean isYielded() {
        return false;
    }
}
