// Stand-in for androidx.preference's ListPreference (keeps its entries and the chosen index).
package androidx.preference;

import android.content.Context;

public class ListPreference extends Preference {
    public CharSequence[] entries = {};
    public int chosen = -1;

    public ListPreference(Context context) {
        super(context);
    }

    public CharSequence getEntry() {
        return chosen < 0 ? null : entries[chosen];
    }
}
