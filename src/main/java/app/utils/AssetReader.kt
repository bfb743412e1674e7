/*
 * Reads an asset and decrypts it with a key built from the installed versionCode and the asset
 * name, so each name and app version has its own key.
 */
package app.utils

import android.content.pm.PackageManager
import android.content.res.AssetManager
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import okio.ByteString.Companion.encodeUtf8
import okio.buffer
import okio.source

@Throws(
    PackageManager.NameNotFoundException::class,
    IOException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class,
)
fun AssetManager.readEncryptedAsset(fileName: String): String {
    // 使用 versionCode 与文件名拼接后的 md5 作为解密密钥
    val versionCode = AppContextHolder.context.packageManager.getPackageInfo(
        AppContextHolder.context.packageName,
        0,
    ).versionCode
    // For example, versionCode 12 and "config.json" give "12_config.json".
    val tokenKey = "${versionCode}_$fileName"

    // The 16-byte md5 becomes 32 lowercase hex characters, and the bytes of that text, not the raw
    // digest, form the key.
    val keyBytes = tokenKey.encodeUtf8().md5().hex().toByteArray()
    // The whole asset is read into memory, and use closes the stream even when decryption throws.
    return open(fileName).source().buffer().use {
        it.readByteString().decryptBase64Aes(keyBytes)
    }
}
