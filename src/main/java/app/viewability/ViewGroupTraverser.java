package app.viewability;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

import app.viewability.a_2;

/**
 * Traverser to be used when parsing the view hierarchy of a view group.
 */
public final class ViewGroupTraverser implements a_2 {

	// Buffer for the on-screen location
	public final int[] location = new int[2];

	/**
	 * Passes the children of {@code view} to the callback; does nothing if it is not a ViewGroup.
	 */
	@Override
	public void a(
			View view, JSONObject cumulativeRootViewInfo, a_2.a_3 callback, boolean hasParent, boolean isPip) {
		if (!(view instanceof ViewGroup group)) {
			return;
		}

		// With hasParent, children are grouped by Z; without it they are visited in plain child
		// order.
		if (hasParent) {
			HashMap<Float, ArrayList<View>> views = new HashMap<>();

			// Group the children by their Z values
			for (int childIndex = 0; childIndex < group.getChildCount(); childIndex++) {
				View childView = group.getChildAt(childIndex);
				// Z is boxed as a Float key, so 0.0 and -0.0 land in separate groups.
				ArrayList<View> zViews = views.get(childView.getZ());
				if (zViews == null) {
					zViews = new ArrayList<>();
					views.put(childView.getZ(), zViews);
				}

				zViews.add(childView);
			}

			ArrayList<Float> sortedKeys = new ArrayList<>(views.keySet());
			// Natural Float order, lowest Z first; each group keeps its children in child-index
			// order.
			Collections.sort(sortedKeys);

			// Visit the groups in increasing Z order, each in child order
			for (Float key : sortedKeys) {
				for (View childView : views.get(key)) {
					((y2.a_2) callback).a(childView, this, cumulativeRootViewInfo, isPip);
				}
			}

		} else {
			for (int childIndex = 0; childIndex < group.getChildCount(); childIndex++) {
				View childView = group.getChildAt(childIndex);
				((y2.a_2) callback).a(childView, this, cumulativeRootViewInfo, isPip);
			}
		}
	}

	/**
	 * Returns the on-screen position and size of {@code view} as JSON, or zeros when it is null.
	 */
	@Override
	public JSONObject a(View view) {
		if (view == null) {
			return x2.a_2.a(0, 0, 0, 0);
		}

		int width = view.getWidth();
		int height = view.getHeight();
		// The shared buffer is overwritten on every call and read right away.
		view.getLocationOnScreen(location);
		return x2.a_2.a(location[0], location[1], width, height);
	}
}
