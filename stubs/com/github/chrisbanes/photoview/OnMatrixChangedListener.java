// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview, not served by any registry; the
// served PhotoView 1.2.4 does the zooming): told when the displayed image's matrix changes.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
