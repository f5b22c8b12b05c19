/*
 * Binds the activity_search layout, a LinearLayout root holding a search box, city result lists,
 * location and recommendation sections, a progress bar and a banner. bind walks a long fixed list
 * of ids, and each lookup must succeed. The first failing lookup leaves its id in the shared id
 * variable, and the method throws a NullPointerException naming it. Although every listed child is
 * required, the binding exposes only the root and resultListLayout. Both inflate overloads pass
 * the freshly inflated root straight into bind.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ad.CommonBannerView;
import com.syvitia.app.framework.wl.ui.widget.CommonNoDataView;
import com.syvitia.app.framework.wl.ui.widget.SearchNoDataView;
import com.syvitia.app.framework.wl.ui.widget.recyclerview.autoload.AutoLoadRecyclerView;
import com.weather.forecast.channel.local.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The FrameLayout found under R.id.resultListLayout; it is the only child view this binding
   * keeps.
   */
  @NonNull
  public final FrameLayout resultListLayout;

  /**
   * Stores both views without checking them; bind is the path that guarantees they exist and
   * belong to one inflated layout.
   */
  public ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout resultListLayout) {
    this.rootView = rootView;
    this.resultListLayout = resultListLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot=false makes the inflater return the layout root itself; attaching to parent,
    // when asked, is done manually and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup so that a break leaves the id of the missing view for
    // the code after the labeled block.
    int id;
    missingId: {
      // Lookup order fixes the reported id: if city_details and tv_cancel were both absent, only
      // city_details would appear in the message.
      id = R.id.city_details;
      TextView cityDetails = ViewBindings.findChildViewById(rootView, id);
      if (cityDetails == null) {
        break missingId;
      }
      id = R.id.cityResultList;
      AutoLoadRecyclerView cityResultList = ViewBindings.findChildViewById(rootView, id);
      if (cityResultList == null) {
        break missingId;
      }
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      id = R.id.empty_view;
      SearchNoDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }
      // The root cast sits between the et_search and funcLayout lookups. A missing view among the
      // five before it is reported first; otherwise a wrong root type surfaces here as
      // ClassCastException.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.funcLayout;
      RelativeLayout funcLayout = ViewBindings.findChildViewById(rootView, id);
      if (funcLayout == null) {
        break missingId;
      }
      id = R.id.ll_global;
      LinearLayout llGlobal = ViewBindings.findChildViewById(rootView, id);
      if (llGlobal == null) {
        break missingId;
      }
      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }
      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }
      id = R.id.locIcon;
      ImageView locIcon = ViewBindings.findChildViewById(rootView, id);
      if (locIcon == null) {
        break missingId;
      }
      id = R.id.locLoadingLayout;
      LinearLayout locLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (locLoadingLayout == null) {
        break missingId;
      }
      id = R.id.locName;
      TextView locName = ViewBindings.findChildViewById(rootView, id);
      if (locName == null) {
        break missingId;
      }
      id = R.id.locResultRetry;
      TextView locResultRetry = ViewBindings.findChildViewById(rootView, id);
      if (locResultRetry == null) {
        break missingId;
      }
      id = R.id.locationCityResultList;
      RecyclerView locationCityResultList = ViewBindings.findChildViewById(rootView, id);
      if (locationCityResultList == null) {
        break missingId;
      }
      // location_empty_view is read as a CommonNoDataView while empty_view above is a
      // SearchNoDataView; each view's actual class must match its declared type, or the assignment
      // throws ClassCastException.
      id = R.id.location_empty_view;
      CommonNoDataView locationEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (locationEmptyView == null) {
        break missingId;
      }
      id = R.id.locationIntroLayout;
      TextView locationIntroLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationIntroLayout == null) {
        break missingId;
      }
      id = R.id.locationResultListLayout;
      RelativeLayout locationResultListLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationResultListLayout == null) {
        break missingId;
      }
      id = R.id.locationSuccess;
      LinearLayout locationSuccess = ViewBindings.findChildViewById(rootView, id);
      if (locationSuccess == null) {
        break missingId;
      }
      id = R.id.pb_wait;
      ProgressBar pbWait = ViewBindings.findChildViewById(rootView, id);
      if (pbWait == null) {
        break missingId;
      }
      id = R.id.pib_del;
      AppCompatImageView pibDel = ViewBindings.findChildViewById(rootView, id);
      if (pibDel == null) {
        break missingId;
      }
      id = R.id.recommendCityList;
      RecyclerView recommendCityList = ViewBindings.findChildViewById(rootView, id);
      if (recommendCityList == null) {
        break missingId;
      }
      id = R.id.recommendHotList;
      RecyclerView recommendHotList = ViewBindings.findChildViewById(rootView, id);
      if (recommendHotList == null) {
        break missingId;
      }
      // Apart from the root, this is the only lookup result that reaches the constructor; the
      // lookups after it still have to succeed for bind to return.
      id = R.id.resultListLayout;
      FrameLayout resultListLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultListLayout == null) {
        break missingId;
      }
      id = R.id.timeHint;
      TextView timeHint = ViewBindings.findChildViewById(rootView, id);
      if (timeHint == null) {
        break missingId;
      }
      id = R.id.title_bar_up;
      AppCompatImageView titleBarUp = ViewBindings.findChildViewById(rootView, id);
      if (titleBarUp == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tvLocHint;
      TextView tvLocHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocHint == null) {
        break missingId;
      }
      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }
      // view_banner is the final required child; only when it is found does control reach the
      // return.
      id = R.id.view_banner;
      CommonBannerView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // Just the root and resultListLayout are stored, although every lookup above had to succeed
      // to get here.
      return new ActivitySearchBinding(root, resultListLayout);
    }
    // getResourceName converts the saved id into a package:id/entry name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
