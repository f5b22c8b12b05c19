/*
 * Load-more footer support for a RecyclerView whose adapter is a RecyclerAdapterWithHF. The footer
 * view is added to and removed from the adapter's b collection, and each change is announced with
 * an item notification. Loading is triggered when scrolling stops at the bottom.
 */
package ui.loadmore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

public final class RecyclerViewLoadMoreHolder extends LoadMoreHolder<RecyclerView.OnScrollListener> {
   public RecyclerView recyclerView;

   public RecyclerViewLoadMoreHolder(RecyclerView recyclerView) {
      recyclerView.getContext();
      this.recyclerView = recyclerView;
   }

   @Override
   public final void setViewVisible(View view, boolean visible) {
      if (visible) {
         view.setVisibility(View.VISIBLE);
      } else {
         // INVISIBLE rather than GONE keeps the footer's space in the layout.
         view.setVisibility(View.INVISIBLE);
      }
   }

   @Override
   public final void addFooter(View view) {
      if (view != null) {
         RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
         // Other adapter types are left untouched.
         if (adapter instanceof RecyclerAdapterWithHF) {
            RecyclerAdapterWithHF adapterWithHF = (RecyclerAdapterWithHF) adapter;

            if (!adapterWithHF.b.contains(view)) {
               adapterWithHF.b.add(view);
               int size = adapterWithHF.a.size();
               int count = adapterWithHF.b();
               // The position is a.size() + b() + the new b size − 1. For example, 2, 10 and 1
               // give position 12, the index of the appended view.
               adapterWithHF.notifyItemInserted(size + count + adapterWithHF.b.size() - 1);
            }
         }
      }
   }

   @Override
   public final boolean hasFooter() {
      RecyclerView recyclerView = this.recyclerView;
      return recyclerView != null && ((RecyclerAdapterWithHF) recyclerView.getAdapter()).b.size() > 0;
   }

   @Override
   public final void removeFooter(View view) {
      if (view != null) {
         RecyclerAdapterWithHF adapter = (RecyclerAdapterWithHF) this.recyclerView.getAdapter();
         if (adapter.b.contains(view)) {
            int size = adapter.a.size();
            int count = adapter.b();
            // The position uses the view's index before removal, so the notification is sent while
            // the view is still counted.
            adapter.notifyItemRemoved(size + count + adapter.b.indexOf(view));
            adapter.b.remove(view);
         }
      }
   }

   @Override
   public final View getFooterView() {
      return this.recyclerView;
   }


   @Override
   public final void attach() {
      View view = this.view;
      if (view != null) {
         this.addFooter(view);
      }
      
      // addOnScrollListener adds to any existing listeners instead of replacing them.
      this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
         }

         @Override
         public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // State 0 is SCROLL_STATE_IDLE.
            if (newState == 0) {
               byte containsEnd;
               // At the bottom, extent plus offset reaches the range. For example, extent 800 plus
               // offset 1200 against range 2000 gives 0 here, and the XOR below turns 0 into a
               // trigger.
               if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()) {
                  containsEnd = 0;
               } else {
                  containsEnd = 1;
               }

               if ((byte) (containsEnd ^ 1) != 0) {
                  RecyclerViewLoadMoreHolder.this.triggerLoadMore();
               }

            }
         }
      });
   }
}
