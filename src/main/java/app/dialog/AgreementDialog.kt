package app.dialog

/**
 * Open so it can be subclassed; adds nothing to PolicyDialog.
 */
open class AgreementDialog : PolicyDialog(){

}
