package app.dialog

/**
 * Open so it can be subclassed; adds nothing to BaseAgreementDialog.
 */
open class AgreementDialog : BaseAgreementDialog(){

}
