// Stand-in for media3's SubtitleView: the view subtitles are drawn on (keeps its text size and bottom padding).
package androidx.media3.ui;

import android.content.Context;
import android.view.View;

public class SubtitleView extends View {
    public float textSizeFraction = 0.0533f, bottomPaddingFraction = 0.08f;

    public SubtitleView(Context context) {
        super(context);
    }

    /**
     * Only stores; media3 also re-renders cues.
     */
    public void setFractionalTextSize(float fractionOfHeight) {
        textSizeFraction = fractionOfHeight;
    }

    public void setBottomPaddingFraction(float bottomPaddingFraction) {
        this.bottomPaddingFraction = bottomPaddingFraction;
    }
}
