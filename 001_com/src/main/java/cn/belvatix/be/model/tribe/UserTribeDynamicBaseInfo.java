package cn.belvatix.be.model.tribe;

public class UserTribeDynamicBaseInfo {
}
