/*
 * Appends a boolean then a char to the caller's builder and returns its whole text, e.g. an empty
 * builder with true and 'x' gives "truex".
 */
package app.util;

/**
 * 字符串拼接
 */
public final class TextBuilderUtil {
    public static String appendPair(StringBuilder builder, boolean first, char second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
