/*
 * A novice notice with the home texts. Dismissing it posts no event.
 */
package guide

import com.chargeturbo.fastsf.R
import novice.NoviceNoticeDialog

class NoviceFragment : NoviceNoticeDialog(R.string.novice_home_title, R.string.novice_home_message)
