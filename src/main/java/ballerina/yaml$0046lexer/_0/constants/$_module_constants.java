package ballerina.yaml$0046lexer._0.constants;

import io.ballerina.runtime.api.Module;

/**
 * Holds the module descriptors that the other constant classes refer to. A static block builds
 * them when the class loads, so the fields are set before any reader sees them, with no explicit
 * init call needed. $module0 and $module1 are built with the same arguments.
 */
public class $_module_constants {
    
    public static Module $module1;
    public static Module $module0;
    public static Module $module3;
    public static Module $module2;
    public static Module $module5;
    public static Module $module4;
    
    private $_module_constants() {}
    
    static {
        // Runs once, the first time the class is used, before any static field can be read.
        moduleInit0();
    }
    
    // Module variables
    static void moduleInit0() {
        $module1 = new Module("ballerina", "yaml.lexer", "0", false);
        $module0 = new Module("ballerina", "yaml.lexer", "0", false);
        $module3 = new Module("ballerina", "yaml.common", "0", false);
        $module2 = new Module("ballerina", "lang.array", "0", false);
        $module5 = new Module("ballerina", "lang.string", "0", false);
        $module4 = new Module("ballerina", "lang.query", "0", false);
    }
}
