/*
 * Wraps TypedArray.getFont, which needs API 26, in an object limited to Android O and marked not
 * to be inlined.
 */
package app.font

import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.annotation.StyleableRes

@RequiresApi(Build.VERSION_CODES.O)
internal object TypedArrayFonts {
    @JvmStatic
    @DoNotInline
    fun getTypeface(array: TypedArray, @StyleableRes index: Int): Typeface {
        // Throws NullPointerException when the index resolves to no font.
        return array.getFont(index)!!
    }
}
