/*
 * Sorts files newest first by comparing the second file's last-modified time against the first's.
 */
package cn.calmebex.yoyolib.utils

import java.io.File

/**
 * 文件排序
 */
class FileUtils {
    /**
     * 按最后修改时间从晚到早
     */
    class ComparatorByLastModified : Comparator<File> {
        override fun compare(o1: File, o2: File): Int = o2.lastModified().compareTo(o1.lastModified())
    }
}
