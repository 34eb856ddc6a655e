package cn.belvatix.be.model.pregancy;

public class PregnancyFoodStruct {
}
