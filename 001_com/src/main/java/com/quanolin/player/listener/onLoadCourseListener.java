package com.quanolin.player.listener;

/**
 * 课程包配置加载状态回调
 */
public interface onLoadCourseListener {
    /**
     * 文件加载结果
     * @param ret 加载结果
     */
    void onLoadCourseResult(int ret);
}
