/*
 * Mirrors YoyoSdkApi method for method, with the same names, parameters and return types, so
 * callers can switch by choosing which interface Retrofit creates. The activation, device info,
 * version, log, shop, token, QR code, SKU, keyword table, learn-file and map-file calls use
 * /api/v3 paths. The /wx, /api/push, match-log and file-upload-notify calls keep the same paths
 * YoyoSdkApi uses. As there, the two Call-returning methods need an explicit execute or enqueue,
 * while the rest run when awaited.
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

interface YoyoSdkApiV3 {

    /**
     * The path ends in active rather than createActive as in YoyoSdkApi. The response type is
     * still ActivateInfoDto, so the result is handled the same way for both interfaces.
     */
    @POST("/api/v3/device/active")
    fun createActive(@Body request: RequestBody): Call<ObjectHttpResponse<ActivateInfoDto>>


    @GET("/wx/device/initialize")
    suspend fun deviceInitialize(@QueryMap params: Map<String, Any>): ObjectHttpResponse<Any>



    /**
     * This call still targets the /api/v2 match-log path, although most /api routes here use v3.
     * It resolves to the same URL from either interface.
     */
    @POST("/api/v2/data/matching/logs")
    suspend fun uploadMatchLogBatch(@Body request: RequestBody): ObjectHttpResponse<Any>

    @POST("/api/wx/fileUpload/notify")
    suspend fun uploadSocketLogFileUpload(@Body request: RequestBody): ObjectHttpResponse<Any>


    @GET("/wx/device/ms/unbound")
    suspend fun deviceUnbound(@QueryMap params: Map<String, Any>): ObjectHttpResponse<Any>


    /**
     * Like createActive, this returns an unsent Call typed on ActivateInfoDto, so the activation
     * and info responses share one result type.
     */
    @POST("/api/v3/device/info")
    fun deviceInfo(@Body request: RequestBody): Call<ObjectHttpResponse<ActivateInfoDto>>


    @GET("/api/v3/app/version/latest")
    suspend fun getLastVersions(): ListHttpResponse<VersionDto>

    @POST("/api/v3/device/version")
    suspend fun updateDeviceVersion(@Body request: RequestBody): ObjectHttpResponse<Any>


    @POST("/api/v3/device/log")
    suspend fun deviceLog(@Body request: UploadLogRequest): ObjectHttpResponse<Any>


    @POST("/wx/push/notify")
    suspend fun notifyWxPush(@Body request: RequestBody): ObjectHttpResponse<Any>

    @GET("/api/v3/shop/info")
    suspend fun getCloudShopInfo(): ObjectHttpResponse<ShopInfoDto>

    @PUT("/api/v3/shop/info")
    suspend fun editCloudShopInfo(@Body request: ShopInfoRequest): ObjectHttpResponse<Any>

    @GET("/api/v3/device/identifyImageUpToken")
    suspend fun getCloudQiNiuConfig(): ObjectHttpResponse<QiNiuConfigDto>


    @GET("/api/v3/device/file/token")
    suspend fun getCloudQiNiuConfigV2(): ObjectHttpResponse<QiNiuConfigDto>


    @POST("/api/v3/device/qr/createQrCode")
    suspend fun createQrCodeActive(@Body request: RequestBody): ObjectHttpResponse<QrCodeActivateInfoDto>


    @POST("/api/v3/sku/skusave")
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
     * The fresh and snack lookups below share one GET on the v3 keyword table, parsed into
     * FreshIconMathDto here and SnackIconMathDto next. Only kwsType distinguishes the two
     * requests.
     */
    @GET("/api/v3/keyword/match/table")
    suspend fun getFreshIconMatchData(@Query("kwsType") kwsType: Int): ObjectHttpResponse<FreshIconMathDto>

    @GET("/api/v3/keyword/match/table")
    suspend fun getSnackIconMatchData(@Query("kwsType") kwsType: Int): ObjectHttpResponse<SnackIconMathDto>

    @GET("/wx/goods/history/price")
    suspend fun goodsHistoryPrice(@QueryMap params: Map<String, Any>): ObjectHttpResponse<Any>


    /**
     * This push-notify call and the /wx routes have no version segment, so they hit the same URL
     * whichever interface is used.
     */
    @POST("/api/push/notify/SDK")
    suspend fun downloadZipFile(@Body request: RequestBody): ObjectHttpResponse<Any>


    @POST("/api/v3/shop/learn/file/upload")
    suspend fun uploadZipFile(@Body request: ZipFileRequest): ObjectHttpResponse<Any>


    @POST("/api/v3/shop/learn/file/report")
    suspend fun uploadZipFileNotify(@Body request: ZipFileNotifyRequest): ObjectHttpResponse<Any>


    /**
     * A non-2xx reply surfaces as an HttpException thrown from this suspend call, as with the
     * other suspend methods here, rather than as a returned value.
     */
    @GET("/api/v3/vendor/map/file")
    suspend fun downloadMapFile(@Query("vendor_key") vendorKey: String): ObjectHttpResponse<MapFileDto>
}
