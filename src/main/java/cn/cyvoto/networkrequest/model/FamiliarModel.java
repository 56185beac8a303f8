package cn.cyvoto.networkrequest.model;

/**
 * A frequent question of the customer-service page and its answer.
 */
public class FamiliarModel {
    /**
     * Nothing checks that either field is present, so either may be null.
     */
    private String topic;
    private String answer;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
