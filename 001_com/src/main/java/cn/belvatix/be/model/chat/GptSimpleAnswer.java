/*
 * Carries one generated answer: its text, an error message, the answer time, and a time type code
 * bound to NewFastingDietInfo.TimeType through EnumField. To create one with the nested builder,
 * obtain it with aGptSimpleAnswer, chain the with methods, then call build. build copies only
 * answer, errorMsg and answerTime, so timeType on a built object stays 0 until setTimeType is
 * called.
 */
package cn.belvatix.be.model.chat;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.model.fasting.NewFastingDietInfo;

public class GptSimpleAnswer {
    private String answer;
    private String errorMsg;
    private int answerTime;

    @EnumField(NewFastingDietInfo.TimeType.class)
    private int timeType;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public int getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(int answerTime) {
        this.answerTime = answerTime;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public static final class GptSimpleAnswerBuilder {
        private String answer;
        private String errorMsg;
        private int answerTime;

        /**
         * Private, so aGptSimpleAnswer is the only way to get a builder.
         */
        private GptSimpleAnswerBuilder() {
        }

        public static GptSimpleAnswerBuilder aGptSimpleAnswer() {
            return new GptSimpleAnswerBuilder();
        }

        public GptSimpleAnswerBuilder withAnswer(String answer) {
            this.answer = answer;
            return this;
        }

        public GptSimpleAnswerBuilder withErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        public GptSimpleAnswerBuilder withAnswerTime(int answerTime) {
            this.answerTime = answerTime;
            return this;
        }

        /**
         * Creates a new GptSimpleAnswer on each call, so one builder can produce several
         * independent objects. Later with calls do not change objects already built.
         */
        public GptSimpleAnswer build() {
            GptSimpleAnswer gptSimpleAnswer = new GptSimpleAnswer();
            gptSimpleAnswer.setAnswer(answer);
            gptSimpleAnswer.setErrorMsg(errorMsg);
            gptSimpleAnswer.setAnswerTime(answerTime);
            return gptSimpleAnswer;
        }
    }
}
