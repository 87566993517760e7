package com.denzcoskun.imageslider.constants;

import android.widget.ImageView;

/** Stand-in for the image slider library's scale types. */
public enum ScaleTypes {
    CENTER_CROP(ImageView.ScaleType.CENTER_CROP);

    public final ImageView.ScaleType imageScaleType;

    ScaleTypes(ImageView.ScaleType imageScaleType) {
        this.imageScaleType = imageScaleType;
    }
}
