// Stand-in for Glide's request-manager tree node (a marker).
package com.bumptech.glide.manager;

public interface OoOoOo0O0o0oO0o0_2 {
}
