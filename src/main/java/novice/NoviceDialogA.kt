/*
 * Novice dialog texts. Dismissing it posts a NoviceDismissEvent on the bus.
 */
package novice

import com.chargeturbo.fastsf.R

class NoviceDialogA : NoviceNoticeDialog(R.string.novice_dialog_title, R.string.novice_dialog_message, true)
