/*
 * Same home texts as NoviceFragment. Its dismissal does not end the novice flow.
 */
package guide

import com.chargeturbo.fastsf.R
import novice.NoviceNoticeDialog

class NoviceHomeFragment : NoviceNoticeDialog(R.string.novice_home_title, R.string.novice_home_message)
