// Stand-in for ImageSlideshow's ScaleTypes (com.github.denzcoskun:ImageSlideshow, not served).
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    CENTER_CROP,
    CENTER_INSIDE
}
