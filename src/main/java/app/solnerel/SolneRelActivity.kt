/*
 * Hosts one MusicTimerFragment in the shared host layout, with the base activity supplying the
 * page name, view model and binding.
 */
package app.solnerel

import android.annotation.SuppressLint
import androidx.activity.viewModels
import DalriVio.BaseActivity
import app.base.BaseViewModel
import app.soldemex.FragmentHostBinding

class SolneRelActivity:BaseActivity() {
    override val pageName: String
        get() = "wod"
    override val viewModel: BaseViewModel by viewModels()
    /**
     * The binding is inflated once, on first access, under a lock.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        FragmentHostBinding.inflate(layoutInflater) }

    @SuppressLint("SetTextI18n")
    override fun setupContent() {
        supportFragmentManager.let {
            // commitAllowingStateLoss lets the add run even after state is saved, but that change
            // is then missing from the saved state.
            it.beginTransaction()
                .add(R.id.fragment_container, MusicTimerFragment())
                .commitAllowingStateLoss()
        }
    }

}
