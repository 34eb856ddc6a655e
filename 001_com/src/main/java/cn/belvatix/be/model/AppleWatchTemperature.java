package cn.belvatix.be.model;

public class AppleWatchTemperature {
}
