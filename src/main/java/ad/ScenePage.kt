// Stand-in for the ad service: a page that ad scenes are tracked under.
package ad

interface ScenePage {
    fun getPageName(): String
    fun onFuncSelected(funcAlias: String) {}
}
