package app.dialog

import androidx.fragment.app.FragmentManager
import app.content.WalletDialog

/** Opens the cash-out dialog, the wallet. */
object DialogLauncher {
    fun show(fm: FragmentManager) = WalletDialog().show(fm, "wallet")
}
