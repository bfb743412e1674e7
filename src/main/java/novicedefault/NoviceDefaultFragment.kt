package novicedefault

import com.chargeturbo.fastsf.R
import novice.NoviceNoticeDialog

/** The sign-in dialog. */
class NoviceDefaultFragment : NoviceNoticeDialog(R.string.novice_sign_title, R.string.novice_sign_message)
