package app.data.coroutine

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The "settings" DataStore of this context, as the Kotlin callers reach it.
 */
fun Context.getSpDataStore(): DataStore<Preferences> = SpDataStore.getSpDataStore(this)
