// Stand-in for RxHttp's coroutine extension toParser (com.github.liujingxing.rxhttp), which the registry
// does not serve: the returned Await runs the call on Dispatchers.IO and hands the response to the parser.
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser

fun <T> RxHttp.toParser(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        RxHttpPlugins.getOkHttpClient().newCall(buildRequest()).execute().use { parser.onParse(it) }
    }
}
