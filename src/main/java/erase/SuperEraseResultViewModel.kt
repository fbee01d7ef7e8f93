package erase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ixvelio.app.remove.util.SetFlagCoroutine

/** The view model of the super-erase result page: it stores that super erase is unlocked. */
class SuperEraseResultViewModel : ViewModel() {
    suspend fun saveUnlocked() = SetFlagCoroutine(true)(viewModelScope)
}
