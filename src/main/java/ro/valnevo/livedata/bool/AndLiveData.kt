/*
 * Boolean AND over its sources, counting a source that holds null as defaultIfNull.
 */
package ro.valnevo.livedata.bool

import androidx.lifecycle.LiveData

class AndLiveData(
    liveDatas: Array<LiveData<out Boolean>>,
    defaultIfNull: Boolean = false
) : BoolOperationLiveData(liveDatas.toMutableList(), defaultIfNull) {

    /**
     * With defaultIfNull false, a single unset source makes the result false.
     */
    override fun check(): Boolean = liveDataList.all { it.value ?: defaultIfNull }
}
