/*
 * Declares a final class that has no fields or methods.
 */
package ad.pkg;

public final class AdPackageHolder {
}
