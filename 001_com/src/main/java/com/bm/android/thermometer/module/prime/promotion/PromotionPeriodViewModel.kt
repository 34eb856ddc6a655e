/*
 * Adds no behaviour of its own to BasePromotionViewModel; its injectable constructor only forwards
 * the user storage, repository and mark manager to it.
 */
package com.bm.android.thermometer.module.prime.promotion

import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.networknew.prime.PrimeRepository
import com.bm.android.thermometer.storage.mark.MarkManager
import javax.inject.Inject

class PromotionPeriodViewModel @Inject constructor(
    userStorage: UserStorage,
    repository: PrimeRepository,
    markManager: MarkManager
) : BasePromotionViewModel(userStorage, repository, markManager)
