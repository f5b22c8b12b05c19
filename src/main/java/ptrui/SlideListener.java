package ptrui;

/**
 * Told of the header's slides; the listener also implements SlideCallback to receive them.
 */
public interface SlideListener {
}
