package com.vallaria.yoyodata.event

/** 识别等流程中的错误提示 */
class ErrorEvent(val message: String)

/** 请求重新加载初始化资源 */
class InitLoadResEvent

/** SO文件加载结果 */
class SoEvent(val isSuccess: Boolean)

/** 识别与推荐模型初始化结果 */
class SoInitEvent(val isSuccess: Boolean)
