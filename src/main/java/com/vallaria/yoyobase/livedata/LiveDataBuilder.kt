/*
 * Small LiveData builder that runs a suspending block on the IO dispatcher when the LiveData first
 * gets an active observer and delivers each emit to observers through postValue.
 */
package com.vallaria.yoyobase.livedata

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

interface LiveDataScope<T> {
    suspend fun emit(value: T)
}

/**
 * 在有观察者时执行一次block，emit的值投递到主线程
 */
fun <T> liveData(block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> = BlockLiveData(block)

private class BlockLiveData<T>(private val block: suspend LiveDataScope<T>.() -> Unit) : MutableLiveData<T>() {
    private var job: Job? = null

    override fun onActive() {
        super.onActive()
        // The block runs only once per instance; later activations, even after the block has
        // finished, do not start it again.
        if (job != null) return
        val scope = object : LiveDataScope<T> {
            override suspend fun emit(value: T) {
                // postValue moves the value to the main thread; values posted faster than the main
                // thread handles them can collapse into the latest one.
                postValue(value)
            }
        }
        job = CoroutineScope(Dispatchers.IO).launch { scope.block() }
    }
}
