// Stand-in for com.amap.api.maps.TextureMapView (AMap 3D map SDK, not served: a native renderer on a
// TextureView). The real class is a FrameLayout like MapView; here it is the same plain view.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {
    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
