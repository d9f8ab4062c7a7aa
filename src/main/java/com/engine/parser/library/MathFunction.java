package com.engine.parser.library;

import java.lang.reflect.Method;

import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.ScriptFunctionProvider;

/**
 * "Math": calls java.lang.Math's static method of the given name on the float arguments, taken as
 * doubles. A name with no such method gives null.
 */
public class MathFunction implements ScriptFunctionProvider {

    @Override
    public CommandArgument callFunction(String function, CommandArgument... arguments) {
        Class<?>[] types = new Class<?>[arguments.length];
        Object[] values = new Object[arguments.length];
        for (int i = 0; i < arguments.length; i++) {
            types[i] = double.class;
            values[i] = (double) arguments[i].floatValue;
        }
        try {
            Method method = Math.class.getMethod(function, types);
            return new CommandArgument(((Number) method.invoke(null, values)).floatValue());
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
