package dk.lorraria.android.search

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.lang.reflect.Proxy

/**
 * Google's map engine does not run under Robolectric: this GoogleMap answers every call with an
 * empty value and keeps the callbacks the app hands it, so a test can play the engine's part.
 */
class TestMap {
    val callbacks = mutableMapOf<String, Any>()
    val map = GoogleMap(fake(IGoogleMapDelegate::class.java))

    init {
        BitmapDescriptorFactory.zza(fake(zzi::class.java))
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate::class.java))
    }

    /** The engine reports the map loaded (the `zzb` of its loaded callback). */
    fun loaded() {
        val cb = callbacks.getValue("setOnMapLoadedCallback")
        Class.forName("com.google.android.gms.maps.internal.zzap").getMethod("zzb").invoke(cb)
    }

    private fun <T> fake(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        if (method.name.startsWith("setOn") && args?.size == 1 && args[0] != null) callbacks[method.name] = args[0]
        val r = method.returnType
        when {
            method.name == "asBinder" -> null
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.name == "equals" -> proxy === args?.get(0)
            method.name == "toString" -> "TestMap"
            r == java.lang.Boolean.TYPE && args?.size == 1 -> proxy === args[0]
            r == Integer.TYPE && args == null -> System.identityHashCode(proxy)
            r == LatLng::class.java -> LatLng(56.0, 10.0)
            r == CameraPosition::class.java -> CameraPosition(LatLng(56.0, 10.0), 6f, 0f, 0f)
            r == java.lang.Boolean.TYPE -> false
            r == java.lang.Float.TYPE -> 0f
            r == Integer.TYPE -> 0
            r == java.lang.Double.TYPE -> 0.0
            r == String::class.java -> ""
            r.isInterface -> fake(r)
            else -> null
        }
    })
}
