/*
 * Persists app settings and session data as key/value pairs in one private SharedPreferences file,
 * which every call opens through the application context. The class holds no state of its own, so
 * each getter reads whatever the last write to that file left. Simple values are stored directly,
 * while account objects and lists are serialized to JSON with Gson and parsed back on read. Some
 * entries are scoped by appending an id or username to a key prefix. The default-account entries
 * read the stored username, so storeUsername has to run before they store or return anything.
 */
package com.garnorel.mobile.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnorel.domain.BiometricPreference
import com.garnorel.domain.ServiceAccount
import java.util.Date

/**
 * Has no instance members; every accessor lives in the companion, so callers use it as
 * UserPreferences.getX(context).
 */
class UserPreferences {

    companion object {
        /**
         * Name of the single preferences file every accessor opens; renaming it leaves all
         * previously saved values unreachable.
         */
        private const val PREFERENCE_NAME = "UserPreferences"

        private const val BIOMETRIC_PREFERENCE_KEY = "biometric_preference"
        private const val AUTHENTICATION_TOKEN_KEY = "authentication_token"
        private const val APP_CONSENT_KEY = "app_consent_key"
        private const val USER_ID_KEY = "user_id"
        private const val REMEMBER_EMAIL_KEY = "remember_email"
        private const val DEFAULT_ACCOUNT_ID = "default_account_id"
        /**
         * Joined directly to an account id, e.g. id 42 gives key account_nickname:42, so nicknames
         * are shared across users on the device.
         */
        private const val ACCOUNT_NICKNAME_PREFIX = "account_nickname:"
        /**
         * Used as a prefix with the user id appended and no separator, e.g. user u1 gives key
         * mobile_display_nameu1.
         */
        private const val MOBILE_DISPLAY_NAME = "mobile_display_name"
        private const val ACCOUNT_LIST = "account_list"
        private const val SELECTED_ACCOUNT = "selected_account"
        private const val LAST_APP_REVIEW_TIME = "last_app_review_time"
        private const val MAINTENANCE_MODE_KEY = "maintenance_mode"
        private const val MAINTENANCE_START_TIME_KEY = "maintenance_start_time"
        private const val MAINTENANCE_END_TIME_KEY = "maintenance_end_time"
        private const val MAINTENANCE_MODAL_MESSAGE_KEY = "maintenance_modal_message"
        private const val MAINTENANCE_MESSAGE_KEY = "maintenance_message"
        private const val MAINTENANCE_CALL_KEY = "maintenance_call"

        /**
         * Returns false until consent has been stored, and again after clearAppConsent removes the
         * key.
         */
        fun getAppConsentPreference(context: Context): Boolean {
            return context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getBoolean(APP_CONSENT_KEY, false)
        }

        /**
         * Writes with apply, which updates the in-memory values at once and saves to disk in the
         * background, so a getter called right after already sees the new value.
         */
        fun setAppConsentPreference(context: Context, preference: Boolean) {
            context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(APP_CONSENT_KEY, preference).apply()
        }

        fun getMaintenanceMode(context: Context): Boolean {
            return context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getBoolean(MAINTENANCE_MODE_KEY, false)
        }

        fun setMaintenanceMode(context: Context, preference: Boolean) {
            context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(MAINTENANCE_MODE_KEY, preference).apply()
        }

        /**
         * Like the other maintenance string getters, returns an empty string rather than null when
         * nothing was stored.
         */
        fun getMaintenanceModalMessage(context: Context): String? {
            return context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getString(MAINTENANCE_MODAL_MESSAGE_KEY, "")
        }

        fun setMaintenanceCall(context: Context, preference: String) {
            context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
                .putString(MAINTENANCE_CALL_KEY, preference).apply()
        }

        fun getMaintenancCall(context: Context): String? {
            return context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getString(MAINTENANCE_CALL_KEY, "")
        }
        fun setMaintenanceModalMessage(context: Context, preference: String) {
            context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
                .putString(MAINTENANCE_MODAL_MESSAGE_KEY, preference).apply()
        }

        fun getMaintenanceMessage(context: Context): String? {
            return context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getString(MAINTENANCE_MESSAGE_KEY, "")
        }

        fun setMaintenanceMessage(context: Context, preference: String) {
            context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
                .putString(MAINTENANCE_MESSAGE_KEY, preference).apply()
        }

        fun getMaintenanceStartTime(context: Context): String? {
            return context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getString(MAINTENANCE_START_TIME_KEY, "")
        }

        fun setMaintenanceStartTime(context: Context, preference: String) {
            context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
                .putString(MAINTENANCE_START_TIME_KEY, preference).apply()
        }

        fun getMaintenanceEndTime(context: Context): String? {
            return context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getString(MAINTENANCE_END_TIME_KEY, "")
        }

        fun setMaintenanceEndTime(context: Context, preference: String) {
            context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
                .putString(MAINTENANCE_END_TIME_KEY, preference).apply()
        }

        fun clearAppConsent(context: Context) {
            context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
                .remove(APP_CONSENT_KEY).apply()
        }

        /**
         * A missing entry reaches BiometricPreference.fromKeyString as null; the stored text comes
         * from toKeyString in storeBiometricPreference, so those two conversions must stay
         * compatible.
         */
        fun getBiometricPreference(context: Context): BiometricPreference {
            val sharedPref = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val preferenceRaw = sharedPref.getString(BIOMETRIC_PREFERENCE_KEY, null)
            return BiometricPreference.fromKeyString(preferenceRaw)
        }

        fun storeBiometricPreference(context: Context, preference: BiometricPreference) {
            val sharedPref = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            sharedPref.edit().putString(BIOMETRIC_PREFERENCE_KEY, preference.toKeyString()).apply()
        }

        /**
         * Returns null when no token has been stored.
         */
        fun getAuthenticationToken(context: Context): String? {
            val sharedPref = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return sharedPref.getString(AUTHENTICATION_TOKEN_KEY, null)
        }

        fun storeAuthenticationToken(context: Context, token: String) {
            val sharedPref = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            sharedPref.edit().putString(AUTHENTICATION_TOKEN_KEY, token).apply()
        }

        fun getUsername(context: Context): String? {
            val sharedPref = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return sharedPref.getString(USER_ID_KEY, null)
        }

        /**
         * Passing null deletes the key rather than storing null. commit writes synchronously on
         * the calling thread, unlike the apply calls used by most other setters, and the
         * default-account methods key off this value.
         */
        fun storeUsername(context: Context, userId: String?) {
            val sharedPref = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            userId?.let {
                sharedPref.edit().putString(USER_ID_KEY, it).commit()
            } ?: run {
                sharedPref.edit().remove(USER_ID_KEY).commit()
            }
        }

        /**
         * Defaults to an empty string when unset, unlike getUsername, which returns null.
         */
        fun getRememberEmail(context: Context): String? {
            val sharedPref = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return sharedPref.getString(REMEMBER_EMAIL_KEY, "")
        }

        fun storeRememberEmail(context: Context, userId: String?) {
            val sharedPref = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            userId?.let {
                sharedPref.edit().putString(REMEMBER_EMAIL_KEY, it).commit()
            } ?: run {
                sharedPref.edit().remove(REMEMBER_EMAIL_KEY).commit()
            }
        }

        /**
         * Does nothing when no username is stored. Otherwise the key is the literal
         * DEFAULT_ACCOUNT_ID followed by the username, e.g. username u1 gives
         * DEFAULT_ACCOUNT_IDu1, so each user keeps a separate default; a null id removes that
         * user's entry.
         */
        fun storeDefaultAccountId(context: Context, id: String?) {
            val sharedPref = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            getUsername(context)?.let { userId ->
                id?.let {
                    sharedPref.edit().putString("DEFAULT_ACCOUNT_ID$userId", it).commit()
                } ?: run {
                    sharedPref.edit().remove("DEFAULT_ACCOUNT_ID$userId").commit()
                }
            }
        }

        /**
         * Returns null both when no username is stored and when the current user has no default
         * saved.
         */
        fun getDefaultAccountId(context: Context): String? {
            val sharedPref = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return getUsername(context)?.let {
                sharedPref.getString("DEFAULT_ACCOUNT_ID$it", null)
            }
        }

        fun storeNicknameForAccountId(context: Context, id: String, nickname: String) {
            val sharedPref = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            sharedPref.edit().putString("$ACCOUNT_NICKNAME_PREFIX$id", nickname).apply()
        }

        fun getNicknameForAccountId(context: Context, id: String): String? {
            val sharedPref = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return sharedPref.getString("$ACCOUNT_NICKNAME_PREFIX$id", null)
        }

        /**
         * Takes the user id from the caller instead of reading it through getUsername.
         */
        fun storeMobileDisplayName(context: Context, name: String, userId: String) {
            val sharedPref = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            sharedPref.edit().putString("$MOBILE_DISPLAY_NAME$userId", name).apply()
        }

        fun getMobileDisplayName(context: Context, userId: String): String? {
            val sharedPref = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return sharedPref.getString("$MOBILE_DISPLAY_NAME$userId", null)
        }

        /**
         * Gson turns a null list into the JSON text null, which getAccountList later parses back
         * to null.
         */
        fun storeAccountList(context: Context, accountList: List<ServiceAccount>?) {
            val sharedPref = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val gson = Gson()
            val json = gson.toJson(accountList)
            sharedPref.edit().putString(ACCOUNT_LIST, json).apply()
        }

        fun getAccountList(context: Context): List<ServiceAccount>? {
            val sharedPref = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val json = sharedPref.getString(ACCOUNT_LIST, null)

            return if (json != null) {
                // The TypeToken keeps the element type at runtime; with a plain List class Gson
                // would build generic maps instead of ServiceAccount objects.
                val type = object : TypeToken<ArrayList<ServiceAccount>>() {}.type
                val gson = Gson()
                // Stored text that is not valid JSON for this type makes Gson throw here instead
                // of returning null.
                gson.fromJson<List<ServiceAccount>>(json, type)
            } else {
                null
            }
        }

        fun storeSelectedAccount(context: Context, account: ServiceAccount?) {
            val sharedPref = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val gson = Gson()
            val json = gson.toJson(account)
            sharedPref.edit().putString(SELECTED_ACCOUNT, json).apply()
        }

        /**
         * Returns null when nothing is stored, and also when the stored text is the JSON null
         * written for a null account.
         */
        fun getSelectedAccount(context: Context): ServiceAccount? {
            val sharedPref = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val json = sharedPref.getString(SELECTED_ACCOUNT, null)
            return if (json != null) {
                val gson = Gson()
                gson.fromJson(json, ServiceAccount::class.java)
            } else {
                null
            }
        }

        fun setNowAsLastAppReviewPromptTime(context: Context) {
            val sharedPref = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            // Stores the current time as milliseconds since the epoch.
            sharedPref.edit().putLong(LAST_APP_REVIEW_TIME, Date().time).apply()
        }

        fun getLastAppReviewPromptTime(context: Context): Long? {
            val sharedPref = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            // 0 is the default for a missing entry, so any non-positive stored value maps to null;
            // a positive value is returned unchanged.
            val lastReviewTime = sharedPref.getLong(LAST_APP_REVIEW_TIME, 0)
            return if (lastReviewTime > 0) {
                lastReviewTime
            } else {
                null
            }
        }
    }
}
