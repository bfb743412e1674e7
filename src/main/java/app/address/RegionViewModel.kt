/*
 * Loads the province, city and district choices from province_city.json and publishes them as
 * state flows. loadRegions reads and parses the file on the calling thread. It then takes the
 * first province's cities and that first city's districts as the default selections.
 */
package app.address

import android.app.Application
import app.base.BaseViewModel
import app.io.readBytes
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONException

class RegionViewModel(application: Application) : BaseViewModel(application) {
    // Province List
    private val _provinces = MutableStateFlow<List<ProvinceData?>?>(null)

    // City List
    private val _cities = MutableStateFlow<List<CityData?>?>(null)

    // District List
    private val _districts = MutableStateFlow<List<String>?>(null)

    val provinces: MutableStateFlow<List<ProvinceData?>?>
        get() = _provinces

    val cities: MutableStateFlow<List<CityData?>?>
        get() = _cities

    val districts: MutableStateFlow<List<String>?>
        get() = _districts

    fun loadRegions() {
        // Load Data from assets folder
        val json = String(readBytes(getApplication<Application>(), "province_city.json"), Charsets.UTF_8)

        val jsonArray: JSONArray = try {
            JSONArray(json)
        } catch (e: JSONException) {
            // Malformed content gives an empty province list, so cities and districts below become
            // null.
            JSONArray()
        }

        jsonArray.let { array: JSONArray ->
            val provinces: MutableList<ProvinceData?> =
                ArrayList<ProvinceData?>()
            for (i in 0..<array.length()) {
                // A non-object entry passes null to parseProvince, and whatever that returns is
                // kept at the entry's index.
                provinces += parseProvince(array.optJSONObject(i)?.toString())
            }
            _provinces.value = provinces
        }

        // Initialized to the current first province
        _cities.value = _provinces.value?.firstOrNull()?.cityList
        _districts.value = _cities.value?.firstOrNull()?.areaList
    }
}
