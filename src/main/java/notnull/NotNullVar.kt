/*
 * Property delegate for non-null types whose reads throw IllegalStateException naming the property
 * until a value is set, then return the last stored value.
 */
package notnull

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NotNullVar<T : Any>() : ReadWriteProperty<Any?, T> {
	private var value: T? = null
	
	override fun getValue(thisRef: Any?, property: KProperty<*>): T {
		return checkNotNull(
			value
		) { "Property ${property.name} should be initialized before get." }
	}
	
	override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
		this.value = value
	}
	
	/**
	 * Reports the value or that none is set.
	 */
	override fun toString(): String = StringBuilder("NotNullProperty(").apply {
		append(
			if (value != null) "value=$value"
			else "value not initialized yet"
		)
		append(')')
	}.toString()
}
