/*
 * Client feature switches, each fixed to an int code read through getValue: 0 for UNKNOWN, and 1
 * and 2 for the two switches.
 */
package cn.belvatix.be.model;

public enum ClientFunctionSwitch {
    /**
     * 给客户端提供的功能开关, 代表是否开启一些功能
     */
    UNKNOWN(0), // 0未知
    STRIPE_PAYPAL_SWITCH(1),//1: 开启stripe和Paypal的支持
    HARDWARE_USER_CLAIM_PRIME_SWITCH(2);  //2: 购买硬件的用户是否转成prime用户等级

    private final int value;

    private ClientFunctionSwitch(int value) { this.value = value; }

    public int getValue() { return value; }
}
