/*
 * Supplies current-time helpers and a bounds-checked array read to theme scripts. Every getter
 * builds a fresh Calendar in the default time zone, so each result reflects the moment of the
 * call. callFunction maps four script function names to the matching helpers and wraps each result
 * in a CommandArgument, while the year, month, day, hour, minute and second strings are reached
 * only as plain static calls.
 */
package theme_engine;

import java.util.Calendar;

import com.cmcm.gl.engine.c3dengine.utils.CoordinateUtils;

import theme_engine.script.ScriptFunctionProvider;
import theme_engine.script.CommandParser.CommandArgument;

public class DateTimeFunctions implements ScriptFunctionProvider
{
    private static final String CONVERSION_COORDINATES_SG = "conversionCoordinatesSG";
    private static final String GET_FLOAT_FROM_ARRAY = "getFloatFromArray";
    private static final String GET_TIME_ARRAY = "getTimeArray";
    private static final String GET_TIME_STRING = "getTimeString";
    
    /**
     * Digits of the current time; the tens digit of the hour is left out when it is zero.
     */
    public static int[] getTimeArray()
    {
        // index tracks the next free slot, so the same steps fill both layouts: 09:05:37 gives
        // [9,0,5,3,7], and 14:05:37 gives [1,4,0,5,3,7].
        int index = 0;
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY runs 0..23, so the tens digit is 0, 1 or 2.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int hourTens = hour / 10;
        int hourUnits = hour - hourTens * 10;
        int[] digits;
        if (hourTens > 0)
        {
            digits = new int[6];
            digits[0] = hourTens;
            index = 1;
        }
        else
        {
            digits = new int[5];
        }
        digits[index] = hourUnits;
        index++;
        int minute = calendar.get(Calendar.MINUTE);
        int minuteTens = minute / 10;
        digits[index] = minuteTens;
        index++;
        digits[index] = minute - minuteTens * 10;
        index++;
        int second = calendar.get(Calendar.SECOND);
        int secondTens = second / 10;
        digits[index] = secondTens;
        digits[index + 1] = second - secondTens * 10;
        return digits;
    }
    
    public static String getTimeString()
    {
        Calendar calendar = Calendar.getInstance();
        // Fields are not zero-padded and the seconds follow a space, so 09:05:37 yields "9:5 37".
        return (calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + " "
                + calendar.get(Calendar.SECOND));
    }
    
    public static String getYearString()
    {
        Calendar calendar = Calendar.getInstance();
        return (calendar.get(Calendar.YEAR) + "");
    }
    
    public static String getMonthString()
    {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so January yields "0".
        return (calendar.get(Calendar.MONTH) + "");
    }
    
    public static String getDayString()
    {
        Calendar calendar = Calendar.getInstance();
        return (calendar.get(Calendar.DAY_OF_MONTH) + "");
    }
    
    public static String getHourString()
    {
        Calendar calendar = Calendar.getInstance();
        return (calendar.get(Calendar.HOUR_OF_DAY) + "");
    }
    
    public static String getMinuteString()
    {
        Calendar calendar = Calendar.getInstance();
        return (calendar.get(Calendar.MINUTE) + "");
    }
    
    public static String getSecondString()
    {
        Calendar calendar = Calendar.getInstance();
        return (calendar.get(Calendar.SECOND) + "");
    }
    
    public static float getFloatFromArray(float[] values, int index)
    {
        // Any out-of-range index, negative included, returns 0 instead of throwing; a null array
        // still throws.
        if ((index >= 0) && (index < values.length))
            return values[index];
        return 0.0F;
    }
    
    @Override
    public CommandArgument callFunction(String function, CommandArgument... arguments)
    {
        if (GET_FLOAT_FROM_ARRAY.equals(function))
        {
            // Arguments are positional, and the cast truncates the float index, so 2.9 reads
            // element 2.
            return new CommandArgument(getFloatFromArray(arguments[0].floatArray, (int) arguments[1].floatValue));
        }
        if (CONVERSION_COORDINATES_SG.equals(function))
        {
            return new CommandArgument(CoordinateUtils.convertCoordinates(arguments[0].floatValue, arguments[1].floatValue));
        }
        if (GET_TIME_STRING.equals(function))
        {
            return new CommandArgument(getTimeString());
        }
        if (GET_TIME_ARRAY.equals(function))
        {
            return new CommandArgument(getTimeArray());
        }
        // An unknown function name returns null; a matching name with too few arguments throws.
        return null;
    }
}
