/*
 * Keeps one byte array encrypted behind a biometric prompt, using an AES key held in the Android
 * keystore and a private preferences file for the ciphertext and its IV. Encrypting generates a
 * fresh key, builds a cipher from it, shows a prompt, and on success encrypts the data and saves
 * the ciphertext and IV together. Decrypting reads the key and IV back, builds a matching cipher,
 * shows a prompt, and on success decrypts the stored ciphertext. Both prompts run their callbacks
 * on a short-lived single-thread executor and hand results back on the UI thread.
 */
package com.garnorel.mobile.biometric

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import androidx.biometric.BiometricPrompt
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garnorel.mobile.R
import com.garnorel.mobile.util.UserPreferences
import java.security.Key
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * Needs a FragmentActivity because BiometricPrompt attaches to it, and the results are posted back
 * with its runOnUiThread.
 */
class BiometricUtil(private val activity: FragmentActivity) {

    /**
     * This is the same preferences file the companion's haveStoredCredential and clear open, so
     * all three see the same ciphertext and IV entries.
     */
    private val sharedPreferences: SharedPreferences = activity.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    /**
     * The keystore must be loaded before getKey can read from it; passing null loads it with no
     * input stream or password.
     */
    private val keyStore = KeyStore.getInstance(KEYSTORE).apply {
        load(null)
    }

    /**
     * Reports every setup problem as failedAction(null), whether the key or IV is missing or the
     * key lookup or cipher setup throws, so callers cannot tell these cases apart.
     */
    fun biometricDecryptPrompt(failedAction: (String?) -> Unit, successAction: (ByteArray) -> Unit) {
        val cipher: Cipher?

        try {
            val key = getKey()
            val iv = getInitializationVector()
            // Both parts are needed, because a CBC decrypt cipher can only be initialised with the
            // same IV that encryption produced.
            if (key != null && iv != null) {
                cipher = getDecryptCipher(key, iv)
                handleDecrypt(cipher, failedAction, successAction)
            } else {
                failedAction(null)
            }
        } catch (e: Exception) {
            Log.d(TAG, "Decrypt BiometricPrompt exception", e)
            failedAction(null)
        }
    }

    /**
     * Unlike the decrypt path, setup exceptions here pass their localized message to failedAction.
     */
    fun biometricEncryptPrompt(data: ByteArray, failedAction: (String?) -> Unit, successAction: (ByteArray) -> Unit) {
        val cipher: Cipher?
        try {
            // A new key is generated on every encrypt under the same alias, so any ciphertext
            // saved earlier can only be read with the key that this call creates.
            val key = createKey()
            cipher = getEncryptCipher(key)
            handleEncrypt(cipher, data, failedAction, successAction)
        } catch (e: Exception) {
            Log.d(TAG, "Encrypt BiometricPrompt exception", e)
            failedAction(e.localizedMessage)
        }
    }

    private fun getKey(): Key? {
        return keyStore.getKey(KEY_NAME, null)
    }

