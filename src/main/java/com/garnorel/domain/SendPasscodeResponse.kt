/*
 * Two required flags with no defaults. Unlike its siblings, this class is not Serializable.
 */
package com.garnorel.domain

class SendPasscodeResponse (var eAuthenticated: Boolean, var eLockedOut: Boolean)
