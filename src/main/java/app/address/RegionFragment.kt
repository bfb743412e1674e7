/*
 * Drives a three-level region picker above a station list. The province, city and district
 * dropdowns are fed from the view model's provinces, cities and districts flows. Picking a
 * province pushes its cities, and picking a city pushes its districts. Every district pick and
 * every new district list submits a search to AddressRepository, whose shared addressFlow fills
 * the station list. Tapping a station toggles it in CollectStore.
 */
package app.address

import DalriVio.BaseAdapter.OnItemSelectedListener
import DalriVio.BaseBindingFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.utils.ToastUtils
import databinding.FragmentRegionBinding
import kotlinx.coroutines.launch

/**
 * Charging stations of a region: province, city and district dropdowns start at their first
 * entries; each district choice asks the server. Tapping a station saves it to, or drops it from,
 * the favourites.
 */
class RegionFragment : BaseBindingFragment<FragmentRegionBinding>() {

    private val viewModel: RegionViewModel by viewModels()

    /**
     * Lazy, so requireContext is only reached once setupViews runs, when the fragment is attached.
     */
    private val adapter by lazy { AddressAdapter(requireContext()) }

    override fun getScreenName() = "charge_station_region"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentRegionBinding.inflate(inflater, container, false)

    override fun setupViews() {
        val provinces = DropdownItemAdapter(requireContext())
        val cities = CityDropdownAdapter(requireContext())
        val districts = TextDropdownAdapter(requireContext())
        binding.provinceView.setAdapter(provinces)
        binding.cityView.setAdapter(cities)
        binding.districtView.setAdapter(districts)
        binding.recyclerView.adapter = adapter
        // select gets the item's position in the current list, which is -1 if the item is absent.
        provinces.listener = OnItemSelectedListener {
            binding.provinceView.select(it?.provinceName, provinces.items.indexOf(it))
            viewModel.cities.value = it?.cityList
        }
        cities.listener = OnItemSelectedListener {
            binding.cityView.select(it?.cityName, cities.items.indexOf(it))
            viewModel.districts.value = it?.areaList
        }
        // A district pick searches at once and does not go through the districts flow.
        districts.listener = OnItemSelectedListener {
            binding.districtView.select(it, districts.items.indexOf(it))
            search()
        }
        adapter.listener = OnItemSelectedListener { toggleCollect(it) }

        // A new list selects its first entry, which cascades down to a new search.
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch {
            viewModel.provinces.collect {
                provinces.setItems(it)
                provinces.items.firstOrNull()?.let { p -> binding.provinceView.select(p.provinceName, 0) }
            }
        }
        scope.launch {
            viewModel.cities.collect {
                cities.setItems(it)
                cities.items.firstOrNull()?.let { c -> binding.cityView.select(c.cityName, 0) }
                // The first city's areaList is pushed straight to districts, so every new city
                // list brings its own districts. An empty list or a null first city clears them.
                viewModel.districts.value = cities.items.firstOrNull()?.areaList
            }
        }
        scope.launch {
            viewModel.districts.collect {
                districts.setItems(it)
                districts.items.firstOrNull()?.let { d -> binding.districtView.select(d, 0) }
                // search reads the choice back from districtView. When nothing is chosen there, no
                // request is sent.
                search()
            }
        }
        // Results come from AddressRepository's shared flow rather than this screen's view model,
        // so they arrive however the search was submitted.
        scope.launch { AddressRepository.addressFlow.collect { adapter.setItems(it) } }
        viewModel.loadRegions()
    }

    private fun search() {
        // Only a missing district stops the search. A missing province or city is sent as null.
        val district = binding.districtView.selectedItem() ?: return
        AddressRepository.submitRegion(
            binding.provinceView.selectedItem()?.provinceName,
            binding.cityView.selectedItem()?.cityName,
            district
        )
    }

    private fun toggleCollect(poi: PoiRecord?) {
        poi ?: return
        // Null title, address or tel become empty strings. The last argument is always true.
        val station = ChargeStationData(poi.title.orEmpty(), poi.address.orEmpty(), poi.tel.orEmpty(), true)
        // Membership decides the direction, so a second tap on the same station undoes the first.
        if (CollectStore.isCollectStation(station)) {
            CollectStore.removeCollectStation(station)
            ToastUtils.show("已取消收藏")
        } else {
            CollectStore.addCollectStation(station)
            ToastUtils.show("已收藏")
        }
    }
}
