/*
 * Declares a manager class whose constructor takes a Context and keeps nothing.
 */
package com.vallaria.yoyonet.cloud.amazon

import android.content.Context

class AmazonManager constructor(context: Context)
