/*
 * Names one category by an int id and a string name, with an int userType. All three are stored
 * and read as given, without checks.
 */
package cn.belvatix.be.model.web;

public class CategoryInfo {
    private int id;
    private String name;
    private int userType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
