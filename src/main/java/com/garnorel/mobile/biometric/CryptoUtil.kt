/*
 * Stores one credential string encrypted at rest in a private SharedPreferences file, using a Tink
 * AES256-GCM AEAD whose keyset is kept in that same file and wrapped by an Android Keystore master
 * key. Construction registers Tink and builds the AEAD. If any step throws, the error is logged
 * and sent to Crashlytics and aead stays null, so later encrypt calls run failedAction and decrypt
 * returns null. Ciphertext is Base64-encoded and saved under the given preference key, then read
 * back and decoded before decryption. The companion functions apply this to one fixed credential
 * entry, each building a fresh instance.
 */
package com.garnorel.mobile.biometric

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import android.util.Log
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadFactory
import com.google.crypto.tink.aead.AeadKeyTemplates
import com.google.crypto.tink.config.TinkConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException

class CryptoUtil(val context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    /* entity to handle encryption and decryption */
    private var aead: Aead? = null

    companion object {
        private const val TAG = "CryptoUtil"
        private const val PREFERENCE_NAME = "userPreferences_sec"
        private const val CREDENTIAL_DATA_ENCRYPTED = "CREDENTIAL_DATA_ENCRYPTED_noauth"
        private var TINK_KEYSET_NAME = "lke_keyset"
        private var MASTER_KEY_URI = "android-keystore://lke_master_key"

        /**
         * Checks only that the entry exists without decrypting it, so it can return true for data
         * that later fails to decrypt.
         */
        fun haveStoredCredentials(context: Context): Boolean {
            val sharedPreferences: SharedPreferences =
                context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return sharedPreferences.contains(CREDENTIAL_DATA_ENCRYPTED)
        }

        /**
         * Encodes the string as UTF-8 and passes empty callbacks, so the outcome is not reported
         * to the caller.
         */
        fun storeCredentials(context: Context, credentials: String) {
            val cryptoUtil = CryptoUtil(context)
            cryptoUtil.encrypt(CREDENTIAL_DATA_ENCRYPTED, credentials.toByteArray(), {}, {})
        }

        /**
         * Returns null when no entry exists, when initialization failed, or when decryption throws
         * one of the caught exceptions; otherwise it decodes the plaintext bytes as UTF-8.
         */
        fun getStoredCredentials(context: Context): String? {
            val cryptoUtil = CryptoUtil(context)
            val storedData = cryptoUtil.decrypt(CREDENTIAL_DATA_ENCRYPTED)

            return storedData?.let { String(it) }
        }

        /**
         * Removes only the credential entry, so the Tink keyset stored in the same file remains;
         * commit() writes synchronously before returning.
         */
        fun clear(context: Context) {
            val sharedPreferences: SharedPreferences =
                context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.remove(CREDENTIAL_DATA_ENCRYPTED)
            editor.commit()
        }
    }

    /**
     * Encryption and decryption must use identical associated data, and both pass this empty
     * array.
     */
    private val EMPTY_ASSOCIATED_DATA = ByteArray(0)

    init {
        try {
            // Tink primitives must be registered before AeadFactory can build one from the keyset.
            TinkConfig.register()
            aead = AeadFactory.getPrimitive(getOrGenerateNewKeysetHandle())
        } catch (e: Exception) {
            Log.e(TAG, "Error initializing Crypto instance: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            aead = null
        }
    }

    /**
     * Method to load or create the Tink keyset handle
     */
    private fun getOrGenerateNewKeysetHandle(): KeysetHandle {
        // Loads the keyset stored under TINK_KEYSET_NAME, or generates an AES256-GCM keyset and
        // stores it there on first use, encrypted with the Keystore key at MASTER_KEY_URI.
        val keysetManager = AndroidKeysetManager.Builder()
            .withSharedPref(context.applicationContext, TINK_KEYSET_NAME, PREFERENCE_NAME)
            .withKeyTemplate(AeadKeyTemplates.AES256_GCM)
            .withMasterKeyUri(MASTER_KEY_URI)
            .build()

        return keysetManager.keysetHandle
    }

    /**
     * Method to encrypt data
     *
     * @param key [String] The key to retrieve saved data.
     * @param token [ByteArray] The data that needs to be encrypted.
     *
     */
    fun encrypt(key: String, token: ByteArray, failedAction: () -> Unit, successAction:(ByteArray) -> Unit) {
        // When aead is null, the run branch reports failure without touching storage.
        aead?.let {
            try {
                val dataEncrypted = it.encrypt(token, EMPTY_ASSOCIATED_DATA)
                //Save the encrypted data persistently.
                saveEncryptedData(key, dataEncrypted)

                // successAction receives the raw ciphertext, not the Base64 string that was
                // stored.
                successAction(dataEncrypted)
            } catch (e: UnsupportedEncodingException) {
                Log.d(TAG, e.localizedMessage)
                failedAction()
            } catch (e: GeneralSecurityException) {
                Log.d(TAG, e.localizedMessage)
                failedAction()
            } catch (e: IllegalArgumentException) {
                Log.d(TAG, e.localizedMessage)
                failedAction()
            }

        } ?: run {
            Log.e(TAG, "Error encrypting: crypto instance has not been initialized")
            failedAction()
        }
    }

    /**
     * Method to decrypt data
     *
     * @param key [String] The key to retrieve saved encrypted data.
     *
     * @return [ByteArray]: The decrypted data.
     */
    fun decrypt(key: String): ByteArray? {
        try {
            // A missing entry returns null early; an existing entry with a null aead also gives
            // null through the safe call.
            getEncryptedData(key)?.let { encryptedData ->
                return aead?.decrypt(encryptedData, EMPTY_ASSOCIATED_DATA)
            } ?: run {
                return null
            }
        } catch (e: UnsupportedEncodingException) {
            Log.d(TAG, e.localizedMessage)
        } catch (e: GeneralSecurityException) {
            Log.d(TAG, e.localizedMessage)
        } catch (e: IllegalArgumentException) {
            Log.d(TAG, e.localizedMessage)
        }

        return null
    }

    private fun saveEncryptedData(key: String, dataEncrypted: ByteArray) {
        val editor = sharedPreferences.edit()
        editor.putString(key, Base64.encodeToString(dataEncrypted, Base64.DEFAULT))
        // apply() writes to disk asynchronously, but the new value is visible to reads on this
        // SharedPreferences right away.
        editor.apply()
    }

    private fun getEncryptedData(key: String): ByteArray? {
        sharedPreferences.getString(key, null)?.let {
            // Base64.decode throws IllegalArgumentException on malformed input, which decrypt
            // catches.
            return Base64.decode(it, Base64.DEFAULT)
        }

        return null
    }
}
