package com.bm.android.thermometer.analyzechart.bodyrender;

import com.bm.android.thermometer.storage.body.BodyStatusModel;

/**
 * Per-day drawing state for one render model. It is filled on the first draw and reused
 * afterwards.
 */
public class RenderModelWrapper {
	boolean init; // 判断是否绘制前已经做过初始化，如 需要渲染等
	boolean needRender;//是否需要去绘制状态，或者气泡
	BodyStatusModel bodyStatusModel;
	int volumePosition; // 血块量等的所在位置（按高度从下到上为1，2，3）
	int sleepHeight; // 真正睡眠绘制的Hight
	String renderDesc; // 渲染字符串
	int renderIcon; // 用你图标去渲染，相关于综合状态的关联
	String bubbleContent; // 气泡内容
	int position; // 用户点击了第几个类型
}
