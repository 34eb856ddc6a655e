package cn.belvatix.be.model.ring;

public class RingAwakeTime {
}
