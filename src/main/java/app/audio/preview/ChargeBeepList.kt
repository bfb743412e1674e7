package app.audio.preview

/**
 * items may be null; loadChargeBeeps passes that null on unchanged.
 */
class ChargeBeepList(
    var items: List<ChargeBeep?>?
)
