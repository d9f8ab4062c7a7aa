package theme_engine.script;

import theme_engine.script.CommandParser.CommandArgument;

/**
 * Anything a script can call by function name: a registered library or a scene object.
 */
public interface ScriptFunctionProvider
{
    CommandArgument callFunction(String function, CommandArgument... arguments);
}
