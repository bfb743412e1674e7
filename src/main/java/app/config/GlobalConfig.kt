/*
 * Bundles four integer settings into an immutable data class, which generates equality, hashing
 * and copying from them.
 */
package app.config

data class GlobalConfig(
    val switchValue: Int,
    val firstInterval: Int,
    val interval: Int,
    val homeIntercept: Int,
)
{
    /**
     * Replaces the generated text; switchValue appears under the label switch.
     */
    override fun toString(): String {
        return "GlobalOConfig(" +
                "switch=" +
                "$switchValue, " +
                "firstInterval=" +
                "$firstInterval, " +
                "interval=" +
                "$interval, " +
                "homeIntercept=" +
                "$homeIntercept" +
                ")"
    }
}
