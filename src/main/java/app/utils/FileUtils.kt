/*
 * Copies, deletes and opens local files. copyFile streams bytes in 1 KB chunks and turns every
 * failure into false plus a log entry. deleteFile and deletePath report success as a Boolean.
 * openFile picks a MIME type from the path and hands the file to whatever app answers a VIEW
 * intent.
 */
package app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.jvm.JvmStatic
import app.logging.AdTrace

object FileUtils {

    /**
     * Never throws: any exception is logged with both paths and returns false. An existing dest is
     * left as it is, with false, unless overWrite is true.
     */
    @JvmStatic
    fun copyFile(src: File, dest: File, overWrite: Boolean): Boolean {
        try {
            // A missing, unreadable or non-regular source, such as a directory, returns false
            // before dest is touched.
            if (!src.exists() || !src.canRead() || !src.isFile) {
                return false
            }

            // 如果dest的父目录不存在，则创建；如果dest文件存在且允许覆盖，则删除，不允许则返回false
            if (!dest.parentFile.exists()) {
                dest.parentFile.mkdirs()
            }
            if (dest.exists() && overWrite) {
                dest.delete()
            } else if (dest.exists()) {
                return false
            }

            val inputStream = FileInputStream(src)
            val outputStream = FileOutputStream(dest)
            val bufferSize = 1024
            val buffer = ByteArray(bufferSize)
            try {
                // read returns -1 at end of stream, which ends the loop, and only positive counts
                // are written, so a 2500-byte file goes out as 1024, 1024 and 452 bytes.
                do {
                    val bytesRead = inputStream.read(buffer)
                    if (bytesRead > 0) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                } while (bytesRead > 0)
            } finally {
                // 关闭流
                outputStream.close()
                inputStream.close()
            }
            return true
        } catch (e: Exception) {
            AdTrace.error(
                "FileUtils",
                "Copy file: src = ${src.absolutePath}, dest = ${dest.absolutePath} failed",
                e,
            )
            return false
        }
    }

    /**
     * True when the file is already absent or is a regular file that was deleted; null gives
     * false, and a directory gives false without being removed.
     */
    fun deleteFile(file: File?) = file != null && (!file.exists() || (file.isFile && file.delete()))

    fun deletePath(path: String?): Boolean {
        // Null, empty or whitespace-only paths return false without touching the filesystem.
        if (path.isNullOrBlank()) {
            return false
        }
        return deleteFile(File(path))
    }

    fun openFile(context: Context, url: File) {
        val uri = Uri.fromFile(url)
        val intent = Intent("android.intent.action.VIEW")

        // Branches are tried in order on the whole path and the first hit wins, so "notes.pdf.txt"
        // contains ".pdf" and opens as application/pdf.
        if (url.fileContains(".doc") || url.fileContains(".docx")) {
            intent.setDataAndType(uri, "application/msword")
        } else if (url.fileContains(".pdf")) {
            intent.setDataAndType(uri, "application/pdf")
        } else if (url.fileContains(".ppt") || url.fileContains(".pptx")) {
            intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
        } else if (url.fileContains(".xls") || url.fileContains(".xlsx")) {
            intent.setDataAndType(uri, "application/vnd.ms-excel")
        } else if (url.fileContains(".zip")) {
            intent.setDataAndType(uri, "application/zip")
        } else if (url.fileContains(".rar")) {
            intent.setDataAndType(uri, "application/x-rar-compressed")
        } else if (url.fileContains(".rtf")) {
            intent.setDataAndType(uri, "application/rtf")
        } else if (url.fileContains(".wav") || url.fileContains(".mp3")) {
            intent.setDataAndType(uri, "audio/x-wav")
        } else if (url.fileContains(".gif")) {
            intent.setDataAndType(uri, "image/gif")
        } else if (url.fileContains(".jpg") || url.fileContains(".jpeg") || url.fileContains(".png")) {
            intent.setDataAndType(uri, "image/jpeg")
        } else if (url.fileContains(".txt")) {
            intent.setDataAndType(uri, "text/plain")
        } else if (url.fileContains(".3gp") || url.fileContains(".mpg") || url.fileContains(".mpeg")
            || url.fileContains(".mpe") || url.fileContains(".mp4") || url.fileContains(".avi")
        ) {
            intent.setDataAndType(uri, "video/*")
        } else {
            intent.setDataAndType(uri, "*/*")
        }

        // Needed when context is not an Activity, because starting an activity from another kind
        // of context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // Failures such as no app handling the intent are logged with the path.
            context.startActivity(intent)
        } catch (e: Exception) {
            AdTrace.error("FileUtils", "Open file: ${url.absolutePath} failed", e)
        }
    }
}
