/*
 * Base for theme parsers: it holds the script engine and, in its constructor, registers a fixed
 * set of function libraries under namespace names so scripts run by that engine can call them.
 */
package theme_engine;

import com.engine.parser.library.MathFunction;
import com.engine.parser.library.functions.CalculateFunction;
import com.engine.parser.library.functions.ProductFunction;
import com.engine.parser.library.functions.SensorConverterFunction;
import com.engine.parser.library.functions.SettingsFunction;
import com.engine.parser.library.functions.TimeDateFunction;

import theme_engine.model.ModelBase;
import theme_engine.script.ScriptEngine;

public abstract class ThemeParserDelegate extends ModelBase
{
    private static String TAG = "AbsParserDelegate";
    protected ScriptEngine scriptEngine;
    
    protected ThemeParserDelegate(ScriptEngine scriptEngine)
    {
        this.scriptEngine = scriptEngine;
        // This runs before any subclass constructor body, so it must use only the engine and no
        // subclass fields, such as a parser's config.
        registerFunctions();
    }
    
    private void registerFunctions()
    {
        this.scriptEngine.getFunctionProvider().registerFunction("Math", new MathFunction());
        this.scriptEngine.getFunctionProvider().registerFunction("Calculate", new CalculateFunction());
        // Scripts reach DateTimeFunctions under the name ThemeCommonUtils, not under its class
        // name.
        this.scriptEngine.getFunctionProvider().registerFunction("ThemeCommonUtils", new DateTimeFunctions());
        this.scriptEngine.getFunctionProvider().registerFunction("SensorConverter", new SensorConverterFunction());
        this.scriptEngine.getFunctionProvider().registerFunction("Product", new ProductFunction());
        this.scriptEngine.getFunctionProvider().registerFunction("TimeDate", new TimeDateFunction());
        // Settings uses one shared instance; every other library gets a new object per parser.
        this.scriptEngine.getFunctionProvider().registerFunction("Settings", SettingsFunction.getInstance());
    }    
    
}
