// Stand-in for MagicIndicator's IPagerIndicator (not served): marks the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    /** Title bounds in the navigator, one per page. */
    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageSelected(int position);
}
