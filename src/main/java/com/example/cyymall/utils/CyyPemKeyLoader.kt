package com.example.cyymall.utils

/**
 * 描述: 密钥对信息的载体（密钥由CyyNativeKeyProvider提供）
 */
object CyyPemKeyLoader {

    /**
     * 客户端私钥与服务端公钥，均为Base64编码
     */
    data class KeyPairInfo(
        val clientPrivateKey: String,
        val serverPublicKey: String,
        val isValid: Boolean
    )
}
