/*
 * Stand-in for the vivo ad SDK's AdParams (the real SDK can't be had here): the position id and
 * the request options. Only the native express width changes what the stand-in shows; the other
 * options are accepted and not acted on.
 */
package com.vivo.mobilead.unified.base;

public class AdParams {
    private final String positionId;
    private final int nativeExpressWidth;

    private AdParams(Builder builder) {
        positionId = builder.positionId;
        nativeExpressWidth = builder.nativeExpressWidth;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getNativeExpressWidth() {
        return nativeExpressWidth;
    }

    public static class Builder {
        private final String positionId;
        private int nativeExpressWidth;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setFloorPrice(int floorPrice) {
            return this;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            return this;
        }

        public Builder setNativeExpressWidth(int nativeExpressWidth) {
            this.nativeExpressWidth = nativeExpressWidth;
            return this;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
