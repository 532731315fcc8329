/*
 * Tracks which item of an ad slot is in use and how many times it has been used, for weighted
 * rotation. The counting constructor starts the count at 1. callWeightInc adds one for each
 * further use. canReset tells when the current item is missing, switched off, or used up, so the
 * caller can move on.
 */
package com.cyretro.sdk;

import com.peldevel.NativeLoader;

public class DuckAdsCacheInfo {
    public int index;               //指示当前读取的index
    public int weight;              //当前的weight的计数

    static {
        NativeLoader.registerNatives(42);
    }

    public DuckAdsCacheInfo(){

    }

    public DuckAdsCacheInfo(DuckAdsItem curItem){
        reset(curItem);
        callWeightInc();
    }

    public int getWeight() {
        return weight;
    }
    public void setWeight(int weight) {
        this.weight = weight;
    }
    public int getIndex() {
        return index;
    }
    public void setIndex(int index) {
        this.index = index;
    }
    public void resetNum() {
        index = 0;
        weight = 0;
    }
    public void reset(DuckAdsItem curItem) {
        resetNum();
        if (curItem != null) {
            // The index is taken from the item's own number, not from a list position.
            index = curItem.getNum();
        }
    }
    public boolean canReset(DuckAdsPosItem curItem) {
        // 当前项已不存在、已关闭或已用完其权重时，轮换到下一项
        DuckAdsItem item = curItem.getDuckAdsItem(index);
        // With adWeight 3, the counting constructor sets weight to 1; after two more callWeightInc
        // calls weight is 3 and rotation is due.
        return item == null || item.status == 0 || weight >= item.getAdWeight();
    }
    public void callWeightInc() {
        weight++;
    }

}
