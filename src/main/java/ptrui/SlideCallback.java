package ptrui;

/**
 * Receives each move of a pull-to-refresh header.
 */
public interface SlideCallback {
    /**
     * @param isUnderTouch whether the finger is still down
     * @param currentPos   the header's current offset in px
     */
    void onSlide(boolean isUnderTouch, int currentPos);
}
