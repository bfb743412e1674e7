/*
 * Fragment that shows one web page through AgentWeb: setupViews builds it inside
 * binding.webContainer and loads the string urlRes, and the fragment's resume, pause and
 * view-destroy callbacks are passed on to that AgentWeb's lifecycle.
 */
package app.webpage

import DalriVio.BaseBindingFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import app.databinding.FragmentFeedbackBinding
import com.just.agentweb.AgentWeb

/** A web tab: the page at the url string [urlRes], on the feedback page's web view machinery. */
abstract class UrlPageFragment(@StringRes private val urlRes: Int) : BaseBindingFragment<FragmentFeedbackBinding>() {
    private var web: AgentWeb? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFeedbackBinding =
        FragmentFeedbackBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // -1 by -1 is MATCH_PARENT both ways, so the web view fills webContainer.
        web = AgentWeb.with(this)
            .setAgentWebParent(binding.webContainer, FrameLayout.LayoutParams(-1, -1))
            .createBuilder()
            .createAgentWeb()
            .ready()
            .go(getString(urlRes))
    }

    override fun onResume() {
        super.onResume()
        web?.webLifeCycle?.onResume()
    }

    override fun onPause() {
        super.onPause()
        web?.webLifeCycle?.onPause()
    }

    override fun onDestroyView() {
        // The web is destroyed and cleared before super, so the null-safe calls in onResume and
        // onPause do nothing until setupViews runs again.
        web?.webLifeCycle?.onDestroy()
        web = null
        super.onDestroyView()
    }
}
