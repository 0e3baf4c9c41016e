/*
 * Holds a dance's display name, its video URL and an optional resource id.
 */
package com.lanvedor.udzilv.entity;

public class HlszDanceInfo {
    public String name;
    public String videoUrl;
    public int resId;

    public HlszDanceInfo(String name, String videoUrl) {
        this.name = name;
        this.videoUrl = videoUrl;
    }

    /**
     * Returns this so it can be chained after the constructor; resId stays 0 until set.
     */
    public HlszDanceInfo setResId(int resId) {
        this.resId = resId;
        return this;
    }
}
