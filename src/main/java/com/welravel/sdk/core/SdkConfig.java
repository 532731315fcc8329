package com.welravel.sdk.core;

/**
 * The SDK settings that CacheManager holds.
 */
public class SdkConfig {
}
