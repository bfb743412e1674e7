/*
 * Carries a scene's switch and interval settings plus optional per-key page settings, any of which
 * may be absent when nullable.
 */
package app.config

data class SceneConfig(
    val switchOn: Int,
    val interval: Int,
    val unLockInterval: Int?,
    val ignoreGlobalInterval: Int?,
    val pages: Map<String, PageOConfig>?
) {
    override fun toString(): String {
        // The text labels the instance SceneOConfig and shows switchOn under the name switch.
        return "SceneOConfig(switch=$switchOn, interval=$interval, unLockInterval=$unLockInterval, ignoreGlobalInterval=$ignoreGlobalInterval, pages=$pages)"
    }
}
