/*
 * Callback interface that reports a selection by an integer index.
 */
package app.flop

interface ItemSelectedListener {
    fun onItemSelected(index: Int)
}
