/*
 * Converts weights between kg, lb, stone, "st:lb" strings and 斤. kg2Lb and kg2Stlb pick a rounding
 * routine from a numeric code, and most routines work on integer tenths or hundredths of a pound,
 * so results are truncated or rounded at fixed places.
 */
package com.quanolin.vtble;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class VTComUtils {
    public static final double KG_TO_LB = 2.204622622;
//    1lb=0.45359237kg
    /**
     * lb unit conversion to kg
     *
     * @param lb value in lb
     */
    public static double lb2Kg(double lb, int dimension) {
        return lb / KG_TO_LB;
    }

    /**
     * kg unit conversion to lb
     *
     * @param kg value in kg
     */
    public static double kg2Lb(double kg, int dimension,int pointNumber) {
        if(pointNumber == 14 || pointNumber ==6 ||pointNumber ==16 ||pointNumber ==30) {
            return  kg2Lb3(kg);
        }
        //高精度lb
        if(pointNumber == 40 || pointNumber == 41 || pointNumber == 42) {
            return  kg2Lb4(kg,dimension);
        }
        BigDecimal bigDecimal = new BigDecimal(kg + "");
        // Truncates kg to hundredths, then multiplies by 144480/65536 (about 2.2046) with integer
        // division to get hundredths of lb: 1.0 kg gives 100, then 220, then 2.2.
        return (bigDecimal.multiply(new BigDecimal("100")).longValue() * 144480L / 65536L)/100.0;
    }

    public static double kg2Lb3(double quatity){
        //转为lb一位小数的值（乘以10后取整）
        int quatityLb = (int)(quatity * 2.204 * 10);
        // Odd tenths are bumped up, so the result is always an even tenth: 1.5 kg gives 33.06,
        // then 33, then 34, then 3.4.
        if(quatityLb % 2 != 0) {//不是偶数
            quatityLb += 1;
        }
        //保留一位小数（四舍五入）
        BigDecimal bigDecimal = new BigDecimal( quatityLb/10.0 + "");
        return bigDecimal.setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    public static double kg2Lbs(double quatity) {
        int quatityLb = (int)(quatity * 10 * 22046.0 / 1000 + 5)/10;//四舍五入
        // Masking clears the low bit, so odd tenths drop to the even one below: 1.5 kg gives
        // 335.69, then 33, then 32, then 3.2.
        return (quatityLb & 0xfffe)/10.0;
    }

    //kg转lb（高精度）
    public static double kg2Lb4(double quatity, int dimension){
        //转为lb一位小数的值（四舍五入）
        int quatityLb = (int)((quatity * 100 * 22046.0 / 10000 + 5) / 10);
        //按dimension保留小数位
        BigDecimal bigDecimal = new BigDecimal( quatityLb/10.0 + "");
        // Adding 5 before dividing by 10 rounds hundredths of lb to tenths (1.0 kg gives 22, so
        // 2.2); setScale then applies dimension decimal places.
        return bigDecimal.setScale(dimension, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * kg2St
     *
     */
    public static double kg2St(double quatity, int dimension) {
        return quatity * KG_TO_LB / 14;
    }
    /**
     * kg 转 st:lb
     */
    public static String kg2Stlb(double quatity, int dimension) {
        if(dimension == 40||dimension == 41||dimension == 42) {
            return  kg2Stlb2(quatity);
        } else {
            // quatityLb is in hundredths of lb, so 1400 make a stone: 70 kg gives 15432, which is
            // st 11 with remainder 32, so lbs is 3 tenths and the result is "11:0.3".
            long quatityLb = (int)(quatity * 100 )* 144480L / 65536L;
            int st = (int)(quatityLb / 1400) ;
            int lbs = (int)((quatityLb  % 1400) / 10);
            return String.format("%d:%d.%d", st, lbs / 10, lbs % 10);
        }
    }

    public static String kg2Stlb2(double quatity){
        int quatityLb2 = (int)((quatity * 100 * 22046.0 / 10000 + 5) / 10);//保留一位小数
        int stone = quatityLb2 / 140;
        int lb= quatityLb2 - stone * 140;
        // lb holds the tenths left after whole stones of 140 tenths: 70 kg gives 1543, so stone
        // 11, lb 3 and "11:0.3"; exactly 1540 prints "11:0".
        if(lb % 10 == 0){//lb小数部分为0
            return String.format("%d:%d", stone, lb / 10);
        }
        return String.format("%d:%d.%d", stone, lb / 10, quatityLb2%10);//只显示一位小数
    }
    /**
     * st to lb
     */
    public static double st2Lb(double quatity, int dimension) {
        return quatity * 14;
    }
    /**
     * lb to st
     */
    public static double lb2St(double quatity, int dimension) {
        return quatity / 14;
    }
    /**
     * 斤 to kg
     */
    public static double jin2Kg(double quatity, int dimension) {
        return quatity / 2f;
    }

    /**
     * st to kg
     */
    public static double st2Kg(double quatity, int dimension) {
        return quatity * 14 / KG_TO_LB;
    }
    /**
     * kg to 斤
     */
    public static double kg2Jin(double quatity, int dimension) {
       return quatity * 2;
    }

    /**
     * kg to 斤
     *
     * @param quatity
     */
    public static double kg2Jin(double quatity, int dimension, int pointNumber) {
        BigDecimal bigDecimal = new BigDecimal((quatity * 2 )+ "");
        return bigDecimal.setScale(dimension, RoundingMode.HALF_UP).doubleValue();
    }
    /**
     * Stlb转kg
     */
    public static double stlb2Kg(String quatity, int point) {
        // Expects "stone:lb"; without a colon, quatitys[1] throws ArrayIndexOutOfBoundsException.
        String[] quatitys = quatity.split(":");
        double st = Double.valueOf(quatitys[0]);
        double lb = Double.valueOf(quatitys[1]);
        // A negative stone has its pounds subtracted so both parts share the sign: "-1:4" becomes
        // (-14 - 4) / KG_TO_LB.
        if(st >= 0) {
            return ((st * 14 + lb) / KG_TO_LB);
        } else {
            return ((st * 14 - lb) / KG_TO_LB);
        }

    }
}
