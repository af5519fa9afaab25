/*
 * String helpers. appendAndBuild appends to the caller's builder and leaves the text there, so an
 * empty builder given (a, b) returns ab and then, given (c, d), returns abcd. concat and concat3
 * use +, so null parts appear as the text null.
 */
package text;

public class Strings {

    public static String appendAndBuild(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }
}
