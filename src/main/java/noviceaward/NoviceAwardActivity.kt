package noviceaward

import DalriVio.BaseActivity
import DalvoNex.NoviceAwardCharsViewModel
import DalvoNex.NoviceAwardManager
import DalvoNex.NoviceAwardStepAdapter
import androidx.activity.viewModels
import com.chargeturbo.fastsf.R
import databinding.NoviceAwardBinding

/** The award page: the chosen day mode, the day the user is on, and the four steps. */
class NoviceAwardActivity : BaseActivity() {
    override val pageName = "novice_award"
    override val viewModel: NoviceAwardCharsViewModel by viewModels()
    override val binding by lazy { NoviceAwardBinding.inflate(layoutInflater, null, false) }

    override fun setupContent() {
        binding.dayModeText.text = getString(R.string.novice_award_day_mode, NoviceAwardManager.getDayMode())
        binding.daysText.text = getString(R.string.novice_award_days, NoviceAwardManager.getDaysSinceInit())
        binding.stepList.adapter = NoviceAwardStepAdapter(this)
    }
}
