package image.transform;

/**
 * 图片转换类型
 *
 */
public enum TransformType {

    /**
     * applyTransform switches on these; a new constant falls to its default branch and returns the
     * input unchanged.
     */
    Sharpen,        //锐化
    Vague,          //模糊
    Overlap         //叠加透明图片

}
