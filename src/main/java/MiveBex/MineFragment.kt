package MiveBex

import BrireLia.CalendarActivity
import DalriVio.BaseBindingFragment
import EdddEd4d361.BatteryInfoActivity
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import app.databinding.FragmentMineBinding
import app.main.SettingsActivity
import app.utils.DensityUtils
import com.chargeturbo.fastsf.R

/** The "mine" tab: one text row for each screen that nothing else starts. */
class MineFragment : BaseBindingFragment<FragmentMineBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMineBinding.inflate(inflater, container, false)

    override fun setupViews() {
        addRow(R.string.settings_title) { open(SettingsActivity::class.java) }
        addRow(R.string.battery_info_title) { open(BatteryInfoActivity::class.java) }
        addRow(R.string.calendar_title) { open(CalendarActivity::class.java) }
    }

    private fun open(activity: Class<*>) {
        startActivity(Intent(requireContext(), activity))
    }

    private fun addRow(@StringRes title: Int, onClick: () -> Unit) {
        val padding = DensityUtils.dp2px(16f, requireContext())
        binding.rows.addView(TextView(requireContext()).apply {
            setText(title)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setPadding(padding, padding, padding, padding)
            setOnClickListener { onClick() }
        })
    }
}
