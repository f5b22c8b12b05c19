/*
 * Base for holders that keep one load-more view as a list footer. bindView sets the view and its
 * click action, and subclasses add it to or remove it from their list. setLoadMoreVisible shows or
 * hides the view, first adding it when the list has no footer.
 */
package ui.loadmore;

import android.view.View;

public abstract class LoadMoreHolder<T> implements LoadMoreCallback<T> {
   public View view;

   public final void bindView(View view) {
      View oldView = this.view;
      this.view = view;
      if (view != null) {
         view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               LoadMoreHolder<T> loadMoreHolder = LoadMoreHolder.this;
               if (loadMoreHolder.view != null) {
                  loadMoreHolder.triggerLoadMore();
               }
            }
         });
      }
      
      // With no container there is nothing to remove, so the old view is left alone. A replaced
      // view is removed only when it differs from the new one.
      if (this.getFooterView() == null) {
         return;
      }
      if (oldView != null && oldView != view) {
         this.removeFooter(oldView);
      }
   }

   public abstract void addFooter(View view);

   public abstract boolean hasFooter();

   public void setViewVisible(View view, boolean visible) {
      if (visible) {
         view.setVisibility(View.VISIBLE);
      } else {
         view.setVisibility(View.GONE);
      }
   }

   public final void setLoadMoreVisible(boolean visible) {
      View view = this.view;
      if (view != null) {
         if (visible && !this.hasFooter()) {
            this.addFooter(view);
         }
         
         this.setViewVisible(view, visible);
      }
   }

   public final void triggerLoadMore() {
      if (this.view != null) {
         this.hasFooter();
      }
   }

   public abstract void removeFooter(View view);

   public abstract View getFooterView();
}
