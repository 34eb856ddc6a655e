/*
 * Supplies the lifecycle observers that BmLifeCycleManager loads by reflection; each call builds a
 * new list holding one PasswordLifeCycle.
 */
package com.bm.standard;

import com.bm.android.passwordlock.PasswordLifeCycle;
import com.bm.standard.lifecycle.BmLifeCycle;

import java.util.ArrayList;
import java.util.List;

public final class BmLifeCycle_Impl {

    /**
     * 需要处理生命周期的类
     */
    public static List<BmLifeCycle> getBmLifeCycleList() {
        List<BmLifeCycle>  bmLifeCycles = new ArrayList<>();
        bmLifeCycles.add(new PasswordLifeCycle());
        return bmLifeCycles;
    }
}
