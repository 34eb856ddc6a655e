/*
 * Gives the birthday promotion screen BasePromotionViewModel's behaviour unchanged, passing the
 * injected user storage, prime repository and mark manager straight to the base constructor.
 */
package com.bm.android.thermometer.module.prime.promotion

import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.networknew.prime.PrimeRepository
import com.bm.android.thermometer.storage.mark.MarkManager
import javax.inject.Inject

class PromotionBirthdayViewModel @Inject constructor(
    userStorage: UserStorage,
    repository: PrimeRepository,
    markManager: MarkManager
) : BasePromotionViewModel(userStorage, repository, markManager)
