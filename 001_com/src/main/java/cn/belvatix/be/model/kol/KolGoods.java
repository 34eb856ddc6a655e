package cn.belvatix.be.model.kol;

public class KolGoods {
}
