package app.live.constants;

import com.bumptech.glide.oOoOoOo0O0O0oO0o;

public class Shapes {
    public static final oOoOoOo0O0O0oO0o GroupShape = new oOoOoOo0O0O0oO0o();
}
