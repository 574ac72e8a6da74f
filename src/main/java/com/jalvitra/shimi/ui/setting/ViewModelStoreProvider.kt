/*
 * Adapts a ComponentActivity into a function that returns its ViewModelStore.
 */
package com.jalvitra.shimi.ui.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The store is fetched on each call, not cached when constructed.
        return activity.viewModelStore
    }
}
