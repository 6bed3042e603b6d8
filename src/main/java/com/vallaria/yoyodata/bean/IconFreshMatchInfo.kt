/*
 * Mutable holder for one match-table entry. The name and both lists may be null.
 */
package com.vallaria.yoyodata.bean

/**
 * 图标匹配表中的一项：商品名、用于匹配商品名的关键词与可选图标
 */
class IconFreshMatchInfo {
    var name: String? = null
    var keywords: MutableList<String>? = null
    var images: MutableList<String>? = null
}
