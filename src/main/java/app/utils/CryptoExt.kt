/*
 * AES helpers over Base64 text built on javax.crypto: two decrypt Base64 ciphertext into strings
 * and one encrypts a ByteString to Base64. Each call creates and initialises its own Cipher, so
 * calls share no state.
 */
package app.utils

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString
import okio.internal.commonToUtf8String

@Throws(
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
/**
 * Decodes this as Base64, decrypts it with AES/ECB, then Base64-decodes the plaintext a second
 * time. A plaintext that is not Base64 throws NullPointerException at the !!.
 */
fun ByteString.decryptBase64Aes(keyword: ByteArray): String {
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    val key = SecretKeySpec(keyword.commonToUtf8String().toByteArray(), "AES")
    cipher.init(Cipher.DECRYPT_MODE, key)
    // The decrypted payload is itself Base64 text
    return cipher.doFinal(utf8().decodeBase64()?.toByteArray())
        .toByteString().utf8().decodeBase64()!!.utf8()
}

fun String.decryptCbc(keyword: String): String {
    return try {
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // The IV is the first 16 keyword bytes, so a shorter keyword throws here. Like any other
        // failure in this block, that returns an empty string.
        val iv = IvParameterSpec(keyword.toByteArray(), 0, 16)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyword.toByteArray(), "AES"), iv)
        cipher.doFinal(decodeBase64()?.toByteArray())
            .commonToUtf8String()
    } catch (e: Exception) {
        ""
    }
}

@Throws(
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
fun ByteString.encryptAesEcb(keyword: ByteArray): String {
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyword, "AES"))
    // The output has one Base64 layer, unlike the nested layer that decryptBase64Aes unwraps.
    return cipher.doFinal(this.utf8().toByteArray()).toByteString().base64()
}
