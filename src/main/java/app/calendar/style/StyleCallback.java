/*
 * Supplies the summary text to show for a given preference.
 */
package app.calendar.style;

import androidx.preference.Preference;

public interface StyleCallback {
    CharSequence provideSummary(Preference preference);
}
