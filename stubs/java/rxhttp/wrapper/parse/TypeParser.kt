// Stand-in for RxHttp's TypeParser (com.github.liujingxing.rxhttp), which the registry does not serve:
// a parser that knows the type it parses to.
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeParser<T> : Parser<T> {

    protected val types: Array<Type>

    /** For subclasses that name T in their superclass, e.g. object : ResponseParser<Foo>() {}. */
    protected constructor() {
        types = arrayOf((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0])
    }

    constructor(type: Type) {
        types = arrayOf(type)
    }
}
