package adapter

/** Reads a value of type [T] from a response body. */
fun interface ValueAdapter<T> {
    fun fromBytes(bytes: ByteArray): T
}
