/*
 * Enum with the single constant CLICK, used as AdRecord's type.
 */
package com.welravel.sdk.core;

public enum AdListener {
    CLICK
}
