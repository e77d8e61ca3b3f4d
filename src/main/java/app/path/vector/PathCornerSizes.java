/*
 * Implements Material's corner-size operator, which wraps absolute corner sizes in a clamped size
 * and returns every other kind unchanged. The static helpers add fixed runs of horizontal and
 * vertical lines to a PathBuilder that the caller owns.
 */
package app.path.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class PathCornerSizes implements ShapeAppearanceModel.CornerSizeUnaryOperator {

    /**
     * Only AbsoluteCornerSize inputs go through ClampedCornerSize.createFromCornerSize. Any other
     * CornerSize is returned as the same object.
     */
    @Override
    public CornerSize apply(CornerSize toCorner) {
        int i = MaskableFrameLayout.h;
        if (toCorner instanceof AbsoluteCornerSize) {
            AbsoluteCornerSize absoluteCornerSize = (AbsoluteCornerSize) toCorner;
            return ClampedCornerSize.createFromCornerSize(absoluteCornerSize);
        }
        return toCorner;
    }

    public static void horizontalVerticalRelHorizontal(PathBuilder builder, float x, float y, float x1) {
        builder.horizontalLineTo(x);
        builder.verticalLineToRelative(y);
        builder.horizontalLineTo(x1);
    }

    /**
     * The parameter names do not match the axes: x and x1 are vertical deltas, y is an absolute x,
     * and y1 is a horizontal delta. From (1, 1), the call (2, 6, 3, 4) visits (1, 3), (6, 3), (6,
     * 6) and then (10, 6).
     */
    public static void verticalHorizontalVerticalRelHorizontalRel(PathBuilder builder, float x, float y, float x1, float y1) {
        builder.verticalLineToRelative(x);
        builder.horizontalLineTo(y);
        builder.verticalLineToRelative(x1);
        builder.horizontalLineToRelative(y1);
    }

    public static void verticalHorizontalVertical(PathBuilder builder, float x, float y, float y1) {
        builder.verticalLineTo(x);
        builder.horizontalLineTo(y);
        builder.verticalLineTo(y1);
    }
}
