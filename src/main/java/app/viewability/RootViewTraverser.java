/*
 * Collects the distinct root views of the visible views reported by the listeners in v2.c_2.c. It
 * then passes each root view, lowest z first, to the callback together with childTraverser. The
 * second a method returns zeroed position JSON plus a noOutputDevice flag.
 */
package app.viewability;

import android.view.View;
import android.view.ViewParent;

import com.iab.omid.library.mmadbridge.adsession.DeviceCategory;
import com.iab.omid.library.mmadbridge.adsession.OutputDeviceStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import s2.f;

import app.viewability.a_2;

/**
 * Traverses the root views of the visible ad views in increasing z-order.
 */
public final class RootViewTraverser implements a_2 {

	public final a_2 childTraverser;

	public RootViewTraverser(a_2 childTraverser) {
		this.childTraverser = childTraverser;
	}

	@Override
	public void a(
			View mainAdView, JSONObject cummulativeRootViewInfo, a_2.a_3 callback, boolean hasParent, boolean isPip) {
		// Distinct root views of the visible ad views
		ArrayList<View> rootViewList = new ArrayList<>();
		// If no registry is set, the list stays empty and the callback is never called.
		v2.c_2 listenerRegistry = v2.c_2.c;
		if (listenerRegistry != null) {
			Collection<f> listeners = listenerRegistry.a();
			// Deduplicates by reference, not equals. Sized for one entry per listener with room to
			// spare, so the map should not need to resize.
			IdentityHashMap<View, View> visitedRootViews = new IdentityHashMap<>(
					listeners.size() * 2 + 3);
			for (f listener : listeners) {
				View adView = listener.i();
				if (adView == null) {
					continue;
				}

				// Visible only if shown and no view up the parent chain is fully transparent
				boolean visible = false;
				if (adView.isAttachedToWindow() && adView.isShown()) {
					View current = adView;
					// Walks up the parents. Reaching a null parent at the top means visible, while
					// any view with alpha 0 on the way marks the ad view as not visible.
					while (true) {
						if (current == null) {
							visible = true;
							break;
						}
						if (current.getAlpha() == 0.0F) {
							break;
						}
						ViewParent parent = current.getParent();
						// A parent that is not a View, such as the view root, ends the walk as if
						// the parent were null.
						current = parent instanceof View ? (View) parent : null;
					}
				}
				if (!visible) {
					continue;
				}

				View rootView = adView.getRootView();
				if (rootView == null) {
					continue;
				}

				if (!visitedRootViews.containsKey(rootView)) {
					visitedRootViews.put(rootView, rootView);
					// Insert the root view by z-order (increasing order)
					float z = rootView.getZ();
					// Steps back from the end while the earlier view has a strictly greater z. For
					// example, z values [0, 2] with a new z of 1 stop at index 1, giving [0, 1,
					// 2]. Views with equal z keep their discovery order.
					int j = rootViewList.size();
					for (; j > 0; j--) {
						View otherView = rootViewList.get(j - 1);
						if (!(otherView.getZ() > z)) {
							// Found the right place to insert
							break;
						}
					}
					rootViewList.add(j, rootView);
				}
			}
		}

		// Traverse the root views
		for (View rootView : rootViewList) {
			((y2.a_2) callback).a(rootView, childTraverser, cummulativeRootViewInfo, isPip);
		}
	}

	@Override
	public JSONObject a(View view) {
		boolean noOutputDevice;
		OutputDeviceStatus res = OutputDeviceStatus.UNKNOWN;
		// Only on CTV devices is x2.c_2.a read. Every other device category stays UNKNOWN, which
		// reports noOutputDevice as false.
		if (t6.a_2.a() == DeviceCategory.CTV) {
			res = x2.c_2.a;
		}
		switch (res) {
			case NOT_DETECTED:
				noOutputDevice = true;
				break;
			case DETECTED:
			case UNKNOWN:
			default:
				noOutputDevice = false;
		}

		// Position and size are all zero here; only the noOutputDevice flag carries information.
		JSONObject jInfoObj = x2.a_2.a(0, 0, 0, 0);
		try {
			jInfoObj.put("noOutputDevice", (noOutputDevice));
		} catch (JSONException ignored) {

		}
		return jInfoObj;
	}

}
