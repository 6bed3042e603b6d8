/*
 * Runs NsdManager service resolutions one at a time through one shared queue. resolve appends a
 * request and starts it only when nothing is running. Each resolution's callback forwards the
 * result to the caller's listener and then calls next. next starts the following queued request,
 * or clears the running flag once the queue is empty.
 */
package com.vallaria.net.nsd

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import java.util.LinkedList

/**
 * NsdManager 同一时间只能解析一个服务，这里把解析请求排队依次执行
 */
class NsdResolveQueue private constructor() {

    private class Request(val manager: NsdManager, val info: NsdServiceInfo, val listener: NsdManager.ResolveListener)

    private val queue = LinkedList<Request>()
    private var running = false

    @Synchronized
    fun resolve(manager: NsdManager, info: NsdServiceInfo, listener: NsdManager.ResolveListener) {
        queue.add(Request(manager, info, listener))
        if (!running) next()
    }

    @Synchronized
    private fun next() {
        val request = queue.poll()
        // running stays true from the moment a request is taken until a callback finds the queue
        // empty, so resolve never starts a second resolution alongside one in progress.
        running = request != null
        request ?: return
        request.manager.resolveService(request.info, object : NsdManager.ResolveListener {
            override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
                request.listener.onResolveFailed(serviceInfo, errorCode)
                next()
            }

            override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                request.listener.onServiceResolved(serviceInfo)
                next()
            }
        })
    }

    companion object {
        private val instance = NsdResolveQueue()

        fun getInstance(): NsdResolveQueue = instance
    }
}
