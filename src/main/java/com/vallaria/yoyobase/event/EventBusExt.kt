/*
 * Posts the receiver to the default EventBus, as a call on the event object itself.
 */
package com.vallaria.yoyobase.event

import org.greenrobot.eventbus.EventBus

fun Any.postEvent() {
    EventBus.getDefault().post(this)
}
