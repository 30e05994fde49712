/*
 * Sends JSON, form and file-download HTTP requests over an OkHttp client with certificate pinning,
 * and turns the answers into a Result holding a parsed ApiResponseValue, a saved File or a
 * ServiceError. The public verbs switch to Dispatchers.IO and choose the array or object sender by
 * whether the response class is a List. Each sender checks connectivity, builds the body and
 * headers, runs the call synchronously and passes the response to onResponse. onResponse maps
 * error codes to ServiceError values, logs in again and retries once on a 401, and stores
 * maintenance details in UserPreferences on a 503. sessionToken is shared state: it feeds the
 * Bearer header of every later request and is replaced after a successful re-login.
 */
package com.garnorel.mobile.data.remote

import android.content.Context
import android.util.Base64
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.garnorel.data.Result
import com.garnorel.data.ServiceError
import com.garnorel.domain.Credential
import com.garnorel.mobile.BuildConfig
import com.garnorel.mobile.R
import com.garnorel.mobile.data.DateSerializer
import com.garnorel.mobile.util.CertificateHash
import com.garnorel.mobile.util.Logger
import com.garnorel.mobile.util.UserPreferences
import com.garnorel.mobile.util.fullDateWithTime
import com.garnorel.mobile.util.getHashes
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * The optional callback is invoked with true on a 401 to fetch a Credential for re-login. It is
 * invoked with false when that re-login fails.
 */
