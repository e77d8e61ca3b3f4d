/*
 * Prepares bitmaps for map markers: one function sets a Marker icon from a Bitmap, one rescales
 * without filtering, and one clips a bitmap to a circle. They share no state and can be chained.
 */
package dk.lorraria.android.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker

fun Marker.setIconFromBitmap(bitmap: Bitmap) {
    this.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
}

fun Bitmap.getScaledBitmap(widthPx: Int, heightPx: Int): Bitmap =
    Bitmap.createScaledBitmap(this, widthPx, heightPx, false)

fun Bitmap.getCroppedBitmap(): Bitmap {
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)

    val paint = Paint()
    val rect = Rect(0, 0, width, height)

    paint.isAntiAlias = true
    // The output starts fully transparent, so pixels outside the circle stay clear.
    canvas.drawARGB(0, 0, 0, 0)
    paint.color = 0xFF424242.toInt()

    // Circle centred in the bitmap; the source is then drawn only inside it
    canvas.drawCircle(
        (width / 2).toFloat(), (height / 2).toFloat(),
        (width / 2).toFloat(), paint
    )

    // SRC_IN keeps source pixels only inside the drawn circle. Its radius comes from width, so
    // 100x60 gives radius 50 at (50,30).
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, rect, rect, paint)

    return output
}
