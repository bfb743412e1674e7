/*
 * Declares an empty final class with no declared fields or methods.
 */
package app.util;

public final class FinchMarker {
}
