// Stand-in for RxHttp's Parser (com.github.liujingxing.rxhttp), which the registry does not serve.
package rxhttp.wrapper.parse

import java.io.IOException
import okhttp3.Response

interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}
