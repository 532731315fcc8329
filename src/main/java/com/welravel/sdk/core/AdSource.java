/*
 * Single-constant enum; AdRecord stores it in its status field.
 */
package com.welravel.sdk.core;

public enum AdSource {
    NO_VALUE
}
