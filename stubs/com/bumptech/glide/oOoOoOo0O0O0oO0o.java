// Stand-in for Glide's drawable type and its "%s" message formatter.
package com.bumptech.glide;

public class oOoOoOo0O0O0oO0o {

    public static String oOoOo0oOoOo0O0oO(String template, Object... args) {
        StringBuilder builder = new StringBuilder();
        int start = 0;
        for (Object arg : args) {
            int at = template.indexOf("%s", start);
            if (at < 0) break;
            builder.append(template, start, at).append(arg);
            start = at + 2;
        }
        return builder.append(template.substring(start)).toString();
    }
}
