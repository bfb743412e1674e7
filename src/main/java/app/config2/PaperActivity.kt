/*
 * Shows a full-screen preview of the image whose URL comes in the "image_url" intent extra and,
 * when the set button is tapped, loads that URL again through Coil's shared image loader and hands
 * the bitmap to WallpaperManager. setupContent must run first, since it wires the button and
 * supplies the URL. The wallpaper is written only from the Coil target callback, after the
 * download finishes. A successful write shows a toast and closes the activity.
 */
package app.config2

import DalriVio.BaseActivity
import coil.Coil
import coil.load
import coil.request.ImageRequest
import coil.target.Target
import util.StatusBarUtils
import app.utils.ToastUtils
import android.app.WallpaperManager
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.textrow.ActivityPaperBinding
import java.io.IOException

class PaperActivity : BaseActivity() {

    override val binding: ActivityPaperBinding by lazy {
        ActivityPaperBinding.inflate(layoutInflater)
    }

    override val viewModel: PaperViewModel by viewModels()
    override val pageName: String = "paper_activity"

    override fun setupContent() {
        StatusBarUtils.setFullScreen(this, true)
        val imgUrl = intent.getStringExtra("image_url")
        val layoutParams = binding.topBar.layoutParams as ConstraintLayout.LayoutParams
        // Full-screen mode lets the layout draw under the status bar, so the top bar's top margin
        // is set to the status bar height to keep it visible.
        layoutParams.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        binding.ivPaper.load(imgUrl)
        binding.btnSet.setOnClickListener {
            // A missing extra makes the tap do nothing instead of loading a null URL.
            setWallpaper(imgUrl ?: return@setOnClickListener)
        }
    }

    // Loads the image and applies it as the system wallpaper once it is ready
    private fun setWallpaper(imgUrl: String) {
        val wallpaperManager = WallpaperManager.getInstance(this)
        val imageLoader = Coil.imageLoader(this)
        val request = ImageRequest.Builder(this)
            .data(imgUrl)
            // WallpaperManager reads the pixels, which a hardware bitmap does not allow.
            .allowHardware(false)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    // With hardware bitmaps turned off above, the drawable is read as a
                    // BitmapDrawable to reach its pixel bitmap.
                    val bitmap = (result as BitmapDrawable).bitmap
                    try {
                        wallpaperManager.setBitmap(bitmap)
                    } catch (e: IOException) {
                        // A failed write leaves the screen open.
                        ToastUtils.show("设置失败")
                        return
                    }
                    // Reached only when setBitmap returns without throwing.
                    ToastUtils.show("设置成功")
                    finish()
                }

                override fun onStart(placeholder: Drawable?) {
                }

                // Start and failure are ignored, so a failed download shows no message and leaves
                // the screen as it is.
                override fun onError(error: Drawable?) {
                }
            })
            .build()
        // The request runs asynchronously, so setWallpaper returns before the image is loaded.
        imageLoader.enqueue(request)
    }
}
