package com.bm.android.thermometer.module.home.banner

/**
 * Indexes rise by 10 in declaration order, so comparing index agrees with ordinal order.
 */
enum class Priority(val index: Int) {
    UNKNOWN(0),
    PREGNANCY(10),// 怀孕
    BBT(20),// BBT体温
    IVY301_FSH(30),// FSH 促卵泡生成素
    IVY301_E1G(40),// E1G 尿雌酮
    IVY301_LH(50),// LH 促黄体生成素
    IVY301_PDG(60),// PDG 孕二醇葡萄糖醛酸
    IVY301_HCG(70),// HCG 绒毛膜促性腺激素
    IVY301_TSH(80),// TSH 促甲状腺
    IVY2_LH(90),// LH 促黄体生成素
    IVY2_HCG(100),// HCG 绒毛膜促性腺激素
    IVY2_FSH(110),// FSH 促卵泡生成素
    IVY(120),
    BUTTERFLY(130),
    LILAC(140),
    IvyRing(150);

}
