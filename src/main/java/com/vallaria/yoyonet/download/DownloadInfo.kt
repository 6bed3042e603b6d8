/*
 * Mutable state of one download. tempName appends .tmp, so a fileName of a.apk downloads into
 * a.apk.tmp.
 */
package com.vallaria.yoyonet.download

/**
 * 一个下载任务：地址、保存位置与进度
 */
class DownloadInfo(var url: String) {
    var fileName: String = ""
    var fileDir: String = ""
    var progress: Long = 0
    var total: Long = 0
    var downloadStatus: String = ""

    /** 下载中使用的临时文件名 */
    val tempName: String
        get() = "$fileName.tmp"
}
