/*
 * Drives the lexer over standard input with one LexerState for the whole run. Context, open
 * collections and any pending indentation carry from one line to the next, while line, index and
 * lineNumber are reset for each line. $moduleInit must run before the state is built, because the
 * state's $init$ reads LEXER_START and DUMMY, which are null until the constants are set. Each
 * scan returns either a token record, which format prints, or an error value, which ends that line
 * but not the run.
 */
import ballerina.yaml$0046lexer._0.$_init;
import ballerina.yaml$0046lexer._0.$value$LexerState;
import ballerina.yaml$0046lexer._0.creators.$_objects;
import ballerina.yaml$0046lexer._0.lexer;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;

/**
 * Does the host's part: initialises the module, then prints, one a line, each token or error
 * that the lexer gives for the lines of standard input, in the context given as the argument
 * (LEXER_START when none is given).
 */
public class Tokenize {

    public static void main(String[] args) throws Exception {
        Strand strand = new Strand("main", null, new Scheduler(), null, null, null);
        $_init.$moduleInit(strand);
        $_init.$moduleStart(strand);
        // The state is built through createObjectValue so that $init$ gives every field its start
        // value before the argument can replace the context.
        $value$LexerState state = ($value$LexerState) $_objects.createObjectValue("LexerState", new Scheduler(),
                strand, null, new Object[0]);
        if (args.length > 0) {
            state.context = StringUtils.fromString(args[0]);
        }
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        String line;
        for (long lineNumber = 0; (line = input.readLine()) != null; lineNumber++) {
            state.line = StringUtils.fromString(line);
            state.index = 0;
            state.lineNumber = lineNumber;
            // Each scan moves the index past one token. EOL closes the line, and an error abandons
            // the rest of it, after which the next input line is read.
            while (true) {
                Object result = lexer.scan(strand, state);
                if (result instanceof ErrorValue error) {
                    System.out.println(error.getType().getName() + ": " + error.getMessage() + " "
                            + error.getDetails());
                    break;
                }
                Map<?, ?> token = (Map<?, ?>) result;
                System.out.println(format(token));
                if ($_init.EOL.equals(token.get(StringUtils.fromString("token")))) {
                    break;
                }
            }
        }
    }

    /**
     * Prints the name, then "(value)" only when the record has a value entry, then "{change,
     * collection, tokens}" only when indentation is non-nil; Token.$init makes indentation nil by
     * default. For example, a token carrying value "a" and no indentation prints as its name
     * followed by "(a)".
     */
    private static String format(Map<?, ?> token) {
        String text = String.valueOf(token.get(StringUtils.fromString("token")));
        if (token.containsKey(StringUtils.fromString("value"))) {
            text += "(" + token.get(StringUtils.fromString("value")) + ")";
        }
        Map<?, ?> indentation = (Map<?, ?>) token.get(StringUtils.fromString("indentation"));
        if (indentation != null) {
            text += "{" + indentation.get(StringUtils.fromString("change")) + ", "
                    + indentation.get(StringUtils.fromString("collection")) + ", "
                    + indentation.get(StringUtils.fromString("tokens")) + "}";
        }
        return text;
    }
}
