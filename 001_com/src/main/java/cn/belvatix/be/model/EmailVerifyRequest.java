/*
 * Carries an email address and an int source code; neither setter validates its input, and source
 * reads 0 until set.
 */
package cn.belvatix.be.model;

public class EmailVerifyRequest {
    private String email;
    private int source;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
