/*
 * Binds SolneRel items into list rows. Each row loads img1 with rounded corners through Coil and
 * shows the title and time. Tapping a row opens SolneRelDetailActivity with the item passed as
 * JSON text.
 */
package app.solnerel

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import DalriVio.BaseAdapter
import base.R as BaseR
import coil.load
import coil.transform.RoundedCornersTransformation
import databinding.MusicTimerItemBinding

class SolneRelAdapter(context: Context) :
    BaseAdapter<SolneRel, MusicTimerItemBinding>(context) {
    override fun createBinding(parent: ViewGroup, viewType: Int): MusicTimerItemBinding {
        // Passing parent with false gives the row its layout params, and attaching it is left to
        // the list.
        return MusicTimerItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: MusicTimerItemBinding, data: SolneRel?) {

        // Load the cover with equally rounded corners
        viewBinding.ivSolneRelItem.load(data?.img1) {
            // The radius is read in pixels, so it already scales with density.
            val radius = this@SolneRelAdapter.context.resources.getDimension(BaseR.dimen.corner_radius)
            transformations(RoundedCornersTransformation(radius, radius, radius, radius))
        }
        viewBinding.tvTitle.text = data?.title
        viewBinding.tvTime.text = data?.time
        viewBinding.itemLayout.setOnClickListener {
            val intent = Intent(context, SolneRelDetailActivity::class.java)
            // For a null item, the nullable toString() sends the literal text "null".
            intent.putExtra("music_timer_data", data?.toJson().toString())
            context.startActivity(intent)
        }

    }
}
