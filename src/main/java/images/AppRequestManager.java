/*
 * Subclass of Glide's RequestManager that adds nothing; the constructor passes the Glide instance,
 * lifecycle, tree node and context straight to the superclass.
 */
package images;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
