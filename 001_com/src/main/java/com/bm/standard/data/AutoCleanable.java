package com.bm.standard.data;

import android.content.Context;

/**
 * Description：自动清理接口
 */
public interface AutoCleanable {
     /**
     * 清理缓存
     */
    boolean cleanCache();


    /**
     * 清理存储
     */
    boolean cleanStorage(Context context);

}
