/*
 * Checks the multi-source and list helpers of the livedata package under Robolectric, asserting
 * each derived value right after its sources change. Each result is made active with observed()
 * first, because a MediatorLiveData only listens to its sources while it has an active observer,
 * and would otherwise keep no value. values() gathers the current values of several results so one
 * assertEquals checks them together.
 */
package ro.valnevo.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ro.valnevo.livedata.list.all
import ro.valnevo.livedata.list.any
import ro.valnevo.livedata.list.toErrorList
import ro.valnevo.messagedata.MessageData

/**
 * Returns the receiver itself so the call can be chained onto a constructor; the empty observer is
 * never removed.
 */
fun <T : LiveData<*>> T.observed() = apply { observeForever(Observer<Any?> {}) }

fun values(vararg results: LiveData<*>) = results.map { it.value }

@RunWith(RobolectricTestRunner::class)
class LiveDataTest {

    @Test
    fun allNull() {
        val a = MutableLiveData<String>()
        val b = MutableLiveData<String>(null)
        // a is never set and b holds an explicit null, and the test expects both to count as null,
        // giving true.
        val result = AllNullLiveData(a, b).observed()
        assertEquals(true, result.value)
        a.value = "x"
        assertEquals(false, result.value)
        a.value = null
        assertEquals(true, result.value)
    }

    @Test
    fun allAndAnyClassForms() {
        val a = MutableLiveData(1)
        val b = MutableLiveData<Int>()
        // check receives the source LiveData, not its value; with b unset, all is false while any
        // is already true through a.
        val all = AllLiveData(a, b, check = { it.value == 1 }).observed()
        val any = AnyLiveData(a, b, check = { it.value == 1 }).observed()
        assertEquals(listOf(false, true), values(all, any))
        b.value = 1
        assertEquals(listOf(true, true), values(all, any))
        a.value = null
        assertEquals(listOf(false, true), values(all, any))
    }

    @Test
    fun listHelpers() {
        val a = MutableLiveData<String?>("x")
        val unset = MutableLiveData<String?>()
        val sources = listOf<LiveData<String?>>(a, MutableLiveData("x"), unset)
        // Order: any null, all equal to "x", any equal to "y", all non-null; at first unset is
        // null, so only the first is true.
        val results = arrayOf(sources.any(null), sources.all("x"), sources.any { it == "y" }, sources.all { it != null })
        results.forEach { it.observed() }
        assertEquals(listOf(true, false, false, false), values(*results))
        unset.value = "x"
        assertEquals(listOf(false, true, false, true), values(*results))
        a.value = "y"
        unset.value = null
        // After a becomes "y" and unset is null again, any null and any "y" are true, and both all
        // checks are false.
        assertEquals(listOf(true, false, true, false), values(*results))
    }

    @Test
    fun errorList() {
        class Field : ValidationErrorContainer {
            override val validationError = MutableLiveData<MessageData>()
        }
        val fields = listOf(Field(), Field())
        val errors = fields.toErrorList()
        // toErrorList is expected to keep the fields' order and hand back their validationError
        // objects themselves.
        assertEquals(fields.map { it.validationError }, errors)
        val noErrors = errors.all(null).observed()
        fields[1].validationError.value = MessageData()
        assertEquals(false, noErrors.value)
        fields[1].validationError.value = null
        assertEquals(true, noErrors.value)
    }

    @Test
    fun fallback() {
        val main = MutableLiveData<String>(null)
        val fallback = MutableLiveData("fallback")
        val result = main.fallbackIfNull(fallback).observed()
        assertEquals("fallback", result.value)
        main.value = "main"
        // While main is non-null, a change to the fallback does not show; once main is null again,
        // the latest fallback "other" does.
        fallback.value = "other"
        assertEquals("main", result.value)
        main.value = null
        assertEquals("other", result.value)
    }
}
