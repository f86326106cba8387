// Stand-in for ImageSlideshow's ItemClickListener (com.github.denzcoskun:ImageSlideshow, not served):
// told the position of the slide that was tapped.
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);
}
