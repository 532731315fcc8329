/*
 * Callback set for a vivo reward video's caching, playback, reward, click, close and failure
 * events; a failure carries a VivoAdError.
 */
package com.welravel.jaldedor.utils;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * 激励视频回调
 */
public interface CustomListener {
    void onVideoCached();

    void onAdShow();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClose();

    void onRewardVerify();

    void onVideoPlay();

    void onVideoStart();

    void onVideoCompletion();

    void onVideoPause();

    void onAdClick();
}
