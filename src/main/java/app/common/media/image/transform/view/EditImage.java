package app.common.media.image.transform.view;

/**
 * State of one crop session over a CropImageView: whether touches are ignored, whether the user is
 * still choosing among several crop boxes, and the box chosen.
 */
public class EditImage {
    public boolean locked;
    public boolean selecting;
    public CropHighlight selected;
}