    private fun createKey(): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(ALGORITHM, KEYSTORE)
        // Requiring user authentication means the key can only be used through a cipher that
        // BiometricPrompt authorises, which is why both handlers pass their cipher in a
        // CryptoObject.
        keyGenerator.init(
            KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(BLOCK_MODE)
                .setEncryptionPaddings(PADDING)
                .setUserAuthenticationRequired(true)
                .build()
        )
        return keyGenerator.generateKey()
    }

    /**
     * Returns null when nothing has been saved yet, which the decrypt prompt treats as a failure
     * before any prompt is shown.
     */
    private fun getInitializationVector(): ByteArray? {
        return sharedPreferences.getString(INITIALIZATION_VECTOR, null)?.let { ivString ->
            Base64.decode(ivString, Base64.DEFAULT)
        }
    }

    fun getEncryptedData(): ByteArray? {
        return sharedPreferences.getString(DATA_ENCRYPTED, null)?.let { dataString ->
            Base64.decode(dataString, Base64.DEFAULT)
        }
    }

    /**
     * Writes the ciphertext and IV in one synchronous commit, so they are always stored and
     * removed as a pair.
     */
    fun saveEncryptedData(dataEncrypted: ByteArray, initializationVector: ByteArray) {
        sharedPreferences.edit(commit = true) {
            putString(DATA_ENCRYPTED, Base64.encodeToString(dataEncrypted, Base64.DEFAULT))
            putString(INITIALIZATION_VECTOR, Base64.encodeToString(initializationVector, Base64.DEFAULT))
        }
    }

    /**
     * For example, keyTransformation gives "AES/CBC/PKCS7Padding", and the saved IV is supplied
     * here so that decryption mirrors the earlier encryption.
     */
    private fun getDecryptCipher(key: Key, iv: ByteArray): Cipher {
        return Cipher.getInstance(keyTransformation()).apply {
            init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
        }
    }

    /**
     * No IV is passed, so the cipher generates its own, and the encrypt handler reads it back with
     * cipher.iv after authentication.
     */
    private fun getEncryptCipher(key: Key): Cipher {
        return Cipher.getInstance(keyTransformation()).apply {
            init(Cipher.ENCRYPT_MODE, key)
        }
    }

    /**
     * A new executor is created for each prompt and shut down in whichever callback ends the
     * prompt.
     */
    private fun handleDecrypt(passedInCipher: Cipher, failedAction: (String?) -> Unit, successAction: (ByteArray) -> Unit) {
        val executor = Executors.newSingleThreadExecutor()

        val biometricPrompt = BiometricPrompt(
            activity,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    executor.shutdown()
                    Log.d(TAG, "Authentication error. $errString ($errorCode)")
                    // Callbacks arrive on the executor thread, so failedAction and successAction
                    // are moved to the UI thread before they run.
                    activity.runOnUiThread {
                        failedAction(null)
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    executor.shutdown()
                    // The authorised cipher is taken from the result rather than from
                    // passedInCipher, because the prompt is what unlocks it for use.
                    result.cryptoObject?.cipher?.let { cipher ->
                        try {
                            // Decryption fails here if the stored ciphertext does not match the
                            // current key and IV, and that failure leads to the reset in the catch
                            // block.
                            val passwordBytes = cipher.doFinal(getEncryptedData())
                            activity.runOnUiThread {
                                successAction(passwordBytes)
                            }
                        } catch (e: Exception) {
                            // Drop all stored credentials so the user has to log in again
                            FirebaseCrashlytics.getInstance().recordException(e)
                            val applicationContext = activity.applicationContext
                            // Clears the saved login state in CryptoUtil, UserPreferences, and
                            // this class's own ciphertext and IV.
                            CryptoUtil.clear(applicationContext)
                            UserPreferences.storeUsername(applicationContext, null)
                            clear(applicationContext)
                            activity.runOnUiThread {
                                failedAction("Error: $e")
                            }
                        }
                    }
                }
            }
        )

        val promptInfo = biometricDecryptPromptInfo()

        biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(passedInCipher))
    }

    /**
     * Mirrors handleDecrypt, but the successful branch produces the ciphertext and persists it.
     */
    private fun handleEncrypt(cipher: Cipher, data: ByteArray, failedAction: (String?) -> Unit, successAction: (ByteArray) -> Unit) {
        val executor = Executors.newSingleThreadExecutor()

        val biometricPrompt = BiometricPrompt(
            activity,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    executor.shutdown()
                    Log.d(TAG, "Authentication error. $errString ($errorCode)")
                    activity.runOnUiThread {
                        failedAction(null)
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    executor.shutdown()
                    result.cryptoObject?.cipher?.let { cipher ->
                        try {
                            // The IV is read before doFinal, and it is the value that
                            // getDecryptCipher needs later.
                            val iv = cipher.iv
                            val encrypted = cipher.doFinal(data)
                            // The data is saved on the executor thread before successAction runs,
                            // so haveStoredCredential is already true when the caller is notified.
                            saveEncryptedData(encrypted, iv)
                            activity.runOnUiThread {
                                successAction(encrypted)
                            }
                        } catch (e: Exception) {
                            // Drop all stored credentials so the user has to log in again
                            FirebaseCrashlytics.getInstance().recordException(e)
                            val applicationContext = activity.applicationContext
                            CryptoUtil.clear(applicationContext)
                            UserPreferences.storeUsername(applicationContext, null)
                            clear(applicationContext)
                            activity.runOnUiThread {
                                failedAction("Error: $e")
                            }
                        }
                    }
                }
            }
        )

        val promptInfo = biometricEncryptPromptInfo()

        biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    }

    /**
     * The negative button uses the platform's cancel string, and pressing it reaches
     * onAuthenticationError, which calls failedAction(null).
     */
    private fun biometricDecryptPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.biometrics_prompt_title))
            .setSubtitle(activity.getString(R.string.biometrics_decrypt_subtitle))
            .setNegativeButtonText(activity.getString(android.R.string.cancel))
            .build()
    }

    /**
     * The encrypt prompt adds a description line that the decrypt prompt does not have.
     */
    private fun biometricEncryptPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.biometrics_prompt_title))
            .setSubtitle(activity.getString(R.string.biometrics_prompt_encrypt_subtitle))
            .setDescription(activity.getString(R.string.biometrics_prompt_encrypt_description))
            .setNegativeButtonText(activity.getString(android.R.string.cancel))
            .build()
    }

    /**
     * The key alias, the preference keys, and the cipher parameters are shared by the instance
     * methods and the static helpers.
     */
    companion object {
        private const val TAG = "BiometricPrompt"
        private const val PREFERENCE_NAME = "userPreferences"
        private const val DATA_ENCRYPTED = "DATA_ENCRYPTED"
        private const val INITIALIZATION_VECTOR = "INITIALIZATION_VECTOR"
        private const val KEYSTORE = "AndroidKeyStore"
        private const val KEY_NAME = "keyspec_key"
        private const val PADDING = KeyProperties.ENCRYPTION_PADDING_PKCS7
        private const val BLOCK_MODE = KeyProperties.BLOCK_MODE_CBC
        private const val ALGORITHM = KeyProperties.KEY_ALGORITHM_AES

        /**
         * Builds the transformation from the same constants that configure the key, so the cipher
         * always matches the key's block mode and padding.
         */
        private fun keyTransformation(): String {
            return listOf(ALGORITHM, BLOCK_MODE, PADDING).joinToString(separator = "/")
        }

        /**
         * Checks only for the ciphertext entry, without confirming that the keystore key still
         * exists.
         */
        fun haveStoredCredential(context: Context): Boolean {
            return context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .contains(DATA_ENCRYPTED)
        }

        /**
         * Removes only the ciphertext and IV; the keystore key itself is left in place.
         */
        fun clear(context: Context) {
            context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .edit(commit = true) {
                    remove(DATA_ENCRYPTED)
                    remove(INITIALIZATION_VECTOR)
                }
        }
    }
}
