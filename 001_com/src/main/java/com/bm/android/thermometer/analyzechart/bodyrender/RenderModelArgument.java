/*
 * Gives each chart column kind a place in the normal order and in the contraception order, plus
 * the number of table cells it spans; RenderModerSupervisor sorts by one of the two orders and
 * sums tableCount to decide padding.
 */
package com.bm.android.thermometer.analyzechart.bodyrender;

/**
 * 这个常量决定绘制时左右顺序 <br>
 * 图例也是这样的排列顺序
 * 
 */
public enum RenderModelArgument {
	EMPTY(Integer.MAX_VALUE,Integer.MAX_VALUE, 1), // 用于补空位的东西
	LEUCORRHEA(0, 1, 3),
	LH_TEST(1, 0, 3),
	MENSTRUATION(2, 2, 3), 
	SPOTTING(3, 3, 1),
	SEX(4, 4, 1),
	CERVICAL_POSITION(5, 5, 1),
	CERVICAL_SOFT_HARD(6, 6, 1),
	CERVIX_OPENING_AND_CLOSING(7, 7, 1),
	EP_TEST(8, 8, 1),
	DETECTION_OF_SALIVA(9, 9, 1),
	ARTIFICIAL_INSEMINATION(10, 10, 1),
	SLEEP(11, 11, 3),
	ALCOHOL(12, 12, 1),
    MEDICINE(13, 13, 1),
    PHYSICAL_SYMPTOMS(14, 14, 1);
	
	/**
	 * Only LEUCORRHEA and LH_TEST differ between the two orders, where they swap 0 and 1.
	 */
	int orderNormal;
	int orderContraception;
	public int tableCount; // 本列有几个东西组成

	private RenderModelArgument(int orderNormal, int orderContraception, int tableCount) {
		this.orderNormal = orderNormal;
		this.orderContraception = orderContraception;
		this.tableCount = tableCount;
	}

	public int getOrderNormal() {
		return orderNormal;
	}
	
	public int getOrderContraception() {
		return orderContraception;
	}

	public int getTableCount() {
		return tableCount;
	}

}
