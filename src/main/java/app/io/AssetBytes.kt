/*
 * Reads a whole asset file into memory and closes the stream afterward.
 */
package app.io

import android.content.Context

fun readBytes(context: Context, name: String): ByteArray = context.assets.open(name).use { it.readBytes() }
