package app.sheet;

import com.fongmi.android.tv.App;

import app.dispatch.DispatchTask;

public class SideSheetHolder {
    public boolean pending;
    public Object sheet;
    public int pendingValue;

    public void setValue(int value) {
        pendingValue = value;
        pending = true;
        App.post(new DispatchTask(this, 6));
    }
}
