/*
 * Single-constant enum; AdRecord stores it in its result field.
 */
package com.welravel.sdk.core;

public enum AdStatus {
    NO_VALUE
}
