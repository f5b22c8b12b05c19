package ptrui;

import in.srain.cube.views.ptr.PtrUIHandler;

/**
 * A pull-to-refresh header: the frame's UI callbacks plus the settings a screen hands its header.
 */
public interface PtrUiHandler extends PtrUIHandler {
    void setHeaderStyle(HeaderStyle headerStyle);

    void setLastUpdateTimeKey(String key);

    void setLastUpdateTimeRelateObject(Object object);

    void setOnSlideListener(SlideListener slideListener);
}
