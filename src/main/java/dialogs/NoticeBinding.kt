/*
 * Binds home_notice to a title, a message and a button, all TextViews. The dialogs in this package
 * use it. inflate resolves each child by id at once.
 */
package dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.chargeturbo.fastsf.R

/** Binding of home_notice: a title, a message and one button. */
class NoticeBinding private constructor(private val root: View, val title: TextView, val message: TextView, val button: TextView) : ViewBinding {
    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NoticeBinding {
            val root = inflater.inflate(R.layout.home_notice, parent, false)
            if (attachToParent) parent!!.addView(root)
            // requireViewById throws IllegalArgumentException when an id is absent, so a layout
            // change shows up at inflation.
            return NoticeBinding(root, ViewCompat.requireViewById(root, R.id.homeNoticeTitle), ViewCompat.requireViewById(root, R.id.homeNoticeMessage), ViewCompat.requireViewById(root, R.id.homeNoticeButton))
        }
    }
}
