// Stand-in for androidx.profileinstaller's initializer (the owner of the delayed profile write).
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
