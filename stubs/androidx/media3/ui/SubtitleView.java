// Stand-in for media3's SubtitleView: the view subtitles are drawn on.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;

public class SubtitleView extends View {

    public SubtitleView(Context context) {
        super(context);
    }
}
