/*
 * Extension helpers that wrap a list of LiveData into AnyLiveData or AllLiveData by a predicate or
 * an equal value, or map validation containers to their error streams.
 */
package ro.valnevo.livedata.list

import androidx.lifecycle.LiveData
import ro.valnevo.livedata.AllLiveData
import ro.valnevo.livedata.AnyLiveData
import ro.valnevo.livedata.ValidationErrorContainer
import ro.valnevo.messagedata.MessageData

fun List<ValidationErrorContainer>.toErrorList(): List<LiveData<MessageData>> = map { it.validationError }

fun <T> List<LiveData<T>>.any(check: (T) -> Boolean) = AnyLiveData(
    *toTypedArray(),
    check = { check(it.value as T) }
)

/**
 * Matches by equality, so passing null matches sources whose current value is null.
 */
fun <T> List<LiveData<T>>.any(value: T?) = AnyLiveData(
    *toTypedArray(),
    check = { it.value == value }
)

fun <T> List<LiveData<T>>.all(check: (T) -> Boolean) = AllLiveData(
    *toTypedArray(),
    check = { check(it.value as T) }
)

fun <T> List<LiveData<T>>.all(value: T?) = AllLiveData(
    *toTypedArray(),
    check = { it.value == value }
)
