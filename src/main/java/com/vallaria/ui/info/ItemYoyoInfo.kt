/*
 * Mutable holder of a numeric code and three text fields, defaulting empty.
 */
package com.vallaria.ui.info

class ItemYoyoInfo {
    var yoyo_code = 0
    var introduce = ""
    var composition = ""
    var effect = ""
}
