package com.melbelix.arrangingdisks.base.util

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

object ClassUtils {
    /**
     * Walks up from obj's class to the first generic superclass with a ViewModel type argument,
     * such as VM in BaseVMActivity<V, VM>, and returns that class; null if there is none.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getClass(obj: Any): Class<T>? {
        var clazz: Class<*>? = obj.javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                for (argument in type.actualTypeArguments) {
                    if (argument is Class<*> && ViewModel::class.java.isAssignableFrom(argument)) {
                        return argument as Class<T>
                    }
                }
            }
            clazz = clazz.superclass
        }
        return null
    }
}
