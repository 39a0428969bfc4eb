// Stand-in for RxHttp's HttpStatusCodeException (com.github.liujingxing.rxhttp), which the registry does
// not serve: thrown for a response whose status is not 2xx.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class HttpStatusCodeException(response: Response) :
    IOException("${response.code} ${response.message} ${response.request.method} ${response.request.url}") {

    val statusCode: Int = response.code
}
