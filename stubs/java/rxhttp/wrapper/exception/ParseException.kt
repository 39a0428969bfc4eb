// Stand-in for RxHttp's ParseException (com.github.liujingxing.rxhttp), which the registry does not serve:
// a response that parsed but carried a failure code.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class ParseException(val errorCode: String, message: String?, response: Response) : IOException(message) {

    private val request = "${response.request.method} ${response.request.url}"

    override fun toString() = "${javaClass.name}: $request code=$errorCode message=$message"
}
