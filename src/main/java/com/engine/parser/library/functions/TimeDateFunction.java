/*
 * Answers a script's date and time calls by matching the name to one of six getters on
 * DateTimeFunctions and wrapping what that getter returns; arguments are ignored and unmatched
 * names yield null.
 */
package com.engine.parser.library.functions;

import theme_engine.DateTimeFunctions;
import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.ScriptFunctionProvider;

/**
 * "TimeDate": the date and time parts as DateTimeFunctions gives them. An unknown name gives null.
 */
public class TimeDateFunction implements ScriptFunctionProvider {

    @Override
    public CommandArgument callFunction(String function, CommandArgument... arguments) {
        // Names are compared case-sensitively with equals on the literal, so a null name matches
        // no branch and falls through to null.
        if ("getYearString".equals(function)) {
            return new CommandArgument(DateTimeFunctions.getYearString());
        }
        if ("getMonthString".equals(function)) {
            return new CommandArgument(DateTimeFunctions.getMonthString());
        }
        if ("getDayString".equals(function)) {
            return new CommandArgument(DateTimeFunctions.getDayString());
        }
        if ("getHourString".equals(function)) {
            return new CommandArgument(DateTimeFunctions.getHourString());
        }
        if ("getMinuteString".equals(function)) {
            return new CommandArgument(DateTimeFunctions.getMinuteString());
        }
        if ("getSecondString".equals(function)) {
            return new CommandArgument(DateTimeFunctions.getSecondString());
        }
        return null;
    }
}
