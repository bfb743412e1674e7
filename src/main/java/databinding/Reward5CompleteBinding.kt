/*
 * Binds reward5_complete through inflate alone: the root is inflated, optionally attached, and its
 * three button views and a ConstraintLayout Layer are fetched by id. ViewCompat.requireViewById
 * throws IllegalArgumentException for an id it cannot find, so a layout lacking one fails at
 * inflation rather than on first use.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Layer
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.chargeturbo.fastsf.R

/** Binding of reward5_complete. */
class Reward5CompleteBinding private constructor(
    private val root: View,
    val btnReceive: View,
    val btnClose: View,
    val btnReward5CompleteReceive: View,
    val layerReward5Complete: Layer,
) : ViewBinding {
    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Reward5CompleteBinding {
            val root = inflater.inflate(R.layout.reward5_complete, parent, false)
            // parent!! throws NullPointerException if attachToParent is true with no parent.
            if (attachToParent) parent!!.addView(root)
            return Reward5CompleteBinding(root, ViewCompat.requireViewById(root, R.id.btnReceive), ViewCompat.requireViewById(root, R.id.btnClose),
                ViewCompat.requireViewById(root, R.id.btnReward5CompleteReceive), ViewCompat.requireViewById(root, R.id.layerReward5Complete))
        }
    }
}
