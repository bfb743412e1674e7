/*
 * Shows a list of charge beep items, each with a rounded background image, a play icon and a
 * select button, and previews their audio through one shared MediaPlayer. Tapping play resets the
 * player, loads the row's mp3Url and prepares it asynchronously. onPrepared then marks the row as
 * playing and starts it, while completion, error or stopPlaying clear the mark. playingIndex and
 * selectedIndex are positions in items, with -1 meaning none. Partial refreshes pass payload 1 to
 * redraw the play icon and payload 2 to redraw the button text.
 */
package app.audio.preview

import ChargeBeepLayoutRes.ChargeBeepItemBinding
import DalriVio.BaseAdapter
import base.R
import coil.load
import coil.transform.RoundedCornersTransformation
import app.utils.ToastUtils
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target

class AudioPreviewAdapter(context: Context) :
    BaseAdapter<ChargeBeep, ChargeBeepItemBinding>(context), MediaPlayer.OnPreparedListener,
    MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener,
    MediaPlayer.OnBufferingUpdateListener {

    /**
     * Created on first access, with this adapter registered for the prepared, error, completion
     * and info callbacks.
     */
    val player: MediaPlayer by lazy {
        MediaPlayer().apply {
            setOnPreparedListener(this@AudioPreviewAdapter)
            setOnErrorListener(this@AudioPreviewAdapter)
            setOnCompletionListener(this@AudioPreviewAdapter)
            setOnInfoListener(this@AudioPreviewAdapter)
            setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
    }

    /**
     * Set as soon as a clip is requested, before preparation ends, so that onPrepared and
     * onCompletion know which row to update.
     */
    var playingIndex = -1
    /**
     * Only one row can be selected at a time; that row's button reads as a cancel action.
     */
    var selectedIndex = -1

    override fun createBinding(parent: ViewGroup, viewType: Int): ChargeBeepItemBinding {
        return ChargeBeepItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ChargeBeepItemBinding, data: ChargeBeep?) {
        viewBinding.ivChargeBeepItem.load(data?.bgImg) {
            // Palette reads the pixels, which a hardware bitmap does not allow.
            allowHardware(false)
            val radius = context.resources.getDimension(R.dimen.corner_radius)
            transformations(RoundedCornersTransformation(radius, radius, radius, radius))
            // If the image yields none of the six swatches, the color falls back to 0, which is
            // fully transparent.
            listener(
                onStart = {},
                onSuccess = { _, result ->
                    // Tint the button text with the first available swatch of the loaded image
                    val p: Palette = Palette.Builder(result.drawable.toBitmap()).generate()
                    val lightVibrant =
                        p.getSwatchForTarget(Target.LIGHT_VIBRANT)?.rgb ?: p.getSwatchForTarget(Target.VIBRANT)?.rgb
                            ?: p.getSwatchForTarget(Target.DARK_VIBRANT)
                                ?.rgb ?: p.getSwatchForTarget(Target.LIGHT_MUTED)?.rgb ?: p.getSwatchForTarget(
                                Target.MUTED
                            )?.rgb ?: p.getSwatchForTarget(
                                Target.DARK_MUTED
                            )?.rgb ?: 0
                    viewBinding.tvBtn.setTextColor(lightVibrant)
                }
            )
        }
        // indexOf compares by equality, so if two items are equal, only the first one's position
        // is compared with selectedIndex.
        viewBinding.tvBtn.text = if (items.indexOf(data) != selectedIndex) data?.btnText else "取消"
        viewBinding.ivPlay.setImageResource(
            if ((data?.isPlaying == true)) ChargeStatus.Icons.PAUSE else ChargeStatus.Icons.PLAY
        )
        viewBinding.tvTitle.text = data?.title
        viewBinding.tvNum.text = data?.num

        // The handlers capture data and look up its position with indexOf only when clicked.
        viewBinding.ivPlay.setOnClickListener { playItem(this@AudioPreviewAdapter, data, it) }
        viewBinding.tvBtn.setOnClickListener { selectItem(this@AudioPreviewAdapter, data, it) }
    }

    /**
     * Only the first payload is read, and each case redraws a single view.
     */
    override fun bindPayloads(
        viewBinding: ChargeBeepItemBinding,
        data: ChargeBeep?,
        payloads: List<Any>
    ) {
        // Payload 1: play state changed, payload 2: selection changed
        when (payloads[0]) {
            1 -> {
                viewBinding.ivPlay.setImageResource(
                    if ((data?.isPlaying == true)) ChargeStatus.Icons.PAUSE else ChargeStatus.Icons.PLAY
                )
            }

            2 -> {
                viewBinding.tvBtn.text = if (items.indexOf(data) != selectedIndex) data?.btnText else "取消"
            }
        }
    }

    private fun playItem(adapter: AudioPreviewAdapter, data: ChargeBeep?, view: View) {
        // The playing row shows the pause icon, and tapping it stops that clip.
        if (data?.isPlaying == true) {
            adapter.stopPlaying()
            return
        }
        // The previous row is cleared at once, because only the newly prepared row gets marked as
        // playing.
        if (adapter.playingIndex >= 0) {
            adapter.items[adapter.playingIndex]?.isPlaying = false
            adapter.notifyItemChanged(adapter.playingIndex, 1)
        }
        // If data is not in items, indexOf gives -1, so the clip still plays but no row is marked.
        adapter.playingIndex = adapter.items.indexOf(data)
        // reset returns the player to idle, so setDataSource is allowed whatever state the player
        // was in.
        adapter.player.reset()
        adapter.player.setDataSource(data?.mp3Url)
        adapter.player.prepareAsync()
    }

    /**
     * Tapping a new row selects it and tapping the selected row again clears the selection; either
     * way a toast is shown.
     */
    private fun selectItem(adapter: AudioPreviewAdapter, data: ChargeBeep?, view: View) {
        val newSelectedIndex = adapter.items.indexOf(data)
        val oldSelectedIndex = adapter.selectedIndex

        if (newSelectedIndex != oldSelectedIndex) {
            adapter.selectedIndex = adapter.items.indexOf(data)
            // Both the new and the old row are refreshed so that only one shows the cancel label.
            adapter.notifyItemChanged(adapter.selectedIndex, 2)
            if (oldSelectedIndex >= 0) {
                adapter.notifyItemChanged(oldSelectedIndex, 2)
            }
            ToastUtils.show("应用成功")
        } else {
            adapter.selectedIndex = -1
            adapter.notifyItemChanged(oldSelectedIndex, 2)
            ToastUtils.show("取消成功")
        }
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
    }

    /**
     * stopPlaying also calls this to clear the row's playing mark.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        if (playingIndex >= 0) {
            items[playingIndex]?.isPlaying = false
            notifyItemChanged(playingIndex, 1)
        }
        playingIndex = -1
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        if (playingIndex >= 0) {
            items[playingIndex]?.isPlaying = false
            notifyItemChanged(playingIndex, 1)
        }
        playingIndex = -1
        // Returning false makes MediaPlayer call onCompletion as well.
        return false
    }

    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        return false
    }

    /**
     * When playingIndex is -1, as after playSelected, the clip starts without marking any row.
     */
    override fun onPrepared(mp: MediaPlayer) {
        if (playingIndex >= 0) {
            items[playingIndex]?.isPlaying = true
            notifyItemChanged(playingIndex, 1)
        }
        mp.start()
    }

    /**
     * Plays the selected clip with playingIndex left at -1, so no row's icon shows it as playing.
     */
    fun playSelected() {
        if (selectedIndex >= 0) {
            if (playingIndex >= 0) {
                items[playingIndex]?.isPlaying = false
                notifyItemChanged(playingIndex, 1)
            }
            playingIndex = -1
            player.reset()
            player.setDataSource(items[selectedIndex]?.mp3Url)
            player.prepareAsync()
        }
    }

    /** Stops the clip being played and shows its row as not playing. */
    fun stopPlaying() {
        // The row is cleared first, and then reset stops the audio.
        onCompletion(player)
        player.reset()
    }

    fun releasePlayer() {
        player.release()
    }
}
