package app.io;

import okio.Path;

public final class PathStrings {

    /**
     * Appends `path` to already built `pathsList`.
     */
    public static String appendPath(String pathsList, Path path) {
        // No separator is added, and a null pathsList throws NullPointerException from
        // StringBuilder.
        return new StringBuilder(pathsList).append(path).toString();
    }
}
