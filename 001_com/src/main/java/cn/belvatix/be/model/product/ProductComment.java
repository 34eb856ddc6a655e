/*
 * Holds one product review with its author details, the review text and rating, images, and links
 * to a productId, type and orderNo. Two fields differ from plain defaults, as their own comments
 * explain: images starts as an empty list, and purchaseVerified is a boxed Boolean. The primitive
 * anonymous flag, by contrast, defaults to false.
 */
package cn.belvatix.be.model.product;

import java.util.ArrayList;
import java.util.List;

public class ProductComment {
    private String avatarUrl;
    private String content;
    private int id;
    /**
     * Created fresh for each instance, so comments do not share one default list. getImages
     * returns an empty list rather than null until setImages stores something else, which may be
     * null.
     */
    private List<String> images = new ArrayList<>();
    private boolean anonymous;
    private String name;
    /**
     * Boxed so that an absent value stays distinct from false. Unboxing a null value into a
     * boolean throws NullPointerException.
     */
    private Boolean purchaseVerified;
    private int star;
    /**
     * Stored as an int, unlike the long timestamp in QuestionnaireAnswersInfo.
     */
    private int timestamp;
    private String title;
    private int productId;
    private int userId;
    private int type;
    private String orderNo;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getPurchaseVerified() {
        return purchaseVerified;
    }

    public void setPurchaseVerified(Boolean purchaseVerified) {
        this.purchaseVerified = purchaseVerified;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
