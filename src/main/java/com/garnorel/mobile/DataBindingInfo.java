/*
 * Declares an empty class: no fields, methods or state to maintain.
 */
package com.garnorel.mobile;

public class DataBindingInfo {}
