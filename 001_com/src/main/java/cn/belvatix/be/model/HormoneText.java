package cn.belvatix.be.model;

public class HormoneText {
}
