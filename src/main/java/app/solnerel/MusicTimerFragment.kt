/*
 * Shows the music-timer list in a RecyclerView built in code, laid out vertically. The adapter is
 * filled once, when the view is created, from the JSON array read from the shipped file.
 */
package app.solnerel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.io.readBytes

/** The music-timer list: the items of the shipped data file music_timer.json (a JSON array). */
class MusicTimerFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = SolneRelAdapter(context).apply {
                // Bad JSON text gives an empty list instead of a crash, because parseSolneRelList
                // catches JSONException.
                setItems(parseSolneRelList(readBytes(context, "music_timer.json").toString(Charsets.UTF_8)))
            }
        }
}
