package ptrui;

/**
 * The look a screen asks of its pull-to-refresh header; a header may keep its own.
 */
public interface HeaderStyle {
}
