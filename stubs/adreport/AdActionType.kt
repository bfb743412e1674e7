// Stand-in for the ad report SDK's action kinds.
package adreport

enum class AdActionType { REQUEST, LOAD, SHOW, CLICK, CLOSE }
