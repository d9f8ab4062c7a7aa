package com.engine.parser.library.functions;

import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.ScriptFunctionProvider;

/**
 * "SensorConverter": convert(value, fromMin, fromMax, toMin, toMax) maps a reading linearly from
 * one range to another. An unknown name gives null.
 */
public class SensorConverterFunction implements ScriptFunctionProvider {

    @Override
    public CommandArgument callFunction(String function, CommandArgument... arguments) {
        if ("convert".equals(function)) {
            float value = arguments[0].floatValue;
            float fromMin = arguments[1].floatValue;
            float fromMax = arguments[2].floatValue;
            float toMin = arguments[3].floatValue;
            float toMax = arguments[4].floatValue;
            return new CommandArgument(toMin + (value - fromMin) * (toMax - toMin) / (fromMax - fromMin));
        }
        return null;
    }
}
