package ro.valnevo.livedata.bool

import androidx.lifecycle.LiveData

/**
 *  do an or operation between the liveDatas.
 *  a null value counts as defaultIfNull
 */
class OrLiveData(
    liveDatas: Array<LiveData<out Boolean>>,
    defaultIfNull: Boolean = false
) : BoolOperationLiveData(liveDatas.toMutableList(), defaultIfNull) {
    /**
     * A null counts as defaultIfNull; with no sources the result is false.
     */
    override fun check(): Boolean = liveDataList.any {
        it.value ?: defaultIfNull
    }
}
