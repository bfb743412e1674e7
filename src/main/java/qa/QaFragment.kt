package qa

import app.webpage.UrlPageFragment
import com.chargeturbo.fastsf.R

/** The "q_a" (questions) tab. */
class QaFragment : UrlPageFragment(R.string.qa_url)
