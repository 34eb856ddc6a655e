/*
 * Adapts an untyped producer into a ViewModelStoreOwner producer by casting its result.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProducer(private val ownerProducer: () -> Any?) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Throws if the producer returns null or an object that is not an owner.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
