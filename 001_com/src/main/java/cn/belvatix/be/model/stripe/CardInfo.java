package cn.belvatix.be.model.stripe;

/**
 * Card details of a Stripe subscription payment: card number, expiry month and year, and CVC.
 */
public class CardInfo {
    private String number;
    private int expMonth;
    private int expYear;
    private String cvc;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getExpMonth() {
        return expMonth;
    }

    public void setExpMonth(int expMonth) {
        this.expMonth = expMonth;
    }

    public int getExpYear() {
        return expYear;
    }

    public void setExpYear(int expYear) {
        this.expYear = expYear;
    }

    public String getCvc() {
        return cvc;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }
}
