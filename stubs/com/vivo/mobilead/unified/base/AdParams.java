/* Stand-in for the vivo ad SDK's AdParams (the real SDK can't be had here): the position id and the request options. */
package com.vivo.mobilead.unified.base;

public class AdParams {
    private final String positionId;
    private final int floorPrice, videoPolicy, nativeExpressWidth, fetchTimeout, splashOrientation;

    private AdParams(Builder builder) {
        positionId = builder.positionId;
        floorPrice = builder.floorPrice;
        videoPolicy = builder.videoPolicy;
        nativeExpressWidth = builder.nativeExpressWidth;
        fetchTimeout = builder.fetchTimeout;
        splashOrientation = builder.splashOrientation;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getNativeExpressWidth() {
        return nativeExpressWidth;
    }

    public int getSplashOrientation() {
        return splashOrientation;
    }

    public static class Builder {
        private final String positionId;
        private int floorPrice, videoPolicy, nativeExpressWidth, fetchTimeout, splashOrientation;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setFloorPrice(int floorPrice) {
            this.floorPrice = floorPrice;
            return this;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            this.videoPolicy = videoPolicy;
            return this;
        }

        public Builder setNativeExpressWidth(int nativeExpressWidth) {
            this.nativeExpressWidth = nativeExpressWidth;
            return this;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            this.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            this.splashOrientation = splashOrientation;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
