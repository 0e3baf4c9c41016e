/*
 * A serializable pair of a dance name and video URL, with an image URL that can be set later.
 */
package com.lanvedor.udzilv.entity;

import java.io.Serializable;

public class SecondDanceInfo implements Serializable{
    public String name;
    public String videoUrl;
    public String imageUrl;

    public SecondDanceInfo(String name, String videoUrl) {
        this.name = name;
        this.videoUrl = videoUrl;
    }

    /**
     * Returns this for chaining; imageUrl stays null until this is called.
     */
    public SecondDanceInfo setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }
}
