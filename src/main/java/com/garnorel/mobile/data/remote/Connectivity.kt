package com.garnorel.mobile.data.remote

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.garnorel.mobile.util.Logger
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * This class checks for internet connectivity.
 */
class Connectivity {

    companion object {
        private const val TAG = "Connectivity"

        /**
         * Checks if there is any connectivity to a Network.
         * Here we need to pass context as argument,
         * context variable know the state of the current application of the android
         *
         * @param context context of the application
         * @return True if any connection is available.
         */
        fun isNetworkAvailable(context: Context?): Boolean {
            // A null context skips every check and reports no network.
            context?.let { ctx ->
                val connectivityManager =
                    ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connectivityManager?.also { manager ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                        capabilities?.also { cap ->
                            when {
                                cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                                    return true
                                }
                                cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                                    return true
                                }
                                cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                                    return true
                                }
                            }
                        }
                    } else {

                        // Older releases use NetworkInfo instead; an exception here is logged and
                        // treated as no network.
                        try {
                            val activeNetwork = manager.activeNetworkInfo
                            if (activeNetwork != null && activeNetwork.isConnected) {
                                Logger.log(TAG, "Network is available : true")
                                return true
                            }
                        } catch (e: Exception) {
                            Logger.log(TAG, e.message.toString())
                        }
                    }
                }
            }
            Logger.log("update_network_status", "Network is available : FALSE ")
            return false
        }

        /**
         * Resolves a well-known host to check for internet connectivity.
         */
        fun isInternetAvailable(): Boolean {
            // The DNS lookup blocks, so this must run off the main thread. Only
            // UnknownHostException becomes false; other exceptions reach the caller.
            return try {
                val ipAddress = InetAddress.getByName("www.google.com")
                !ipAddress.equals("")
            } catch (e: UnknownHostException) {
                Logger.log(TAG, "Unable to Reach Host")
                return false
            }
        }

        /**
         * Have internet connectivity (Network and Host accessible).
         */
        fun haveInternetConnectivity(context: Context): Boolean =
            isNetworkAvailable(context) && isInternetAvailable()
    }
}
