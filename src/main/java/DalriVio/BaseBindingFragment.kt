package DalriVio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dialogs.LoadingDialog

/**
 * Fragment whose view comes from a binding made in [createBinding]; [setupViews] runs once the view exists.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {
    private var viewBinding: VB? = null
    private val loadingDialog by lazy { LoadingDialog() }

    /**
     * Valid from onCreateView on; throws before. The last view's binding stays readable after onDestroyView,
     * since animator and coroutine callbacks of the pages read it after their view is gone.
     */
    val binding: VB
        get() = checkNotNull(viewBinding) { "${javaClass.simpleName} has no view" }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun setupViews() {}

    open fun getScreenName(): String = javaClass.simpleName

    open fun handleBackEnabled(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    fun showLoading() = loadingDialog.showSafely(childFragmentManager)

    fun hideLoading() = loadingDialog.dismissSafely()
}
