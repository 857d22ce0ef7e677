/*
 * Builds the key-exchange request body from the client public key and applies the server public
 * key from the reply. Both steps go through the shared CyyNetworkEncryptManager.
 */
package com.example.cyymall.nets.Intercepor

import android.content.Context
import com.example.cyymall.utils.CyyLogUtils
import com.example.cyymall.utils.CyyNetworkEncryptManager

/**
 * 密钥交换请求构建器
 */
class CyyKeyExchangeRequestBuilder(private val context: Context) {
    
    private val encryptManager = CyyNetworkEncryptManager.getInstance()
    
    /**
     * 构建密钥交换请求体
     */
    fun buildKeyExchangeRequestBody(): String {
        // A missing client key is logged and thrown as IllegalStateException through an
        // immediately invoked lambda.
        val clientPublicKey = encryptManager.getClientPublicKey()
            ?: { CyyLogUtils.e("CyyKeyExchangeRequestBuilder", "客户端公钥不存在"); throw IllegalStateException("客户端公钥不存在") }.invoke()
        
        // The key is inserted into the JSON text as is, alongside an epoch-millisecond timestamp.
        return """
            {
                "clientPublicKey": "$clientPublicKey",
                "timestamp": ${System.currentTimeMillis()},
                "version": "1.0"
            }
        """.trimIndent()
    }
    
    /**
     * 处理密钥交换响应
     */
    fun handleKeyExchangeResponse(responseJson: String): Boolean {
        return try {
            // 简化处理，使用正则解析服务器公钥，实际应该使用JSON解析库（如Gson）
            val regex = "\"serverPublicKey\"\\s*:\\s*\"([^\"]+)\"".toRegex()
            // Takes the first quoted value after "serverPublicKey", e.g. {"serverPublicKey":
            // "abc"} yields abc. With no match, the non-local return makes the whole function
            // return false.
            val serverPublicKey = regex.find(responseJson)?.groupValues?.get(1)
                ?: run { CyyLogUtils.e("CyyKeyExchangeRequestBuilder", "服务器公钥解析失败"); return false }
            
            // 设置服务器公钥
            encryptManager.setServerPublicKey(context, serverPublicKey)
            CyyLogUtils.d("CyyKeyExchangeRequestBuilder", "密钥交换完成")
            // True only after setServerPublicKey returns normally. Any exception there is logged
            // and yields false.
            true
        } catch (e: Exception) {
            CyyLogUtils.e("CyyKeyExchangeRequestBuilder", "密钥交换响应处理失败: ${e.message}")
            false
        }
    }
}
