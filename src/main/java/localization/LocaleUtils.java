package localization;

import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

public final class LocaleUtils {
    public static Locale getLocale(Configuration configuration) {
        return Build.VERSION.SDK_INT >= 24 ? configuration.getLocales().get(0) : configuration.locale;
    }
}
