/*
 * Reports a load's outcome: an error code with optional message, or the loaded list.
 */
package ad

interface DataLoadListener<T> {
    fun onLoadFailed(errorCode: Int, message: String?)
    fun onLoaded(dataList: List<T>)
}
