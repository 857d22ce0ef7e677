/*
 * Process-wide holder of the keys for encrypted traffic: the client private key and the server
 * public key. initialize loads both from CyyNativeKeyProvider. Until that succeeds both stay null,
 * and every method that needs a key returns null or "" instead of throwing. getClientPublicKey
 * derives the matching public key for a key exchange, and setServerPublicKey replaces the server
 * key afterwards. Requests are encrypted with the server key and responses decrypted with the
 * client key, both through CyyEncryptUtil.
 */
package com.example.cyymall.utils

import android.content.Context
import android.util.Base64
import java.security.KeyFactory
import java.security.interfaces.RSAPrivateCrtKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.RSAPublicKeySpec

/**
 * 描述: 网络加密管理器
 * 密钥来自CyyNativeKeyProvider（客户端私钥、服务端公钥）；服务端公钥可由密钥交换更新。
 * 请求用服务端公钥混合加密，响应用客户端私钥解密（见CyyEncryptUtil）。
 */
class CyyNetworkEncryptManager private constructor() {

    companion object {
        @Volatile
        private var instance: CyyNetworkEncryptManager? = null

        @JvmStatic
        fun getInstance(): CyyNetworkEncryptManager =
            instance ?: synchronized(this) {
                instance ?: CyyNetworkEncryptManager().also { instance = it }
            }
    }

    private var initialized = false
    private var clientPrivateKey: String? = null
    private var serverPublicKey: String? = null

    /**
     * 初始化：从Native密钥提供者读取密钥对（完整性校验不通过时读不到）
     */
    @Synchronized
    fun initialize(context: Context) {
        if (initialized) return
        // Set before anything loads, so only the first call ever tries. If that attempt fails, the
        // keys stay null for the life of the process.
        initialized = true
        // Without the native library its JNI call throws UnsatisfiedLinkError (a LinkageError, not an
        // Exception): that means no keys, and encryption stays unavailable.
        val nativeReady = try {
            CyyNativeKeyProvider.initialize(context)
        } catch (e: LinkageError) {
            false
        }
        if (!nativeReady) {
            CyyLogUtils.e("CyyNetworkEncryptManager", "Native密钥提供者初始化失败")
            return
        }
        val keyPairInfo = CyyNativeKeyProvider.getKeyPairInfo()
        if (keyPairInfo == null) {
            CyyLogUtils.e("CyyNetworkEncryptManager", "密钥对加载失败")
            return
        }
        // Both keys are assigned only when the native provider is ready and returns a key pair;
        // otherwise the earlier null values remain.
        clientPrivateKey = keyPairInfo.clientPrivateKey
        serverPublicKey = keyPairInfo.serverPublicKey
    }

    /**
     * 客户端私钥和服务端公钥都已就绪
     */
    fun isKeyExchangeCompleted(): Boolean = clientPrivateKey != null && serverPublicKey != null

    /**
     * 由客户端私钥导出的公钥（Base64 X.509），密钥交换时发给服务端
     */
    fun getClientPublicKey(): String? {
        val privateKey = clientPrivateKey ?: return null
        return try {
            val keyFactory = KeyFactory.getInstance("RSA")
            // The cast to RSAPrivateCrtKey is needed because only the CRT form exposes the public
            // exponent. Any other key type, or bad Base64 or PKCS#8 input, lands in the catch and
            // gives null.
            val key = keyFactory.generatePrivate(
                PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.NO_WRAP))
            ) as RSAPrivateCrtKey
            // The modulus and public exponent are all an RSA public key needs, so the result
            // matches the stored private key.
            val publicKey = keyFactory.generatePublic(RSAPublicKeySpec(key.modulus, key.publicExponent))
            // The encoded form of a Java RSA public key is X.509; NO_WRAP keeps the Base64 on one
            // line.
            Base64.encodeToString(publicKey.encoded, Base64.NO_WRAP)
        } catch (e: Exception) {
            CyyLogUtils.e("CyyNetworkEncryptManager", "客户端公钥生成失败: ${e.message}")
            null
        }
    }

    /**
     * 密钥交换后设置服务端公钥
     */
    fun setServerPublicKey(context: Context, publicKey: String) {
        // initialize runs first so that a later initialize returns early and cannot overwrite this
        // key with the one loaded from the native provider.
        initialize(context)
        serverPublicKey = publicKey
    }

    /**
     * 加密请求数据（JSON字符串），失败返回null
     */
    fun encryptRequestData(data: String): CyyEncryptUtil.Companion.HybridEncryptResult? {
        // Returns null without a server key, just as hybridEncrypt's own failures do.
        val publicKey = serverPublicKey ?: return null
        return CyyEncryptUtil.hybridEncrypt(data, publicKey)
    }

    fun encryptResultToJson(result: CyyEncryptUtil.Companion.HybridEncryptResult): String =
        CyyEncryptUtil.hybridEncryptResultToJson(result)

    /**
     * 解密响应（加密结果JSON），失败或响应未加密时返回空串
     */
    fun decryptResponseDataFromJson(json: String): String {
        // Returns "" when the client key is missing or the JSON cannot be read as an encrypted
        // result.
        val privateKey = clientPrivateKey ?: return ""
        val result = CyyEncryptUtil.hybridEncryptResultFromJson(json) ?: return ""
        return CyyEncryptUtil.hybridDecrypt(result, privateKey)
    }
}
