/*
 * Declares a final class that has no fields, methods or constants.
 */
package ad.constants;

public final class AdConstants {
}
