/*
 * Message passed inside the SDK. type holds an EventMessageType ordinal, so the default -1 matches
 * none, and obj carries any payload.
 */
package com.vallaria.yoyodata.event

/**
 * SDK内部通过EventBus传递的消息，type取EventMessageType的序号
 */
class EventMessage {
    @JvmField
    var type: Int = -1

    @JvmField
    var message: String = ""

    @JvmField
    var obj: Any? = null

    /**
     * Reordering these constants changes the ordinals that stored type values refer to.
     */
    enum class EventMessageType {
        EM_SO_SUCCESS,
        EM_RESTART_CAMERA,
        EM_STOP_ACTIVITY,
        EM_RESTART_ACTIVITY,
        EM_EXIT_ACTIVITY,
        EventMessageIconInfo,
        EventMessageImageInfo
    }
}
