/*
 * Publishes whether at least one source passes the check, re-evaluating all sources whenever any
 * one emits.
 */
package ro.valnevo.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

open class AnyLiveData<T>(
    private vararg val liveDatas: LiveData<T>,
    private val check: (LiveData<T>) -> Boolean
) : MediatorLiveData<Boolean>() {
    init {
        // The observer ignores its argument because check rereads every source itself.
        val observer = Observer<Any?> { value = check() }
        liveDatas.forEach { addSource(it, observer) }
    }

    private fun check() = liveDatas.any(check)
}
