package cn.belvatix.be.model.mall;

public class Advertisement {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
