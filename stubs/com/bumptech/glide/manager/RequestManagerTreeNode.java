// Stand-in for Glide's request-manager tree node (a marker).
package com.bumptech.glide.manager;

public interface RequestManagerTreeNode {
}
