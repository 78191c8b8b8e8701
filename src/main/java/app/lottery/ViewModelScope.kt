package app.lottery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/** The view model's own scope (androidx's viewModelScope), under the name the points centre's jobs call. */
fun ViewModel.getViewModelScope() = viewModelScope
