/*
 * Builds derived LiveData from a few sources, prints each derived value as it changes, then sets
 * and clears those sources so the console shows each result reacting. The executor delegate is
 * installed before anything is observed or assigned, because observeForever and value assignment
 * check for the main thread through ArchTaskExecutor.
 */
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ro.valnevo.livedata.ValidationErrorContainer
import ro.valnevo.livedata.bool.and
import ro.valnevo.livedata.bool.not
import ro.valnevo.livedata.bool.or
import ro.valnevo.livedata.fallbackIfNull
import ro.valnevo.livedata.list.all
import ro.valnevo.livedata.list.toErrorList
import ro.valnevo.messagedata.MessageData

/**
 * A minimal ValidationErrorContainer whose error starts unset.
 */
class Field : ValidationErrorContainer {
    override val validationError = MutableLiveData<MessageData>()
}

/**
 * Observes with no lifecycle owner, so printing never stops, and a value already set prints at
 * once.
 */
fun LiveData<*>.print(name: String) = observeForever { println("$name = $it") }

fun main() {
    // This thread stands for Android's main thread, and posted work runs at once.
    ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
        override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
        override fun postToMainThread(runnable: Runnable) = runnable.run()
        override fun isMainThread() = true
    })
    // accepted starts false while subscribed starts unset, which the and operator reads as false.
    val accepted = MutableLiveData(false)
    val subscribed = MutableLiveData<Boolean>()
    (accepted and subscribed).print("accepted and subscribed")
    (accepted or !subscribed).print("accepted or !subscribed")
    val name = MutableLiveData<String>()
    name.fallbackIfNull(MutableLiveData("guest")).print("name")
    val fields = listOf(Field(), Field())
    // all(null) stays true only while every field's error is null.
    fields.toErrorList().all(null).print("no errors")

    println("-- accepted, subscribed, name Ana, an error")
    accepted.value = true
    subscribed.value = true
    name.value = "Ana"
    // Any non-null MessageData counts as an error, so "no errors" turns false.
    fields[1].validationError.value = MessageData()
    println("-- name and error cleared")
    name.value = null
    fields[1].validationError.value = null
}
