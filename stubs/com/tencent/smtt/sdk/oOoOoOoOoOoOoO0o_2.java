// Stand-in for the Tencent X5 SDK's locale helper: the first locale of a list.
package com.tencent.smtt.sdk;

import android.os.LocaleList;

import java.util.Locale;

public class oOoOoOoOoOoOoO0o_2 {

    public static Locale oOoOoO0oOoO0OoOo(LocaleList locales) {
        return locales.get(0);
    }
}
