/*
 * Runs the module's generated init function by passing the strand to $_init's init and returning
 * whatever that gives back.
 */
package ballerina.yaml$0046lexer._0;

import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * The module's init function: it has no module variables to set, so it runs the module's own
 * init.
 */
public class yaml$$$lexer {

    private yaml$$$lexer() {
    }

    public static Object $gen$ballerina$0047yaml$0046lexer$00580$00465$00463$0046$0060init$00620(Strand strand) {
        return $_init.$gen$$0046$0060init$0062(strand);
    }
}
