/*
 * Holds the Application that the yoyobase helpers read; it must be set before any of them run.
 */
package com.vallaria.yoyobase

import android.app.Application

/**
 * 库的全局上下文，由宿主应用启动时赋值
 */
class App {
    companion object {
        /**
         * Reading this before it is set throws UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE: Application
    }
}
