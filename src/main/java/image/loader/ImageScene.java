/*
 * Declares two image scene constants, userHead and feedback.
 */
package image.loader;

public enum ImageScene {
    userHead,
    feedback
}
