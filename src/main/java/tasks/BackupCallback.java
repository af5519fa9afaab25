/*
 * Keeps a reference to one SettingBackupActivity, fixed at construction and never reassigned.
 */
package tasks;

import com.fongmi.android.tv.ui.activity.SettingBackupActivity;

public class BackupCallback {
    public final SettingBackupActivity host;

    public BackupCallback(SettingBackupActivity host) {
        this.host = host;
    }
}
