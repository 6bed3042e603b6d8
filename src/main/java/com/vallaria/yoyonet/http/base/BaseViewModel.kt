/*
 * Empty ViewModel base for the network module's view models.
 */
package com.vallaria.yoyonet.http.base

import android.arch.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
