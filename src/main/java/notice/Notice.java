package notice;

import android.widget.Toast;

import com.fongmi.android.tv.App;

public class Notice {

    public static void show(String text) {
        Toast.makeText(App.get(), text, Toast.LENGTH_SHORT).show();
    }
}
