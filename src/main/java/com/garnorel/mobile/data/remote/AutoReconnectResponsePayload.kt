/*
 * Holds one auto-reconnect success flag, which defaults to false. The nested List is an ArrayList
 * of these payloads, and each of its overrides only calls the ArrayList version, so it behaves
 * exactly like a plain ArrayList.
 */
package com.garnorel.mobile.data.remote

class AutoReconnectResponsePayload(var eSuccess: Boolean = false) {
    /**
     * As a named subclass, it gives a concrete class for a list of these payloads.
     */
    class List: ArrayList<AutoReconnectResponsePayload>() {
        override fun contains(element: AutoReconnectResponsePayload): Boolean {
            return super.contains(element)
        }

        override val size: Int
            get() = super.size

        override fun indexOf(element: AutoReconnectResponsePayload): Int {
            return super.indexOf(element)
        }

        override fun lastIndexOf(element: AutoReconnectResponsePayload): Int {
            return super.lastIndexOf(element)
        }

        override fun remove(element: AutoReconnectResponsePayload): Boolean {
            return super.remove(element)
        }

        override fun removeAt(index: Int): AutoReconnectResponsePayload {
            return super.removeAt(index)
        }
    }
}
