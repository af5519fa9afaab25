package app.sheet;

import com.fongmi.android.tv.App;

import app.dispatch.DispatchTask;

public class SideSheetHolder {
    public boolean pending;
    public Object sheet;
    public int pendingValue;

    // A request while one is pending only replaces its value. The task runs a frame (16 ms) later, so a sheet whose
    // content stays hidden is asked again once a frame.
    public void setValue(int value) {
        // Stored before the pending check, so the queued task reads the latest value.
        pendingValue = value;
        if (pending) return;
        pending = true;
        App.postDelayed(new DispatchTask(this, 6), 16);
    }
}
