/*
 * Keeps the collected charge stations in memory and mirrors them to KeyValueStore as one JSON
 * array under KEY_COLLECT_LIST. The stored value is read and parsed once, on first access. After
 * that, addCollectStation and removeCollectStation change the list and rewrite the whole stored
 * array.
 */
package app.address

import org.json.JSONArray
import org.json.JSONException
import app.storage.KeyValueStore

object CollectStore {
    const val KEY_COLLECT_LIST: String = "key_charge_stations_collect_list"

    private val stationsLazy: Lazy<MutableList<ChargeStationData?>> = lazy {
        val jsonString: String? = KeyValueStore.get().getString(KEY_COLLECT_LIST, "")

        val jsonArray: JSONArray = try {
            // An empty or malformed stored value gives an empty list, not an error.
            JSONArray(jsonString)
        } catch (e: JSONException) {
            JSONArray()
        }

        jsonArray.let { array: JSONArray ->
            val stations: MutableList<ChargeStationData?> =
                ArrayList<ChargeStationData?>()
            for (i in 0..<array.length()) {
                val chargeStation =
                    parseChargeStation(array.optJSONObject(i)?.toString())
                stations.add(chargeStation)
            }

            stations
        }
    }

    /**
     * This is the live list, and changes made through it are not saved until the next add or
     * remove.
     */
    val stations: MutableList<ChargeStationData?>
        get() = stationsLazy.value

    fun addCollectStation(chargeStation: ChargeStationData) {
        // There is no duplicate check, so adding the same station twice stores it twice.
        stationsLazy.value.add(chargeStation)
        val jsonArray = JSONArray()
        stationsLazy.value.forEach { cs ->
            jsonArray.put(cs?.chargeStationToJson())
        }
        KeyValueStore.get().putString(KEY_COLLECT_LIST, jsonArray.toString())
    }

    fun removeCollectStation(chargeStation: ChargeStationData) {
        // Removes only the first entry that matches by name, address and phone, whatever its
        // collect flag.
        stationsLazy.value.remove(chargeStation)
        val jsonArray = JSONArray()
        stationsLazy.value.forEach { cs ->
            jsonArray.put(cs?.chargeStationToJson())
        }
        KeyValueStore.get().putString(KEY_COLLECT_LIST, jsonArray.toString())
    }

    // 判断列表中是否包含某个对象
    fun isCollectStation(chargeStation: ChargeStationData): Boolean {
        return stationsLazy.value.contains(chargeStation)
    }
}
