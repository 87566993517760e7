package com.denzcoskun.imageslider.constants;

/** Stand-in for the image slider library's page animations. */
public enum AnimationTypes {
    BACKGROUND_TO_FOREGROUND
}
