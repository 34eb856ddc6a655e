/*
 * Package-visible static map from LifeType to observer lists, created empty when the class loads.
 */
package com.bm.standard.lifecycle;

import com.bm.standard.lifecycle.annotation.LifeType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WareHouse {
    /**
     * 各种生命周期
     */
    static Map<LifeType, List<BmLifeCycle>> observers = new HashMap<>();
}
