/*
 * OkHttp interceptor that encrypts requests flagged with the encrypte header and decrypts their
 * responses through the shared CyyNetworkEncryptManager. Unflagged requests pass through
 * untouched. Flagged ones require a completed key exchange. Their body is read as UTF-8,
 * encrypted, serialised to JSON and sent in place of the original. The response body is then run
 * through the manager's decryption, falling back to the received text when decryption yields an
 * empty string.
 */
package com.example.cyymall.nets.Intercepor

import android.content.Context
import com.example.cyymall.utils.CyyLogUtils
import com.example.cyymall.utils.CyyNetworkEncryptManager
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import java.io.IOException
import java.nio.charset.StandardCharsets

/**
 * 加密拦截器
 */
class CyyEncryptInterceptor(private val context: Context) : Interceptor {

    private val encryptManager = CyyNetworkEncryptManager.getInstance()

    companion object {
        private const val HEADER_ENCRYPT = "encrypte"//加密验证头
        private const val MEDIA_TYPE_JSON = "application/json; charset=utf-8"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var originalRequest = chain.request()

        //验证请求是否需要加密
        //如果不要加密，放行
        val hasEncryptHeader = originalRequest.header(HEADER_ENCRYPT)?.toBoolean() ?: false
        if (!hasEncryptHeader) {//不包含加密头，放行
            return chain.proceed(originalRequest)
        }

        //检查密钥交换是否完成
        if (!encryptManager.isKeyExchangeCompleted()) {
            CyyLogUtils.e("CyyEncryptInterceptor", "密钥交换未完成，无法进行加密通信")
            // 密钥交换未完成，抛出异常提示
            throw IOException("密钥交换未完成，请先完成密钥交换")
        }

        //处理加密请求
        val encryptedRequest = encryptRequest(originalRequest)

        //发送加密请求
        val origin = chain.proceed(encryptedRequest)

        //解密响应
        return decryptResponse(origin)

    }

    /*
    * 加密请求
    * */
    private fun encryptRequest(request: Request): Request {
        //如果请求中不包含被加密的内容，比如body为空（一般用于get请求），移除加密头后直接返回
        val originalBody = request.body() ?: return request
            .newBuilder()
            .removeHeader(HEADER_ENCRYPT)
            .build()
        
        // Any failure in this block, including a null encryption result, is logged and rethrown as
        // a RuntimeException that wraps the cause. The null branch is an immediately invoked
        // lambda, so it logs before throwing.
        try {
            // 获取请求体内容
            val buffer = Buffer()
            // writeTo serialises the body into the buffer so its text can be read. That text is
            // decoded as UTF-8 whatever charset the body declares.
            originalBody.writeTo(buffer)
            val originalContent = buffer.readString(StandardCharsets.UTF_8)

            //加密
            val encryptResult = encryptManager.encryptRequestData(originalContent)
                ?: { CyyLogUtils.e("CyyEncryptInterceptor", "请求数据加密失败"); throw RuntimeException("请求数据加密失败") }
                    .invoke()

            //将加密结果，转为密文字符串
            val encryptedJson = encryptManager.encryptResultToJson(encryptResult)

            //创建新的请求体
            val newBody = RequestBody.create(
                MediaType.parse(MEDIA_TYPE_JSON),
                encryptedJson
            )

            //创建新的请求
            return request.newBuilder()
                .method(request.method(), newBody)
                .build()
        } catch (e: Exception) {
            CyyLogUtils.e("CyyEncryptInterceptor", "请求加密处理失败: ${e.message}")
            throw RuntimeException("请求加密处理失败", e)
        }
    }

    /**
     * 解密响应
     */
    private fun decryptResponse(response: Response): Response {
        // A response without a body is returned as is. string() consumes the body stream, so the
        // branches below rebuild a body from the text already read.
        val responseBody = response.body() ?: return response

        try {
            // 读取响应内容
            val encryptedContent = responseBody.string()

            // 解密响应数据
            val decryptedContent = encryptManager.decryptResponseDataFromJson(encryptedContent)

            // An empty result is treated as an unencrypted response. The received text is wrapped
            // again with the original content type.
            if (decryptedContent.isEmpty()) {
                // 解密失败或响应未加密，返回原始响应
                CyyLogUtils.w("CyyEncryptInterceptor", "响应解密失败，可能是未加密的响应")
                return response.newBuilder()
                    .body(ResponseBody.create(responseBody.contentType(), encryptedContent))
                    .build()
            }

            // 创建新的响应体
            val newResponseBody = ResponseBody.create(
                responseBody.contentType(),
                decryptedContent
            )

            return response.newBuilder()
                .body(newResponseBody)
                .build()

        } catch (e: Exception) {
            CyyLogUtils.e("CyyEncryptInterceptor", "响应解密处理失败: ${e.message}")
            // 解密失败，返回原始响应
            return response
        }
    }

}
