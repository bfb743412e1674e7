/*
 * Single-method callback interface; implementers respond in onReward.
 */
package app.dialogs

interface RewardListener {
    fun onReward()
}
