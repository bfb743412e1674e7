/*
 * Shows the settings screen: a white status bar, a title bar pushed below it, and
 * `SettingFragment` hosted in the container view.
 */
package app.main

import android.graphics.Color
import android.widget.LinearLayout
import androidx.activity.viewModels
import DalriVio.BaseActivity
import app.base.BaseViewModel
import app.databinding.ActivitySettingsBinding
import app.settings.SettingFragment
import util.StatusBarUtils

class SettingsActivity : BaseActivity() {

    override val binding: ActivitySettingsBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySettingsBinding.inflate(layoutInflater)
    }
    override val viewModel: BaseViewModel by viewModels()


    override val pageName = "settings"

    override fun setupContent() {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, true)
        // The cast assumes the title bar sits in a `LinearLayout`; a top margin equal to the
        // status bar height keeps it from drawing under the status bar.
        val params = binding.titleBar.layoutParams
        (params as LinearLayout.LayoutParams).setMargins(
            0, StatusBarUtils.getStatusBarHeight(this), 0, 0
        )

        binding.titleBar.setup()


        // `commitAllowingStateLoss` lets the add proceed even after state is saved, at the cost of
        // the fragment possibly being lost on restore.
        supportFragmentManager.beginTransaction()
            .add(R.id.app_fragment_setting_container, SettingFragment(), "SettingFragment")
            .commitAllowingStateLoss()
    }
}
