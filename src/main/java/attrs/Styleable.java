/*
 * Re-exports the CalendarItem styleable attribute array from the app's R class.
 */
package attrs;

import com.wmdz.fm276sg.R;

public final class Styleable {
    public static final int[] CalendarItem = R.styleable.CalendarItem;
}
