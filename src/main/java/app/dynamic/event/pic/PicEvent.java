package app.dynamic.event.pic;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * A picture action in the publish grid: type 1 add, 2 remove media, 3 preview.
 */
public class PicEvent {

    private int type;
    private LocalMedia media;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LocalMedia getMedia() {
        return media;
    }

    public void setMedia(LocalMedia media) {
        this.media = media;
    }
}
