/*
 * Fluent builder for AdRecord: each setter stores one value and returns this so calls chain, and
 * build passes the current values to the AdRecord constructor in a fixed order.
 */
package com.welravel.sdk.core;

public class EventBuilder {

    /**
     * Unset fields keep these defaults: zero time and value, empty placement and adId, NO_VALUE
     * for status and result, CLICK for type.
     */
    private long timeMillis = 0;
    private String placement = "";
    private String adId = "";
    private AdSource status = AdSource.NO_VALUE;
    private AdStatus result = AdStatus.NO_VALUE;
    private AdListener type = AdListener.CLICK;
    private long value = 0;


    public EventBuilder setValue(long value) {
        this.value = value;
        return this;
    }

    public EventBuilder setType(AdListener type) {
        this.type = type;
        return this;
    }

    public EventBuilder setStatus(AdSource status) {
        this.status = status;
        return this;
    }

    public EventBuilder setResult(AdStatus result) {
        this.result = result;
        return this;
    }

    public EventBuilder setPlacement(String placement) {
        this.placement = placement;
        return this;
    }

    public EventBuilder setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
        return this;
    }

    public EventBuilder setAdId(String adId) {
        this.adId = adId;
        return this;
    }

    /**
     * Each call makes a new record from the current values, so later setters do not change records
     * already built.
     */
    public AdRecord build() {
        return new AdRecord(timeMillis, placement, adId, status, result, type, value);
    }
}
