/*
 * Holds five integer settings as an immutable data class; equality, hashing and copying come from
 * these constructor values.
 */
package app.config

data class PageOConfig(
    val adValidStrategy: Int,
    val interval: Int,
    val dayLimit: Int,
    val hourLimit: Int,
    val weight: Int,
) {
    /**
     * Overrides the generated text, listing all five fields in declaration order.
     */
    override fun toString(): String {
        return "PageOConfig(" +
                "adValidStrategy=" +
                "$adValidStrategy, " +
                "interval=" +
                "$interval, " +
                "dayLimit=" +
                "$dayLimit, " +
                "hourLimit=" +
                "$hourLimit, " +
                "weight=" +
                "$weight" +
                ")"
    }
}
