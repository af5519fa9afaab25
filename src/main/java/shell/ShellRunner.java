/*
 * Holds one static, mutable Localization shared process-wide, null until it is assigned.
 */
package shell;

import localization.Localization;

public class ShellRunner {
    public static Localization localization;
}
