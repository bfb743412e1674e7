package app.solnerel

import DalriVio.BaseActivity
import android.media.MediaPlayer
import androidx.activity.viewModels
import app.base.BaseViewModel
import coil.load
import databinding.MusicTimerItemBinding

/** Shows the item passed as "music_timer_data" (SolneRel JSON): cover, title and time; plays its mp3Url while open. */
class SolneRelDetailActivity : BaseActivity() {
    override val pageName = "music_timer_detail"
    override val viewModel: BaseViewModel by viewModels()
    override val binding by lazy { MusicTimerItemBinding.inflate(layoutInflater, null, false) }
    /** Starts the item's sound once prepared, as the charge-sound screen's player does. */
    val player = MediaPlayer().apply { setOnPreparedListener(MediaPlayer::start) }

    override fun setupContent() {
        val item = parseSolneRel(intent.getStringExtra("music_timer_data"))
        binding.ivSolneRelItem.load(item?.img2 ?: item?.img1)
        binding.tvTitle.text = item?.title
        binding.tvTime.text = item?.time
        item?.mp3Url?.let { player.setDataSource(it); player.prepareAsync() }
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }
}
