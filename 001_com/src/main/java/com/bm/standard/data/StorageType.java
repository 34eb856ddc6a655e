package com.bm.standard.data;

/**
 * Description：数据容器类型
 */
public enum StorageType {
    /**
     * no which data store, only by memory
     */
    NONE,
    /**
     * use default shared-preferences
     */
    SHAREDPRE,

}
