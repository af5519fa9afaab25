/*
 * State for a ticking clock: a Date object, the tick callback, the views to update and a formatter
 * for the default locale.
 */
package clock;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timing.TickCallback;

public class ClockState {
    public final Date date = new Date();
    public final TickCallback callback;
    public final List<TextView> views;
    public final SimpleDateFormat format;

    public ClockState(TickCallback callback, String format, TextView... views) {
        this.callback = callback;
        // The pattern is parsed here, so an invalid format throws IllegalArgumentException at
        // construction.
        this.format = new SimpleDateFormat(format, Locale.getDefault());
        // Arrays.asList gives a fixed-size list backed by the array, so adding or removing views
        // throws.
        this.views = Arrays.asList(views);
    }
}
