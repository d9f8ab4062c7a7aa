package theme_engine;

import java.util.Calendar;

import com.cmcm.gl.engine.c3dengine.utils.CoordinateUtils;

import theme_engine.script.ScriptFunctionProvider;
import theme_engine.script.CommandParser.CommandArgument;

/**
 * Script functions dispatched by name in callFunction. An unknown name yields null.
 */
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
        int index = 0;
        Calendar localCalendar = Calendar.getInstance();
        int hour = localCalendar.get(Calendar.HOUR_OF_DAY);
        int hourTens = hour / 10;
        int hourUnits = hour - hourTens * 10;
        int[] arrayOfInt;
        // At 14:05:37 this gives [1,4,0,5,3,7]. At 09:05:37 the leading zero is dropped:
        // [9,0,5,3,7].
        if (hourTens > 0)
        {
            arrayOfInt = new int[6];
            arrayOfInt[0] = hourTens;
            index = 1;
        }
        else
        {
            arrayOfInt = new int[5];
        }
        arrayOfInt[index] = hourUnits;
        index++;
        int minute = localCalendar.get(Calendar.MINUTE);
        int minuteTens = minute / 10;
        arrayOfInt[index] = minuteTens;
        index++;
        arrayOfInt[index] = minute - minuteTens * 10;
        index++;
        int second = localCalendar.get(Calendar.SECOND);
        int secondTens = second / 10;
        arrayOfInt[index] = secondTens;
        // The last digit is written at index + 1 without advancing index, which exactly fills both
        // array sizes.
        arrayOfInt[index + 1] = second - secondTens * 10;
        return arrayOfInt;
    }
    
    public static String getTimeString()
    {
        Calendar sCalendar = Calendar.getInstance();
        // There is no zero padding, and a space comes before the seconds: 9:05:07 gives "9:5 7".
        return (sCalendar.get(Calendar.HOUR_OF_DAY) + ":" + sCalendar.get(Calendar.MINUTE) + " "
                + sCalendar.get(Calendar.SECOND));
    }
    
    public static String getYearString()
    {
        Calendar sCalendar = Calendar.getInstance();
        return (sCalendar.get(Calendar.YEAR) + "");
    }
    
    public static String getMonthString()
    {
        Calendar sCalendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so January gives "0".
        return (sCalendar.get(Calendar.MONTH) + "");
    }
    
    public static String getDayString()
    {
        Calendar sCalendar = Calendar.getInstance();
        return (sCalendar.get(Calendar.DAY_OF_MONTH) + "");
    }
    
    public static String getHourString()
    {
        Calendar sCalendar = Calendar.getInstance();
        return (sCalendar.get(Calendar.HOUR_OF_DAY) + "");
    }
    
    public static String getMinuteString()
    {
        Calendar sCalendar = Calendar.getInstance();
        return (sCalendar.get(Calendar.MINUTE) + "");
    }
    
    public static String getSecondString()
    {
        Calendar sCalendar = Calendar.getInstance();
        return (sCalendar.get(Calendar.SECOND) + "");
    }
    
    public static float getFloatFromArray(float[] paramArrayOfFloat, int paramInt)
    {
        // An index out of range returns 0 instead of throwing. A null array still throws.
        if ((paramInt >= 0) && (paramInt < paramArrayOfFloat.length))
            return paramArrayOfFloat[paramInt];
        return 0.0F;
    }
    
    @Override
    public CommandArgument callFunction(String paramString, CommandArgument... paramVarArgs)
    {
        // Names are compared as literals. They must stay equal to the constants above.
        if ("getFloatFromArray".equals(paramString))
        {
            // The index arrives as a float and the cast truncates it toward zero: 2.9 reads
            // element 2. Fewer than two arguments throws.
            CommandArgument fa = new CommandArgument(getFloatFromArray(paramVarArgs[0].floatArray, (int) paramVarArgs[1].floatValue));
            return fa;
        }
        if ("conversionCoordinatesSG".equals(paramString))
        {
            CommandArgument ca = new CommandArgument(CoordinateUtils.convertCoordinates(paramVarArgs[0].floatValue, paramVarArgs[1].floatValue));
            return ca;
        }
        if ("getTimeString".equals(paramString))
        {
            CommandArgument ca = new CommandArgument(getTimeString());
            return ca;
        }
        if ("getTimeArray".equals(paramString))
        {
            CommandArgument ca = new CommandArgument(getTimeArray());
            return ca;
        }
        return null;
    }
}
