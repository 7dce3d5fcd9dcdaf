package ro.valnevo.livedata.bool

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Holds the negation of liveData; a source holding null gives null.
 */
class NotLiveData(val liveData: LiveData<out Boolean>) : MediatorLiveData<Boolean>() {
    init {
        addSource(liveData, Observer<Boolean?> { value = it?.not() })
    }
}
