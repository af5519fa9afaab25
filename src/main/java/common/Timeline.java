/*
 * Maps period uids to positions; getPeriodByUid copies the stored value into the caller's Period
 * and returns that same object.
 */
package common;

import java.util.HashMap;
import java.util.Map;

public class Timeline {
    public final Map<Object, Long> periods = new HashMap<>();

    public boolean isEmpty() {
        return periods.isEmpty();
    }

    public Period getPeriodByUid(Object uid, Period period) {
        // An unknown uid gives null, which throws NullPointerException when unboxed to long.
        period.positionInWindowUs = periods.get(uid);
        return period;
    }
}
