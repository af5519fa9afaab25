/*
 * Identifies a period by its uid and an ad group index, with value equality so it can serve as a
 * map key. An adGroupIndex of -1 means the period is not an ad. equals and hashCode both use both
 * fields, and a null periodUid makes either throw NullPointerException.
 */
package source;

public class MediaPeriodId {
    public final Object periodUid;
    public final int adGroupIndex;

    public MediaPeriodId(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaPeriodId && periodUid.equals(((MediaPeriodId) o).periodUid)
                && adGroupIndex == ((MediaPeriodId) o).adGroupIndex;
    }

    @Override
    public int hashCode() {
        // Example: a uid hashing to 7 with index -1 gives 7*31-1 = 216, while index 0 gives 217.
        return periodUid.hashCode() * 31 + adGroupIndex;
    }
}
