// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview, not served by any registry): an
// image view that zooms and pans, handed on to the served PhotoView 1.2.4 attacher.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoView extends AppCompatImageView {
    private PhotoViewAttacher attacher;
    private ScaleType pendingScaleType;
    private OnMatrixChangedListener matrixChangedListener;
    private boolean zoomable = true;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        attach();
    }

    /** The attacher drives the image matrix from touches; a detached view gets a new one when attached again. */
    private void attach() {
        if (attacher != null && attacher.getImageView() != null) {
            return;
        }
        attacher = new PhotoViewAttacher(this);
        attacher.setZoomable(zoomable);
        // A tap is a click, as the attacher consumes the touches.
        attacher.setOnViewTapListener((view, x, y) -> performClick());
        if (matrixChangedListener != null) {
            attacher.setOnMatrixChangeListener(matrixChangedListener::onMatrixChanged);
        }
        if (pendingScaleType != null) {
            attacher.setScaleType(pendingScaleType);
            pendingScaleType = null;
        }
    }

    public float getScale() {
        return attacher.getScale();
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        attacher.setZoomable(zoomable);
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        matrixChangedListener = listener;
        attacher.setOnMatrixChangeListener(listener == null ? null : listener::onMatrixChanged);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (attacher == null) {
            pendingScaleType = scaleType;
        } else {
            attacher.setScaleType(scaleType);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        attach();
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        attacher.cleanup();
        super.onDetachedFromWindow();
    }
}
