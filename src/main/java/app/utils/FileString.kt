/*
 * Checks the whole path text, not just the extension, for the substring.
 */
package app.utils

import java.io.File

fun File.fileContains(string: String, ignoreCase: Boolean = false) = this.toString().contains(
    string,
    ignoreCase,
)
