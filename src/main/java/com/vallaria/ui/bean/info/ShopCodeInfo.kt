/*
 * Holds a single nullable shop code, left null until set.
 */
package com.vallaria.ui.bean.info

/** 主秤的门店信息 */
class ShopCodeInfo {
    var shop_code: String? = null
}
