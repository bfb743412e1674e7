/*
 * Holds one audio preview entry with display texts, a background image and an mp3 address; only
 * mp3Url and isPlaying can change after construction.
 */
package app.audio.preview

data class ChargeBeep(
    val title: String,
    val time: String,
    val btnText: String,//btn文本
    val bgImg: String,
    var mp3Url: String,
    val num: String,
    val num1: Int,
    var isPlaying: Boolean = false
) {
    override fun toString(): String {
        return "ChargeBeep(title=$title, time=$time, btnText=$btnText, bgImg=$bgImg, mp3Url=$mp3Url, num=$num, num1=$num1, isPlaying=$isPlaying)"
    }
}
