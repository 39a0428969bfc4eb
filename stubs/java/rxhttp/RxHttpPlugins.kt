// Stand-in for RxHttp's RxHttpPlugins (com.github.liujingxing.rxhttp), which the registry does not serve:
// it keeps the OkHttpClient that every RxHttp call is built on.
package rxhttp

import okhttp3.OkHttpClient

object RxHttpPlugins {

    private var okClient: OkHttpClient? = null

    /** BaseApplication calls this once with the client that carries the app's interceptors. */
    @JvmStatic
    fun init(client: OkHttpClient) {
        okClient = client
    }

    /** The client given to init, or a plain one when init was not called. */
    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = okClient ?: OkHttpClient().also { okClient = it }
}
