package theme_engine.script;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.CommandArgument;

/**
 * Holds the registered function providers, the global variables and each script's functions, and
 * runs a function for a loaded script. A function a script does not define does nothing.
 */
public class ScriptEngine
{
    private final FunctionProvider functionProvider = new FunctionProvider();
    private final Loader loader = new Loader();
    private final Map<String, CommandArgument> globals = new HashMap<>();
    private final Map<String, Map<String, Function>> functions = new HashMap<>();
    private final Map<String, ScriptFunctionProvider> boundObjects = new HashMap<>();
    private final Map<Integer, Script> scripts = new HashMap<>();
    private String loadedName;
    private ScriptFunctionProvider loadedObject;
    private int lastId;
    
    /**
     * The providers scripts reach with CallFunc, by name.
     */
    public static class FunctionProvider
    {
        private final Map<String, ScriptFunctionProvider> providers = new HashMap<>();
        
        public void registerFunction(String name, ScriptFunctionProvider provider)
        {
            providers.put(name, provider);
        }
        
        public ScriptFunctionProvider get(String name)
        {
            return providers.get(name);
        }
    }
    
    /**
     * Binds a scene object to its script, for CallMethod and for the next createScriptId.
     */
    public class Loader
    {
        public void load(String scriptName, ScriptFunctionProvider object)
        {
            loadedName = scriptName;
            loadedObject = object;
            boundObjects.put(scriptName, object);
        }
    }
    
    /**
     * One loaded script: its object and the variables that persist between its calls.
     */
    public static class Script
    {
        final String name;
        final ScriptFunctionProvider object;
        final Map<String, CommandArgument> variables = new HashMap<>();
        
        Script(String name, ScriptFunctionProvider object)
        {
            this.name = name;
            this.object = object;
        }
    }
    
    private static class Function
    {
        final String[] argNames;
        final List<Command> commands;
        
        Function(String args, List<Command> commands)
        {
            this.argNames = Command.split(args);
            this.commands = commands;
        }
    }
    
    public FunctionProvider getFunctionProvider()
    {
        return functionProvider;
    }
    
    public Loader getLoader()
    {
        return loader;
    }
    
    public void addGlobalVariable(String name, CommandArgument value)
    {
        globals.put(name, value);
    }
    
    public void addFunction(String scriptName, String action, String args, List commands)
    {
        functions.computeIfAbsent(scriptName, name -> new HashMap<>()).put(action, new Function(args, commands));
    }
    
    public boolean hasFunction(String scriptName, String action)
    {
        return getFunction(scriptName, action) != null;
    }
    
    private Function getFunction(String scriptName, String action)
    {
        Map<String, Function> actions = functions.get(scriptName);
        return actions == null ? null : actions.get(action);
    }
    
    ScriptFunctionProvider getBoundObject(String scriptName)
    {
        return boundObjects.get(scriptName);
    }
    
    /**
     * A script's own variables come before the globals.
     */
    CommandArgument getVariable(Script script, String name)
    {
        CommandArgument value = script.variables.get(name);
        return value != null ? value : globals.get(name);
    }
    
    /**
     * A new id for the script loaded last.
     */
    public int createScriptId()
    {
        lastId++;
        scripts.put(lastId, new Script(loadedName, loadedObject));
        return lastId;
    }
    
    public void runFunction(int scriptId, String scriptName, String action)
    {
        run(scripts.get(scriptId), getFunction(scriptName, action));
    }
    
    /**
     * Runs the id's function, first binding the values to the names in the function's args.
     */
    public void runFunction(int scriptId, String action, CommandArgument... values)
    {
        Script script = scripts.get(scriptId);
        if (script == null)
        {
            return;
        }
        Function function = getFunction(script.name, action);
        if (function != null)
        {
            for (int i = 0; i < values.length && i < function.argNames.length; i++)
            {
                script.variables.put(function.argNames[i], values[i]);
            }
        }
        run(script, function);
    }
    
    private void run(Script script, Function function)
    {
        if (script == null || function == null)
        {
            return;
        }
        for (Command command : function.commands)
        {
            command.execute(this, script);
        }
    }
}
