/*
 * Attaches the load-more footer to a ListView and triggers loading when scrolling stops near the
 * end of the list.
 */
package ui.loadmore;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

public final class ListViewLoadMoreHolder extends LoadMoreHolder<AbsListView.OnScrollListener> {
   public ListView listView;

   public ListViewLoadMoreHolder(ListView listView) {
      // Throws NullPointerException at construction for a null list; the result is otherwise
      // unused.
      listView.getContext();
      this.listView = listView;
   }

   @Override
   public final void addFooter(View view) {
      // Added with null data, with isSelectable false, and without a divider.
      this.listView.addFooterView(view, null, false);
      this.listView.setFooterDividersEnabled(false);
   }

   @Override
   public final boolean hasFooter() {
      ListView listView = this.listView;
      return listView != null && listView.getFooterViewsCount() != 0;
   }

   @Override
   public final void removeFooter(View view) {
      this.listView.removeFooterView(view);
   }

   @Override
   public final View getFooterView() {
      // Returns the list itself, which LoadMoreHolder.bindView only checks for null.
      return this.listView;
   }

   @Override
   public final void attach() {
      View view = this.view;
      if (view != null) {
         this.addFooter(view);
      }


      // setOnScrollListener replaces any listener already set on the list.
      this.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
         public boolean nearEnd = false;

         @Override
         public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Near the end means at most one item lies past the visible window. For example, 20
            // items with the first at 15 and 4 visible leaves 1.
            if (totalItemCount - firstVisibleItem - visibleItemCount <= 1) {
               this.nearEnd = true;
            } else {
               this.nearEnd = false;
            }
         }

         @Override
         public final void onScrollStateChanged(AbsListView view, int scrollState) {
            // State 0 is SCROLL_STATE_IDLE, so loading starts only after the scroll settles.
            if (scrollState == 0 && this.nearEnd) {
               ListViewLoadMoreHolder.this.triggerLoadMore();
            }
         }
      });
   }
}
