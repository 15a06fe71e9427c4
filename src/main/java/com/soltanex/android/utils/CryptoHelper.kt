package com.soltanex.android.utils

import android.content.Context
import android.util.Base64
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * String encoding for values kept in the preferences. Base64 only hides a value; DESede encrypts
 * it with a key made once per installation and kept in the app's private storage.
 */
object CryptoHelper {

    private const val KEY_STORE_NAME = "cryptoHelper"
    private const val KEY_NAME = "desedeKey"
    private const val ALGORITHM = "DESede"
    private const val TRANSFORMATION = "DESede/CBC/PKCS5Padding"
    private const val IV_LENGTH = 8

    private var secretKey: SecretKey? = null

    fun encryptStringBase64(inString: String): String? {
        return Base64.encodeToString(inString.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }

    /**
     * Null when the text is not Base64.
     */
    fun decryptStringBase64(inString: String): String? {
        return try {
            String(Base64.decode(inString, Base64.NO_WRAP), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * The Base64 text of a random IV followed by the cipher text, or null when no key is at hand.
     */
    fun encryptStringDESede(inString: String): String? {
        val key = key() ?: return null
        return try {
            val iv = ByteArray(IV_LENGTH)
            SecureRandom().nextBytes(iv)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
            val encrypted = cipher.doFinal(inString.toByteArray(Charsets.UTF_8))
            Base64.encodeToString(iv + encrypted, Base64.NO_WRAP)
        } catch (e: GeneralSecurityException) {
            DebugHelper.log(e)
            null
        }
    }

    /**
     * The plain text of encryptStringDESede's output, or null when it can't be decrypted (another
     * key, damaged text).
     */
    fun decryptStringDESede(inString: String): String? {
        val key = key() ?: return null
        return try {
            val bytes = Base64.decode(inString, Base64.NO_WRAP)
            if (bytes.size <= IV_LENGTH) return null
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes, 0, IV_LENGTH))
            String(cipher.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: GeneralSecurityException) {
            DebugHelper.log(e)
            null
        }
    }

    @Synchronized
    private fun key(): SecretKey? {
        secretKey?.let { return it }
        val context = ResourceHelper.appContext() ?: return null
        val store = context.getSharedPreferences(KEY_STORE_NAME, Context.MODE_PRIVATE)
        val stored = store.getString(KEY_NAME, null)
        val key: SecretKey = if (stored != null) {
            SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), ALGORITHM)
        } else {
            try {
                KeyGenerator.getInstance(ALGORITHM).generateKey().also {
                    store.edit().putString(KEY_NAME, Base64.encodeToString(it.encoded, Base64.NO_WRAP)).apply()
                }
            } catch (e: GeneralSecurityException) {
                DebugHelper.log(e)
                return null
            }
        }
        secretKey = key
        return key
    }
}
