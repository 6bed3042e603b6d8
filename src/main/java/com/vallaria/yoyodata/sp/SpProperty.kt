/*
 * Top-level properties that give each stored setting property syntax by forwarding its getter and
 * setter to functions in this package. Nothing is cached: every read and every assignment calls
 * the underlying function again. Two reads can therefore differ if another writer changed the
 * setting in between. The declared type of each property fixes the type its functions are called
 * with.
 */
package com.vallaria.yoyodata.sp

/*
 * 本地配置的属性写法，读写都落到 SpUtil 中同名的存取函数
 */

var activateStatusAi: Boolean
    get() = isActivateStatusAi()
    set(value) = setActivateStatusAi(value)

var aiMatchNumber: Int
    get() = getAiMatchNumber()
    set(value) = setAiMatchNumber(value)

var aiMode: Int
    get() = getAiMode()
    set(value) = setAiMode(value)

var cdKey: String
    get() = getCdKey()
    set(value) = setCdKey(value)

var cropPoint: String
    get() = getCropPoint()
    set(value) = setCropPoint(value)

var customizedLogoName: String
    get() = getCustomizedLogoName()
    set(value) = setCustomizedLogoName(value)

var distinguishSpeed: Int
    get() = getDistinguishSpeed()
    set(value) = setDistinguishSpeed(value)

/**
 * The property and its getter function share the name isStudy. The call with parentheses resolves
 * to the function, not back to this property.
 */
var isStudy: Boolean
    get() = isStudy()
    set(value) = setStudy(value)

var isUseProxy: Boolean
    get() = isUseProxy()
    set(value) = setUseProxy(value)

var lastActiveDate: Long
    get() = getLastActiveDate()
    set(value) = setLastActiveDate(value)

var lastManualSyncIpAddress: String
    get() = getLastManualSyncIpAddress()
    set(value) = setLastManualSyncIpAddress(value)

/**
 * The setter forwards to saveLocalShopCode rather than to a set-named function.
 */
var localShopCode: String
    get() = getLocalShopCode()
    set(value) = saveLocalShopCode(value)

var nsdGroupFlag: Int
    get() = getNsdGroupFlag()
    set(value) = setNsdGroupFlag(value)

var nsdGroupName: String
    get() = getNsdGroupName()
    set(value) = setNsdGroupName(value)

var nsdUpdateAddStudyMode: Int
    get() = getNsdUpdateAddStudyMode()
    set(value) = setNsdUpdateAddStudyMode(value)

var productLevel: Int
    get() = getProductLevel()
    set(value) = setProductLevel(value)

var proxyIp: String
    get() = getProxyIp()
    set(value) = setProxyIp(value)

var proxyPassWord: String
    get() = getProxyPassWord()
    set(value) = setProxyPassWord(value)

/**
 * The port is an Int, while the proxy address and credentials are Strings.
 */
var proxyPort: Int
    get() = getProxyPort()
    set(value) = setProxyPort(value)

var proxyUserName: String
    get() = getProxyUserName()
    set(value) = setProxyUserName(value)

var qiNiuTimeStamp: Long
    get() = getQiNiuTimeStamp()
    set(value) = setQiNiuTimeStamp(value)

var realLearningImageUpload: Boolean
    get() = getRealLearningImageUpload()
    set(value) = setRealLearningImageUpload(value)

var settingProxy: Boolean
    get() = isSettingProxy()
    set(value) = setSettingProxy(value)

var shopName: String
    get() = getShopName()
    set(value) = setShopName(value)

var shopPeople: String
    get() = getShopPeople()
    set(value) = setShopPeople(value)

var shopPhone: String
    get() = getShopPhone()
    set(value) = setShopPhone(value)
