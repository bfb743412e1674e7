package webtab

import app.webpage.UrlPageFragment
import com.chargeturbo.fastsf.R

/** The "c_w" (hot) tab. */
class WebTabFragment : UrlPageFragment(R.string.web_tab_url)
