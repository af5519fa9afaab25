package images;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.OoOoOo0O0o0oO0o0_2;

public class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle, OoOoOo0O0o0oO0o0_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
