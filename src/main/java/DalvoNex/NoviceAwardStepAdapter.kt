/*
 * Binds a fixed list of four flow steps, each an icon and a text resource, into NoviceStepBinding
 * rows. The items are set once at construction, and each row shows its step's icon and text.
 */
package DalvoNex

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import DalriVio.BaseAdapter
import databinding.NoviceStepBinding

class NoviceAwardStepAdapter(context: Context) : BaseAdapter<NoviceAwardStepData, NoviceStepBinding>(context) {

    init {
        setItems(
            listOf(
                NoviceAwardStepData(R.drawable.novice_award_step_icon_1, R.string.novice_award_step_text_1),
                NoviceAwardStepData(R.drawable.novice_award_step_icon_2, R.string.novice_award_step_text_2),
                NoviceAwardStepData(R.drawable.novice_award_step_icon_3, R.string.novice_award_step_text_3),
                NoviceAwardStepData(R.drawable.novice_award_step_icon_4, R.string.novice_award_step_text_4)
            )
        )
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): NoviceStepBinding {
        return NoviceStepBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: NoviceStepBinding, data: NoviceAwardStepData?) {
        // A null item leaves the recycled row's views as they were last bound.
        data ?: return
        viewBinding.icon.setImageResource(data.iconRes)
        viewBinding.text.setText(data.textRes)
    }

}
