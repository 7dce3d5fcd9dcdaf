/*
 * Mirrors main's value, but uses fallback's current value whenever main holds null.
 */
package ro.valnevo.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class FallbackMessageLiveData<T>(
    private val main: LiveData<out T>,
    private val fallback: LiveData<out T>
) : MediatorLiveData<T>() {
    init {
        addSource(main) { value = it ?: fallback.value }
        // A fallback change only shows while main is null.
        addSource(fallback) { value = main.value ?: it }
    }
}
