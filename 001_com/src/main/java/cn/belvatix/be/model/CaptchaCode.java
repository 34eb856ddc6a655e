/*
 * Carries a captcha as Base64 text, together with its verification session and image format;
 * getCaptchaCode builds one from raw image bytes.
 */
package cn.belvatix.be.model;

import java.awt.image.BufferedImage;

import shaded.org.apache.commons.codec.binary.Base64;

public class CaptchaCode {

    private String captcha;
    private String verifySession;
    private String format;

    /**
     * getCaptchaCode never sets this image, so objects made that way keep it null, and toString
     * leaves it out.
     */
    private BufferedImage image;

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getVerifySession() {
        return verifySession;
    }

    public void setVerifySession(String verifySession) {
        this.verifySession = verifySession;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public BufferedImage getImage() {
        return image;
    }

    public void setImage(BufferedImage image) {
        this.image = image;
    }

    /**
     * Encodes the bytes with the shaded commons-codec Base64 and trims any surrounding whitespace
     * before storing; session and format are stored as given.
     */
    public static CaptchaCode getCaptchaCode(byte[] imageCaptcha, String verifySession, String format) {
        CaptchaCode captchaCode = new CaptchaCode();
        String captcha = Base64.encodeBase64String(imageCaptcha);
        captchaCode.setCaptcha(captcha.trim());
        captchaCode.setFormat(format);
        captchaCode.setVerifySession(verifySession);
        return captchaCode;
    }

    @Override
    public String toString() {
        return "CaptchaCode{" +
                "captcha='" + captcha + '\'' +
                ", verifySession='" + verifySession + '\'' +
                ", format='" + format + '\'' +
                '}';
    }
}
