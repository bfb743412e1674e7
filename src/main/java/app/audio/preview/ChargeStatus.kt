package app.audio.preview

import com.chargeturbo.fastsf.R

/** What ChargeView shows: a still ring, or the ring sweeping round while charging. */
enum class ChargeStatus {
    Idle, Charging;

    /** Play-button icons of the sound rows. */
    object Icons {
        val PAUSE = R.drawable.charge_beep_pause
        val PLAY = R.drawable.charge_beep_play
    }
}
