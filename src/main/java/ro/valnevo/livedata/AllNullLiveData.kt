/*
 * Emits true while every source LiveData holds null, and rechecks all the sources whenever any one
 * of them changes.
 */
package ro.valnevo.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * check if all livedata are null
 */
class AllNullLiveData<T>(private vararg val liveDatas: LiveData<T>) : MediatorLiveData<Boolean>() {

    private fun check() = liveDatas.all { it.value == null }

    init {
        // One shared observer ignores the emitted value and rereads every source instead.
        val observer: Observer<Any?> = Observer { value = check() }
        liveDatas.forEach { liveData ->
            addSource(liveData, observer)
        }
    }
}
