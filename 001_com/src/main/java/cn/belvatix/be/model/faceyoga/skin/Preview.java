/*
 * Holds summary values for one skin check: five int codes and one display name. The int fields
 * default to 0 and the name defaults to null. No method here converts between skin_status and
 * skin_status_name, so callers must set both. toString renders all six fields.
 */
package cn.belvatix.be.model.faceyoga.skin;

/**
 * 摘要信息：Preview
 */
public class Preview {

    /**
     * 用户性别
     */
    private int gender;

    /**
     * 皮肤类型
     */
    private int skin_type;

    /**
     * 综合得分
     */
    private int composite_score;

    /**
     * 皮肤状态
     */
    private int skin_status;

    /**
     * 皮肤类型的划分方式
     */
    private int divide_type;

    /**
     * 皮肤状态名称
     */
    private String skin_status_name;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getSkin_type() {
        return skin_type;
    }

    public void setSkin_type(int skin_type) {
        this.skin_type = skin_type;
    }

    public int getComposite_score() {
        return composite_score;
    }

    public void setComposite_score(int composite_score) {
        this.composite_score = composite_score;
    }

    public int getSkin_status() {
        return skin_status;
    }

    public void setSkin_status(int skin_status) {
        this.skin_status = skin_status;
    }

    public int getDivide_type() {
        return divide_type;
    }

    public void setDivide_type(int divide_type) {
        this.divide_type = divide_type;
    }

    /**
     * The name is kept separately from the int skin_status, and this class does not check that the
     * two agree.
     */
    public String getSkin_status_name() {
        return skin_status_name;
    }

    public void setSkin_status_name(String skin_status_name) {
        this.skin_status_name = skin_status_name;
    }

    @Override
    public String toString() {
        // Only skin_status_name is wrapped in single quotes, so an unset name prints as 'null'
        // while the int fields print as bare numbers.
        return "Preview{" +
                "gender=" + gender +
                ", skin_type=" + skin_type +
                ", composite_score=" + composite_score +
                ", skin_status=" + skin_status +
                ", divide_type=" + divide_type +
                ", skin_status_name='" + skin_status_name + '\'' +
                '}';
    }
}
