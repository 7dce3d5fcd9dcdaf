/*
 * Extension builder for FallbackMessageLiveData, with the receiver as the main source.
 */
@file:JvmName("FallbackMessageLiveDataKt")

package ro.valnevo.livedata

import androidx.lifecycle.LiveData

fun <T> LiveData<out T>.fallbackIfNull(fallback: LiveData<out T>) =
    FallbackMessageLiveData(this, fallback)
