/*
 * Keeps SDK page state in one place: item lists keyed by PageKey, string settings merged from
 * caller maps, an optional SdkConfig, and copy-on-write task lists. Getters return the live
 * collections rather than copies, so any changes a caller makes are seen by all other holders of
 * this manager.
 */
package com.bytedance.sdk.cache;

import com.welravel.sdk.core.SdkConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class CacheManager {
    private Map<PageKey, List<PageItem>> keyedEntries = new HashMap<>();
    private Map<String, String> settings = new HashMap<>();
    private final List<PageTask> pending = new CopyOnWriteArrayList<>();
    private final List<PageTask> pages = new CopyOnWriteArrayList<>();
    private final List<PageTask> loaded = new CopyOnWriteArrayList<>();
    private final List<PageTask> failed = new CopyOnWriteArrayList<>();
    /**
     * Stays null until setConfig is called.
     */
    private SdkConfig config = null;

    public List<PageTask> getPages() {
        return pages;
    }

    public List<PageItem> getEntries(PageKey key) {
        // Returns null when no list is stored for the key.
        return keyedEntries.get(key);
    }

    public void setConfig(SdkConfig config) {
        this.config = config;
    }

    public void addSettings(Map<? extends String, ? extends String> settings) {
        // Entries whose key already exists are overwritten by the incoming values.
        this.settings.putAll(settings);
    }

    public SdkConfig getConfig() {
        return config;
    }

    public Map<String, String> getSettings() {
        return settings;
    }

    public List<PageTask> getFailed() { return failed; }
}
