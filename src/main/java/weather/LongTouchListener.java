package weather;

/**
 * Receives a held touch: down once the press has lasted long enough, each move while it is
 * held, and up when it ends.
 */
public interface LongTouchListener {
    void onLongTouchDown();

    void onLongTouchUp();

    /**
     * x and y are the current position; deltaX and deltaY the movement since the last event.
     */
    void onLongTouchMove(float x, float y, float deltaX, float deltaY);
}
