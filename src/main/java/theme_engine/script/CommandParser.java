package theme_engine.script;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ScriptTokens;

/**
 * The values scripts pass around and the command classes built from a Function's child tags.
 * ThemeXmlParser loads a command class by its mapped tag name and calls its static
 * create(XmlPullParser, int).
 */
public class CommandParser
{
    /**
     * One script value. Numbers are floats; an int array is held as floats in floatArray.
     */
    public static class CommandArgument
    {
        public float floatValue;
        public float[] floatArray;
        public String stringValue;
        public boolean booleanValue;
        public Object objectValue;
        
        public CommandArgument(float value)
        {
            floatValue = value;
        }
        
        public CommandArgument(String value)
        {
            stringValue = value;
        }
        
        public CommandArgument(boolean value)
        {
            booleanValue = value;
        }
        
        public CommandArgument(float[] values)
        {
            floatArray = values;
        }
        
        public CommandArgument(int[] values)
        {
            floatArray = new float[values.length];
            for (int i = 0; i < values.length; i++)
            {
                floatArray[i] = values[i];
            }
        }
        
        /**
         * Parses the text by type: "float", "boolean", or else a string.
         */
        public CommandArgument(String type, String value)
        {
            if ("float".equals(type))
            {
                floatValue = Float.parseFloat(value);
            }
            else if ("boolean".equals(type))
            {
                booleanValue = Boolean.parseBoolean(value);
            }
            else
            {
                stringValue = value;
            }
        }
    }
    
    /**
     * A call with comma-separated args: each is a variable's name when one is in scope, else a
     * literal of the matching argsType entry. The result goes into the target variable, if named.
     */
    public static abstract class Command
    {
        protected final String model;
        protected final String method;
        private final String[] args;
        private final String[] argsTypes;
        private final String target;
        
        protected Command(XmlPullParser parser)
        {
            model = parser.getAttributeValue(null, ScriptTokens.MODEL_ATTR);
            method = parser.getAttributeValue(null, ScriptTokens.METHOD_ATTR);
            args = split(parser.getAttributeValue(null, ScriptTokens.ARGS_ATTR));
            argsTypes = split(parser.getAttributeValue(null, ScriptTokens.ARGS_TYPE));
            target = parser.getAttributeValue(null, ScriptTokens.TARGET);
        }
        
        static String[] split(String list)
        {
            if (list == null || list.trim().isEmpty())
            {
                return new String[0];
            }
            String[] items = list.split(",");
            for (int i = 0; i < items.length; i++)
            {
                items[i] = items[i].trim();
            }
            return items;
        }
        
        public void execute(ScriptEngine engine, ScriptEngine.Script script)
        {
            CommandArgument[] values = new CommandArgument[args.length];
            for (int i = 0; i < args.length; i++)
            {
                CommandArgument variable = engine.getVariable(script, args[i]);
                values[i] = variable != null ? variable
                        : new CommandArgument(i < argsTypes.length ? argsTypes[i] : null, args[i]);
            }
            CommandArgument result = call(engine, script, values);
            if (target != null)
            {
                script.variables.put(target, result);
            }
        }
        
        protected abstract CommandArgument call(ScriptEngine engine, ScriptEngine.Script script,
                CommandArgument[] values);
    }
    
    /**
     * Calls a function of the provider registered under model.
     */
    public static class CallFunc extends Command
    {
        CallFunc(XmlPullParser parser)
        {
            super(parser);
        }
        
        public static Command create(XmlPullParser parser, int index)
        {
            return new CallFunc(parser);
        }
        
        @Override
        protected CommandArgument call(ScriptEngine engine, ScriptEngine.Script script, CommandArgument[] values)
        {
            ScriptFunctionProvider provider = engine.getFunctionProvider().get(model);
            return provider == null ? null : provider.callFunction(method, values);
        }
    }
    
    /**
     * Calls a function of the scene object bound to the running script, or to the script named by
     * model.
     */
    public static class CallMethod extends Command
    {
        CallMethod(XmlPullParser parser)
        {
            super(parser);
        }
        
        public static Command create(XmlPullParser parser, int index)
        {
            return new CallMethod(parser);
        }
        
        @Override
        protected CommandArgument call(ScriptEngine engine, ScriptEngine.Script script, CommandArgument[] values)
        {
            ScriptFunctionProvider object = model == null ? script.object : engine.getBoundObject(model);
            return object == null ? null : object.callFunction(method, values);
        }
    }
}
