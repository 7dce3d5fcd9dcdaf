/*
 * Checks the boolean operators and the And/Or classes, including how a null operand is read: the
 * infix forms count it as false, while defaultIfNull = true counts it as true. Each result is
 * observed first so that its sources feed it.
 */
package ro.valnevo.livedata.bool

import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ro.valnevo.livedata.observed
import ro.valnevo.livedata.values

@RunWith(RobolectricTestRunner::class)
class BoolLiveDataTest {

    @Test
    fun and() {
        val a = MutableLiveData(true)
        val b = MutableLiveData<Boolean>(null)
        // With a true and b null, and gives false and the defaultIfNull version gives true.
        val and = (a and b).observed()
        val andDefaultTrue = AndLiveData(arrayOf(a, b), defaultIfNull = true).observed()
        assertEquals(listOf(false, true), values(and, andDefaultTrue))
        b.value = true
        assertEquals(listOf(true, true), values(and, andDefaultTrue))
    }

    @Test
    fun or() {
        val a = MutableLiveData(false)
        val b = MutableLiveData<Boolean>(null)
        val or = (a or b).observed()
        // Both results agree once b is false: false or false.
        val orDefaultTrue = OrLiveData(arrayOf(a, b), defaultIfNull = true).observed()
        assertEquals(listOf(false, true), values(or, orDefaultTrue))
        b.value = false
        assertEquals(listOf(false, false), values(or, orDefaultTrue))
    }

    @Test
    fun not() {
        val a = MutableLiveData(true)
        val notA = (!a).observed()
        assertEquals(false, notA.value)
        a.value = null
        assertEquals(null, notA.value)
        // Negating a NotLiveData hands back the wrapped source rather than adding a layer.
        assertSame(a, !notA)
        a.value = false
        val b = MutableLiveData(true)
        // With a false and b true, !a and b is true and true, while a or !b is false or false.
        assertEquals(listOf(true, false), values((!a and b).observed(), (a or !b).observed()))
    }

    @Test
    fun addAndRemove() {
        val a = MutableLiveData(true)
        val b = MutableLiveData(false)
        val and = AndLiveData(arrayOf(a)).observed()
        and += b
        assertEquals(false, and.value)
        // After removal, changes to b no longer reach the result, so it stays false until a is set
        // again and gives true.
        and -= b
        b.value = true
        assertEquals(false, and.value)
        b.value = false
        a.value = true
        assertEquals(true, and.value)
    }
}
