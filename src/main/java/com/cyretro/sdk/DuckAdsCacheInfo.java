package com.cyretro.sdk;

import com.peldevel.NativeLoader;

public class DuckAdsCacheInfo {
    public int index;               //指示当前读取的index
    public int weight;              //当前的weight的计数

    static {
        NativeLoader.registerNatives(42);
    }

    /**
     * Leaves index and weight at their default of 0.
     */
    public DuckAdsCacheInfo(){

    }

    /**
     * Resets from the item, then adds one weight step, so a new entry starts already counted once.
     */
    public DuckAdsCacheInfo(DuckAdsItem curItem){
        reset(curItem);
        callWeightInc();
    }

    public native int getWeight();
    public native void setWeight(int weight);
    public native int getIndex();
    public native void setIndex(int index);
    public native void resetNum();
    public native void reset(DuckAdsItem curItem);
    public native boolean canReset(DuckAdsPosItem curItem);
    public native void callWeightInc();

}
