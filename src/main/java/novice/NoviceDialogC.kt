/*
 * Same texts as NoviceDialogA. Its dismissal also posts NoviceDismissEvent.
 */
package novice

import com.chargeturbo.fastsf.R

class NoviceDialogC : NoviceNoticeDialog(R.string.novice_dialog_title, R.string.novice_dialog_message, true)
