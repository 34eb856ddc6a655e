/*
 * Six lifecycle stages, matching the six BmLifeCycle callback methods.
 */
package com.bm.standard.lifecycle.annotation;

/**
 * Description：指定类型
 */
public enum LifeType {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY;

}
