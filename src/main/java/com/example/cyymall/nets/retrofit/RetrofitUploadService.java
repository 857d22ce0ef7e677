/*
 * Declares two Retrofit multipart upload endpoints. Each sends one file part plus a fileName query
 * value and emits the shared response wrapper through an RxJava Observable.
 */
package com.example.cyymall.nets.retrofit;

import com.example.networklibrary.response.ResponseBodyBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface RetrofitUploadService {

    /**
     * @param requestBody 文件名
     * @param filePart    MultipartBody.Part包装的文件
     */
    @Multipart
    @POST("mall-biz/oss/uploadOss")
    Observable<ResponseBodyBean> uploadImage(@Query("fileName") String requestBody, @Part MultipartBody.Part filePart);

    /**
     * Posts to a different path than uploadImage, and sends the caller's folderName under the
     * fileName query key.
     */
    @Multipart
    @POST("mall-oss/oss/common/uploadOss")
    Observable<ResponseBodyBean> uploadVideo(@Query("fileName") String folderName, @Part MultipartBody.Part filePart);
}
