/*
 * Each of the three static methods ignores its int index and keeps no state, so the static blocks
 * that call registerNatives across the app have no effect when they run.
 */
package com.peldevel;

/**
 * NativeLoader - 原生方法均已由 Java 实现，无需加载原生库；注册调用保留为空操作
 */
public class NativeLoader {
    public static void registerNatives(int index) {
    }

    public static void u486w568h182mmclassesCyL(int index) {
    }

    public static void u486w568h182mmclasses3CyL(int index) {
    }
}
