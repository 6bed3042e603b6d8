/*
 * Declares the device-side HTTP endpoints as a Retrofit interface, and Retrofit builds the
 * implementation from these annotations. Two call styles are mixed here. createActive and
 * deviceInfo return a Call that the caller must execute or enqueue itself. Every other method is a
 * suspend function that sends the request when awaited and returns the parsed response envelope.
 * Every path starts with a slash, so Retrofit resolves it against the host root of the base URL
 * and drops any path segment the base URL carries.
 */
package com.vallaria.net.http

import com.vallaria.ui.bean.dto.ActivateInfoDto
import com.vallaria.ui.bean.dto.FreshIconMathDto
import com.vallaria.ui.bean.dto.MapFileDto
import com.vallaria.ui.bean.dto.QiNiuConfigDto
import com.vallaria.ui.bean.dto.QrCodeActivateInfoDto
import com.vallaria.ui.bean.dto.ShopInfoDto
import com.vallaria.ui.bean.dto.SnackIconMathDto
import com.vallaria.ui.bean.dto.VersionDto
import com.vallaria.ui.bean.request.ShopInfoRequest
import com.vallaria.ui.bean.request.SkuInfoRequest
import com.vallaria.ui.bean.request.UploadLogRequest
import com.vallaria.ui.bean.request.ZipFileNotifyRequest
import com.vallaria.ui.bean.request.ZipFileRequest
import com.vallaria.yoyonet.http.ListHttpResponse
import com.vallaria.yoyonet.http.ObjectHttpResponse

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface YoyoSdkApi {

    /**
     * Returns an unsent Call, so nothing goes out until execute or enqueue is called. A Call
     * instance can run only once, so a retry needs clone().
     */
    @POST("/api/v2/device/createActive")
    fun createActive(@Body request: RequestBody): Call<ObjectHttpResponse<ActivateInfoDto>>


    /**
     * Each map entry becomes one query parameter, using the string form of its value. The Map type
     * rules out null values, which Retrofit would reject.
     */
    @GET("/wx/device/initialize")
    suspend fun deviceInitialize(@QueryMap params: Map<String, Any>): ObjectHttpResponse<Any>



    /**
     * The body is a raw RequestBody, so the caller picks the media type and the serialisation.
     * Typed bodies such as UploadLogRequest further down go through the converter configured on
     * the Retrofit instance instead.
     */
    @POST("/api/v2/data/matching/logs")
    suspend fun uploadMatchLogBatch(@Body request: RequestBody): ObjectHttpResponse<Any>

    @POST("/api/wx/fileUpload/notify")
    suspend fun uploadSocketLogFileUpload(@Body request: RequestBody): ObjectHttpResponse<Any>


    @GET("/wx/device/ms/unbound")
    suspend fun deviceUnbound(@QueryMap params: Map<String, Any>): ObjectHttpResponse<Any>


    @POST("/api/v2/device/info")
    fun deviceInfo(@Body request: RequestBody): Call<ObjectHttpResponse<ActivateInfoDto>>


    /**
     * For suspend methods, a non-2xx status is thrown as an HttpException rather than returned as
     * a value. Callers of this and the other suspend methods therefore need their own error
     * handling.
     */
    @GET("/api/v2/app/version/latest")
    suspend fun getLastVersions(): ListHttpResponse<VersionDto>

    @POST("/api/v2/device/version")
    suspend fun updateDeviceVersion(@Body request: RequestBody): ObjectHttpResponse<Any>


    @POST("/api/v2/device/log")
    suspend fun deviceLog(@Body request: UploadLogRequest): ObjectHttpResponse<Any>


    @POST("/wx/push/notify")
    suspend fun notifyWxPush(@Body request: RequestBody): ObjectHttpResponse<Any>

    @GET("/api/v2/shop/info")
    suspend fun getCloudShopInfo(): ObjectHttpResponse<ShopInfoDto>

    @PUT("/api/v2/shop/info")
    suspend fun editCloudShopInfo(@Body request: ShopInfoRequest): ObjectHttpResponse<Any>

    @GET("/api/v2/device/identifyImageUpToken")
    suspend fun getCloudQiNiuConfig(): ObjectHttpResponse<QiNiuConfigDto>


    @GET("/api/v2/device/file/token")
    suspend fun getCloudQiNiuConfigV2(): ObjectHttpResponse<QiNiuConfigDto>


    @POST("/api/v2/device/qr/createQrCode")
    suspend fun createQrCodeActive(@Body request: RequestBody): ObjectHttpResponse<QrCodeActivateInfoDto>


    @POST("/api/v2/sku/skusave")
    suspend fun uploadTransSkuData(@Body request: SkuInfoRequest): ObjectHttpResponse<Any>


    @POST("/wx/goods/on")
    suspend fun goodsOn(@Body request: RequestBody): ObjectHttpResponse<Any>


    @POST("/wx/goods/lock")
    suspend fun goodsLock(@Body request: RequestBody): ObjectHttpResponse<Any>


    @POST("/wx/goods/edit/status")
    suspend fun goodsEditStatus(@Body request: RequestBody): ObjectHttpResponse<Any>


    @POST("/wx/goods/list")
    suspend fun goodList(@Body request: RequestBody): ObjectHttpResponse<Any>


    @POST("/wx/goods/delete")
    suspend fun goodsDeleteSku(@Body request: RequestBody): ObjectHttpResponse<Any>


    @POST("/wx/goods/edit/price")
    suspend fun goodsEditPrice(@Body request: RequestBody): ObjectHttpResponse<Any>


    @POST("/wx/goods/icon/choose")
    suspend fun goodsIconChoose(@Body request: RequestBody): ObjectHttpResponse<Any>

    @GET("/wx/goods/info")
    suspend fun goodsInfo(@QueryMap params: Map<String, Any>): ObjectHttpResponse<Any>

    /**
     * getFreshIconMatchData and getSnackIconMatchData hit the same GET path and differ only in the
     * DTO the response is parsed into. kwsType is the only thing that tells the two requests
     * apart, so the caller must pass the value that fits the DTO it asks for.
     */
    @GET("/api/v2/keyword/match/table")
    suspend fun getFreshIconMatchData(@Query("kwsType") kwsType: Int): ObjectHttpResponse<FreshIconMathDto>

    @GET("/api/v2/keyword/match/table")
    suspend fun getSnackIconMatchData(@Query("kwsType") kwsType: Int): ObjectHttpResponse<SnackIconMathDto>

    @GET("/wx/goods/history/price")
    suspend fun goodsHistoryPrice(@QueryMap params: Map<String, Any>): ObjectHttpResponse<Any>


    @POST("/api/push/notify/SDK")
    suspend fun downloadZipFile(@Body request: RequestBody): ObjectHttpResponse<Any>


    @POST("/api/v2/shop/learn/file/upload")
    suspend fun uploadZipFile(@Body request: ZipFileRequest): ObjectHttpResponse<Any>


    @POST("/api/v2/shop/learn/file/report")
    suspend fun uploadZipFileNotify(@Body request: ZipFileNotifyRequest): ObjectHttpResponse<Any>


    /**
     * vendorKey is sent as the vendor_key query parameter, and Retrofit URL-encodes it.
     */
    @GET("/api/v2/vendor/map/file")
    suspend fun downloadMapFile(@Query("vendor_key") vendorKey: String): ObjectHttpResponse<MapFileDto>
}
