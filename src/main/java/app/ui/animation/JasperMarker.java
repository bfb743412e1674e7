/*
 * Declares an empty final class with no declared fields or methods.
 */
package app.ui.animation;

public final class JasperMarker {
}
