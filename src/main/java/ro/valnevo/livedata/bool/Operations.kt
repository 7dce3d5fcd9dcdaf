/*
 * Operator-style builders that combine boolean LiveData.
 */
package ro.valnevo.livedata.bool

import androidx.lifecycle.LiveData

/**
 * Negating a NotLiveData unwraps its source instead of nesting, so !!x returns x.
 */
operator fun LiveData<out Boolean>.not(): LiveData<out Boolean> {
    return when (this) {
        is NotLiveData -> liveData
        else -> NotLiveData(this)
    }
}

/**
 * Chained calls nest two-source AndLiveData rather than flattening them.
 */
infix fun LiveData<out Boolean>.and(other: LiveData<out Boolean>) =
    AndLiveData(arrayOf(this, other))

infix fun LiveData<out Boolean>.or(other: LiveData<out Boolean>) =
    OrLiveData(arrayOf(this, other))
