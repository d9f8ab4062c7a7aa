package com.engine.parser.library.functions;

import java.util.HashMap;
import java.util.Map;

import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.ScriptFunctionProvider;

/**
 * "Settings": put(key, value) keeps a value under a string key for every script, get(key) gives it
 * back (null when none was put). An unknown name gives null.
 */
public class SettingsFunction implements ScriptFunctionProvider {
    private static final SettingsFunction instance = new SettingsFunction();

    private final Map<String, CommandArgument> values = new HashMap<>();

    public static SettingsFunction getInstance() {
        return instance;
    }

    @Override
    public CommandArgument callFunction(String function, CommandArgument... arguments) {
        if ("put".equals(function)) {
            values.put(arguments[0].stringValue, arguments[1]);
        } else if ("get".equals(function)) {
            return values.get(arguments[0].stringValue);
        }
        return null;
    }
}
