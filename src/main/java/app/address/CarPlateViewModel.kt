/*
 * Reads car_plate.json through readBytes and publishes one parsed CarPlateData per array element
 * in the plates flow. The flow holds null until loadPlates runs. Only JSONException is caught, so
 * other read failures propagate.
 */
package app.address

import android.app.Application
import app.base.BaseViewModel
import app.io.readBytes
import kotlin.text.Charsets
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONException

class CarPlateViewModel(application: Application) : BaseViewModel(application) {

    private val _plates = MutableStateFlow<List<CarPlateData?>?>(null)

    val plates get() = _plates

    fun loadPlates() {
        val json = try {
            val bytes = readBytes(getApplication(), "car_plate.json")
            JSONArray(bytes.toString(Charsets.UTF_8))
        } catch (e: JSONException) {
            // Malformed JSON becomes an empty array, so the flow gets an empty list instead of
            // staying null.
            JSONArray()
        }
        _plates.value = arrayListOf<CarPlateData?>().apply {
            for (i in 0 until json.length()) {
                // An element that is not an object becomes a null entry, because null fails to
                // parse.
                add(parseCarPlateData(json.optJSONObject(i)?.toString()))
            }
        }
    }
}
