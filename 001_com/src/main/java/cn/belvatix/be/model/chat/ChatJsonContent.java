/*
 * Holds one structured chat reply: the answer text, a list of suggested follow-up questions and an
 * emoji string, with plain accessors and a toString for logs.
 */
package cn.belvatix.be.model.chat;

import java.util.List;

public class ChatJsonContent {
    private String answer;
    /**
     * Stored and returned by reference, so a change made through either side shows in both. It
     * stays null if never set.
     */
    private List<String> maybeAsk;
    private String emojis;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public List<String> getMaybeAsk() {
        return maybeAsk;
    }

    public void setMaybeAsk(List<String> maybeAsk) {
        this.maybeAsk = maybeAsk;
    }

    public String getEmojis() {
        return emojis;
    }

    public void setEmojis(String emojis) {
        this.emojis = emojis;
    }

    /**
     * The answer is wrapped in quotes but emojis is not, so a null emojis value and the text null
     * print the same way.
     */
    @Override
    public String toString() {
        return "ChatJsonContent{" +
                "answer='" + answer + '\'' +
                ", maybeAsk=" + maybeAsk +
                ", emojis=" + emojis +
                '}';
    }
}
