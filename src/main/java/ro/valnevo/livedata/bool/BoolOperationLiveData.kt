/*
 * Base for boolean combinators that recompute check() over a mutable list of sources whenever any
 * one emits. The += and -= operators keep liveDataList and the mediator's subscriptions in step.
 */
package ro.valnevo.livedata.bool

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

abstract class BoolOperationLiveData(
    val liveDataList: MutableList<LiveData<out Boolean>>,
    val defaultIfNull: Boolean = false
) : MediatorLiveData<Boolean>() {

    /**
     * Declared above init, so it is already initialized when the init block registers it.
     */
    protected val observer = Observer<Boolean?> { value = check() }

    protected abstract fun check(): Boolean

    init {
        liveDataList.forEach {
            addSource(it, observer)
        }
    }

    operator fun plusAssign(liveData: LiveData<out Boolean>) {
        liveDataList.add(liveData)
        addSource(liveData, observer)
    }

    operator fun minusAssign(liveData: LiveData<out Boolean>) {
        liveDataList.remove(liveData)
        // No recompute happens here, so the last result stays until a remaining source emits.
        removeSource(liveData)
    }

}
