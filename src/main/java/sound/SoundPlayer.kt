package sound

import android.media.MediaPlayer
import androidx.annotation.RawRes
import app.utils.AppContextHolder

/** Plays a short raw sound once; a sound that cannot be opened is skipped. */
object SoundPlayer {
    fun play(@RawRes res: Int) {
        MediaPlayer.create(AppContextHolder.context, res)?.run {
            setOnCompletionListener { it.release() }
            start()
        }
    }
}
