// Stand-in for RxHttp's Await (com.github.liujingxing.rxhttp), which the registry does not serve.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
