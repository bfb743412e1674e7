/*
 * Lists ad outcome codes, each tied to a fixed integer returned by getStatus. Negative values mark
 * failures grouped by stage, with request failures in the minus tens and render failures in the
 * minus twenties. Positive values mark success.
 */
package ad.status;

public enum AdStatusCode {
    AD_REQUEST_FAILURE(-11),
    AD_REQUEST_TIMEOUT(-12),

    AD_RENDER_FAILURE(-21),
    AD_NO_RESULT(-22),
    AD_RENDER_TIMEOUT(-23),
    AD_LOCAL_ERROR(-24),
    AD_TIMEOUT(-25),

    AD_NO_USED(-30),

    AD_LOADING_NO_ACTIVITY(-31),

    AD_WAITING_NO_ACTIVITY(-32),

    AD_RENDERING_NO_ACTIVITY(-33),

    AD_SHOWING(-34),

    FAILURE(-1),
    SUCCESS(1),
    SUCCESS_SURPLUS(2)
    ;

    /**
     * Set once per constant by the constructor; no setter exists.
     */
    private int status;
    AdStatusCode(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
