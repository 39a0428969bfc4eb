// Stand-in for RxHttp's Converter (com.github.liujingxing.rxhttp), which the registry does not serve:
// checks the HTTP status and parses the body with Gson.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.Response
import rxhttp.wrapper.exception.HttpStatusCodeException

object Converter {

    /** Parses the body as rawType<types...>; a non-2xx status throws HttpStatusCodeException. */
    @JvmStatic
    @Throws(IOException::class)
    fun <R> convertTo(response: Response, rawType: KClass<*>, vararg types: Type): R {
        if (!response.isSuccessful) throw HttpStatusCodeException(response)
        val type = TypeToken.getParameterized(rawType.java, *types).type
        return Gson().fromJson(response.body!!.string(), type)
    }
}
