/*
 * Shows the user's collected charge stations in a list with spacing between items. The list is
 * filled from CollectStore on every resume, so any change to it appears when the user returns.
 */
package app.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import DalriVio.BaseBindingFragment
import common.R
import DalriVio.SpacingItemDecoration
import databinding.CollectBinding

/**
 * 收藏
 */
class CollectFragment : BaseBindingFragment<CollectBinding>() {

    val collectViewModel: RegionViewModel by viewModels()
    /**
     * The adapter is built lazily because requireContext() only works once the fragment is
     * attached.
     */
    val adapter by lazy { ChargeStationAdapter(requireContext()) }

    override fun getScreenName(): String = "charge_station_collect"

    override fun setupViews() {
        binding.recyclerView.adapter = adapter
        // getDimension returns pixels as a Float, and toInt truncates any fraction.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                spacing = resources.getDimension(R.dimen.item_spacing).toInt()
            )
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CollectBinding =
        CollectBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()
        // The list is reloaded on each resume rather than once at setup, so stations collected on
        // other screens show here.
        adapter.setItems(CollectStore.stations, true)
    }

}
