/*
 * Uploads local files to an Alibaba Cloud OSS bucket through one shared client. The constructor
 * builds the OSS client from STS token credentials and an endpoint, and getInstance hands out a
 * single lazily created manager, so the client is built once per process. uploadFile wraps a file
 * path in a put request that marks the object private and stores it in the Standard class, then
 * sends it synchronously on the calling thread.
 */
package com.vallaria.yoyonet.cloud.aliyun

import android.content.Context
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.vallaria.yoyobase.log.logD
import com.vallaria.yoyobase.log.logE

/**
 *  Description: 阿里云OSS
 */
class AliyunManager constructor(context: Context) {
    private var oss: OSS? = null

    /**
     * The application context is used so the long-lived singleton does not keep an Activity or
     * other short-lived context alive.
     */
    init {
        val credentialProvider = OSSStsTokenCredentialProvider("yourAccessKeyId", "yourAccessKeySecret", "yourSecurityToken")
        oss = OSSClient(context.applicationContext, "yourEndpoint", credentialProvider)
    }

    fun uploadFile(bucketName: String, objectKey: String, uploadFilePath: String) {
        val put = PutObjectRequest(bucketName, objectKey, uploadFilePath)
        // These headers travel with the put request and are applied to the stored object.
        val metadata = ObjectMetadata()
        metadata.setHeader("x-oss-object-acl", "private")
        metadata.setHeader("x-oss-storage-class", "Standard")
        put.metadata = metadata

        // putObject blocks until the upload ends. ClientException and ServiceException are logged
        // here and rethrown, so callers can tell a failed upload, as with HuaWeiManager.
        try {
            // oss is assigned in init, so the safe call only satisfies the nullable type;
            // putResult supplies the ETag and request id logged below.
            val putResult = oss?.putObject(put)
            logD("aliyun>>PutObject>>UploadSuccess")
            logD("aliyun>>ETag>>${putResult?.eTag}")
            logD("aliyun>>RequestId>>${putResult?.requestId}")
        } catch (clientException: ClientException) {
            // 本地异常如网络异常等
            clientException.printStackTrace()
            throw clientException
        } catch (serviceException: ServiceException) {
            // 服务异常
            logE("aliyun>>RequestId>>${serviceException.requestId}")
            logE("aliyun>>ErrorCode>>${serviceException.errorCode}")
            logE("aliyun>>HostId>>${serviceException.hostId}")
            logE("aliyun>>RawMessage>>${serviceException.rawMessage}")
            throw serviceException
        }
    }

    companion object{
        @Volatile
        private var instance: AliyunManager? = null
        /**
         * Double-checked locking: the volatile read skips the lock once set, and the second check
         * inside it stops two threads each building a manager. Only the first caller's context is
         * used.
         */
        fun getInstance(context: Context): AliyunManager {
            return instance ?: synchronized(this) {
                instance ?: AliyunManager(context).also {
                    instance = it
                }
            }
        }
    }
}
