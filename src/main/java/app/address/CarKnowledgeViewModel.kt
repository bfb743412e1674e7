/*
 * Reads car_knowledge.json through readBytes and publishes one parsed entry per array element in a
 * state flow. The knowledge flow holds null until loadKnowledge runs. Only JSONException is
 * caught, so any other failure from reading the file propagates to the caller.
 */
package app.address

import android.app.Application
import app.base.BaseViewModel
import app.io.readBytes
import kotlin.text.Charsets
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONException

class CarKnowledgeViewModel(application: Application) : BaseViewModel(application) {

    private val _knowledge = MutableStateFlow<List<CarKnowledgeData?>?>(null)

    val knowledge get() = _knowledge

    fun loadKnowledge() {
        val json = try {
            val bytes = readBytes(getApplication(), "car_knowledge.json")
            JSONArray(bytes.toString(Charsets.UTF_8))
        } catch (e: JSONException) {
            // Malformed JSON becomes an empty array, so the flow gets an empty list instead of
            // staying null.
            JSONArray()
        }
        _knowledge.value = arrayListOf<CarKnowledgeData?>().apply {
            for (i in 0 until json.length()) {
                // An element that is not an object is passed to the parser as null.
                add(parseCarKnowledge(json.optJSONObject(i)?.toString()))
            }
        }
    }
}
