/*
 * Global style settings plus color and image lookups for the first four places of a rank list.
 * Every field is public static and non-final, so any code can change one at runtime and all later
 * readers see the new value. Nothing here synchronizes those writes. The lookups take a zero-based
 * rank: 0 to 3 each get their own value, and any other rank gets 0.
 */
package app.ui.style;

import android.graphics.Color;

import com.module.ui.R;

/**
 * 全局 UI 样式配置及排行榜配色
 */
public class UiStyleConfig {

    public static int styleLevel = 2;

    /**
     * Kept as hex text rather than as parsed color ints.
     */
    public static String grayText = "#999999";
    public static String darkText = "#333333";

    public static boolean featureFlagA = true;

    public static boolean featureFlagB = true;

    public static int defaultColorIndex = -1;
    public static boolean featureFlagC = false;

    public static boolean featureFlagD = false;
    public static boolean featureFlagE = false;
    public static boolean featureFlagF = false;
    public static boolean featureFlagG = false;
    public static boolean featureFlagH = false;
    public static boolean featureFlagI = true;
    public static boolean featureFlagJ = true;
    public static boolean featureFlagK = false;
    public static boolean featureFlagL = true;
    // rank lists: top three on the podium header row; plain rows without the top-three backgrounds
    public static boolean showRankHeader = true;
    public static boolean showTopBackground = false;



    /**
     * Color.parseColor turns "#RRGGBB" into an opaque ARGB int. The fallback 0 is a fully
     * transparent color, so ranks from 4 upward get no visible stroke.
     */
    public static int getRankStrokeColor(int rank) {
        switch (rank) {
            case 0:
                return Color.parseColor("#F09510");
            case 1:
                return Color.parseColor("#ED600C");
            case 2:
                return Color.parseColor("#B30EEF");
            case 3:
                return Color.parseColor("#EE0E18");
        }
        return 0;
    }

    /**
     * Same rank mapping as getRankStrokeColor, with lighter shades. Example: rank 1 gives #EF7932
     * as its fill and #ED600C as its stroke.
     */
    public static int getRankFillColor(int rank) {
        switch (rank) {
            case 0:
                return Color.parseColor("#FFA928");
            case 1:
                return Color.parseColor("#EF7932");
            case 2:
                return Color.parseColor("#BF36F1");
            case 3:
                return Color.parseColor("#F0333B");
        }
        return 0;
    }


    /**
     * Returns a mipmap id for ranks 0 to 3 and 0 otherwise. Resource id 0 never refers to a real
     * resource.
     */
    public static int getRankHeaderPodiumRes(int rank) {
        switch (rank) {
            case 0:
                return R.mipmap.ui_rank_header_podium1;
            case 1:
                return R.mipmap.ui_rank_header_podium2;
            case 2:
                return R.mipmap.ui_rank_header_podium3;
            case 3:
                return R.mipmap.ui_rank_header_podium4;
        }
        return 0;
    }
}
