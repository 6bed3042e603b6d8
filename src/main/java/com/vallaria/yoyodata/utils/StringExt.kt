/*
 * Helpers returning an empty string or -1, callable as String.empty() and Int.invalid().
 */
package com.vallaria.yoyodata.utils

fun String.Companion.empty() = ""

fun empty() = ""

fun Int.Companion.invalid() = -1
