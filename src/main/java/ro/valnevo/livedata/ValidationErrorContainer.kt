package ro.valnevo.livedata

import androidx.lifecycle.LiveData
import ro.valnevo.messagedata.MessageData

/**
 * Implemented by the library's caller (a form field, say); toErrorList() reads its validationError.
 */
interface ValidationErrorContainer {
    val validationError: LiveData<MessageData>
}
