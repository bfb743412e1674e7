/*
 * Base for dialogs built from a view binding: onCreateView stores the binding, onViewCreated runs
 * setupViews and then notifies callback, and onStart applies the window hooks. onDestroyView
 * clears the binding, so binding is only usable between those two calls. A lazily made
 * LoadingDialog is shown and dismissed over childFragmentManager.
 */
package DalriVio

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.dialog.ActivityReadyCallback
import app.dialogs.LoadingDialog

/**
 * Dialog whose view comes from [inflateBinding]. On start the window takes the size, gravity and dim
 * of the hooks; a positive [getPeekHeight] replaces [getDialogHeight].
 */
abstract class BaseBindingDialogFragment<VB : ViewBinding> : DialogFragment() {
    private var viewBinding: VB? = null
    /**
     * Created on the first showLoading or hideLoading call, not before.
     */
    private val loadingDialog by lazy { LoadingDialog() }

    /** Told the activity once the dialog's views are set up. */
    var callback: ActivityReadyCallback? = null

    /** Valid from onCreateView to onDestroyView; throws outside that time. */
    val binding: VB
        get() = checkNotNull(viewBinding) { "${javaClass.simpleName} has no view" }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun setupViews() {}

    open fun getDialogTag(): String = javaClass.simpleName

    open fun getDimAmount(): Float = 0.5f

    open fun getGravity(): Int = Gravity.CENTER

    open fun getDialogWidth(): Int = WRAP_CONTENT

    open fun getDialogHeight(): Int = WRAP_CONTENT

    open fun getPeekHeight(): Int = -1

    /**
     * The binding is stored before the root is returned, so setupViews in onViewCreated can read
     * it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Runs after setupViews, so the activity is told only once views are filled;
        // requireActivity throws if the fragment is detached.
        callback?.onReady(requireActivity())
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Applied on every start; for example, a peek height of 600 sets height 600, while the
            // default -1 falls back to getDialogHeight.
            setLayout(getDialogWidth(), getPeekHeight().takeIf { it > 0 } ?: getDialogHeight())
            setGravity(getGravity())
            setDimAmount(getDimAmount())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /**
     * Before the dialog exists, dialog is null and nothing happens.
     */
    fun setCanceledOnTouchOutside(cancel: Boolean) {
        dialog?.setCanceledOnTouchOutside(cancel)
    }

    fun setShowTitle(show: Boolean) {
        dialog?.findViewById<View>(android.R.id.title)?.isVisible = show
    }

    fun showLoading() = loadingDialog.showSafely(childFragmentManager)

    fun hideLoading() = loadingDialog.dismissSafely()
}
