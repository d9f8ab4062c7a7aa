/*
 * Answers a script's arithmetic call by matching the name to one of four operations on the float
 * values of the first two arguments, wrapping the result; any other name yields null.
 */
package com.engine.parser.library.functions;

import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.ScriptFunctionProvider;

/**
 * "Calculate": add, subtract, multiply and divide two numbers. An unknown name gives null.
 */
public class CalculateFunction implements ScriptFunctionProvider {

    @Override
    public CommandArgument callFunction(String function, CommandArgument... arguments) {
        if ("add".equals(function)) {
            // Needs at least two arguments; extra ones are ignored.
            return new CommandArgument(arguments[0].floatValue + arguments[1].floatValue);
        }
        if ("subtract".equals(function)) {
            return new CommandArgument(arguments[0].floatValue - arguments[1].floatValue);
        }
        if ("multiply".equals(function)) {
            return new CommandArgument(arguments[0].floatValue * arguments[1].floatValue);
        }
        if ("divide".equals(function)) {
            // Float division never throws: 1 / 0 gives Infinity and 0 / 0 gives NaN.
            return new CommandArgument(arguments[0].floatValue / arguments[1].floatValue);
        }
        return null;
    }
}
