package ui.loadmore;

/**
 * A load-more footer that hooks itself onto its list; T is the kind of scroll listener it adds.
 */
public interface LoadMoreCallback<T> {
    /** Adds the footer and the scroll listener that triggers loading near the end. */
    void attach();
}
