/*
 * Request builder extension that sets the encrypte header to true, the flag CyyEncryptInterceptor
 * checks.
 */
@file:JvmName("CyyEncryptInterceptorKt")

package com.example.cyymall.nets.Intercepor

import okhttp3.Request

/**
 * 请求构建的扩展方法
 * 添加加密请求头，并且保持链式调用
 */
fun Request.Builder.enableEncryption(): Request.Builder {
    return this.header("encrypte", "true")
}
