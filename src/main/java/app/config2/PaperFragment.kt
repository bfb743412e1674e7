/*
 * Shows wallpapers in a list. PaperViewModel's items flow is collected into the adapter while the
 * fragment's view lives, and loading is requested once the collector runs. A tap starts
 * PaperActivity with the item's imgUrl under "image_url".
 */
package app.config2

import DalriVio.BaseAdapter
import DalriVio.BaseBindingFragment
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.textrow.PaperPagerBinding
import kotlinx.coroutines.launch

/**
 * The wallpaper tab: lists the server's wallpapers; a tap opens [PaperActivity] on that image.
 */
class PaperFragment : BaseBindingFragment<PaperPagerBinding>() {

    private val viewModel: PaperViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PaperPagerBinding =
        PaperPagerBinding.inflate(inflater, container, false)

    override fun setupViews() {
        val adapter = PaperAdapter(requireContext())
        // When the item or its imgUrl is null, the extra is null too.
        adapter.listener = BaseAdapter.OnItemSelectedListener { item ->
            startActivity(Intent(requireContext(), PaperActivity::class.java).putExtra("image_url", item?.imgUrl))
        }
        binding.pagerList.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.items.collect { adapter.setItems(it) }
        }
        // Each newly created view sends a fresh request.
        viewModel.loadPapers()
    }
}
