/*
 * Plain holder: file stays null and lastModify stays 0 until a caller fills them in.
 */
package cn.calmebex.yoyolib.cache

import java.io.File

/**
 * 文件及其最后修改时间（列目录时取一次，排序时不再访问磁盘）
 */
class FileWrapper {
    var file: File? = null
    var lastModify: Long = 0L
}
