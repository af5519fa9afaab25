/*
 * Robolectric tests call one CalendarItemStyle instance directly and check its results or the
 * exceptions it throws. The areas covered are reading a styled resource, switching the app locale,
 * building Glide request managers, and answering DRM session requests for clear and protected
 * track formats. Further tests cover summarising a list preference, creating view models and
 * reading package signatures. The shared instance is built with 24; only the Glide test builds a
 * second one, with 15.
 */
package app.calendar.style;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.media.MediaDrmException;
import android.os.LocaleList;

import androidx.fragment.app.FragmentManagerViewModel;
import androidx.preference.ListPreference;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.wmdz.fm276sg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

import attrs.Styleable;
import drm.ErrorDrmSession;
import images.AppRequestManager;
import media.TrackFormat;

@RunWith(RobolectricTestRunner.class)
public class CalendarItemStyleTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared fixture built with 24, the same styleResId that fromContext reports for
     * R.style.CalendarItem.
     */
    private final CalendarItemStyle style = new CalendarItemStyle(24);

    @Test
    public void readsTheShippedStyle() {
        assertEquals(24, CalendarItemStyle.fromContext(app, R.style.CalendarItem).styleResId);
        TypedArray a = app.obtainStyledAttributes(R.style.CalendarItem, Styleable.CalendarItem);
        float dp = app.getResources().getDisplayMetrics().density;
        // Offsets at indices 1 and 2 must equal 4 dp and 6 dp rounded to pixels: at density 1.0
        // they read 4 and 6, at 2.0 they read 8 and 12.
        assertEquals(Math.round(4 * dp), a.getDimensionPixelOffset(1, 0));
        assertEquals(Math.round(6 * dp), a.getDimensionPixelOffset(2, 0));
        // TypedArray instances are pooled, so this one is recycled once the reads are done.
        a.recycle();
        // A zero resource id must throw, and the exact message is checked.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> CalendarItemStyle.fromContext(app, 0));
        assertEquals("Cannot create a CalendarItemStyle with a styleResId of 0", e.getMessage());
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void setsTheAppLocale() {
        Resources res = app.getResources();
        // With the en-rUS qualifier, switching to French yields the list fr then en-US, keeping
        // the starting locale as a fallback.
        CalendarItemStyle.setLocale(app, Locale.FRENCH);
        assertEquals(Locale.FRENCH, Locale.getDefault());
        LocaleList locales = res.getConfiguration().getLocales();
        assertEquals(LocaleList.forLanguageTags("fr,en-US"), locales);
        // A second call with the same locale leaves the configuration list unchanged, even after
        // the LocaleList default has moved to de.
        LocaleList.setDefault(LocaleList.forLanguageTags("de"));
        CalendarItemStyle.setLocale(app, Locale.FRENCH);
        assertEquals(locales, res.getConfiguration().getLocales());
    }

    @Test
    public void buildsStartedRequestManagers() {
        CalendarItemStyle glideStyle = new CalendarItemStyle(15);
        // Only the instance built with 15 yields an AppRequestManager; the shared one yields a
        // plain RequestManager, and both come back started.
        RequestManager app15 = glideStyle.build(new Glide(), glideStyle, glideStyle, app);
        RequestManager plain = style.build(new Glide(), style, style, app);
        assertTrue(app15 instanceof AppRequestManager);
        assertFalse(plain instanceof AppRequestManager);
        assertTrue(app15.started && plain.started);
    }

    @Test
    public void failsProtectedContentOnly() {
        TrackFormat clear = new TrackFormat();
        TrackFormat locked = new TrackFormat();
        locked.drmInitData = new byte[1];
        // With no drmInitData there is no session and crypto type 0; a single byte of init data
        // gets an error session with code 6001 and crypto type 1.
        assertNull(style.acquireSession(null, clear));
        assertEquals(0, style.getFormatCryptoType(clear));
        assertEquals(6001, ((ErrorDrmSession) style.acquireSession(null, locked)).error.errorCode);
        assertEquals(1, style.getFormatCryptoType(locked));
        assertThrows(MediaDrmException.class, style::openSession);
    }

    @Test
    public void summarisesListPreference() {
        ListPreference preference = new ListPreference(app);
        // With no entries the not_set string is used; after entries and chosen index 1 are set,
        // the entry at that index, High, is returned.
        assertEquals(app.getString(R.string.not_set), style.provideSummary(preference));
        preference.entries = new CharSequence[] {"Low", "High"};
        preference.chosen = 1;
        assertEquals("High", style.provideSummary(preference));
    }

    @Test
    public void makesViewModelsAndReadsSignatures() throws Exception {
        FragmentManagerViewModel model = (FragmentManagerViewModel) style.create(String.class);
        // Each create call returns a new model, through either overload.
        assertNotSame(model, style.create(Integer.class, null));
        assertTrue(model.saved);
        PackageManager pm = app.getPackageManager();
        Signature[] own = {new Signature("0a0b")};
        // Signatures for the app's own package are injected into the shadow package manager; an
        // unknown package name must raise NameNotFoundException.
        shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).signatures = own;
        assertArrayEquals(own, style.getSignatures(pm, app.getPackageName()));
        assertThrows(PackageManager.NameNotFoundException.class, () -> style.getSignatures(pm, "no.such.app"));
    }
}
