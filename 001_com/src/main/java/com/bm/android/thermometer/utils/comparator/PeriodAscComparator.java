/*
 * Sorts PeriodInfo ascending by menstruation start time, earliest first; equal start times compare
 * as 0, so a stable sort keeps their input order.
 */
package com.bm.android.thermometer.utils.comparator;

import cn.belvatix.be.model.PeriodInfo;

import java.util.Comparator;

/**
 * 生理期升序
 */
public class PeriodAscComparator implements Comparator<PeriodInfo> {
	@Override
	public int compare(PeriodInfo w1, PeriodInfo w2) {
		if(w1.getMenstruationStartTime()<w2.getMenstruationStartTime()){
			return -1;
		}else if(w1.getMenstruationStartTime()==w2.getMenstruationStartTime()){
			return 0;
		}else{
			return 1;
		}
	}
}
