/*
 * Message data for one outgoing email: sender, recipient, subject, body, HTML flag, tag and one
 * optional attachment. Instances are made directly with setters or through MailGunEmailBuilder,
 * whose with methods chain and whose build copies every builder field onto a new MailGunEmail. The
 * nested Sender enum holds fixed sender strings and maps a string back to its constant.
 */
package cn.belvatix.be.model;

public class MailGunEmail {
    private String sender;
    private String to;
    private String subject;
    private String body;
    /**
     * Reached through two accessor pairs, getIsHtml/setIsHtml and isHtml/setHtml, which read and
     * write this same field.
     */
    private boolean isHtml;
    private String tag;
    private String attachmentName;
    private String attachmentType;
    /**
     * Raw attachment bytes; getAttachment hands back the stored array itself.
     */
    private byte[] attachment;

    public enum Sender {

        FEMEMOMETER("Brand One <brand-one@mail.example>"),
        FACEYOGI("Brand Two <support@brand-two.example>"),
        HELLO_FACEYOGI("Brand Two<hello@mail.brand-two.example>");


        public String getValue() {
            return value;
        }

        private String value;

        Sender(String value) {
            this.value = value;
        }

        /**
         * Matches by exact equals, so spacing and case must be identical to a constant's value; no
         * match, including a null argument, throws IllegalArgumentException naming the given
         * value.
         */
        public static Sender fromValue(String value) {
            for (Sender res : values()) {
                if (res.getValue().equals(value))
                    return res;
            }
            throw new IllegalArgumentException("Invalid action:" + value);
        }
    }


    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public boolean getIsHtml() {
        return isHtml;
    }

    public void setIsHtml(boolean isHtml) {
        this.isHtml = isHtml;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isHtml() {
        return isHtml;
    }

    public void setHtml(boolean html) {
        isHtml = html;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    public void setAttachment(byte[] attachment) {
        this.attachment = attachment;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public String getAttachmentType() {
        return attachmentType;
    }

    public byte[] getAttachment() {
        return attachment;
    }

    /**
     * Obtained only through newMailGunEmail, since the constructor is private. Fields never set
     * stay null, and isHtml false, in the built email.
     */
    public static final class MailGunEmailBuilder {


        private String sender;
        private String to;
        private String subject;
        private String body;
        private boolean isHtml;
        private String tag;
        private String attachmentName;
        private String attachmentType;
        private byte[] attachment;

        /**
         * The attachment setters return void, unlike the with methods, so they cannot be part of a
         * chain and must be called on the builder separately.
         */
        public void setAttachmentName(String attachmentName) {
            this.attachmentName = attachmentName;
        }


        public String getAttachmentName() {
            return attachmentName;
        }

        public void setAttachmentType(String attachmentType) {
            this.attachmentType = attachmentType;
        }

        public String getAttachmentType() {
            return attachmentType;
        }

        public byte[] getAttachment() {
            return attachment;
        }

        public void setAttachment(byte[] attachment) {
            this.attachment = attachment;
        }

        private MailGunEmailBuilder() {
        }

        public static MailGunEmailBuilder newMailGunEmail() {
            return new MailGunEmailBuilder();
        }

        public MailGunEmailBuilder withSender(String sender) {
            this.sender = sender;
            return this;
        }

        public MailGunEmailBuilder withTo(String to) {
            this.to = to;
            return this;
        }

        public MailGunEmailBuilder withSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public MailGunEmailBuilder withBody(String body) {
            this.body = body;
            return this;
        }

        public MailGunEmailBuilder withIsHtml(boolean isHtml) {
            this.isHtml = isHtml;
            return this;
        }

        public MailGunEmailBuilder withTag(String tag) {
            this.tag = tag;
            return this;
        }


        /**
         * Each call makes a new MailGunEmail, so one builder can produce several; they share the
         * same attachment array, because the reference is passed on without copying.
         */
        public MailGunEmail build() {
            MailGunEmail mailGunEmail = new MailGunEmail();
            mailGunEmail.setSender(sender);
            mailGunEmail.setTo(to);
            mailGunEmail.setSubject(subject);
            mailGunEmail.setBody(body);
            mailGunEmail.setIsHtml(isHtml);
            mailGunEmail.setTag(tag);
            mailGunEmail.setAttachmentName(attachmentName);
            mailGunEmail.setAttachmentType(attachmentType);
            mailGunEmail.setAttachment(attachment);
            return mailGunEmail;
        }
    }


}
