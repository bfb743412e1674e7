/*
 * Builds the "mine" tab at run time: setupViews adds one clickable text row per target to
 * binding.rows, in call order. Each row either starts an activity through open or hosts a fragment
 * class in FragmentHostActivity through host, passing a name string. The feed row also passes the
 * argument bundle that FeedFragment.newInstance builds.
 */
package MiveBex

import BrireLia.CalendarActivity
import DalriVio.FragmentHostActivity
import DalriVio.BaseBindingFragment
import EdddEd4d361.BatteryInfoActivity
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.address.CarPlateFragment
import app.address.CollectFragment
import app.address.OilPriceCalculatorFragment
import app.address.RegionFragment
import app.audio.preview.ChargeBeepFragment
import app.databinding.FragmentMineBinding
import app.feed.FeedFragment
import app.feed.FeedPositionData
import app.feedback.web.FeedbackFragment
import app.lanlebex.BatteryFragment
import app.main.SettingsActivity
import app.solnerel.SolneRelActivity
import app.utils.DensityUtils
import com.chargeturbo.fastsf.R

/** The "mine" tab: one text row for each screen that nothing else starts. */
class MineFragment : BaseBindingFragment<FragmentMineBinding>() {
    /**
     * attachToParent is false because the fragment manager adds the returned root itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMineBinding.inflate(inflater, container, false)

    /**
     * Runs on each onViewCreated with that view's new binding, so rows go into the new container.
     */
    override fun setupViews() {
        addRow(R.string.settings_title) { open(SettingsActivity::class.java) }
        addRow(R.string.battery_info_title) { open(BatteryInfoActivity::class.java) }
        addRow(R.string.calendar_title) { open(CalendarActivity::class.java) }
        addRow(R.string.mine_oil_price) { host(OilPriceCalculatorFragment::class.java, "oil_price_calculator") }
        addRow(R.string.mine_collect) { host(CollectFragment::class.java, "charge_station_collect") }
        addRow(R.string.mine_car_plate) { host(CarPlateFragment::class.java, "car_plate") }
        addRow(R.string.mine_region) { host(RegionFragment::class.java, "charge_station_region") }
        addRow(R.string.mine_feedback) { host(FeedbackFragment::class.java, "feed_back") }
        addRow(R.string.mine_battery_home) { host(BatteryFragment::class.java, "pure_home") }
        addRow(R.string.mine_charge_sound) { host(ChargeBeepFragment::class.java, "charge_beep") }
        addRow(R.string.mine_feed) {
            // The instance is built only to read its arguments; FragmentHostActivity gets the
            // class plus those arguments.
            val feed = FeedFragment.newInstance(true, 3, 0, FeedPositionData(0, "", "", 0, 0, 0))
            FragmentHostActivity.start(requireContext(), FeedFragment::class.java, "feed", feed.arguments)
        }
        addRow(R.string.mine_music_timer) { open(SolneRelActivity::class.java) }
    }

    private fun host(fragment: Class<out Fragment>, name: String) =
        FragmentHostActivity.start(requireContext(), fragment, name)

    /**
     * Explicit intent for the given class, started from this fragment.
     */
    private fun open(activity: Class<*>) {
        startActivity(Intent(requireContext(), activity))
    }

    private fun addRow(@StringRes title: Int, onClick: () -> Unit) {
        // 16 dp converted to pixels for the device density, used on all four sides.
        val padding = DensityUtils.dp2px(16f, requireContext())
        binding.rows.addView(TextView(requireContext()).apply {
            setText(title)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setPadding(padding, padding, padding, padding)
            setOnClickListener { onClick() }
        })
    }
}
