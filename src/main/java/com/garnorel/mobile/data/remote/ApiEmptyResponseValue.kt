/*
 * Response class passed for calls whose reply body is not read.
 */
package com.garnorel.mobile.data.remote

class ApiEmptyResponseValue
