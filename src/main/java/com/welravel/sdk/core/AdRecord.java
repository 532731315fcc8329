/*
 * Immutable value holder for one ad event: a time, placement, ad id, two single-value enums and a
 * long value, all set once in the constructor.
 */
package com.welravel.sdk.core;

/**
 * One ad event as EventBuilder builds it.
 */
public class AdRecord {
    public final long timeMillis;
    public final String placement;
    public final String adId;
    /**
     * status is typed AdSource and result is typed AdStatus; match by type when building one.
     */
    public final AdSource status;
    public final AdStatus result;
    public final AdListener type;
    public final long value;

    public AdRecord(long timeMillis, String placement, String adId, AdSource status, AdStatus result, AdListener type, long value) {
        this.timeMillis = timeMillis;
        this.placement = placement;
        this.adId = adId;
        this.status = status;
        this.result = result;
        this.type = type;
        this.value = value;
    }
}
