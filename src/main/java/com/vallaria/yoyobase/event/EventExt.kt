/*
 * Posts the given object to the default EventBus, the argument form of postEvent.
 */
package com.vallaria.yoyobase.event

import org.greenrobot.eventbus.EventBus

fun postEvent(event: Any) {
    EventBus.getDefault().post(event)
}
