/*
 * Wraps a single ticket string, which stays null until setTicket stores one.
 */
package cn.belvatix.be.model;

public class WechatSubscribeTicket {
    private String ticket;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
