package com.denzcoskun.imageslider.models;

import com.denzcoskun.imageslider.constants.ScaleTypes;

/** Stand-in for the image slider library's slide: an image address and how to scale it. */
public class SlideModel {
    private final String imageUrl;
    private final ScaleTypes scaleType;

    public SlideModel(String imageUrl, ScaleTypes scaleType) {
        this.imageUrl = imageUrl;
        this.scaleType = scaleType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ScaleTypes getScaleType() {
        return scaleType;
    }
}
