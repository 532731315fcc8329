/*
 * Empty public class; it declares no fields or methods.
 */
package com.bytedance.sdk.cache;

public class PageKey {
}
