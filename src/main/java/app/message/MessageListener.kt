/*
 * Callback interface that receives a message id together with an integer position.
 */
package app.message

interface MessageListener {
    fun onMessageAtPosition(messageId: Int, position: Int)
}
