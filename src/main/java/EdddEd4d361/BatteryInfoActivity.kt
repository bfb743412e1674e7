/*
 * Hosts the battery screen. Once the base class calls setupContent, the activity adds a
 * BatteryFragment under a fixed tag into the container layout that it inflates.
 */
package EdddEd4d361

import androidx.activity.viewModels
import DalriVio.BaseActivity
import app.base.BaseViewModel
import app.soldemex.FragmentHostBinding
import app.norvera.R
import battery.BatteryFragment

class BatteryInfoActivity : BaseActivity() {
    override val pageName: String
        get() = "battery_info"
    override val viewModel: BaseViewModel by viewModels()
    override val binding: FragmentHostBinding by lazy {
        FragmentHostBinding.inflate(layoutInflater)
    }

    override fun setupContent() {
        // The state-loss variant lets the add go through even after state is saved, but the
        // fragment can then be missing after a restore.
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, BatteryFragment(), "BatteryInfoFragment")
            .commitAllowingStateLoss()
    }
}
