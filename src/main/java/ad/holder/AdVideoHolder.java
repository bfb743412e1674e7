/*
 * Declares a final class that has no fields or methods.
 */
package ad.holder;

public final class AdVideoHolder {
}
