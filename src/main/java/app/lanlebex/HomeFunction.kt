/*
 * One list entry: selection key plus icon, title and description resource ids.
 */
package app.lanlebex

data class HomeFunction(
    val functionName: String,
    val imgRes: Int,
    val titleRes: Int,
    val descRes: Int,
)
