package cn.belvatix.be.model;

/**
 * One emoji reaction count of a post or comment: emoji is a SelectEmoji value, num how many chose it.
 */
public class EmojiInfo {
    private int emoji;
    private int num;

    public int getEmoji() {
        return emoji;
    }

    public void setEmoji(int emoji) {
        this.emoji = emoji;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
