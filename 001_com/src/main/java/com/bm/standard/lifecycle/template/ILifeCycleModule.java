package com.bm.standard.lifecycle.template;

import com.bm.standard.lifecycle.BmLifeCycle;
import com.bm.standard.lifecycle.annotation.LifeType;

import java.util.List;
import java.util.Map;

/**
 * Description：生命周期模版 部分
 */
public interface ILifeCycleModule {
    /**
     * Load lifecycle observers into the given map
     */
    void loadInto(Map<LifeType, List<BmLifeCycle>> routes);
}
