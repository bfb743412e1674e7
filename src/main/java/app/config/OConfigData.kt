/*
 * Groups a timestamp, an optional GlobalConfig and ten optional SceneConfig entries into one
 * immutable data class; any entry may be null.
 */
package app.config

data class OConfigData(
    val timestamp: Long,
    val globalConfig: GlobalConfig?,
    val homeConfig: SceneConfig?,
    val quitShowConfig: SceneConfig?,
    val batteryChargeConfig: SceneConfig?,
    val screenOnConfig: SceneConfig?,
    val unlockConfig: SceneConfig?,
    val wifiConfig: SceneConfig?,
    val installConfig: SceneConfig?,
    val unInstallConfig: SceneConfig?,
    val updateConfig: SceneConfig?,
    val timerConfig: SceneConfig?,
)
