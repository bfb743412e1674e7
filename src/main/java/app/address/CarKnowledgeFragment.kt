/*
 * Shows the car knowledge list screen. setupViews pushes the header below the status bar and
 * attaches the adapter with spacing between items. It then collects the view model's knowledge
 * flow into the adapter and finally asks the view model to load the entries.
 */
package app.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import databinding.FragmentCarKnowledgeBinding
import DalriVio.BaseBindingFragment
import DalriVio.SpacingItemDecoration
import util.StatusBarUtils

/**
 * 汽车知识列表Fragment
 */
class CarKnowledgeFragment : BaseBindingFragment<FragmentCarKnowledgeBinding>() {

    override fun getScreenName(): String {
        return "car_knowledge"
    }

    private val viewModel: CarKnowledgeViewModel by viewModels()

    private val adapter by lazy {
        CarKnowledgeAdapter(requireContext())
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCarKnowledgeBinding {
        return FragmentCarKnowledgeBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // 顶部留出状态栏高度
        binding.header.run {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                // The top margin equals the status bar height, so the header is not drawn
                // underneath the status bar.
                setMargins(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)
            }
            setup()
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(spacing = resources.getDimension(R.dimen.itemSpacing).toInt())
        )

        // Collection runs only while the fragment is resumed. Null values are skipped, so the list
        // keeps its last items.
        lifecycleScope.launchWhenResumed {
            viewModel.knowledge.collect {
                if (it != null) adapter.setItems(it, true)
            }
        }

        viewModel.loadKnowledge()
    }
}
