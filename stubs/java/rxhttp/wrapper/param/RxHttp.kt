// Stand-in for RxHttp's generated RxHttp class (com.github.liujingxing.rxhttp), which the registry does
// not serve: it collects the params of one request and builds the OkHttp request from them.
package rxhttp.wrapper.param

import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RxHttp private constructor(private val kind: Kind, private val url: String) {

    private enum class Kind { GET, POST_JSON, POST_FORM }

    private val params = LinkedHashMap<String, Any?>()
    private val parts = ArrayList<MultipartBody.Part>()

    fun addAll(map: Map<String, *>): RxHttp {
        params.putAll(map)
        return this
    }

    fun addFormDataPart(name: String, fileName: String?, body: RequestBody): RxHttp {
        parts.add(MultipartBody.Part.createFormData(name, fileName, body))
        return this
    }

    /** get: params as query; postJson: params as a JSON object; postForm: form fields, multipart once a part was added. */
    fun buildRequest(): Request = when (kind) {
        Kind.GET -> {
            val httpUrl = url.toHttpUrl().newBuilder()
            params.forEach { (k, v) -> httpUrl.addQueryParameter(k, v?.toString()) }
            Request.Builder().url(httpUrl.build()).get().build()
        }
        Kind.POST_JSON -> Request.Builder().url(url)
            .post(Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        Kind.POST_FORM -> Request.Builder().url(url).post(
            if (parts.isEmpty()) {
                FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v.toString()) } }.build()
            } else {
                MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                    params.forEach { (k, v) -> addFormDataPart(k, v.toString()) }
                    parts.forEach { addPart(it) }
                }.build()
            }
        ).build()
    }

    companion object {
        @JvmStatic
        fun get(url: String) = RxHttp(Kind.GET, url)

        @JvmStatic
        fun postJson(url: String) = RxHttp(Kind.POST_JSON, url)

        @JvmStatic
        fun postForm(url: String) = RxHttp(Kind.POST_FORM, url)
    }
}