open class ApiService(
    context: Context,
    private val authorizationErrorCallback: ((Boolean) -> Credential?)? = null
) {
    /**
     * Held weakly so the service does not keep the Context alive. Every use calls get() and has to
     * cope with null.
     */
    val contextRef: WeakReference<Context> = WeakReference<Context>(context)
    /**
     * A Gson is created from this builder on each serialize or parse call, so adapters registered
     * on it later apply to the calls that follow. Date fields go through DateSerializer.
     */
    var gsonBuilder: GsonBuilder = GsonBuilder().apply {
        registerTypeAdapter(Date::class.java, DateSerializer())
    }
    /**
     * While this is null, standardHeaders sends "Bearer 0". After a successful re-login in
     * onResponse it holds the new access token.
     */
    var sessionToken: String? = null
    var certificatePinner: CertificatePinner

    init {
        val builder = CertificatePinner.Builder()
        val hashes = CertificateHash.getHashes(context)

        // Each stored pair is Base64-decoded into a host pattern and a pin. An entry that fails to
        // decode is printed and skipped, and the remaining entries are still added.
        hashes.forEach {
            try {
                // Host name and certificate hash are stored Base64-encoded.
                val hostName = String(Base64.decode(it.hostName, Base64.DEFAULT))
                val certificateHash = String(Base64.decode(it.certificateHash, Base64.DEFAULT))
                builder.add(hostName, certificateHash)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        certificatePinner = builder.build()

    }

    /**
     * Initialized after the init block because property initializers and init blocks run in
     * declaration order. Moving this above init would build the client before certificatePinner is
     * assigned.
     */
    val client: OkHttpClient = getokClient()

    fun getokClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()

        // Mock builds also allow cleartext connections. Every other build type accepts only
        // MODERN_TLS connections.
        if (BuildConfig.BUILDTYPE == "mock") {
            builder.connectionSpecs(listOf(ConnectionSpec.CLEARTEXT, ConnectionSpec.MODERN_TLS))
        } else {
            builder.connectionSpecs(listOf(ConnectionSpec.MODERN_TLS))
        }
        builder.certificatePinner(certificatePinner)

        return builder.build()
    }

    /**
     * GET always passes null data, so the request carries no body.
     */
    suspend fun <T> get(
        path: String,
        responseType: Class<T>,
        authorization: String? = null
    ): Result<ApiResponseValue<T>> {

        // A response class assignable to List, such as ArrayList::class.java, takes the array
        // path; any other class takes the object path. Both run on Dispatchers.IO because the
        // senders block on call.execute().
        return if (List::class.java.isAssignableFrom(responseType))
            withContext(Dispatchers.IO) {
                sendArrayRequest(
                    HttpMethod.GET,
                    path,
                    null,
                    responseType,
                    authorization
                )
            }
        else
            withContext(Dispatchers.IO) {
                sendObjectRequest(
                    HttpMethod.GET,
                    path,
                    null,
                    responseType,
                    authorization
                )
            }
    }

    /**
     * Streams the body of a GET response into the given file. The call runs on the IO dispatcher
     * because it blocks on both network and disk.
     */
    suspend fun getFile(
        path: String,
        file: File,
        authorization: String? = null
    ): Result<File> {

        return withContext(Dispatchers.IO) {
            retrieveFileRequest(
                path,
                file,
                authorization
            )
        }
    }

    suspend fun <T> post(
        path: String,
        data: Any?,
        responseType: Class<T>,
        authorization: String? = null
    ): Result<ApiResponseValue<T>> {
        // On the object path form is false, so data is serialized with Gson as a JSON body.
        return if (List::class.java.isAssignableFrom(responseType))
            withContext(Dispatchers.IO) {
                sendArrayRequest(
                    HttpMethod.POST,
                    path,
                    data,
                    responseType,
                    authorization
                )
            }
        else
            withContext(Dispatchers.IO) {
                sendObjectRequest(
                    HttpMethod.POST,
                    path,
                    data,
                    responseType,
                    authorization,
                    false
                )
            }

    }

    suspend fun <T> postForm(
        path: String,
        data: Map<String, String>,
        responseType: Class<T>,
        authorization: String? = null
    ): Result<ApiResponseValue<T>> {
        // The map is sent as a url-encoded form only on the object path (form = true). A List
        // response type sends the same map through sendArrayRequest as a JSON body.
        return if (List::class.java.isAssignableFrom(responseType))
            withContext(Dispatchers.IO) {
                sendArrayRequest(
                    HttpMethod.POST,
                    path,
                    data,
                    responseType,
                    authorization
                )
            }
        else
            withContext(Dispatchers.IO) {
                sendObjectRequest(
                    HttpMethod.POST,
                    path,
                    data,
                    responseType,
                    authorization,
                    true
                )
            }

    }

    suspend fun <T> put(
        path: String,
        data: Any?,
        responseType: Class<T>,
        authorization: String? = null
    ): Result<ApiResponseValue<T>> {
        return if (List::class.java.isAssignableFrom(responseType))
            withContext(Dispatchers.IO) {
                sendArrayRequest(
                    HttpMethod.PUT,
                    path,
                    data,
                    responseType,
                    authorization
                )
            }
        else
            withContext(Dispatchers.IO) {
                sendObjectRequest(
                    HttpMethod.PUT,
                    path,
                    data,
                    responseType,
                    authorization
                )
            }
    }

    suspend fun <T> patch(
        path: String,
        data: Any?,
        responseType: Class<T>,
        authorization: String? = null
    ): Result<ApiResponseValue<T>> {
        return if (List::class.java.isAssignableFrom(responseType))
            withContext(Dispatchers.IO) {
                sendArrayRequest(
                    HttpMethod.PATCH,
                    path,
                    data,
                    responseType,
                    authorization
                )
            }
        else
            withContext(Dispatchers.IO) {
                sendObjectRequest(
                    HttpMethod.PATCH,
                    path,
                    data,
                    responseType,
                    authorization
                )
            }
    }

    suspend fun <T> delete(
        path: String,
        responseType: Class<T>,
        authorization: String? = null,
        data: Any? = null
    ): Result<ApiResponseValue<T>> {
        return if (List::class.java.isAssignableFrom(responseType))
            withContext(Dispatchers.IO) {
                sendArrayRequest(
                    HttpMethod.DELETE,
                    path,
                    null,
                    responseType,
                    authorization
                )
            }
        else
            withContext(Dispatchers.IO) {
                sendObjectRequest(
                    HttpMethod.DELETE,
                    path,
                    data,
                    responseType,
                    authorization
                )
            }
    }

    /**
     * Builds and executes one request and hands the response to onJsonResponse with isArray false.
     * It returns early with code -3 when the connectivity check fails.
     */
    private suspend fun <T> sendObjectRequest(
        method: String,
        path: String,
        data: Any?,
        responseType: Class<T>,
        authorization: String?,
        form: Boolean = false
    ): Result<ApiResponseValue<T>> {
        //Check for null context
        val context = contextRef.get()
        // If the Context has been collected, the connectivity check is skipped and the request
        // still goes out. A failing check returns code -3 without any network call.
        if (context != null) {
            //Check for connectivity
            if (!Connectivity.haveInternetConnectivity(context)) {
                return Result.Failure(ServiceError(-3, context.getString(R.string.service_error_connectivity)))
            }
        }

        Logger.log(TAG, "Sending $method object request to: $path")
        var body: RequestBody? = null
        if (method != HttpMethod.GET) {
            if (form) {
                // When form is true the caller must pass a Map<String, String>. The unchecked cast
                // throws ClassCastException otherwise, and that exception is not caught here.
                val formData = data as Map<String, String>
                val builder = FormBody.Builder()
                for ((key, value) in formData) {
                    builder.add(key, value)
                }
                body = builder.build()
            } else {
                val gson = gsonBuilder.create()
                // Gson writes null data as the JSON literal null, so a POST, PUT or PATCH with no
                // data still sends a JSON body.
                val json = gson.toJson(data)
                body = RequestBody.create(
                    "application/json".toMediaTypeOrNull(), json
                )
            }
        }
        val builder =
            Request.Builder().url(path).method(method, body)
        // standardHeaders builds a new map on each read. Writing an explicit authorization here
        // replaces the Bearer entry for this request only and leaves sessionToken untouched.
        val headers = standardHeaders
        if (authorization != null) headers[AUTHORIZATION_KEY] = authorization
        for ((key, value) in headers) builder.addHeader(key, value)
        val request = builder.build()
        val call = client.newCall(request)
        // authBypass is true exactly when an explicit authorization was given, so such calls never
        // trigger the re-login in onResponse.
        return try {
            val response = call.execute()
            onJsonResponse(call, response, authorization != null, false, responseType)
        } catch (e: IOException) {
            // Only IOExceptions from the network call are caught. Dev and mock builds show the
            // exception text; other builds show a generic message.
            if (BuildConfig.BUILDTYPE == "dev" || BuildConfig.BUILDTYPE == "mock") {
                Result.Failure(ServiceError(e.localizedMessage ?: "Empty service error message"))
            } else {
                Result.Failure(ServiceError("An unknown error has occurred. Please try again later."))
            }
        }
    }

    /**
     * Same flow as sendObjectRequest, but the body is always JSON and the response is parsed with
     * isArray true.
     */
    private suspend fun <T> sendArrayRequest(
        method: String,
        path: String,
        data: Any?,
        responseType: Class<T>,
        authorization: String?
    ): Result<ApiResponseValue<T>> {

        //Check for null context
        val context = contextRef.get()
        if (context != null) {
            //Check for connectivity
            if (!Connectivity.haveInternetConnectivity(context)) {
                return Result.Failure(ServiceError(-3, context.getString(R.string.service_error_connectivity)))
            }
        }

        val gson = gsonBuilder.create()
        // The data is serialized even for GET, but it is attached only for other methods. A Map
        // from postForm therefore goes out as a JSON object, not as form fields.
        val json = gson.toJson(data)
        Logger.log(TAG, "Sending $method object request to: $path")
        var body: RequestBody? = null
        if (method != HttpMethod.GET) {
            body = RequestBody.create(
                "application/json".toMediaTypeOrNull(), json
            )
        }
        val builder =
            Request.Builder().url(path).method(method, body)
        val headers = standardHeaders
        if (authorization != null) headers[AUTHORIZATION_KEY] = authorization
        for ((key, value) in headers) builder.addHeader(key, value)
        val request = builder.build()
        val call = client.newCall(request)
        return try {
            val response = call.execute()
            onJsonResponse(call, response, authorization != null, true, responseType)
        } catch (e: IOException) {
            // Unlike the object sender, only dev builds show the exception text here.
            if (BuildConfig.BUILDTYPE == "dev") {
                Result.Failure(ServiceError(e.localizedMessage ?: "Empty service error message"))
            } else {
                Result.Failure(ServiceError("An unknown error has occurred. Please try again later."))
            }
        }
    }

    /**
     * Uses the same connectivity check, headers and IOException mapping as the JSON senders, but
     * passes the response to onFileResponse.
     */
    private suspend fun retrieveFileRequest(
        path: String,
        file: File,
        authorization: String?): Result<File> {

        //Check for null context
        val context = contextRef.get()
        if (context != null) {
            //Check for connectivity
            if (!Connectivity.haveInternetConnectivity(context)) {
                return Result.Failure(ServiceError(-3, context.getString(R.string.service_error_connectivity)))
            }
        }

        Logger.log(TAG, "Sending file request to: $path")
        var body: RequestBody? = null
        val builder =
            Request.Builder().url(path).method(HttpMethod.GET, body)
        val headers = standardHeaders
        if (authorization != null) headers[AUTHORIZATION_KEY] = authorization
        for ((key, value) in headers) builder.addHeader(key, value)
        val request = builder.build()
        val call = client.newCall(request)
        return try {
            val response = call.execute()
            // An IOException thrown while saveFile copies the body also lands in the catch below,
            // because the copy runs inside this try.
            onFileResponse(file, call, response, authorization != null)
        } catch (e: IOException) {
            if (BuildConfig.BUILDTYPE == "dev") {
                Result.Failure(ServiceError(e.localizedMessage ?: "Empty service error message"))
            } else {
                Result.Failure(ServiceError("An unknown error has occurred. Please try again later."))
            }
        }
    }

    private suspend fun onFileResponse(
        file: File,
        call: Call,
        response: Response,
        authBypass: Boolean
    ): Result<File> {
        return onResponse<File>(
            call, response, authBypass
        ) { response ->
            if (response.body != null) {
                // saveFile returns null when the Context is gone, and that null becomes a generic
                // failure.
                val saved = saveFile(file, response.body!!.byteStream())
                return@onResponse if (saved != null) {
                    Result.Success(saved)
                } else {
                    Result.Failure(ServiceError("Oops! Something went wrong, please try again."))
                }
            } else {
                Result.Failure(ServiceError("Oops! Something went wrong, please try again."))
            }
        }

    }

    /**
     * Parses a 2xx JSON body into ApiResponseValue. Error codes never reach the lambda because
     * onResponse handles them first.
     */
    private suspend fun <T> onJsonResponse(
        call: Call,
        response: Response,
        authBypass: Boolean,
        isArray: Boolean,
        responseType: Class<T>
    ): Result<ApiResponseValue<T>> {
        return onResponse<ApiResponseValue<T>>(
            call, response, authBypass
        ) { response ->
            val errorText = "Oops! Something went wrong, please try again."
            // The body is read fully before the 204 check, which consumes it. A non-204 response
            // with an empty body becomes JSONObject("") and fails with JSONException.
            val responseText = response.body?.string() ?: ""
            // 204 - no content, nothing to parse
            if (response.code == 204) {
                return@onResponse Result.Success(ApiResponseValue(null, null))
            }
            try {
                return@onResponse if (isArray) {
                    // Both branches expect a top-level JSON object. A bare JSON array as the body
                    // raises JSONException and becomes a failure.
                    val result = parseArrayResponse(JSONObject(responseText), responseType)
                    Result.Success(result)
                } else {
                    val result = parseObjectResponse(JSONObject(responseText), responseType)
                    Result.Success(result)
                }
            } catch (e: JSONException) {
                // Only dev builds show the org.json parse message; other builds get the generic
                // text.
                return@onResponse if (BuildConfig.BUILDTYPE == "dev") {
                    Result.Failure(ServiceError(e.localizedMessage ?: errorText))
                } else {
                    Result.Failure(ServiceError("Oops! Something went wrong, please try again."))
                }
            } catch (e: JsonSyntaxException) {
                // Gson type mismatches inside the payload surface as JsonSyntaxException and
                // always get the generic text.
                return@onResponse Result.Failure(ServiceError("Oops! Something went wrong, please try again."))
            }
        }
    }

    /**
     * Only 2xx answers reach function. Every other code is turned into a ServiceError, and the 401
     * and 503 paths also change shared state. The method calls itself once for a retried 401 call.
     */
    private suspend fun <T> onResponse(
        call: Call,
        response: Response,
        authBypass: Boolean,
        function: (Response) -> Result<T>
    ): Result<T> {
        val url = call.request().url
        Logger.log(TAG, "Received Response for $url")

        // isSuccessful covers codes 200 to 299.
        if (!response.isSuccessful) {
            if (response.code == 401) {
                // An explicit authorization was supplied, so no re-login is tried. The call fails
                // with 401 and the error_description from the body.
                if (authBypass) {
                    Logger.log(TAG, "Received Failure for $url ${response.code}")
                    return Result.Failure(ServiceError(response.code, parseErrorMessage(response)))
                } else {
                    // A null callback or a null Credential skips re-login and falls to the last
                    // branch below.
                    val result = authorizationErrorCallback?.invoke(true)
                    return if (result != null) {
                        // Obtain an anonymous session, sign in again with the stored credential and retry the call
                        val anonResult = AuthenticateAnonymous(this).invoke()
                        // Re-login has two steps: an anonymous authentication whose data is passed
                        // to Authenticate together with the stored username and password. If
                        // either step fails, the callback is told false when one is set.
                        if (anonResult is Result.Success) {
                            val authenticateResult = Authenticate(this).invoke(
                                result.username, result.password, anonResult.value.data!!
                            )
                            if (authenticateResult is Result.Success) {
                                // The new token must be in sessionToken before the headers are
                                // rebuilt below, because standardHeaders reads it.
                                sessionToken = authenticateResult.value.data!!.accessToken
                                response.close()
                                // The retry copies the original request and swaps each standard
                                // header, so Authorization becomes Bearer plus the new token.
                                val request = call.request().newBuilder()
                                for ((key, value) in standardHeaders) {
                                    request.removeHeader(key)
                                    request.addHeader(key, value)
                                }
                                val retryCall = client.newCall(request.build())
                                try {
                                    val retryResponse = retryCall.execute()
                                    // The retry runs with authBypass true, so a second 401 returns
                                    // a failure instead of starting another login.
                                    onResponse(
                                        retryCall, retryResponse, true, function
                                    )
                                } catch (e: IOException) {
                                    if (BuildConfig.BUILDTYPE == "dev") {
                                        Result.Failure(
                                            ServiceError(
                                                e.localizedMessage ?: "Empty service error message"
                                            )
                                        )
                                    } else {
                                        Result.Failure(ServiceError("An unknown error has occurred. Please try again later."))
                                    }
                                }
                            } else if (authorizationErrorCallback != null) {
                                authorizationErrorCallback.invoke(false)
                                Result.Failure(ServiceError(response.code, parseErrorMessage(response)))
                            } else {
                                Logger.log(TAG, "Received Auth Error for $url ${response.code}")
                                Result.Failure(ServiceError(response.code, parseErrorMessage(response)))
                            }
                        } else if (authorizationErrorCallback != null) {
                            authorizationErrorCallback.invoke(false)
                            Result.Failure(ServiceError(response.code, parseErrorMessage(response)))
                        } else {
                            Logger.log(TAG, "Received Auth Error for $url ${response.code}")
                            Result.Failure(ServiceError(response.code, parseErrorMessage(response)))
                        }
                    } else {
                        Logger.log(TAG, "Received Auth Error for $url ${response.code}")
                        Result.Failure(ServiceError(response.code, parseErrorMessage(response)))
                    }
                }
            } else if(response.code == 500){
                // 500 and 404 share the same localized text. The message is null if the Context is
                // gone.
                Logger.log(TAG, "Received Failure for $url ${response.code}")
                response.close()
                return Result.Failure(ServiceError(response.code, contextRef.get()?.getString(R.string.service_error_unable_to_process)))
            } else if(response.code == 404){
                Logger.log(TAG, "Received Failure for $url ${response.code}")
                response.close()
                return Result.Failure(ServiceError(response.code, contextRef.get()?.getString(R.string.service_error_unable_to_process)))
            }else if(response.code == 503){
                // Service under maintenance: remember the call and the maintenance details sent by the server
                var MaintenanceModalMessage : String? = contextRef.get()?.getString(R.string.service_error_503)
                // The flag and the failing URL are stored first, so a later 2xx answer from that
                // exact URL can clear the flag in the success branch below.
                val maintenanceContext = contextRef.get()?.applicationContext
                if(maintenanceContext != null) {
                    UserPreferences.setMaintenanceMode(maintenanceContext, true)
                    UserPreferences.setMaintenanceCall(maintenanceContext,url.toString())
                }
                // Message preferences are rewritten only when the body parses as JSON and the
                // Context is alive. Otherwise the stored values stay, and the returned text is the
                // string resource.
                val json = getJSONFromResponse(response)
                if (json != null && maintenanceContext != null) {
                    if (json.has("message")) {
                        MaintenanceModalMessage = json.getString("message")
                        UserPreferences.setMaintenanceMessage(
                            maintenanceContext,
                            json.getString("message")
                        )
                    } else {
                        UserPreferences.setMaintenanceMessage(
                            maintenanceContext, ""
                        )
                    }

                    // modalMessage is read after message, so when both keys are present the
                    // returned error carries modalMessage.
                    if (json.has("modalMessage")) {
                        MaintenanceModalMessage  = json.getString("modalMessage")
                        UserPreferences.setMaintenanceModalMessage(
                            maintenanceContext,
                            json.getString("modalMessage")
                        )
                    } else {
                        UserPreferences.setMaintenanceModalMessage(
                            maintenanceContext, ""
                        )
                    }

                    // Start and end times are stored only when meta has both keys and both values
                    // parse. A missing key, ParseException or JSONException stores empty strings
                    // for both.
                    try {
                        if (json.has("meta")) {
                            if (json.getJSONObject("meta").has("StartTime") && json.getJSONObject("meta")
                                    .has("EndTime")
                            ) {
                                val startTime = json.getJSONObject("meta").getString("StartTime")
                                val endTime = json.getJSONObject("meta").getString("EndTime")
                                // The pattern matches Z as a literal, so the zone used comes from
                                // sdf.timeZone, not from the input string. The single H accepts
                                // one- or two-digit hours.
                                val sdf =
                                    SimpleDateFormat("yyyy-MM-dd'T'H:mm:ss.SSS'Z'", Locale.getDefault())
                                sdf.timeZone = TimeZone.getTimeZone("EDT")
                                val startDate = sdf.parse(startTime)
                                val endDate = sdf.parse(endTime)
                                UserPreferences.setMaintenanceStartTime(
                                    maintenanceContext,
                                    startDate.fullDateWithTime()
                                )
                                UserPreferences.setMaintenanceEndTime(
                                    maintenanceContext,
                                    endDate.fullDateWithTime()
                                )
                            } else {
                                UserPreferences.setMaintenanceStartTime(maintenanceContext, "")
                                UserPreferences.setMaintenanceEndTime(maintenanceContext, "")
                            }
                        } else {
                            UserPreferences.setMaintenanceStartTime(maintenanceContext, "")
                            UserPreferences.setMaintenanceEndTime(maintenanceContext, "")
                        }
                    } catch (e: ParseException) {
                        UserPreferences.setMaintenanceStartTime(maintenanceContext, "")
                        UserPreferences.setMaintenanceEndTime(maintenanceContext, "")
                    } catch (e: JSONException) {
                        UserPreferences.setMaintenanceStartTime(maintenanceContext, "")
                        UserPreferences.setMaintenanceEndTime(maintenanceContext, "")
                    }
                }
                // Returned even when the body held no JSON; the code is 503 and the text comes
                // from the choice above.
                return Result.Failure(ServiceError(response.code, MaintenanceModalMessage))
            } else if(response.code == 504){
                // The body is closed unread, and the text comes from its own string resource.
                response.close()
                return Result.Failure(ServiceError(response.code, contextRef.get()?.getString(R.string.service_error_504)))
            }  else {
                Logger.log(TAG, "Received Failure for $url ${response.code}")
                // Any other error code, for example 400 or 403, reports the body's
                // error_description through parseErrorMessage.
                return Result.Failure(ServiceError(response.code, parseErrorMessage(response)))
            }
        } else {
            // A successful answer to the call that reported maintenance ends maintenance mode
            val successContext = contextRef.get()?.applicationContext
            // Only the exact URL stored by the 503 branch clears maintenance mode. Successful
            // answers from other URLs leave it set.
            if (successContext != null && UserPreferences.getMaintenancCall(successContext) == url.toString()) {
                UserPreferences.setMaintenanceMode(successContext, false)
            }
            return function(response)
        }
    }

    /**
     * Returns a new mutable map on each read, so callers may change it freely. For example,
     * sessionToken "abc" yields Authorization "Bearer abc".
     */
    protected val standardHeaders: MutableMap<String, String>
        get() {
            val headers = mutableMapOf<String, String>()
            if (sessionToken != null) headers[AUTHORIZATION_KEY] =
                "$BEARER_KEY $sessionToken" else headers[AUTHORIZATION_KEY] =
                "$BEARER_KEY 0"
            return headers
        }

    /**
     * For {"data":{...},"meta":{"message":"Saved"}} this yields ApiResponseValue(parsed data,
     * "Saved"). A body without a data key is parsed as a whole.
     */
    private fun <T> parseObjectResponse(
        jsonObject: JSONObject,
        dataClassType: Class<T>
    ): ApiResponseValue<T> {
        val data: T = if (jsonObject.has("data")) {
            val gson = gsonBuilder.create()
            gson.fromJson(jsonObject.get("data").toString(), dataClassType)
        } else {
            // No "data" wrapper: parse the whole object
            val gson = gsonBuilder.create()
            gson.fromJson(jsonObject.toString(), dataClassType)
        }
        // The message stays null when meta is absent, is JSON null, or lacks a message key.
        val message = if (jsonObject.has("meta") && !jsonObject.isNull("meta")) {
            val meta = jsonObject.getJSONObject("meta")
            if (meta.has(MESSAGE_KEY)) meta.getString(MESSAGE_KEY) else null
        } else {
            null
        }
        return ApiResponseValue(data, message)
    }

    /**
     * Same unwrapping and meta lookup as parseObjectResponse. It is used when the response class
     * is a List.
     */
    private fun <T> parseArrayResponse(
        jsonObject: JSONObject,
        dataClassType: Class<T>
    ): ApiResponseValue<T> {
        val data: T = if (jsonObject.has("data")) {
            val gson = gsonBuilder.create()
            gson.fromJson(jsonObject.get("data").toString(), dataClassType)
        } else {
            // No "data" wrapper: parse the whole object
            val gson = gsonBuilder.create()
            gson.fromJson(jsonObject.toString(), dataClassType)
        }
        val message = if (jsonObject.has("meta") && !jsonObject.isNull("meta")) {
            val meta = jsonObject.getJSONObject("meta")
            if (meta.has(MESSAGE_KEY)) meta.getString(MESSAGE_KEY) else null
        } else {
            null
        }
        return ApiResponseValue(data, message)
    }

    /**
     * Reads and consumes the body, and returns a one-element array. JSON without error_description
     * gives the generic text.
     */
    private fun parseErrorMessage(response: Response): Array<String> {
        val errorText = "Oops! Something went wrong, please try again."
        val responseText = response.body?.string()

        try {
            // A null body is replaced by a non-JSON string, so parsing fails and the catch runs.
            // Dev builds then return the parse error text; other builds return the generic text.
            val json = JSONObject(responseText ?: "Unknown API response type")

            val message =
                json.optString("error_description",errorText)

            return arrayOf(message)
        } catch (e: JSONException) {
            return arrayOf(
                if (BuildConfig.BUILDTYPE == "dev") e.localizedMessage ?: "" else errorText
            )
        }
    }

    /**
     * Returns null for a missing or non-JSON body. Reading the body here consumes it.
     */
    private fun getJSONFromResponse(response: Response): JSONObject? {
        val content = response.body?.string()
        var returnJSON: JSONObject? = null
        if (content != null) {
            try {
                returnJSON = JSONObject(content)
            } catch (exception: JSONException) {
                // Body is not JSON; no maintenance details
            }
        }
        return returnJSON
    }

    /**
     * Copies the stream into the file in 4 KiB chunks, replacing any earlier content, and use
     * closes both streams. If the Context is gone, it writes nothing, closes the input and returns
     * null.
     */
    private fun saveFile(file: File, inputStream: InputStream): File? {
        if (contextRef.get() != null) {
            inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(4 * 1024)
                    var read: Int
                    // read returns -1 at end of stream. The also block stores each count, so only
                    // the bytes actually read are written.
                    while (input.read(buffer).also { read = it } != -1) {
                        output.write(buffer, 0, read)
                    }
                    output.flush()
                }
            }
            return file
        }
        inputStream.close()
        return null
    }

    /**
     * TAG labels every Logger call in this class. The key constants name the Authorization header,
     * the Bearer prefix and the meta message field.
     */
    companion object {
        const val AUTHORIZATION_KEY = "Authorization"
        const val BEARER_KEY = "Bearer"
        const val MESSAGE_KEY = "message"
        const val TAG = "AWSBaseService"
    }
}
