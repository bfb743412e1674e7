/*
 * Lists the car-plate provinces. The view model's plates flow feeds the province adapter on the
 * view lifecycle's scope, and loading is requested only after that collector is running.
 */
package app.address

import DalriVio.BaseBindingFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import databinding.CollectBinding
import kotlinx.coroutines.launch

/**
 * Car-plate lookup: provinces from car_plate.json; tapping one opens its plate codes and cities.
 */
class CarPlateFragment : BaseBindingFragment<CollectBinding>() {

    private val viewModel: CarPlateViewModel by viewModels()

    override fun getScreenName() = "car_plate"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CollectBinding.inflate(inflater, container, false)

    override fun setupViews() {
        val adapter = ProvinceAdapter(requireContext())
        binding.recyclerView.adapter = adapter
        // The collector lives in the view lifecycle scope. It stops when the view is destroyed,
        // and a recreated view collects again.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.plates.collect { adapter.setItems(it) } }
        viewModel.loadPlates()
    }
}
