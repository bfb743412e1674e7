package app.solnerel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The music-timer list: the items given in the activity's "music_timer_list" extra (a JSON array). */
class FeedPositionData : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = SolneRelAdapter(context).apply {
                setItems(parseSolneRelList(requireActivity().intent.getStringExtra("music_timer_list")))
            }
        }
}
