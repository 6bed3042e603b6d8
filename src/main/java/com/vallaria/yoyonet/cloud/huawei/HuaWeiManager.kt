/*
 * Uploads local files to a Huawei Cloud OBS bucket through an ObsClient built in the constructor
 * from an access key, secret key and endpoint. getInstance hands out one lazily created manager,
 * so the client is built once per process. Exceptions from putObject are not caught here and reach
 * the caller.
 */
package com.vallaria.yoyonet.cloud.huawei

import android.content.Context
import com.obs.services.ObsClient
import com.obs.services.model.PutObjectRequest
import java.io.File

/**
 *  Description: 华为云OBS
 */
class HuaWeiManager constructor(context: Context) {
    private var obsClient: ObsClient? = null

    init {
        obsClient = ObsClient("*** Provide your Access Key ***", "*** Provide your Secret Key ***", "https://your-endpoint")
    }

    fun uploadFile(bucketName: String, objectKey: String, file: File) {
        obsClient?.putObject(bucketName, objectKey, file)
        val request = PutObjectRequest()
        request.bucketName = bucketName
        request.objectKey = objectKey
        request.file = file
        obsClient?.putObject(request)
    }

    companion object {
        @Volatile
        private var instance: HuaWeiManager? = null
        /**
         * The volatile field and the second null check inside the lock keep two threads from each
         * building a client.
         */
        fun getInstance(context: Context): HuaWeiManager {
            return instance ?: synchronized(this) {
                instance ?: HuaWeiManager(context).also {
                    instance = it
                }
            }
        }
    }
}
