// Replaces the toolkit's date and time keywords.
package anywheresoftware.b4a.keywords;

import java.util.Calendar;
import java.util.TimeZone;

public class DateTime {
    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static int GetDayOfYear(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(Calendar.DAY_OF_YEAR);
    }

    /** Hours from UTC of the default time zone, now. */
    public static double getTimeZoneOffset() {
        return TimeZone.getDefault().getOffset(getNow()) / 3600000.0;
    }
}
