/*
 * Immutable value object for one ad placement: numeric id, name, default flag, reward name and
 * reward amount. All five are set once by the constructor and read through getters, and toString
 * joins them into one line.
 */
package com.cyretro.mediationsdk.model;

import com.peldevel.NativeLoader;

public class Placement {
    private int placementId;
    private String _placementName;
    private boolean defaultFlag;//是否默认广告位

    //奖励名
    private String _RewardName;
    //奖励数量
    private int _RewardAmount;

    static {
        NativeLoader.registerNatives(5);
    }

    /**
     * Arguments are stored as given, with no null or range checks; a reward amount of 0 or a null
     * name is accepted.
     */
    public Placement(int placementId, String _placementName, boolean defaultFlag, String placementRewardName, int placementRewardAmount) {
        this.placementId = placementId;
        this._placementName = _placementName;
        this.defaultFlag = defaultFlag;
        this._RewardName = placementRewardName;
        this._RewardAmount = placementRewardAmount;
    }

    public int getPlacementId() {
        return placementId;
    }

    public String getPlacementName() {
        return _placementName;
    }

    public boolean isDefault() {
        return defaultFlag;
    }

    public String getRewardName() {
        return _RewardName;
    }

    public int getRewardAmount() {
        return _RewardAmount;
    }

    @Override
    public String toString() {
        // For example, Placement(3, "Home", true, "coins", 10) gives "placement id: 3, placement
        // name: Home, default: true, reward name: coins, reward amount: 10".
        return "placement id: " + placementId + ", placement name: " + _placementName + ", default: " + defaultFlag
                + ", reward name: " + _RewardName + ", reward amount: " + _RewardAmount;
    }
}
