/*
 * Abstract base for pages using the TabPage layout; inflation passes false because the fragment
 * framework attaches the view.
 */
package MiveBex

import DalriVio.BaseBindingFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import app.textrow.TabPageBinding

abstract class TabPageFragment : BaseBindingFragment<TabPageBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TabPageBinding {
        return TabPageBinding.inflate(inflater, container, false)
    }
}
