/*
 * Exposes one shared PlatformUtils instance, an AppPlatformUtils created when the class loads.
 */
package typefaces;

import app.platform.util.AppPlatformUtils;
import app.platform.util.PlatformUtils;

public class TypefaceFactory {
    public static final PlatformUtils impl = new AppPlatformUtils();
}
