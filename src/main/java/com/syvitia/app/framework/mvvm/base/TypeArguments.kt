package com.syvitia.app.framework.mvvm.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The class a subclass of [owner]'s bases gives as the type argument bounded by [bound], found by
 * walking the generic superclasses upward; for `class A : BaseVmVbActivity<AModel, ABinding>()`
 * and bound ViewBinding this is ABinding.
 */
internal fun <T> typeArgument(owner: Class<*>, bound: Class<T>): Class<out T> {
    var type: Class<*>? = owner
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            for (argument in generic.actualTypeArguments) {
                val raw = argument as? Class<*> ?: (argument as? ParameterizedType)?.rawType as? Class<*>
                if (raw != null && bound.isAssignableFrom(raw)) {
                    return raw.asSubclass(bound)
                }
            }
        }
        type = type.superclass
    }
    throw IllegalStateException("${owner.name} gives no ${bound.simpleName} type argument")
}

/**
 * Inflates the generated binding [owner] names through its static inflate(inflater, parent,
 * attachToParent).
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(owner: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): VB {
    val bindingClass = typeArgument(owner, ViewBinding::class.java)
    val inflate = bindingClass.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    return inflate.invoke(null, inflater, parent, false) as VB
}
