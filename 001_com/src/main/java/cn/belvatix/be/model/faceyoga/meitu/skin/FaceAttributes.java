/*
 * Holds one face's skin-analysis result in a form Gson can fill: each private field is bound
 * through @SerializedName to a JSON key that is often spelled differently from the Java name, and
 * each is typed as one of the Skin*Value wrappers or SkinValueRectangle. In normal use Gson writes
 * the fields and callers read them through the getters, while the setters let code build or patch
 * an instance by hand. No method here validates, converts or derives anything, and no call order
 * is required. All fields are reference types with no initializer, so a key missing from the JSON
 * leaves its field null and any getter may return null. toString joins the current field values
 * into one line of text.
 */
package cn.belvatix.be.model.faceyoga.meitu.skin;

import com.google.gson.annotations.SerializedName;

/** 肤质检测属性
 */
public class FaceAttributes {

  /** 黄褐斑数量 */
  @SerializedName("AcquiredFleckCount")
  private SkinIntegerValue acquiredFleckCount;

  /** 黄褐斑轮廓 */
  @SerializedName("AcquiredFleckPathPoints")
  private SkinListDoubleListValue acquiredFleckPathPoints;

  /** 黄褐斑面积 */
  @SerializedName("AcquiredFleckRank")
  private SkinIntegerValue acquiredFleckRank;

  /** 黑头面积 */
  @SerializedName("BlackHead_Area")
  private SkinDoubleValue blackHeadArea;

  /** 黑头评分 */
  @SerializedName("BlackHead_Score")
  private SkinDoubleValue blackHeadScore;

  /** 脸颊斑点面积比率（脸颊斑点面积/脸颊面积）*/
  @SerializedName("CheekFleckAreaRatio")
  private SkinDoubleValue cheekFleckAreaRatio;

  /** 脸颊斑点轮廓（脸颊斑点轮廓点坐标，返回一系列坐标点，点数为八角形，每个坐标以归一化并扩大10000以后的x y坐标形式返回）*/
  @SerializedName("CheekFleckContourPathPoints")
  private SkinListDoubleListValue cheekFleckContourPathPoints;

  /** 脸颊斑点数量 */
  @SerializedName("CheekFleckCount")
  private SkinIntegerValue cheekFleckCount;

  /** 脸颊斑点类型（0-表面斑点 1-真皮斑点 2-颧部横纹 3-雀斑偏多）*/
  @SerializedName("CheekFleckType")
  private SkinListIntegerValue cheekFleckType;

  /** 脸颊红血丝（0-正常 1-偏多 2-较多 3-很多）*/
  @SerializedName("CheekRedValue")
  private SkinIntegerValue cheekRedValue;

  /** 左眼角鱼尾纹面积比率 */
  @SerializedName("CrowsFeed_LeftArea")
  private SkinDoubleValue crowsFeedLeftArea;

  /** 右眼角鱼尾纹面积比率 */
  @SerializedName("CrowsFeed_RightArea")
  private SkinDoubleValue crowsFeedRightArea;

  /** 眼睛斑点面积比率（斑点面积/人脸面积）*/
  @SerializedName("EyeFleckAreaRatio")
  private SkinDoubleValue eyeFleckAreaRatio;

  /** 眼睛斑点轮廓（眼睛斑点轮廓点坐标，返回一系列坐标点，点数为八角形，每个坐标以归一化并扩大10000以后的x y坐标形式返回）*/
  @SerializedName("EyeFleckContourPathPoints")
  private SkinListDoubleListValue eyeFleckContourPathPoints;

  /** 眼睛斑点数量 */
  @SerializedName("EyeFleckCount")
  private SkinIntegerValue eyeFleckCount;

  /** 眼睛斑点轮廓（眼睛斑点轮廓点坐标，顺时针顺序返回一系列坐标点，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("EyeFleckPathPoints")
  private SkinListDoubleListValue eyeFleckPathPoints;

  /** 眼睛斑点面积 */
  @SerializedName("EyeFleckRank")
  private SkinIntegerValue eyeFleckRank;

  /** 眼睛斑点评分（眼睛斑点评分，浮点数，保留3位小数）*/
  @SerializedName("EyeFleckScore")
  private SkinDoubleValue eyeFleckScore;

  /** 眼睛斑点类型（0-表面斑点 1-真皮斑点 2-脂肪斑点 3-其它斑点）*/
  @SerializedName("EyeFleckType")
  private SkinListIntegerValue eyeFleckType;

  /** 左眼皮纹面积比率 */
  @SerializedName("EyeWrinkle_LeftArea")
  private SkinDoubleValue eyeWrinkleLeftArea;

  /** 右眼皮纹面积 */
  @SerializedName("EyeWrinkle_RightArea")
  private SkinDoubleValue eyeWrinkleRightArea;

  /** 眉毛线面积 */
  @SerializedName("EyebrowLineArea")
  private SkinDoubleValue eyebrowLineArea;

  /** 眉毛线评级（0-正常 1-偏弱 2-中等 3-偏强）*/
  @SerializedName("EyebrowLineDegree")
  private SkinIntegerValue eyebrowLineDegree;

  /** 眉毛线密度 */
  @SerializedName("EyebrowLineDensity")
  private SkinDoubleValue eyebrowLineDensity;

  /** 眉毛线是否存在（0不存在，1存在）*/
  @SerializedName("EyebrowLineHave")
  private SkinIntegerValue eyebrowLineHave;

  /** 眉毛线长度 */
  @SerializedName("EyebrowLineLength")
  private SkinIntegerValue eyebrowLineLength;

  /** 眉毛线等级（0-正常 1-偏弱 2-中等 3-偏强）*/
  @SerializedName("EyebrowLineLevel")
  private SkinIntegerValue eyebrowLineLevel;

  /** 眉毛线路径（眉毛线轮廓点坐标，返回一系列点坐标，每个坐标以归一化并扩大10000以后的x*y坐标的形式返回）*/
  @SerializedName("EyebrowLinePathPoints")
  private SkinListDoubleListValue eyebrowLinePathPoints;

  /** 眉毛线面积 */
  @SerializedName("EyebrowLineRank")
  private SkinIntegerValue eyebrowLineRank;

  /** 眉毛线评分 */
  @SerializedName("EyebrowLineScore")
  private SkinDoubleValue eyebrowLineScore;

  /** 细纹线段路径点 */
  @SerializedName("FinelinePathPoints")
  private SkinListDoubleListValue finelinePathPoints;

  /** 是否存在眉心细纹 */
  @SerializedName("ForeheadFinelineWrinkle")
  private SkinIntegerValue foreheadFinelineWrinkle;

  /** 眉心细纹面积 */
  @SerializedName("ForeheadFinelineWrinkleArea")
  private SkinDoubleValue foreheadFinelineWrinkleArea;

  /** 眉心细纹密度 */
  @SerializedName("ForeheadFinelineWrinkleDensity")
  private SkinDoubleValue foreheadFinelineWrinkleDensity;

  /** 细纹轮廓点（眉心细纹轮廓点坐标，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("ForeheadFinelineWrinklePathPoints")
  private SkinListDoubleListValue foreheadFinelineWrinklePathPoints;

  /** 雀班数量 */
  @SerializedName("FreckleFleckCount")
  private SkinIntegerValue freckleFleckCount;

  /** 雀班斑点轮廓（雀班斑点轮廓点坐标，返回一系列坐标点，点数为八角形，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("FreckleFleckPathPoints")
  private SkinListDoubleListValue freckleFleckPathPoints;

  /** 雀斑斑点面积 */
  @SerializedName("FreckleFleckRank")
  private SkinIntegerValue freckleFleckRank;

  /** 皮肤质量敏感性指标（1-敏感 0-不敏感）*/
  @SerializedName("IsSensitive")
  private SkinIntegerValue sensitive;

  /** 匹配到的彩妆颜色BGR，取值范围：[0,255] */
  @SerializedName("MatchColorBGRValues")
  private SkinListIntegerValue matchColorBGRValues;

  /** 嘴角面积 */
  @SerializedName("MouthCornerArea")
  private SkinDoubleValue mouthCornerArea;

  /** 嘴角评级等级（0-正常 1-偏弱 2-中等 3-偏强）*/
  @SerializedName("MouthCornerDegree")
  private SkinIntegerValue mouthCornerDegree;

  /** 嘴角密度 */
  @SerializedName("MouthCornerDensity")
  private SkinDoubleValue mouthCornerDensity;

  /** 左嘴角3块皱纹区域面积占脸部面积的比率 */
  @SerializedName("MouthCornerLeftArea")
  private SkinDoubleValue mouthCornerLeftArea;

  /** 左嘴角密度 */
  @SerializedName("MouthCornerLeftDensity")
  private SkinDoubleValue mouthCornerLeftDensity;

  /** 是否存在左侧嘴角纹（0 不存在，1 存在）*/
  @SerializedName("MouthCornerLeftHave")
  private SkinIntegerValue mouthCornerLeftHave;

  /** 左嘴角长度 */
  @SerializedName("MouthCornerLeftLength")
  private SkinDoubleValue mouthCornerLeftLength;

  /** 左嘴角评分 */
  @SerializedName("MouthCornerLeftScore")
  private SkinDoubleValue mouthCornerLeftScore;

  /** 嘴角等级（0-正常 1-偏弱 2-中等 3-偏强）*/
  @SerializedName("MouthCornerLevel")
  private SkinIntegerValue mouthCornerLevel;

  /** 右嘴角3块皱纹区域面积占脸部面积的比率 */
  @SerializedName("MouthCornerRightArea")
  private SkinDoubleValue mouthCornerRightArea;

  /** 右嘴角密度 */
  @SerializedName("MouthCornerRightDensity")
  private SkinDoubleValue mouthCornerRightDensity;

  /** 是否存在右侧嘴角纹（0 不存在 1 存在）*/
  @SerializedName("MouthCornerRightHave")
  private SkinIntegerValue mouthCornerRightHave;

  /** 右嘴角长度 */
  @SerializedName("MouthCornerRightLength")
  private SkinDoubleValue mouthCornerRightLength;

  /** 右嘴角评分 */
  @SerializedName("MouthCornerRightScore")
  private SkinDoubleValue mouthCornerRightScore;

  /** 两侧嘴角评分 */
  @SerializedName("MouthCornerScore")
  private SkinDoubleValue mouthCornerScore;

  /** 鼻唇沟面积比率（两侧皱纹面积/脸部面积）*/
  @SerializedName("NasolabialAreaRatio")
  private SkinDoubleValue nasolabialAreaRatio;

  /** 鼻唇沟等级（0-正常 1-偏弱 2-中等 3-偏强）*/
  @SerializedName("NasolabialDegree")
  private SkinIntegerValue nasolabialDegree;

  /** 鼻唇沟密度 */
  @SerializedName("NasolabialFoldsDensity")
  private SkinDoubleValue nasolabialDensity;

  /** 左侧鼻唇沟面积比率（左侧皱纹面积/脸部面积）*/
  @SerializedName("NasolabialFolds_LeftArea")
  private SkinDoubleValue nasolabialFoldsLeftArea;

  /** 右侧鼻唇沟面积比率（右侧皱纹面积/脸部面积）*/
  @SerializedName("NasolabialFolds_RightArea")
  private SkinDoubleValue nasolabialFoldsRightArea;

  /** 鼻唇沟左侧皱纹密度 */
  @SerializedName("NasolabialLeftDensity")
  private SkinDoubleValue nasolabialLeftDensity;

  /** 鼻唇沟左侧皱纹长度占脸部比率 */
  @SerializedName("NasolabialLeftLength")
  private SkinDoubleValue nasolabialLeftLength;

  /** 鼻唇沟左侧评分（0-100，分数自高向低不规则分布）*/
  @SerializedName("NasolabialLeftScore")
  private SkinDoubleValue nasolabialLeftScore;

  /** 鼻唇沟等级（0-正常 1-偏弱 2-中等 3-偏强）*/
  @SerializedName("NasolabialLevel")
  private SkinIntegerValue nasolabialLevel;

  /** 鼻唇沟右侧皱纹密度 */
  @SerializedName("NasolabialRightDensity")
  private SkinDoubleValue nasolabialRightDensity;

  /** 鼻唇沟右侧皱纹长度占脸部比率 */
  @SerializedName("NasolabialRightLength")
  private SkinDoubleValue nasolabialRightLength;

  /** 鼻唇沟右侧评分（0-100，分数自高向低不规则分布）*/
  @SerializedName("NasolabialRightScore")
  private SkinDoubleValue nasolabialRightScore;

  /** 鼻唇沟综合评分（0-100，分数自高向低不规则分布）*/
  @SerializedName("NasolabialScore")
  private SkinDoubleValue nasolabialScore;

  /** 鼻子区域（返回一系列点坐标，每个坐标以归一化并扩大10000以后的x*y坐标的形式返回）*/
  @SerializedName("NoseContourPathPoints")
  private SkinListDoubleListValue noseContourPathPoints;

  /** 其他斑点数量 */
  @SerializedName("OtherFleckCount")
  private SkinIntegerValue otherFleckCount;

  /** 其他斑点轮廓（其他斑点轮廓点坐标，返回一系列坐标点，点数为八角形，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("OtherFleckPathPoints")
  private SkinListDoubleListValue otherFleckPathPoints;

  /** 其它斑点面积 */
  @SerializedName("OtherFleckRank")
  private SkinIntegerValue otherFleckRank;

  /** T区毛孔粗大区域 0-鼻翼，1-鼻孔，2-其余 */
  @SerializedName("PoreCoarseRegions")
  private SkinListIntegerValue poreCoarseRegions;

  /** 毛孔数量 */
  @SerializedName("PoreCount")
  private SkinIntegerValue poreCount;

  /** 毛孔所选区域，返回T区左边、右边、下边的点 */
  @SerializedName("PoreRegionPathPoints")
  private SkinListDoubleListValue poreRegionPathPoints;

  /** 毛孔评分（0-100）*/
  @SerializedName("PoreScore")
  private SkinDoubleValue poreScore;

  /** 毛孔分割线（点分别为：T区左边线，T区右边线，T区下边线，MIDDLE线）*/
  @SerializedName("PoreSegPathPoints")
  private SkinListDoubleListValue poreSegPathPoints;

  /** 眉间是否有毛孔（0-没有 1-有）*/
  @SerializedName("PoresBetweenBrow_Have")
  private SkinIntegerValue poresBetweenBrowHave;

  /** 左脸颊毛孔数量 */
  @SerializedName("PoresCheeks_Left")
  private SkinIntegerValue poresCheeksLeft;

  /** 右脸颊毛孔数量 */
  @SerializedName("PoresCheeks_Right")
  private SkinIntegerValue poresCheeksRight;

  /** 额头是否有毛孔（0-没有 1-有）*/
  @SerializedName("PoresForehead_Have")
  private SkinIntegerValue poresForeheadHave;

  /** 瑕疵分数 */
  @SerializedName("PortScore")
  private SkinDoubleValue portScore;

  /** 老年斑斑点数量 */
  @SerializedName("SenileFleckCount")
  private SkinIntegerValue senileFleckCount;

  /** 老年斑斑点轮廓（老年斑斑点轮廓点坐标，返回一系列坐标点，点数为八角形，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("SenileFleckPathPoints")
  private SkinListDoubleListValue senileFleckPathPoints;

  /** 老年斑斑点面积 */
  @SerializedName("SenileFleckRank")
  private SkinIntegerValue senileFleckRank;

  /** 敏感区域（返回一系列点坐标，每个坐标以归一化并扩大10000以后的x*y坐标的形式返回）*/
  @SerializedName("SensitivePathPoints")
  private SkinListDoubleListValue sensitivePathPoints;

  /** 色素和红血丝的综合评分，表示人脸肤质的敏感程度 */
  @SerializedName("SensitiveScore")
  private SkinDoubleValue sensitiveScore;

  /** 痤疮（单个痤疮信息）*/
  @SerializedName("SkinAcne")
  private SkinValueRectangle skinAcne;

  /** 肤质年龄 */
  @SerializedName("SkinAge")
  private SkinIntegerValue skinAge;

  /** 所选区域的匹配到的彩妆颜色 BGR，取值范围：[0,255] */
  @SerializedName("SkinBGRValues")
  private SkinListIntegerValue skinBGRValues;

  /** 黑头（单个黑头的多边形轮廓点坐标，返回一系列坐标点，每个坐标以归一化并扩大10000以后的x*y坐标的形式返回。）*/
  @SerializedName("SkinBlackHeadPathPoints")
  private SkinListDoubleListValue skinBlackHeadPathPoints;

  /** 黑头数量 */
  @SerializedName("SkinBlackHeads")
  private SkinIntegerValue skinBlackHeads;

  /** 肤色 hue 偏差 0：正常；1：蜡黄；2：暗黄；3：红黄；4：青黑；-1：黄滞；-2：暗黑；-3：黑滞；-4：鲜红； -5：黄鲜 */
  @SerializedName("SkinColorHueDelta")
  private SkinIntegerValue skinColorHueDelta;

  /** 肤色等级 0：不均；1：灰黑；2：黑；3：黑黄；4：黑黄红；5：棕黑；6：棕；7：棕黄；8：暗黄；9：暗黄红；10：黄；11：黄红；12：红；13：黄亮；14：一般；15：较白 */
  @SerializedName("SkinColorLevel")
  private SkinIntegerValue skinColorLevel;

  /** 左眼角鱼尾纹轮廓（左眼角鱼尾纹轮廓点坐标，顺时针（图像左上角为原点）顺序返回一系列坐标点，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("SkinCrowFeetLeftPathPoints")
  private SkinListDoubleListValue skinCrowFeetLeftPathPoints;

  /** 右眼角鱼尾纹轮廓（右眼角鱼尾纹轮廓点坐标，顺时针（图像左上角为原点）顺序返回一系列坐标点，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("SkinCrowFeetRightPathPoints")
  private SkinListDoubleListValue skinCrowFeetRightPathPoints;

  /** 左眼角鱼尾纹等级 0：无；1：微弱；2：重度；3 ： 中等*/
  @SerializedName("SkinCrowsFeed_Left")
  private SkinIntegerValue skinCrowsFeedLeft;

  /** 右眼角鱼尾纹等级 0：无；1：微弱；2：重度；3 ： 中等*/
  @SerializedName("SkinCrowsFeed_Right")
  private SkinIntegerValue skinCrowsFeedRight;

  /** 囊肿（单个囊肿信息）*/
  @SerializedName("SkinCyst")
  private SkinValueRectangle skinCyst;

  /** 左眼袋等级 0：无眼袋；1：轻度眼袋；2：中度眼袋；3：重度眼袋 */
  @SerializedName("SkinEyeBagLeftClass")
  private SkinIntegerValue skinEyeBagLeftClass;

  /** 左眼袋轮廓（左眼袋轮廓点坐标，顺时针（图像左上角为原点）顺序返回一系列坐标点，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("SkinEyeBagLeftPathPoints")
  private SkinListDoubleListValue skinEyeBagLeftPathPoints;

  /** 左眼袋评分（0-100，分数自高向低规律分布）*/
  @SerializedName("SkinEyeBagLeftScore")
  private SkinIntegerValue skinEyeBagLeftScore;

  /** 右眼袋等级 0：无眼袋；1：轻度眼袋；2：中度眼袋；3：重度眼袋 */
  @SerializedName("SkinEyeBagRightClass")
  private SkinIntegerValue skinEyeBagRightClass;

  /** 右眼袋轮廓（右眼袋轮廓点坐标，顺时针（图像左上角为原点）顺序返回一系列坐标点，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("SkinEyeBagRightPathPoints")
  private SkinListDoubleListValue skinEyeBagRightPathPoints;

  /** 右眼袋评分（0-100，分数自高向低规律分布）*/
  @SerializedName("SkinEyeBagRightScore")
  private SkinDoubleValue skinEyeBagRightScore;

  /** 综合等级 0：无眼袋；1：轻度眼袋；2：中度眼袋；3：重度眼袋 */
  @SerializedName("SkinEyeBagTotalClass")
  private SkinIntegerValue skinEyeBagTotalClass;

  /** 眼袋综合评分（0-100，分数自高向低规律分布）*/
  @SerializedName("SkinEyeBagTotalScore")
  private SkinDoubleValue skinEyeBagTotalScore;

  /** 鱼尾纹左侧眼睑细纹评分（0-100,分数越高细纹越明显）*/
  @SerializedName("SkinEyeFineLineScore_Left")
  private SkinDoubleValue skinEyeFineLineScoreLeft;

  /** 鱼尾纹右侧眼睑细纹评分（0-100,分数越高细纹越明显）*/
  @SerializedName("SkinEyeFineLineScore_Right")
  private SkinDoubleValue skinEyeFineLineScoreRight;

  /** 鱼尾纹左侧眼睑细纹程度 2：程度较高；3：程度中等；其他正常 */
  @SerializedName("SkinEyeFineLine_Left")
  private SkinIntegerValue skinEyeFineLineLeft;

  /** 鱼尾纹右侧眼睑细纹程度 2：程度较高；3：程度中等；其他正常 */
  @SerializedName("SkinEyeFineLine_Right")
  private SkinIntegerValue skinEyeFineLineRight;

  /** 左眼皮纹皱纹轮廓（左眼皮纹皱纹轮廓点坐标，顺时针（图像左上角为原点）顺序返回一系列坐标点，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("SkinEyeWrinkleLeftPathPoints")
  private SkinListDoubleListValue skinEyeWrinkleLeftPathPoints;

  /** 右眼皮纹皱纹轮廓（右眼皮纹皱纹轮廓点坐标，顺时针（图像左上角为原点）顺序返回一系列坐标点，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("SkinEyeWrinkleRightPathPoints")
  private SkinListDoubleListValue skinEyeWrinkleRightPathPoints;

  /** 左皱纹等级 2：程度较高；3：程度中等；其他正常 */
  @SerializedName("SkinEyeWrinkle_Left")
  private SkinIntegerValue skinEyeWrinkleLeft;

  /** 右皱纹等级 2：程度较高；3：程度中等；其他正常 */
  @SerializedName("SkinEyeWrinkle_Right")
  private SkinIntegerValue skinEyeWrinkleRight;

  /** 是否存在眉心肉纹（0-不存在 1-存在）*/
  @SerializedName("SkinForeHeadWrinkle")
  private SkinIntegerValue skinForeHeadWrinkle;

  /** 眉心肉纹面积 */
  @SerializedName("SkinForeHeadWrinkleArea")
  private SkinDoubleValue skinForeHeadWrinkleArea;

  /** 眉心肉纹评级 2：程度较高；3：程度中等；否则正常*/
  @SerializedName("SkinForeheadDegree")
  private SkinIntegerValue skinForeheadDegree;

  /** 眉心肉纹密度值（0.0-1.0，分值越大尺寸越大）*/
  @SerializedName("SkinForeheadDensity")
  private SkinDoubleValue skinForeheadDensity;

  /** 眉心肉纹长度 */
  @SerializedName("SkinForeheadLength")
  private SkinDoubleValue skinForeheadLength;

  /** 眉心肉纹等级 2：程度较高；3：程度中等；否则正常*/
  @SerializedName("SkinForeheadLevel")
  private SkinIntegerValue skinForeheadLevel;

  /** 眉心肉纹评分（0-100，分数自高向低规律分布）*/
  @SerializedName("SkinForeheadScore")
  private SkinDoubleValue skinForeheadScore;

  /** 眉心肉纹轮廓点（x坐标偏小的为左侧眉头，y坐标偏小的为上侧眉毛）*/
  @SerializedName("SkinForeheadWrinklePathPoints")
  private SkinListDoubleListValue skinForeheadWrinklePathPoints;

  /** 所选区域肤色 HSV 取值范围： H: [0,360) S: [0.0,1.0] V: [0.0,1.0] */
  @SerializedName("SkinHSVValues")
  private SkinListDoubleValue skinHSVValues;

  /** 高光（单个高光信息）*/
  @SerializedName("SkinHighlight")
  private SkinValueRectangle skinHighlight;

  /** T区皮肤反光比例（T区高光信息）= 高亮像素点个数/T区像素点个数；高亮= (HSV.V > 0.85) && (HSV.S < 0.12)*/
  @SerializedName("SkinHighlightPrec")
  private SkinDoubleValue skinHighlightPrec;

  /** 肤质等级 [0,4]，0：敏感皮肤；1：塑型需求；2：护理需求；3：优质；4：靓丽*/
  @SerializedName("SkinLevel")
  private SkinIntegerValue skinLevel;

  /** 痣（单个痣信息）*/
  @SerializedName("SkinMole")
  private SkinValueRectangle skinMole;

  /** 左嘴角纹轮廓（左嘴角纹皱纹轮廓点坐标，顺时针（图像左上角为原点）顺序返回一系列坐标点，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("SkinMouthCornerLeftPathPoints")
  private SkinListDoubleListValue skinMouthCornerLeftPathPoints;

  /** 右嘴角纹轮廓（右嘴角纹皱纹轮廓点坐标，顺时针（图像左上角为原点）顺序返回一系列坐标点，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("SkinMouthCornerRightPathPoints")
  private SkinListDoubleListValue skinMouthCornerRightPathPoints;

  /** 左鼻唇沟皱纹轮廓（左鼻唇沟皱纹轮廓点坐标，顺时针（图像左上角为原点）顺序返回一系列坐标点，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("SkinNasolabialFoldLeftPathPoints")
  private SkinListDoubleListValue skinNasolabialFoldLeftPathPoints;

  /** 右鼻唇沟皱纹轮廓（右鼻唇沟皱纹轮廓点坐标，顺时针（图像左上角为原点）顺序返回一系列坐标点，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("SkinNasolabialFoldRightPathPoints")
  private SkinListDoubleListValue skinNasolabialFoldRightPathPoints;

  /** 左鼻唇沟等级 2：程度较高；3：程度中等；其他正常 */
  @SerializedName("SkinNasolabialFolds_Left")
  private SkinIntegerValue skinNasolabialFoldsLeft;

  /** 右鼻唇沟等级 2：程度较高；3：程度中等；其他正常 */
  @SerializedName("SkinNasolabialFolds_Right")
  private SkinIntegerValue skinNasolabialFoldsRight;

  /** 左眼部黑眼圈轮廓（左眼部黑眼圈轮廓点坐标，顺时针（图像左上角为原点）顺序返回一系列坐标点，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("SkinPandaEyeLeftPathPoints")
  private SkinListDoubleListValue skinPandaEyeLeftPathPoints;

  /** 右眼部黑眼圈轮廓（右眼部黑眼圈轮廓点坐标，顺时针（图像左上角为原点）顺序返回一系列坐标点，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("SkinPandaEyeRightPathPoints")
  private SkinListDoubleListValue skinPandaEyeRightPathPoints;

  /** 左黑眼圈等级 0：无；1：微弱；2：中等；3 ： 重度*/
  @SerializedName("SkinPandaEye_Left")
  private SkinIntegerValue skinPandaEyeLeft;

  /** 左动脉瘀血黑眼圈等级 0：无；1：微弱；2：中等；3 ： 重度*/
  @SerializedName("SkinPandaEye_Left_Artery")
  private SkinIntegerValue skinPandaEyeLeftArtery;

  /** 左动脉瘀血黑眼圈是否存在，0：不存在；1：存在*/
  @SerializedName("SkinPandaEye_Left_Artery_Have")
  private SkinIntegerValue skinPandaEyeLeftArteryHave;

  /** 左动脉瘀血黑眼圈评分（0-100，分数自高向低规律分布）*/
  @SerializedName("SkinPandaEye_Left_Artery_Score")
  private SkinDoubleValue skinPandaEyeLeftArteryScore;

  /** 左黑眼圈等级 0：无；1：微弱；2：中等；3 ： 重度*/
  @SerializedName("SkinPandaEye_Left_Level")
  private SkinIntegerValue skinPandaEyeLeftLevel;

  /** 左色素黑眼圈等级 0：无；1：微弱；2：中等；3 ： 重度*/
  @SerializedName("SkinPandaEye_Left_Pigment")
  private SkinIntegerValue skinPandaEyeLeftPigment;

  /** 左色素黑眼圈是否存在，0：不存在；1：存在*/
  @SerializedName("SkinPandaEye_Left_Pigment_Have")
  private SkinIntegerValue skinPandaEyeLeftPigmentHave;

  /** 左色素黑眼圈评分（0-100，分数自高向低规律分布）*/
  @SerializedName("SkinPandaEye_Left_Pigment_Score")
  private SkinDoubleValue skinPandaEyeLeftPigmentScore;

  /** 左眼部评分（0-100，分数自高向低规律分布）*/
  @SerializedName("SkinPandaEye_Left_Score")
  private SkinDoubleValue skinPandaEyeLeftScore;

  /** 左结构型黑眼圈等级 0：无；1：微弱；2：中等；3 ： 重度*/
  @SerializedName("SkinPandaEye_Left_Shadow")
  private SkinIntegerValue skinPandaEyeLeftShadow;

  /** 左结构型黑眼圈是否存在，0：不存在；1：存在*/
  @SerializedName("SkinPandaEye_Left_Shadow_Have")
  private SkinIntegerValue skinPandaEyeLeftShadowHave;

  /** 左结构型黑眼圈评分（0-100，分数自高向低规律分布）*/
  @SerializedName("SkinPandaEye_Left_Shadow_Score")
  private SkinDoubleValue skinPandaEyeLeftShadowScore;

  /** 右黑眼圈等级 0：无；1：微弱；2：中等；3 ： 重度*/
  @SerializedName("SkinPandaEye_Right")
  private SkinIntegerValue skinPandaEyeRight;

  /** 右动脉瘀血黑眼圈等级 0：无；1：微弱；2：中等；3 ： 重度*/
  @SerializedName("SkinPandaEye_Right_Artery")
  private SkinIntegerValue skinPandaEyeRightArtery;

  /** 右动脉瘀血黑眼圈是否存在，0：不存在；1：存在*/
  @SerializedName("SkinPandaEye_Right_Artery_Have")
  private SkinIntegerValue skinPandaEyeRightArteryHave;

  /** 右动脉瘀血黑眼圈评分（0-100，分数自高向低规律分布）*/
  @SerializedName("SkinPandaEye_Right_Artery_Score")
  private SkinDoubleValue skinPandaEyeRightArteryScore;

  /** 右黑眼圈等级 0：无；1：微弱；2：中等；3 ： 重度*/
  @SerializedName("SkinPandaEye_Right_Level")
  private SkinIntegerValue skinPandaEyeRightLevel;

  /** 右色素黑眼圈等级 0：无；1：微弱；2：中等；3 ： 重度*/
  @SerializedName("SkinPandaEye_Right_Pigment")
  private SkinIntegerValue skinPandaEyeRightPigment;

  /** 右色素黑眼圈是否存在，0：不存在；1：存在*/
  @SerializedName("SkinPandaEye_Right_Pigment_Have")
  private SkinIntegerValue skinPandaEyeRightPigmentHave;

  /** 右色素黑眼圈评分（0-100，分数自高向低规律分布）*/
  @SerializedName("SkinPandaEye_Right_Pigment_Score")
  private SkinDoubleValue skinPandaEyeRightPigmentScore;

  /** 右眼部评分（0-100，分数自高向低规律分布）*/
  @SerializedName("SkinPandaEye_Right_Score")
  private SkinDoubleValue skinPandaEyeRightScore;

  /** 右结构型黑眼圈等级 0：无；1：微弱；2：中等；3 ： 重度*/
  @SerializedName("SkinPandaEye_Right_Shadow")
  private SkinIntegerValue skinPandaEyeRightShadow;

  /** 右结构型黑眼圈是否存在，0：不存在；1：存在*/
  @SerializedName("SkinPandaEye_Right_Shadow_Have")
  private SkinIntegerValue skinPandaEyeRightShadowHave;

  /** 右结构型黑眼圈评分（0-100，分数自高向低规律分布）*/
  @SerializedName("SkinPandaEye_Right_Shadow_Score")
  private SkinDoubleValue skinPandaEyeRightShadowScore;

  /** 综合黑眼圈等级 0：无；1：微弱；2：中等；3 ： 重度*/
  @SerializedName("SkinPandaEye_Total_Level")
  private SkinIntegerValue skinPandaEyeTotalLevel;

  /** 综合黑眼圈评分（0-100，分数自高向低规律分布）*/
  @SerializedName("SkinPandaEye_Total_Score")
  private SkinDoubleValue skinPandaEyeTotalScore;

  /** 丘疹（单个丘疹信息）*/
  @SerializedName("SkinPapula")
  private SkinValueRectangle skinPapula;

  /** 小脓包（小脓包信息）*/
  @SerializedName("SkinPimple")
  private SkinValueRectangle skinPimple;

  /** 粉刺（单个粉刺信息）*/
  @SerializedName("SkinPinkAcne")
  private SkinValueRectangle skinPinkAcne;

  /** 下巴玫瑰痤疮 0：无；1：非常轻微；2：轻度；3：中度*/
  @SerializedName("SkinRosaceaChin")
  private SkinIntegerValue skinRosaceaChin;

  /** 额头玫瑰痤疮 0：无；1：非常轻微；2：轻度；3：中度*/
  @SerializedName("SkinRosaceaForehead")
  private SkinIntegerValue skinRosaceaForehead;

  /** 左脸颊玫瑰痤疮 0：无；1：非常轻微；2：轻度；3：中度*/
  @SerializedName("SkinRosaceaLeftcheek")
  private SkinIntegerValue skinRosaceaLeftcheek;

  /** 鼻子玫瑰痤疮 0：无；1：非常轻微；2：轻度；3：中度*/
  @SerializedName("SkinRosaceaNose")
  private SkinIntegerValue skinRosaceaNose;

  /** 右脸颊玫瑰痤疮 0：无；1：非常轻微；2：轻度；3：中度*/
  @SerializedName("SkinRosaceaRightcheek")
  private SkinIntegerValue skinRosaceaRightcheek;

  /** 雀斑（单个雀斑信息）*/
  @SerializedName("SkinSpot")
  private SkinValueRectangle skinSpot;

  /** 左泪沟轮廓（左泪沟轮廓点坐标，顺时针（图像左上角为原点）顺序返回一系列坐标点，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("SkinTearThroughLeftPathPoints")
  private SkinListDoubleListValue skinTearThroughLeftPathPoints;

  /** 右泪沟轮廓（右泪沟轮廓点坐标，顺时针（图像左上角为原点）顺序返回一系列坐标点，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("SkinTearThroughRightPathPoints")
  private SkinListDoubleListValue skinTearThroughRightPathPoints;

  /** 肤质分类，0-上T脏 1-全脸油 2-T区出油 3-L区出油 4-混合干 5-油干混合 6-中性皮肤 */
  @SerializedName("SkinType")
  private SkinIntegerValue skinType;

  /** T区及脸颊区域色斑轮廓（色斑轮廓点坐标，返回一系列坐标点，点数为八角形，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("TCheekFleckPathPoints")
  private SkinListDoubleListValue tCheekFleckPathPoints;

  /** T区斑点面积比率（T区斑点面积/T区面积）*/
  @SerializedName("TFleckAreaRatio")
  private SkinDoubleValue tFleckAreaRatio;

  /** T区斑点轮廓点（返回一系列点坐标，每个坐标以归一化并扩大10000以后的x*y坐标的形式返回）*/
  @SerializedName("TFleckContourPathPoints")
  private SkinListDoubleListValue tFleckContourPathPoints;

  /** T区域斑点数量 */
  @SerializedName("TFleckCount")
  private SkinIntegerValue tFleckCount;

  /** T区域斑点类型 0-表面斑点 1-真皮斑点 */
  @SerializedName("TFleckType")
  private SkinListIntegerValue tFleckType;

  /** 是否存在左泪沟（0-不存在 1-存在）*/
  @SerializedName("TearThroughLeftHave")
  private SkinIntegerValue tearThroughLeftHave;

  /** 左泪沟等级 0：浅平；1：轻度；2：中度；3：深度*/
  @SerializedName("TearThroughLeftLevel")
  private SkinIntegerValue tearThroughLeftLevel;

  /** 左泪沟评分（0-100，分数自高向低规律分布）*/
  @SerializedName("TearThroughLeftScore")
  private SkinDoubleValue tearThroughLeftScore;

  /** 是否存在右泪沟（0-不存在 1-存在）*/
  @SerializedName("TearThroughRightHave")
  private SkinIntegerValue tearThroughRightHave;

  /** 右泪沟等级 0：浅平；1：轻度；2：中度；3：深度*/
  @SerializedName("TearThroughRightLevel")
  private SkinIntegerValue tearThroughRightLevel;

  /** 右泪沟评分（0-100，分数自高向低规律分布）*/
  @SerializedName("TearThroughRightScore")
  private SkinDoubleValue tearThroughRightScore;

  /** 泪沟严重程度 */
  @SerializedName("TearThroughTotalDegree")
  private SkinIntegerValue tearThroughTotalDegree;

  /** 泪沟综合等级 0：浅平；1：轻度；2：中度；3：深度*/
  @SerializedName("TearThroughTotalLevel")
  private SkinIntegerValue tearThroughTotalLevel;

  /** 泪沟综合评分（0-100，分数自高向低规律分布）*/
  @SerializedName("TearThroughTotalScore")
  private SkinDoubleValue tearThroughTotalScore;

  /** 斑点总面积 */
  @SerializedName("TotalFleckArea")
  private SkinDoubleValue totalFleckArea;

  /** 所有斑点面积比率 （所有斑点总面积/人脸面积）*/
  @SerializedName("TotalFleckAreaRatio")
  private SkinDoubleValue totalFleckAreaRatio;

  /** 斑点数量 */
  @SerializedName("TotalFleckCount")
  private SkinIntegerValue totalFleckCount;

  /** 斑点密度 */
  @SerializedName("TotalFleckDensity")
  private SkinDoubleValue totalFleckDensity;

  /** 斑点轮廓（斑点轮廓点坐标，返回一系列坐标点，点数为八角形，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("TotalFleckPathPoints")
  private SkinListDoubleListValue totalFleckPathPoints;

  /** 斑点面积 0-一般 1-中等 2-严重 */
  @SerializedName("TotalFleckRank")
  private SkinIntegerValue totalFleckRank;

  /** 斑点评分（0-100，分数自高向低规律分布）*/
  @SerializedName("TotalFleckScore")
  private SkinDoubleValue totalFleckScore;

  /** 左右脸颊权重 */
  @SerializedName("TotalFleckScoreWeightArray")
  private SkinListDoubleValue totalFleckScoreWeightArray;

  /** 斑点类型 0-表面斑点 1-真皮斑点 2-脂肪斑点 3-其他斑点 */
  @SerializedName("TotalFleckType")
  private SkinListIntegerValue totalFleckType;

  /** T区域出油比值。SS = 高亮像素点个数/T区像素点总个数，返回值是 SS / 反光强度，即非黄褐斑的高亮点区域 */
  @SerializedName("TregionShinyRatio")
  private SkinDoubleValue tregionShinyRatio;

  /** 皱纹面积占比（皱纹面积/人脸面积）*/
  @SerializedName("WrinkleAreaRatio")
  private SkinDoubleValue wrinkleAreaRatio;

  /** 鱼尾纹面积比率（鱼尾纹面积/人脸面积）*/
  @SerializedName("WrinkleCrowsfeetAreaRatio")
  private SkinDoubleValue wrinkleCrowsfeetAreaRatio;

  /** 鱼尾纹皱纹等级（0-正常 1-偏弱 2-中等 3-偏强）*/
  @SerializedName("WrinkleCrowsfeetDegree")
  private SkinIntegerValue wrinkleCrowsfeetDegree;

  /** 鱼尾纹皱纹密度 */
  @SerializedName("WrinkleCrowsfeetDensity")
  private SkinDoubleValue wrinkleCrowsfeetDensity;

  /** 左侧鱼尾纹皱纹密度 */
  @SerializedName("WrinkleCrowsfeetLeftDensity")
  private SkinDoubleValue wrinkleCrowsfeetLeftDensity;

  /** 左侧鱼尾纹皱纹总长度除以脸宽 */
  @SerializedName("WrinkleCrowsfeetLeftLength")
  private SkinDoubleValue wrinkleCrowsfeetLeftLength;

  /** 左侧鱼尾纹皱纹评分（0-100，分数自高向低规律分布）*/
  @SerializedName("WrinkleCrowsfeetLeftScore")
  private SkinDoubleValue wrinkleCrowsfeetLeftScore;

  /** 鱼尾纹皱纹等级（0-正常 1-偏弱 2-中等 3-偏强）*/
  @SerializedName("WrinkleCrowsfeetLevel")
  private SkinIntegerValue wrinkleCrowsfeetLevel;

  /** 右侧鱼尾纹皱纹密度 */
  @SerializedName("WrinkleCrowsfeetRightDensity")
  private SkinDoubleValue wrinkleCrowsfeetRightDensity;

  /** 右侧鱼尾纹皱纹总长度除以脸宽 */
  @SerializedName("WrinkleCrowsfeetRightLength")
  private SkinDoubleValue wrinkleCrowsfeetRightLength;

  /** 右侧鱼尾纹皱纹评分（0-100，分数自高向低规律分布）*/
  @SerializedName("WrinkleCrowsfeetRightScore")
  private SkinDoubleValue wrinkleCrowsfeetRightScore;

  /** 鱼尾纹皱纹综合评分（0-100，分数自高向低不规则分布）*/
  @SerializedName("WrinkleCrowsfeetScore")
  private SkinDoubleValue wrinkleCrowsfeetScore;

  /** 皱纹密度 */
  @SerializedName("WrinkleDensity")
  private SkinDoubleValue wrinkleDensity;

  /** 眼部皱纹面积占比（皱纹面积/人脸面积）*/
  @SerializedName("WrinkleEyeAreaRatio")
  private SkinDoubleValue wrinkleEyeAreaRatio;

  /** 眼部皱纹等级（0-正常 1-偏弱 2-中等 3-偏强）*/
  @SerializedName("WrinkleEyeDegree")
  private SkinIntegerValue wrinkleEyeDegree;

  /** 眼部皱纹密度 */
  @SerializedName("WrinkleEyeDensity")
  private SkinDoubleValue wrinkleEyeDensity;

  /** 眼部细纹面积比率 */
  @SerializedName("WrinkleEyeFineLineAreaRatio")
  private SkinDoubleValue wrinkleEyeFineLineAreaRatio;

  /** 眼部鱼尾纹细纹等级（0-正常 1-偏弱 2-中等 3-偏强）*/
  @SerializedName("WrinkleEyeFineLineDegree")
  private SkinIntegerValue wrinkleEyeFineLineDegree;

  /** 眼部鱼尾纹细纹等级（0-正常 1-偏弱 2-中等 3-偏强）*/
  @SerializedName("WrinkleEyeFineLineLevel")
  private SkinIntegerValue wrinkleEyeFineLineLevel;

  /** 眼部鱼尾纹细纹评分（0-100，分数自高向低不规则分布）*/
  @SerializedName("WrinkleEyeFineLineScore")
  private SkinDoubleValue wrinkleEyeFineLineScore;

  /** 眼部细纹密度 */
  @SerializedName("WrinkleEyeFinelineDensity")
  private SkinDoubleValue wrinkleEyeFinelineDensity;

  /** 左眼细纹面积比率 */
  @SerializedName("WrinkleEyeFinelineLeftAreaRatio")
  private SkinDoubleValue wrinkleEyeFinelineLeftAreaRatio;

  /** 左眼细纹密度 */
  @SerializedName("WrinkleEyeFinelineLeftDensity")
  private SkinDoubleValue wrinkleEyeFinelineLeftDensity;

  /** 左眼细纹轮廓（左眼细纹轮廓点坐标，返回一系列坐标点，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("WrinkleEyeFinelineLeftPathPoints")
  private SkinListDoubleListValue wrinkleEyeFinelineLeftPathPoints;

  /** 右眼细纹面积比率 */
  @SerializedName("WrinkleEyeFinelineRightAreaRatio")
  private SkinDoubleValue wrinkleEyeFinelineRightAreaRatio;

  /** 右眼细纹密度 */
  @SerializedName("WrinkleEyeFinelineRightDensity")
  private SkinDoubleValue wrinkleEyeFinelineRightDensity;

  /** 右眼细纹轮廓（右眼细纹轮廓点坐标，返回一系列坐标点，每个坐标以归一化并扩大10000以后的x,y坐标形式返回）*/
  @SerializedName("WrinkleEyeFinelineRightPathPoints")
  private SkinListDoubleListValue wrinkleEyeFinelineRightPathPoints;

  /** 眼部左侧皱纹密度 */
  @SerializedName("WrinkleEyeLeftDensity")
  private SkinDoubleValue wrinkleEyeLeftDensity;

  /** 眼部右侧皱纹长度占脸部比率 */
  @SerializedName("WrinkleEyeRightLength")
  private SkinDoubleValue wrinkleEyeRightLength;

  /** 眼部右侧皱纹评分（0-100，分数自高向低规律分布）*/
  @SerializedName("WrinkleEyeRightScore")
  private SkinDoubleValue wrinkleEyeRightScore;

  /** 眼部皱纹综合评分（0-100，分数自高向低不规则分布）*/
  @SerializedName("WrinkleEyeScore")
  private SkinDoubleValue wrinkleEyeScore;

  /** 皱纹轮廓点（返回一系列点坐标，每个坐标以归一化并扩大10000以后的x*y坐标的形式返回）*/
  @SerializedName("WrinklePathPoints")
  private SkinListDoubleListValue wrinklePathPoints;

  /** 晒斑数量 */
  @SerializedName("YellowBrownFleckCount")
  private SkinIntegerValue yellowBrownFleckCount;

  /** 晒斑轮廓点（晒斑斑点轮廓点坐标，顺时针（图像左上角为原点）顺序返回一系列坐标点，每个坐标以归一化并扩大10000以后的x,y坐标形式返回。）*/
  @SerializedName("YellowBrownFleckPathPoints")
  private SkinListDoubleListValue yellowBrownFleckPathPoints;

  /** 晒斑斑点面积 */
  @SerializedName("YellowBrownFleckRank")
  private SkinIntegerValue yellowBrownFleckRank;

  /**
   * Returns the value Gson binds from key "AcquiredFleckCount", a SkinIntegerValue wrapper; null
   * if the response lacked that key, so unwrap only after a null check.
   */
  public SkinIntegerValue getAcquiredFleckCount() {
    return acquiredFleckCount;
  }

  /**
   * Stores the given reference as is, with no null check and no copy; passing null makes the
   * getter return null and toString print the word null.
   */
  public void setAcquiredFleckCount(SkinIntegerValue acquiredFleckCount) {
    this.acquiredFleckCount = acquiredFleckCount;
  }

  /**
   * Returns the stored SkinListDoubleListValue for key "AcquiredFleckPathPoints" itself, not a
   * copy; null when the key was absent.
   */
  public SkinListDoubleListValue getAcquiredFleckPathPoints() {
    return acquiredFleckPathPoints;
  }

  /**
   * Replaces the whole nested point structure in one assignment; nothing merges old and new
   * points.
   */
  public void setAcquiredFleckPathPoints(
      SkinListDoubleListValue acquiredFleckPathPoints) {
    this.acquiredFleckPathPoints = acquiredFleckPathPoints;
  }

  /**
   * Returns the SkinIntegerValue read from key "AcquiredFleckRank"; it is typed as an integer
   * wrapper, not a double like the area fields.
   */
  public SkinIntegerValue getAcquiredFleckRank() {
    return acquiredFleckRank;
  }

  public void setAcquiredFleckRank(SkinIntegerValue acquiredFleckRank) {
    this.acquiredFleckRank = acquiredFleckRank;
  }

  /**
   * Returns the value for key "BlackHead_Area"; the Java name drops the underscore, so renaming
   * the field or getter does not change the key Gson reads.
   */
  public SkinDoubleValue getBlackHeadArea() {
    return blackHeadArea;
  }

  /**
   * Keeps the annotation's key "BlackHead_Area" unchanged; only the field name follows Java style.
   */
  public void setBlackHeadArea(SkinDoubleValue blackHeadArea) {
    this.blackHeadArea = blackHeadArea;
  }

  /**
   * Returns the SkinDoubleValue bound to key "BlackHead_Score", with the underscore kept only in
   * the key; null when the response omitted it.
   */
  public SkinDoubleValue getBlackHeadScore() {
    return blackHeadScore;
  }

  public void setBlackHeadScore(SkinDoubleValue blackHeadScore) {
    this.blackHeadScore = blackHeadScore;
  }

  /**
   * Returns the SkinDoubleValue Gson fills from key "CheekFleckAreaRatio"; the key matches the
   * field name apart from the leading capital.
   */
  public SkinDoubleValue getCheekFleckAreaRatio() {
    return cheekFleckAreaRatio;
  }

  public void setCheekFleckAreaRatio(SkinDoubleValue cheekFleckAreaRatio) {
    this.cheekFleckAreaRatio = cheekFleckAreaRatio;
  }

  /**
   * Returns the nested path-point wrapper read from key "CheekFleckContourPathPoints" as the
   * stored reference; null when that key was missing.
   */
  public SkinListDoubleListValue getCheekFleckContourPathPoints() {
    return cheekFleckContourPathPoints;
  }

  /**
   * Swaps in a new contour structure wholesale; the previous reference is simply dropped.
   */
  public void setCheekFleckContourPathPoints(
      SkinListDoubleListValue cheekFleckContourPathPoints) {
    this.cheekFleckContourPathPoints = cheekFleckContourPathPoints;
  }

  /**
   * Returns the SkinIntegerValue bound to key "CheekFleckCount"; null rather than zero when the
   * response did not carry it.
   */
  public SkinIntegerValue getCheekFleckCount() {
    return cheekFleckCount;
  }

  public void setCheekFleckCount(SkinIntegerValue cheekFleckCount) {
    this.cheekFleckCount = cheekFleckCount;
  }

  /**
   * Returns the SkinListIntegerValue from key "CheekFleckType", a list wrapper holding one code
   * per entry rather than a single number.
   */
  public SkinListIntegerValue getCheekFleckType() {
    return cheekFleckType;
  }

  public void setCheekFleckType(SkinListIntegerValue cheekFleckType) {
    this.cheekFleckType = cheekFleckType;
  }

  /**
   * Returns the SkinIntegerValue for key "CheekRedValue"; despite the word value in the name it is
   * a wrapper object that can be null.
   */
  public SkinIntegerValue getCheekRedValue() {
    return cheekRedValue;
  }

  public void setCheekRedValue(SkinIntegerValue cheekRedValue) {
    this.cheekRedValue = cheekRedValue;
  }

  /**
   * Returns the value bound to key "CrowsFeed_LeftArea"; the Java name drops the underscore, and
   * the left and right halves live in two separate fields.
   */
  public SkinDoubleValue getCrowsFeedLeftArea() {
    return crowsFeedLeftArea;
  }

  /**
   * The key stays "CrowsFeed_LeftArea" whatever this setter or the field is renamed to.
   */
  public void setCrowsFeedLeftArea(SkinDoubleValue crowsFeedLeftArea) {
    this.crowsFeedLeftArea = crowsFeedLeftArea;
  }

  /**
   * Returns the value for key "CrowsFeed_RightArea", the right-side counterpart of the left area
   * field; either may be null independently.
   */
  public SkinDoubleValue getCrowsFeedRightArea() {
    return crowsFeedRightArea;
  }

  public void setCrowsFeedRightArea(SkinDoubleValue crowsFeedRightArea) {
    this.crowsFeedRightArea = crowsFeedRightArea;
  }

  /**
   * Returns the SkinDoubleValue Gson binds from key "EyeFleckAreaRatio"; null when the response
   * omitted it.
   */
  public SkinDoubleValue getEyeFleckAreaRatio() {
    return eyeFleckAreaRatio;
  }

  public void setEyeFleckAreaRatio(SkinDoubleValue eyeFleckAreaRatio) {
    this.eyeFleckAreaRatio = eyeFleckAreaRatio;
  }

  /**
   * Returns the stored nested point wrapper from key "EyeFleckContourPathPoints"; it is a separate
   * field from the one bound to "EyeFleckPathPoints".
   */
  public SkinListDoubleListValue getEyeFleckContourPathPoints() {
    return eyeFleckContourPathPoints;
  }

  /**
   * Sets only the contour field; the eye path-point field bound to another key is left untouched.
   */
  public void setEyeFleckContourPathPoints(
      SkinListDoubleListValue eyeFleckContourPathPoints) {
    this.eyeFleckContourPathPoints = eyeFleckContourPathPoints;
  }

  /**
   * Returns the SkinIntegerValue read from key "EyeFleckCount"; null when that key was absent.
   */
  public SkinIntegerValue getEyeFleckCount() {
    return eyeFleckCount;
  }

  public void setEyeFleckCount(SkinIntegerValue eyeFleckCount) {
    this.eyeFleckCount = eyeFleckCount;
  }

  /**
   * Returns the stored SkinListDoubleListValue for key "EyeFleckPathPoints", distinct from the
   * contour field bound to "EyeFleckContourPathPoints".
   */
  public SkinListDoubleListValue getEyeFleckPathPoints() {
    return eyeFleckPathPoints;
  }

  /**
   * Replaces the eye path-point structure as one reference; no copy is made.
   */
  public void setEyeFleckPathPoints(
      SkinListDoubleListValue eyeFleckPathPoints) {
    this.eyeFleckPathPoints = eyeFleckPathPoints;
  }

  /**
   * Returns the SkinIntegerValue for key "EyeFleckRank"; typed as an integer wrapper.
   */
  public SkinIntegerValue getEyeFleckRank() {
    return eyeFleckRank;
  }

  public void setEyeFleckRank(SkinIntegerValue eyeFleckRank) {
    this.eyeFleckRank = eyeFleckRank;
  }

  /**
   * Returns the SkinDoubleValue bound to key "EyeFleckScore"; the wrapper is passed on as stored,
   * with no rounding done here.
   */
  public SkinDoubleValue getEyeFleckScore() {
    return eyeFleckScore;
  }

  public void setEyeFleckScore(SkinDoubleValue eyeFleckScore) {
    this.eyeFleckScore = eyeFleckScore;
  }

  /**
   * Returns the SkinListIntegerValue from key "EyeFleckType", a list of codes rather than one
   * code.
   */
  public SkinListIntegerValue getEyeFleckType() {
    return eyeFleckType;
  }

  public void setEyeFleckType(SkinListIntegerValue eyeFleckType) {
    this.eyeFleckType = eyeFleckType;
  }

  /**
   * Returns the value for key "EyeWrinkle_LeftArea"; the Java name drops the underscore used by
   * the key.
   */
  public SkinDoubleValue getEyeWrinkleLeftArea() {
    return eyeWrinkleLeftArea;
  }

  /**
   * The key remains "EyeWrinkle_LeftArea" regardless of Java renames.
   */
  public void setEyeWrinkleLeftArea(SkinDoubleValue eyeWrinkleLeftArea) {
    this.eyeWrinkleLeftArea = eyeWrinkleLeftArea;
  }

  /**
   * Returns the value bound to key "EyeWrinkle_RightArea", the right-side partner of the left area
   * field.
   */
  public SkinDoubleValue getEyeWrinkleRightArea() {
    return eyeWrinkleRightArea;
  }

  public void setEyeWrinkleRightArea(SkinDoubleValue eyeWrinkleRightArea) {
    this.eyeWrinkleRightArea = eyeWrinkleRightArea;
  }

  /**
   * Returns the SkinDoubleValue from key "EyebrowLineArea"; null when the response did not include
   * it.
   */
  public SkinDoubleValue getEyebrowLineArea() {
    return eyebrowLineArea;
  }

  public void setEyebrowLineArea(SkinDoubleValue eyebrowLineArea) {
    this.eyebrowLineArea = eyebrowLineArea;
  }

  /**
   * Returns the SkinIntegerValue for key "EyebrowLineDegree", which is a separate field and key
   * from the one bound to "EyebrowLineLevel".
   */
  public SkinIntegerValue getEyebrowLineDegree() {
    return eyebrowLineDegree;
  }

  public void setEyebrowLineDegree(SkinIntegerValue eyebrowLineDegree) {
    this.eyebrowLineDegree = eyebrowLineDegree;
  }

  /**
   * Returns the SkinDoubleValue Gson fills from key "EyebrowLineDensity".
   */
  public SkinDoubleValue getEyebrowLineDensity() {
    return eyebrowLineDensity;
  }

  public void setEyebrowLineDensity(SkinDoubleValue eyebrowLineDensity) {
    this.eyebrowLineDensity = eyebrowLineDensity;
  }

  /**
   * Returns the SkinIntegerValue bound to key "EyebrowLineHave"; it is an integer wrapper, not a
   * Java boolean, so callers compare its contents rather than test it directly.
   */
  public SkinIntegerValue getEyebrowLineHave() {
    return eyebrowLineHave;
  }

  public void setEyebrowLineHave(SkinIntegerValue eyebrowLineHave) {
    this.eyebrowLineHave = eyebrowLineHave;
  }

  /**
   * Returns the value for key "EyebrowLineLength", typed here as SkinIntegerValue; Gson parses it
   * with whatever adapter that wrapper has.
   */
  public SkinIntegerValue getEyebrowLineLength() {
    return eyebrowLineLength;
  }

  /**
   * Changing this field to another wrapper type would change how Gson parses the
   * "EyebrowLineLength" key.
   */
  public void setEyebrowLineLength(SkinIntegerValue eyebrowLineLength) {
    this.eyebrowLineLength = eyebrowLineLength;
  }

  /**
   * Returns the SkinIntegerValue from key "EyebrowLineLevel", separate from the degree field.
   */
  public SkinIntegerValue getEyebrowLineLevel() {
    return eyebrowLineLevel;
  }

  public void setEyebrowLineLevel(SkinIntegerValue eyebrowLineLevel) {
    this.eyebrowLineLevel = eyebrowLineLevel;
  }

  /**
   * Returns the stored point wrapper for key "EyebrowLinePathPoints"; null when no such key was
   * sent.
   */
  public SkinListDoubleListValue getEyebrowLinePathPoints() {
    return eyebrowLinePathPoints;
  }

  public void setEyebrowLinePathPoints(
      SkinListDoubleListValue eyebrowLinePathPoints) {
    this.eyebrowLinePathPoints = eyebrowLinePathPoints;
  }

  /**
   * Returns the SkinIntegerValue bound to key "EyebrowLineRank".
   */
  public SkinIntegerValue getEyebrowLineRank() {
    return eyebrowLineRank;
  }

  public void setEyebrowLineRank(SkinIntegerValue eyebrowLineRank) {
    this.eyebrowLineRank = eyebrowLineRank;
  }

  /**
   * Returns the SkinDoubleValue from key "EyebrowLineScore"; null if the response omitted it.
   */
  public SkinDoubleValue getEyebrowLineScore() {
    return eyebrowLineScore;
  }

  public void setEyebrowLineScore(SkinDoubleValue eyebrowLineScore) {
    this.eyebrowLineScore = eyebrowLineScore;
  }

  /**
   * Returns the stored SkinListDoubleListValue bound to key "FinelinePathPoints", with a lowercase
   * l inside the key.
   */
  public SkinListDoubleListValue getFinelinePathPoints() {
    return finelinePathPoints;
  }

  public void setFinelinePathPoints(
      SkinListDoubleListValue finelinePathPoints) {
    this.finelinePathPoints = finelinePathPoints;
  }

  /**
   * Returns the SkinIntegerValue for key "ForeheadFinelineWrinkle", an integer flag wrapper rather
   * than a boolean.
   */
  public SkinIntegerValue getForeheadFinelineWrinkle() {
    return foreheadFinelineWrinkle;
  }

  /**
   * The setter signature wraps across two lines only for width; it is a plain assignment.
   */
  public void setForeheadFinelineWrinkle(
      SkinIntegerValue foreheadFinelineWrinkle) {
    this.foreheadFinelineWrinkle = foreheadFinelineWrinkle;
  }

  /**
   * Returns the SkinDoubleValue bound to key "ForeheadFinelineWrinkleArea".
   */
  public SkinDoubleValue getForeheadFinelineWrinkleArea() {
    return foreheadFinelineWrinkleArea;
  }

  public void setForeheadFinelineWrinkleArea(
      SkinDoubleValue foreheadFinelineWrinkleArea) {
    this.foreheadFinelineWrinkleArea = foreheadFinelineWrinkleArea;
  }

  /**
   * Returns the SkinDoubleValue read from key "ForeheadFinelineWrinkleDensity"; null when that key
   * was absent.
   */
  public SkinDoubleValue getForeheadFinelineWrinkleDensity() {
    return foreheadFinelineWrinkleDensity;
  }

  public void setForeheadFinelineWrinkleDensity(
      SkinDoubleValue foreheadFinelineWrinkleDensity) {
    this.foreheadFinelineWrinkleDensity = foreheadFinelineWrinkleDensity;
  }

  /**
   * Returns the stored nested point wrapper for key "ForeheadFinelineWrinklePathPoints" as the
   * same reference held here.
   */
  public SkinListDoubleListValue getForeheadFinelineWrinklePathPoints() {
    return foreheadFinelineWrinklePathPoints;
  }

  public void setForeheadFinelineWrinklePathPoints(
      SkinListDoubleListValue foreheadFinelineWrinklePathPoints) {
    this.foreheadFinelineWrinklePathPoints = foreheadFinelineWrinklePathPoints;
  }

  /**
   * Returns the SkinIntegerValue from key "FreckleFleckCount".
   */
  public SkinIntegerValue getFreckleFleckCount() {
    return freckleFleckCount;
  }

  public void setFreckleFleckCount(SkinIntegerValue freckleFleckCount) {
    this.freckleFleckCount = freckleFleckCount;
  }

  /**
   * Returns the stored SkinListDoubleListValue bound to key "FreckleFleckPathPoints".
   */
  public SkinListDoubleListValue getFreckleFleckPathPoints() {
    return freckleFleckPathPoints;
  }

  public void setFreckleFleckPathPoints(
      SkinListDoubleListValue freckleFleckPathPoints) {
    this.freckleFleckPathPoints = freckleFleckPathPoints;
  }

  /**
   * Returns the SkinIntegerValue for key "FreckleFleckRank"; null when the response lacked it.
   */
  public SkinIntegerValue getFreckleFleckRank() {
    return freckleFleckRank;
  }

  public void setFreckleFleckRank(SkinIntegerValue freckleFleckRank) {
    this.freckleFleckRank = freckleFleckRank;
  }

  /**
   * Returns the field Gson fills from key "IsSensitive"; the Java name drops the Is prefix, so
   * searching the code for the key will not find this getter by name.
   */
  public SkinIntegerValue getSensitive() {
    return sensitive;
  }

  /**
   * Writes the field that serializes back under "IsSensitive", not under "sensitive".
   */
  public void setSensitive(SkinIntegerValue sensitive) {
    this.sensitive = sensitive;
  }

  /**
   * Returns the SkinListIntegerValue bound to key "MatchColorBGRValues"; the entries are in B, G,
   * R order as the name gives, not RGB.
   */
  public SkinListIntegerValue getMatchColorBGRValues() {
    return matchColorBGRValues;
  }

  public void setMatchColorBGRValues(
      SkinListIntegerValue matchColorBGRValues) {
    this.matchColorBGRValues = matchColorBGRValues;
  }

  /**
   * Returns the SkinDoubleValue from key "MouthCornerArea", the combined value kept apart from the
   * left and right area fields.
   */
  public SkinDoubleValue getMouthCornerArea() {
    return mouthCornerArea;
  }

  public void setMouthCornerArea(SkinDoubleValue mouthCornerArea) {
    this.mouthCornerArea = mouthCornerArea;
  }

  /**
   * Returns the SkinIntegerValue for key "MouthCornerDegree", distinct from the field bound to
   * "MouthCornerLevel".
   */
  public SkinIntegerValue getMouthCornerDegree() {
    return mouthCornerDegree;
  }

  public void setMouthCornerDegree(SkinIntegerValue mouthCornerDegree) {
    this.mouthCornerDegree = mouthCornerDegree;
  }

  /**
   * Returns the SkinDoubleValue bound to key "MouthCornerDensity".
   */
  public SkinDoubleValue getMouthCornerDensity() {
    return mouthCornerDensity;
  }

  public void setMouthCornerDensity(
      SkinDoubleValue mouthCornerDensity) {
    this.mouthCornerDensity = mouthCornerDensity;
  }

  /**
   * Returns the SkinDoubleValue read from key "MouthCornerLeftArea"; left and right values come
   * from separate keys and may be null separately.
   */
  public SkinDoubleValue getMouthCornerLeftArea() {
    return mouthCornerLeftArea;
  }

  public void setMouthCornerLeftArea(
      SkinDoubleValue mouthCornerLeftArea) {
    this.mouthCornerLeftArea = mouthCornerLeftArea;
  }

  /**
   * Returns the SkinDoubleValue bound to key "MouthCornerLeftDensity".
   */
  public SkinDoubleValue getMouthCornerLeftDensity() {
    return mouthCornerLeftDensity;
  }

  public void setMouthCornerLeftDensity(
      SkinDoubleValue mouthCornerLeftDensity) {
    this.mouthCornerLeftDensity = mouthCornerLeftDensity;
  }

  /**
   * Returns the SkinIntegerValue from key "MouthCornerLeftHave", an integer flag wrapper rather
   * than a boolean.
   */
  public SkinIntegerValue getMouthCornerLeftHave() {
    return mouthCornerLeftHave;
  }

  public void setMouthCornerLeftHave(SkinIntegerValue mouthCornerLeftHave) {
    this.mouthCornerLeftHave = mouthCornerLeftHave;
  }

  /**
   * Returns the value for key "MouthCornerLeftLength", typed as SkinDoubleValue.
   */
  public SkinDoubleValue getMouthCornerLeftLength() {
    return mouthCornerLeftLength;
  }

  public void setMouthCornerLeftLength(
      SkinDoubleValue mouthCornerLeftLength) {
    this.mouthCornerLeftLength = mouthCornerLeftLength;
  }

  /**
   * Returns the SkinDoubleValue bound to key "MouthCornerLeftScore"; null when absent.
   */
  public SkinDoubleValue getMouthCornerLeftScore() {
    return mouthCornerLeftScore;
  }

  public void setMouthCornerLeftScore(SkinDoubleValue mouthCornerLeftScore) {
    this.mouthCornerLeftScore = mouthCornerLeftScore;
  }

  /**
   * Returns the SkinIntegerValue for key "MouthCornerLevel".
   */
  public SkinIntegerValue getMouthCornerLevel() {
    return mouthCornerLevel;
  }

  public void setMouthCornerLevel(SkinIntegerValue mouthCornerLevel) {
    this.mouthCornerLevel = mouthCornerLevel;
  }

  /**
   * Returns the SkinDoubleValue read from key "MouthCornerRightArea", the right-side partner of
   * the left area field.
   */
  public SkinDoubleValue getMouthCornerRightArea() {
    return mouthCornerRightArea;
  }

  public void setMouthCornerRightArea(
      SkinDoubleValue mouthCornerRightArea) {
    this.mouthCornerRightArea = mouthCornerRightArea;
  }

  /**
   * Returns the SkinDoubleValue bound to key "MouthCornerRightDensity".
   */
  public SkinDoubleValue getMouthCornerRightDensity() {
    return mouthCornerRightDensity;
  }

  public void setMouthCornerRightDensity(
      SkinDoubleValue mouthCornerRightDensity) {
    this.mouthCornerRightDensity = mouthCornerRightDensity;
  }

  /**
   * Returns the SkinIntegerValue from key "MouthCornerRightHave"; an integer flag wrapper, not a
   * boolean.
   */
  public SkinIntegerValue getMouthCornerRightHave() {
    return mouthCornerRightHave;
  }

  public void setMouthCornerRightHave(
      SkinIntegerValue mouthCornerRightHave) {
    this.mouthCornerRightHave = mouthCornerRightHave;
  }

  /**
   * Returns the SkinDoubleValue for key "MouthCornerRightLength".
   */
  public SkinDoubleValue getMouthCornerRightLength() {
    return mouthCornerRightLength;
  }

  public void setMouthCornerRightLength(
      SkinDoubleValue mouthCornerRightLength) {
    this.mouthCornerRightLength = mouthCornerRightLength;
  }

  /**
   * Returns the SkinDoubleValue bound to key "MouthCornerRightScore"; null if the response omitted
   * it.
   */
  public SkinDoubleValue getMouthCornerRightScore() {
    return mouthCornerRightScore;
  }

  public void setMouthCornerRightScore(
      SkinDoubleValue mouthCornerRightScore) {
    this.mouthCornerRightScore = mouthCornerRightScore;
  }

  /**
   * Returns the SkinDoubleValue from key "MouthCornerScore"; nothing here combines the left and
   * right scores, the value is taken as sent.
   */
  public SkinDoubleValue getMouthCornerScore() {
    return mouthCornerScore;
  }

  /**
   * Setting this does not update the left or right score fields, nor they this one.
   */
  public void setMouthCornerScore(SkinDoubleValue mouthCornerScore) {
    this.mouthCornerScore = mouthCornerScore;
  }

  /**
   * Returns the SkinDoubleValue bound to key "NasolabialAreaRatio".
   */
  public SkinDoubleValue getNasolabialAreaRatio() {
    return nasolabialAreaRatio;
  }

  public void setNasolabialAreaRatio(
      SkinDoubleValue nasolabialAreaRatio) {
    this.nasolabialAreaRatio = nasolabialAreaRatio;
  }

  /**
   * Returns the SkinIntegerValue for key "NasolabialDegree", separate from the field bound to
   * "NasolabialLevel".
   */
  public SkinIntegerValue getNasolabialDegree() {
    return nasolabialDegree;
  }

  public void setNasolabialDegree(SkinIntegerValue nasolabialDegree) {
    this.nasolabialDegree = nasolabialDegree;
  }

  /**
   * Returns the field bound to key "NasolabialFoldsDensity"; the Java name omits Folds, unlike the
   * left and right area fields that keep it.
   */
  public SkinDoubleValue getNasolabialDensity() {
    return nasolabialDensity;
  }

  /**
   * Writes the field that maps to "NasolabialFoldsDensity"; the shorter Java name does not change
   * that key.
   */
  public void setNasolabialDensity(SkinDoubleValue nasolabialDensity) {
    this.nasolabialDensity = nasolabialDensity;
  }

  /**
   * Returns the value for key "NasolabialFolds_LeftArea"; the Java name drops the underscore.
   */
  public SkinDoubleValue getNasolabialFoldsLeftArea() {
    return nasolabialFoldsLeftArea;
  }

  /**
   * The key stays "NasolabialFolds_LeftArea" under any Java rename.
   */
  public void setNasolabialFoldsLeftArea(
      SkinDoubleValue nasolabialFoldsLeftArea) {
    this.nasolabialFoldsLeftArea = nasolabialFoldsLeftArea;
  }

  /**
   * Returns the value bound to key "NasolabialFolds_RightArea", the right-side partner of the left
   * area field.
   */
  public SkinDoubleValue getNasolabialFoldsRightArea() {
    return nasolabialFoldsRightArea;
  }

  public void setNasolabialFoldsRightArea(
      SkinDoubleValue nasolabialFoldsRightArea) {
    this.nasolabialFoldsRightArea = nasolabialFoldsRightArea;
  }

  /**
   * Returns the SkinDoubleValue from key "NasolabialLeftDensity"; these left-side keys have no
   * Folds and no underscore.
   */
  public SkinDoubleValue getNasolabialLeftDensity() {
    return nasolabialLeftDensity;
  }

  public void setNasolabialLeftDensity(
      SkinDoubleValue nasolabialLeftDensity) {
    this.nasolabialLeftDensity = nasolabialLeftDensity;
  }

  /**
   * Returns the SkinDoubleValue for key "NasolabialLeftLength".
   */
  public SkinDoubleValue getNasolabialLeftLength() {
    return nasolabialLeftLength;
  }

  public void setNasolabialLeftLength(
      SkinDoubleValue nasolabialLeftLength) {
    this.nasolabialLeftLength = nasolabialLeftLength;
  }

  /**
   * Returns the SkinDoubleValue bound to key "NasolabialLeftScore"; null when absent.
   */
  public SkinDoubleValue getNasolabialLeftScore() {
    return nasolabialLeftScore;
  }

  public void setNasolabialLeftScore(SkinDoubleValue nasolabialLeftScore) {
    this.nasolabialLeftScore = nasolabialLeftScore;
  }

  /**
   * Returns the SkinIntegerValue from key "NasolabialLevel".
   */
  public SkinIntegerValue getNasolabialLevel() {
    return nasolabialLevel;
  }

  public void setNasolabialLevel(SkinIntegerValue nasolabialLevel) {
    this.nasolabialLevel = nasolabialLevel;
  }

  /**
   * Returns the SkinDoubleValue for key "NasolabialRightDensity".
   */
  public SkinDoubleValue getNasolabialRightDensity() {
    return nasolabialRightDensity;
  }

  public void setNasolabialRightDensity(
      SkinDoubleValue nasolabialRightDensity) {
    this.nasolabialRightDensity = nasolabialRightDensity;
  }

  /**
   * Returns the SkinDoubleValue bound to key "NasolabialRightLength".
   */
  public SkinDoubleValue getNasolabialRightLength() {
    return nasolabialRightLength;
  }

  public void setNasolabialRightLength(
      SkinDoubleValue nasolabialRightLength) {
    this.nasolabialRightLength = nasolabialRightLength;
  }

  /**
   * Returns the SkinDoubleValue read from key "NasolabialRightScore".
   */
  public SkinDoubleValue getNasolabialRightScore() {
    return nasolabialRightScore;
  }

  public void setNasolabialRightScore(
      SkinDoubleValue nasolabialRightScore) {
    this.nasolabialRightScore = nasolabialRightScore;
  }

  /**
   * Returns the SkinDoubleValue from key "NasolabialScore"; taken as sent, not computed from the
   * side scores here.
   */
  public SkinDoubleValue getNasolabialScore() {
    return nasolabialScore;
  }

  public void setNasolabialScore(SkinDoubleValue nasolabialScore) {
    this.nasolabialScore = nasolabialScore;
  }

  public SkinListDoubleListValue getNoseContourPathPoints() {
    return noseContourPathPoints;
  }

  public void setNoseContourPathPoints(
      SkinListDoubleListValue noseContourPathPoints) {
    this.noseContourPathPoints = noseContourPathPoints;
  }

  /**
   * Returns the SkinIntegerValue for key "OtherFleckCount".
   */
  public SkinIntegerValue getOtherFleckCount() {
    return otherFleckCount;
  }

  public void setOtherFleckCount(SkinIntegerValue otherFleckCount) {
    this.otherFleckCount = otherFleckCount;
  }

  /**
   * Returns the stored nested point wrapper from key "OtherFleckPathPoints".
   */
  public SkinListDoubleListValue getOtherFleckPathPoints() {
    return otherFleckPathPoints;
  }

  public void setOtherFleckPathPoints(
      SkinListDoubleListValue otherFleckPathPoints) {
    this.otherFleckPathPoints = otherFleckPathPoints;
  }

  /**
   * Returns the SkinIntegerValue bound to key "OtherFleckRank"; null when absent.
   */
  public SkinIntegerValue getOtherFleckRank() {
    return otherFleckRank;
  }

  public void setOtherFleckRank(SkinIntegerValue otherFleckRank) {
    this.otherFleckRank = otherFleckRank;
  }

  /**
   * Returns the SkinListIntegerValue from key "PoreCoarseRegions", a list of region codes rather
   * than a single code.
   */
  public SkinListIntegerValue getPoreCoarseRegions() {
    return poreCoarseRegions;
  }

  public void setPoreCoarseRegions(
      SkinListIntegerValue poreCoarseRegions) {
    this.poreCoarseRegions = poreCoarseRegions;
  }

  /**
   * Returns the SkinIntegerValue for key "PoreCount".
   */
  public SkinIntegerValue getPoreCount() {
    return poreCount;
  }

  public void setPoreCount(SkinIntegerValue poreCount) {
    this.poreCount = poreCount;
  }

  /**
   * Returns the stored SkinListDoubleListValue bound to key "PoreRegionPathPoints".
   */
  public SkinListDoubleListValue getPoreRegionPathPoints() {
    return poreRegionPathPoints;
  }

  public void setPoreRegionPathPoints(
      SkinListDoubleListValue poreRegionPathPoints) {
    this.poreRegionPathPoints = poreRegionPathPoints;
  }

  /**
   * Returns the SkinDoubleValue from key "PoreScore", a different field and key from the one bound
   * to "PortScore".
   */
  public SkinDoubleValue getPoreScore() {
    return poreScore;
  }

  public void setPoreScore(SkinDoubleValue poreScore) {
    this.poreScore = poreScore;
  }

  /**
   * Returns the stored nested point wrapper for key "PoreSegPathPoints".
   */
  public SkinListDoubleListValue getPoreSegPathPoints() {
    return poreSegPathPoints;
  }

  public void setPoreSegPathPoints(
      SkinListDoubleListValue poreSegPathPoints) {
    this.poreSegPathPoints = poreSegPathPoints;
  }

  /**
   * Returns the value bound to key "PoresBetweenBrow_Have"; the Java name drops the underscore.
   */
  public SkinIntegerValue getPoresBetweenBrowHave() {
    return poresBetweenBrowHave;
  }

  /**
   * Keeps the "PoresBetweenBrow_Have" key untouched; only the Java side is renamed.
   */
  public void setPoresBetweenBrowHave(
      SkinIntegerValue poresBetweenBrowHave) {
    this.poresBetweenBrowHave = poresBetweenBrowHave;
  }

  /**
   * Returns the value for key "PoresCheeks_Left", typed as SkinIntegerValue.
   */
  public SkinIntegerValue getPoresCheeksLeft() {
    return poresCheeksLeft;
  }

  public void setPoresCheeksLeft(SkinIntegerValue poresCheeksLeft) {
    this.poresCheeksLeft = poresCheeksLeft;
  }

  /**
   * Returns the value bound to key "PoresCheeks_Right", the right-side partner of the left count.
   */
  public SkinIntegerValue getPoresCheeksRight() {
    return poresCheeksRight;
  }

  public void setPoresCheeksRight(SkinIntegerValue poresCheeksRight) {
    this.poresCheeksRight = poresCheeksRight;
  }

  /**
   * Returns the value from key "PoresForehead_Have", an integer flag wrapper with the key's
   * underscore removed in Java.
   */
  public SkinIntegerValue getPoresForeheadHave() {
    return poresForeheadHave;
  }

  public void setPoresForeheadHave(SkinIntegerValue poresForeheadHave) {
    this.poresForeheadHave = poresForeheadHave;
  }

  /**
   * Returns the SkinDoubleValue bound to key "PortScore", spelled with a t, which is a separate
   * key from "PoreScore".
   */
  public SkinDoubleValue getPortScore() {
    return portScore;
  }

  /**
   * Writes only the "PortScore" field; the "PoreScore" field is unaffected.
   */
  public void setPortScore(SkinDoubleValue portScore) {
    this.portScore = portScore;
  }

  /**
   * Returns the SkinIntegerValue from key "SenileFleckCount".
   */
  public SkinIntegerValue getSenileFleckCount() {
    return senileFleckCount;
  }

  public void setSenileFleckCount(SkinIntegerValue senileFleckCount) {
    this.senileFleckCount = senileFleckCount;
  }

  /**
   * Returns the stored SkinListDoubleListValue bound to key "SenileFleckPathPoints".
   */
  public SkinListDoubleListValue getSenileFleckPathPoints() {
    return senileFleckPathPoints;
  }

  public void setSenileFleckPathPoints(
      SkinListDoubleListValue senileFleckPathPoints) {
    this.senileFleckPathPoints = senileFleckPathPoints;
  }

  /**
   * Returns the SkinIntegerValue for key "SenileFleckRank"; null when the response lacked it.
   */
  public SkinIntegerValue getSenileFleckRank() {
    return senileFleckRank;
  }

  public void setSenileFleckRank(SkinIntegerValue senileFleckRank) {
    this.senileFleckRank = senileFleckRank;
  }

  /**
   * Returns the stored point wrapper bound to key "SensitivePathPoints", unrelated in type to the
   * "IsSensitive" flag.
   */
  public SkinListDoubleListValue getSensitivePathPoints() {
    return sensitivePathPoints;
  }

  public void setSensitivePathPoints(
      SkinListDoubleListValue sensitivePathPoints) {
    this.sensitivePathPoints = sensitivePathPoints;
  }

  /**
   * Returns the SkinDoubleValue from key "SensitiveScore", kept apart from the integer flag read
   * from "IsSensitive".
   */
  public SkinDoubleValue getSensitiveScore() {
    return sensitiveScore;
  }

  public void setSensitiveScore(SkinDoubleValue sensitiveScore) {
    this.sensitiveScore = sensitiveScore;
  }

  /**
   * Returns the SkinValueRectangle bound to key "SkinAcne", a different wrapper type from the
   * numeric fields.
   */
  public SkinValueRectangle getSkinAcne() {
    return skinAcne;
  }

  public void setSkinAcne(SkinValueRectangle skinAcne) {
    this.skinAcne = skinAcne;
  }

  /**
   * Returns the SkinIntegerValue for key "SkinAge".
   */
  public SkinIntegerValue getSkinAge() {
    return skinAge;
  }

  public void setSkinAge(SkinIntegerValue skinAge) {
    this.skinAge = skinAge;
  }

  /**
   * Returns the SkinListIntegerValue from key "SkinBGRValues", separate from the list bound to
   * "MatchColorBGRValues".
   */
  public SkinListIntegerValue getSkinBGRValues() {
    return skinBGRValues;
  }

  public void setSkinBGRValues(SkinListIntegerValue skinBGRValues) {
    this.skinBGRValues = skinBGRValues;
  }

  /**
   * Returns the stored nested point wrapper for key "SkinBlackHeadPathPoints".
   */
  public SkinListDoubleListValue getSkinBlackHeadPathPoints() {
    return skinBlackHeadPathPoints;
  }

  public void setSkinBlackHeadPathPoints(
      SkinListDoubleListValue skinBlackHeadPathPoints) {
    this.skinBlackHeadPathPoints = skinBlackHeadPathPoints;
  }

  /**
   * Returns the SkinIntegerValue bound to key "SkinBlackHeads"; the plural key holds a count
   * wrapper, not a list.
   */
  public SkinIntegerValue getSkinBlackHeads() {
    return skinBlackHeads;
  }

  public void setSkinBlackHeads(SkinIntegerValue skinBlackHeads) {
    this.skinBlackHeads = skinBlackHeads;
  }

  /**
   * Returns the SkinIntegerValue from key "SkinColorHueDelta"; its contents may be negative, so
   * code must not treat it as an unsigned index.
   */
  public SkinIntegerValue getSkinColorHueDelta() {
    return skinColorHueDelta;
  }

  public void setSkinColorHueDelta(SkinIntegerValue skinColorHueDelta) {
    this.skinColorHueDelta = skinColorHueDelta;
  }

  /**
   * Returns the SkinIntegerValue for key "SkinColorLevel"; null when absent.
   */
  public SkinIntegerValue getSkinColorLevel() {
    return skinColorLevel;
  }

  public void setSkinColorLevel(SkinIntegerValue skinColorLevel) {
    this.skinColorLevel = skinColorLevel;
  }

  /**
   * Returns the stored SkinListDoubleListValue bound to key "SkinCrowFeetLeftPathPoints", spelled
   * CrowFeet unlike the SkinCrowsFeed keys.
   */
  public SkinListDoubleListValue getSkinCrowFeetLeftPathPoints() {
    return skinCrowFeetLeftPathPoints;
  }

  public void setSkinCrowFeetLeftPathPoints(
      SkinListDoubleListValue skinCrowFeetLeftPathPoints) {
    this.skinCrowFeetLeftPathPoints = skinCrowFeetLeftPathPoints;
  }

  /**
   * Returns the stored point wrapper for key "SkinCrowFeetRightPathPoints", the right-side partner
   * of the left outline.
   */
  public SkinListDoubleListValue getSkinCrowFeetRightPathPoints() {
    return skinCrowFeetRightPathPoints;
  }

  public void setSkinCrowFeetRightPathPoints(
      SkinListDoubleListValue skinCrowFeetRightPathPoints) {
    this.skinCrowFeetRightPathPoints = skinCrowFeetRightPathPoints;
  }

  /**
   * Returns the value bound to key "SkinCrowsFeed_Left"; the Java name drops the underscore.
   */
  public SkinIntegerValue getSkinCrowsFeedLeft() {
    return skinCrowsFeedLeft;
  }

  /**
   * The key stays "SkinCrowsFeed_Left" even if the field is renamed.
   */
  public void setSkinCrowsFeedLeft(
      SkinIntegerValue skinCrowsFeedLeft) {
    this.skinCrowsFeedLeft = skinCrowsFeedLeft;
  }

  /**
   * Returns the value for key "SkinCrowsFeed_Right", the right-side grade kept in its own field.
   */
  public SkinIntegerValue getSkinCrowsFeedRight() {
    return skinCrowsFeedRight;
  }

  public void setSkinCrowsFeedRight(
      SkinIntegerValue skinCrowsFeedRight) {
    this.skinCrowsFeedRight = skinCrowsFeedRight;
  }

  /**
   * Returns the SkinValueRectangle from key "SkinCyst".
   */
  public SkinValueRectangle getSkinCyst() {
    return skinCyst;
  }

  public void setSkinCyst(SkinValueRectangle skinCyst) {
    this.skinCyst = skinCyst;
  }

  /**
   * Returns the SkinIntegerValue bound to key "SkinEyeBagLeftClass".
   */
  public SkinIntegerValue getSkinEyeBagLeftClass() {
    return skinEyeBagLeftClass;
  }

  public void setSkinEyeBagLeftClass(
      SkinIntegerValue skinEyeBagLeftClass) {
    this.skinEyeBagLeftClass = skinEyeBagLeftClass;
  }

  /**
   * Returns the stored nested point wrapper for key "SkinEyeBagLeftPathPoints".
   */
  public SkinListDoubleListValue getSkinEyeBagLeftPathPoints() {
    return skinEyeBagLeftPathPoints;
  }

  public void setSkinEyeBagLeftPathPoints(
      SkinListDoubleListValue skinEyeBagLeftPathPoints) {
    this.skinEyeBagLeftPathPoints = skinEyeBagLeftPathPoints;
  }

  /**
   * Returns the value from key "SkinEyeBagLeftScore", typed here as SkinIntegerValue; Gson parses
   * it with that wrapper's adapter.
   */
  public SkinIntegerValue getSkinEyeBagLeftScore() {
    return skinEyeBagLeftScore;
  }

  /**
   * Takes a SkinIntegerValue, matching the field type; the right and total score setters take
   * SkinDoubleValue.
   */
  public void setSkinEyeBagLeftScore(
      SkinIntegerValue skinEyeBagLeftScore) {
    this.skinEyeBagLeftScore = skinEyeBagLeftScore;
  }

  /**
   * Returns the SkinIntegerValue for key "SkinEyeBagRightClass".
   */
  public SkinIntegerValue getSkinEyeBagRightClass() {
    return skinEyeBagRightClass;
  }

  public void setSkinEyeBagRightClass(
      SkinIntegerValue skinEyeBagRightClass) {
    this.skinEyeBagRightClass = skinEyeBagRightClass;
  }

  /**
   * Returns the stored SkinListDoubleListValue bound to key "SkinEyeBagRightPathPoints".
   */
  public SkinListDoubleListValue getSkinEyeBagRightPathPoints() {
    return skinEyeBagRightPathPoints;
  }

  public void setSkinEyeBagRightPathPoints(
      SkinListDoubleListValue skinEyeBagRightPathPoints) {
    this.skinEyeBagRightPathPoints = skinEyeBagRightPathPoints;
  }

  /**
   * Returns the SkinDoubleValue read from key "SkinEyeBagRightScore".
   */
  public SkinDoubleValue getSkinEyeBagRightScore() {
    return skinEyeBagRightScore;
  }

  public void setSkinEyeBagRightScore(
      SkinDoubleValue skinEyeBagRightScore) {
    this.skinEyeBagRightScore = skinEyeBagRightScore;
  }

  /**
   * Returns the SkinIntegerValue from key "SkinEyeBagTotalClass"; taken as sent, not derived from
   * the left and right classes here.
   */
  public SkinIntegerValue getSkinEyeBagTotalClass() {
    return skinEyeBagTotalClass;
  }

  public void setSkinEyeBagTotalClass(
      SkinIntegerValue skinEyeBagTotalClass) {
    this.skinEyeBagTotalClass = skinEyeBagTotalClass;
  }

  /**
   * Returns the SkinDoubleValue bound to key "SkinEyeBagTotalScore".
   */
  public SkinDoubleValue getSkinEyeBagTotalScore() {
    return skinEyeBagTotalScore;
  }

  public void setSkinEyeBagTotalScore(
      SkinDoubleValue skinEyeBagTotalScore) {
    this.skinEyeBagTotalScore = skinEyeBagTotalScore;
  }

  /**
   * Returns the value for key "SkinEyeFineLineScore_Left"; the Java name drops the underscore and
   * puts Left after Score as the key does.
   */
  public SkinDoubleValue getSkinEyeFineLineScoreLeft() {
    return skinEyeFineLineScoreLeft;
  }

  /**
   * The key remains "SkinEyeFineLineScore_Left" under any Java rename.
   */
  public void setSkinEyeFineLineScoreLeft(
      SkinDoubleValue skinEyeFineLineScoreLeft) {
    this.skinEyeFineLineScoreLeft = skinEyeFineLineScoreLeft;
  }

  /**
   * Returns the value bound to key "SkinEyeFineLineScore_Right", the right-side partner of the
   * left score.
   */
  public SkinDoubleValue getSkinEyeFineLineScoreRight() {
    return skinEyeFineLineScoreRight;
  }

  public void setSkinEyeFineLineScoreRight(
      SkinDoubleValue skinEyeFineLineScoreRight) {
    this.skinEyeFineLineScoreRight = skinEyeFineLineScoreRight;
  }

  /**
   * Returns the value from key "SkinEyeFineLine_Left", an integer wrapper separate from the double
   * score fields.
   */
  public SkinIntegerValue getSkinEyeFineLineLeft() {
    return skinEyeFineLineLeft;
  }

  public void setSkinEyeFineLineLeft(
      SkinIntegerValue skinEyeFineLineLeft) {
    this.skinEyeFineLineLeft = skinEyeFineLineLeft;
  }

  /**
   * Returns the value for key "SkinEyeFineLine_Right", typed as SkinIntegerValue.
   */
  public SkinIntegerValue getSkinEyeFineLineRight() {
    return skinEyeFineLineRight;
  }

  public void setSkinEyeFineLineRight(
      SkinIntegerValue skinEyeFineLineRight) {
    this.skinEyeFineLineRight = skinEyeFineLineRight;
  }

  /**
   * Returns the stored nested point wrapper bound to key "SkinEyeWrinkleLeftPathPoints".
   */
  public SkinListDoubleListValue getSkinEyeWrinkleLeftPathPoints() {
    return skinEyeWrinkleLeftPathPoints;
  }

  public void setSkinEyeWrinkleLeftPathPoints(
      SkinListDoubleListValue skinEyeWrinkleLeftPathPoints) {
    this.skinEyeWrinkleLeftPathPoints = skinEyeWrinkleLeftPathPoints;
  }

  /**
   * Returns the stored SkinListDoubleListValue for key "SkinEyeWrinkleRightPathPoints".
   */
  public SkinListDoubleListValue getSkinEyeWrinkleRightPathPoints() {
    return skinEyeWrinkleRightPathPoints;
  }

  public void setSkinEyeWrinkleRightPathPoints(
      SkinListDoubleListValue skinEyeWrinkleRightPathPoints) {
    this.skinEyeWrinkleRightPathPoints = skinEyeWrinkleRightPathPoints;
  }

  /**
   * Returns the value bound to key "SkinEyeWrinkle_Left"; the Java name drops the underscore.
   */
  public SkinIntegerValue getSkinEyeWrinkleLeft() {
    return skinEyeWrinkleLeft;
  }

  public void setSkinEyeWrinkleLeft(
      SkinIntegerValue skinEyeWrinkleLeft) {
    this.skinEyeWrinkleLeft = skinEyeWrinkleLeft;
  }

  /**
   * Returns the value from key "SkinEyeWrinkle_Right", the right-side grade.
   */
  public SkinIntegerValue getSkinEyeWrinkleRight() {
    return skinEyeWrinkleRight;
  }

  public void setSkinEyeWrinkleRight(
      SkinIntegerValue skinEyeWrinkleRight) {
    this.skinEyeWrinkleRight = skinEyeWrinkleRight;
  }

  /**
   * Returns the SkinIntegerValue for key "SkinForeHeadWrinkle", with capital H, while the nearby
   * degree, density and length keys spell Forehead; Gson matches keys case-sensitively.
   */
  public SkinIntegerValue getSkinForeHeadWrinkle() {
    return skinForeHeadWrinkle;
  }

  /**
   * Must stay bound to "SkinForeHeadWrinkle" with capital H, or the flag will no longer be read.
   */
  public void setSkinForeHeadWrinkle(
      SkinIntegerValue skinForeHeadWrinkle) {
    this.skinForeHeadWrinkle = skinForeHeadWrinkle;
  }

  /**
   * Returns the SkinDoubleValue bound to key "SkinForeHeadWrinkleArea", also with capital H.
   */
  public SkinDoubleValue getSkinForeHeadWrinkleArea() {
    return skinForeHeadWrinkleArea;
  }

  public void setSkinForeHeadWrinkleArea(
      SkinDoubleValue skinForeHeadWrinkleArea) {
    this.skinForeHeadWrinkleArea = skinForeHeadWrinkleArea;
  }

  /**
   * Returns the SkinIntegerValue from key "SkinForeheadDegree", with lowercase h, unlike the
   * wrinkle flag and area keys.
   */
  public SkinIntegerValue getSkinForeheadDegree() {
    return skinForeheadDegree;
  }

  public void setSkinForeheadDegree(
      SkinIntegerValue skinForeheadDegree) {
    this.skinForeheadDegree = skinForeheadDegree;
  }

  /**
   * Returns the SkinDoubleValue for key "SkinForeheadDensity".
   */
  public SkinDoubleValue getSkinForeheadDensity() {
    return skinForeheadDensity;
  }

  public void setSkinForeheadDensity(
      SkinDoubleValue skinForeheadDensity) {
    this.skinForeheadDensity = skinForeheadDensity;
  }

  /**
   * Returns the SkinDoubleValue bound to key "SkinForeheadLength".
   */
  public SkinDoubleValue getSkinForeheadLength() {
    return skinForeheadLength;
  }

  public void setSkinForeheadLength(
      SkinDoubleValue skinForeheadLength) {
    this.skinForeheadLength = skinForeheadLength;
  }

  /**
   * Returns the SkinIntegerValue from key "SkinForeheadLevel", separate from the degree field.
   */
  public SkinIntegerValue getSkinForeheadLevel() {
    return skinForeheadLevel;
  }

  public void setSkinForeheadLevel(
      SkinIntegerValue skinForeheadLevel) {
    this.skinForeheadLevel = skinForeheadLevel;
  }

  /**
   * Returns the SkinDoubleValue for key "SkinForeheadScore"; null when absent.
   */
  public SkinDoubleValue getSkinForeheadScore() {
    return skinForeheadScore;
  }

  public void setSkinForeheadScore(
      SkinDoubleValue skinForeheadScore) {
    this.skinForeheadScore = skinForeheadScore;
  }

  /**
   * Returns the stored nested point wrapper bound to key "SkinForeheadWrinklePathPoints".
   */
  public SkinListDoubleListValue getSkinForeheadWrinklePathPoints() {
    return skinForeheadWrinklePathPoints;
  }

  public void setSkinForeheadWrinklePathPoints(
      SkinListDoubleListValue skinForeheadWrinklePathPoints) {
    this.skinForeheadWrinklePathPoints = skinForeheadWrinklePathPoints;
  }

  /**
   * Returns the SkinListDoubleValue from key "SkinHSVValues", a flat list of doubles, unlike the
   * nested path-point wrappers.
   */
  public SkinListDoubleValue getSkinHSVValues() {
    return skinHSVValues;
  }

  /**
   * Takes the flat list wrapper type; the nested SkinListDoubleListValue type would not fit this
   * field.
   */
  public void setSkinHSVValues(SkinListDoubleValue skinHSVValues) {
    this.skinHSVValues = skinHSVValues;
  }

  /**
   * Returns the SkinValueRectangle bound to key "SkinHighlight", distinct from the ratio read from
   * "SkinHighlightPrec".
   */
  public SkinValueRectangle getSkinHighlight() {
    return skinHighlight;
  }

  public void setSkinHighlight(SkinValueRectangle skinHighlight) {
    this.skinHighlight = skinHighlight;
  }

  /**
   * Returns the SkinDoubleValue for key "SkinHighlightPrec"; it is passed on as stored, with no
   * computation in this class.
   */
  public SkinDoubleValue getSkinHighlightPrec() {
    return skinHighlightPrec;
  }

  public void setSkinHighlightPrec(SkinDoubleValue skinHighlightPrec) {
    this.skinHighlightPrec = skinHighlightPrec;
  }

  /**
   * Returns the SkinIntegerValue from key "SkinLevel".
   */
  public SkinIntegerValue getSkinLevel() {
    return skinLevel;
  }

  public void setSkinLevel(SkinIntegerValue skinLevel) {
    this.skinLevel = skinLevel;
  }

  /**
   * Returns the SkinValueRectangle bound to key "SkinMole".
   */
  public SkinValueRectangle getSkinMole() {
    return skinMole;
  }

  public void setSkinMole(SkinValueRectangle skinMole) {
    this.skinMole = skinMole;
  }

  /**
   * Returns the stored SkinListDoubleListValue for key "SkinMouthCornerLeftPathPoints".
   */
  public SkinListDoubleListValue getSkinMouthCornerLeftPathPoints() {
    return skinMouthCornerLeftPathPoints;
  }

  public void setSkinMouthCornerLeftPathPoints(
      SkinListDoubleListValue skinMouthCornerLeftPathPoints) {
    this.skinMouthCornerLeftPathPoints = skinMouthCornerLeftPathPoints;
  }

  /**
   * Returns the stored nested point wrapper bound to key "SkinMouthCornerRightPathPoints".
   */
  public SkinListDoubleListValue getSkinMouthCornerRightPathPoints() {
    return skinMouthCornerRightPathPoints;
  }

  public void setSkinMouthCornerRightPathPoints(
      SkinListDoubleListValue skinMouthCornerRightPathPoints) {
    this.skinMouthCornerRightPathPoints = skinMouthCornerRightPathPoints;
  }

  /**
   * Returns the stored SkinListDoubleListValue from key "SkinNasolabialFoldLeftPathPoints",
   * singular Fold unlike the SkinNasolabialFolds keys.
   */
  public SkinListDoubleListValue getSkinNasolabialFoldLeftPathPoints() {
    return skinNasolabialFoldLeftPathPoints;
  }

  public void setSkinNasolabialFoldLeftPathPoints(
      SkinListDoubleListValue skinNasolabialFoldLeftPathPoints) {
    this.skinNasolabialFoldLeftPathPoints = skinNasolabialFoldLeftPathPoints;
  }

  /**
   * Returns the stored point wrapper for key "SkinNasolabialFoldRightPathPoints".
   */
  public SkinListDoubleListValue getSkinNasolabialFoldRightPathPoints() {
    return skinNasolabialFoldRightPathPoints;
  }

  public void setSkinNasolabialFoldRightPathPoints(
      SkinListDoubleListValue skinNasolabialFoldRightPathPoints) {
    this.skinNasolabialFoldRightPathPoints = skinNasolabialFoldRightPathPoints;
  }

  /**
   * Returns the value bound to key "SkinNasolabialFolds_Left"; the Java name drops the underscore
   * and keeps plural Folds.
   */
  public SkinIntegerValue getSkinNasolabialFoldsLeft() {
    return skinNasolabialFoldsLeft;
  }

  /**
   * The key stays "SkinNasolabialFolds_Left" regardless of Java naming.
   */
  public void setSkinNasolabialFoldsLeft(
      SkinIntegerValue skinNasolabialFoldsLeft) {
    this.skinNasolabialFoldsLeft = skinNasolabialFoldsLeft;
  }

  /**
   * Returns the value from key "SkinNasolabialFolds_Right", the right-side grade.
   */
  public SkinIntegerValue getSkinNasolabialFoldsRight() {
    return skinNasolabialFoldsRight;
  }

  public void setSkinNasolabialFoldsRight(
      SkinIntegerValue skinNasolabialFoldsRight) {
    this.skinNasolabialFoldsRight = skinNasolabialFoldsRight;
  }

  /**
   * Returns the stored nested point wrapper bound to key "SkinPandaEyeLeftPathPoints".
   */
  public SkinListDoubleListValue getSkinPandaEyeLeftPathPoints() {
    return skinPandaEyeLeftPathPoints;
  }

  public void setSkinPandaEyeLeftPathPoints(
      SkinListDoubleListValue skinPandaEyeLeftPathPoints) {
    this.skinPandaEyeLeftPathPoints = skinPandaEyeLeftPathPoints;
  }

  /**
   * Returns the stored SkinListDoubleListValue for key "SkinPandaEyeRightPathPoints".
   */
  public SkinListDoubleListValue getSkinPandaEyeRightPathPoints() {
    return skinPandaEyeRightPathPoints;
  }

  public void setSkinPandaEyeRightPathPoints(
      SkinListDoubleListValue skinPandaEyeRightPathPoints) {
    this.skinPandaEyeRightPathPoints = skinPandaEyeRightPathPoints;
  }

  /**
   * Returns the value from key "SkinPandaEye_Left", a separate field from the one bound to
   * "SkinPandaEye_Left_Level".
   */
  public SkinIntegerValue getSkinPandaEyeLeft() {
    return skinPandaEyeLeft;
  }

  /**
   * Writes only the "SkinPandaEye_Left" field; the _Left_Level field must be set on its own.
   */
  public void setSkinPandaEyeLeft(SkinIntegerValue skinPandaEyeLeft) {
    this.skinPandaEyeLeft = skinPandaEyeLeft;
  }

  /**
   * Returns the value for key "SkinPandaEye_Left_Artery"; every underscore in the key is dropped
   * in the Java name.
   */
  public SkinIntegerValue getSkinPandaEyeLeftArtery() {
    return skinPandaEyeLeftArtery;
  }

  public void setSkinPandaEyeLeftArtery(
      SkinIntegerValue skinPandaEyeLeftArtery) {
    this.skinPandaEyeLeftArtery = skinPandaEyeLeftArtery;
  }

  /**
   * Returns the value bound to key "SkinPandaEye_Left_Artery_Have", an integer flag wrapper rather
   * than a boolean.
   */
  public SkinIntegerValue getSkinPandaEyeLeftArteryHave() {
    return skinPandaEyeLeftArteryHave;
  }

  public void setSkinPandaEyeLeftArteryHave(
      SkinIntegerValue skinPandaEyeLeftArteryHave) {
    this.skinPandaEyeLeftArteryHave = skinPandaEyeLeftArteryHave;
  }

  /**
   * Returns the SkinDoubleValue from key "SkinPandaEye_Left_Artery_Score".
   */
  public SkinDoubleValue getSkinPandaEyeLeftArteryScore() {
    return skinPandaEyeLeftArteryScore;
  }

  public void setSkinPandaEyeLeftArteryScore(
      SkinDoubleValue skinPandaEyeLeftArteryScore) {
    this.skinPandaEyeLeftArteryScore = skinPandaEyeLeftArteryScore;
  }

  /**
   * Returns the value for key "SkinPandaEye_Left_Level", held apart from the plain
   * "SkinPandaEye_Left" field.
   */
  public SkinIntegerValue getSkinPandaEyeLeftLevel() {
    return skinPandaEyeLeftLevel;
  }

  public void setSkinPandaEyeLeftLevel(SkinIntegerValue skinPandaEyeLeftLevel) {
    this.skinPandaEyeLeftLevel = skinPandaEyeLeftLevel;
  }

  /**
   * Returns the SkinIntegerValue bound to key "SkinPandaEye_Left_Pigment".
   */
  public SkinIntegerValue getSkinPandaEyeLeftPigment() {
    return skinPandaEyeLeftPigment;
  }

  public void setSkinPandaEyeLeftPigment(
      SkinIntegerValue skinPandaEyeLeftPigment) {
    this.skinPandaEyeLeftPigment = skinPandaEyeLeftPigment;
  }

  /**
   * Returns the value from key "SkinPandaEye_Left_Pigment_Have", an integer flag wrapper.
   */
  public SkinIntegerValue getSkinPandaEyeLeftPigmentHave() {
    return skinPandaEyeLeftPigmentHave;
  }

  public void setSkinPandaEyeLeftPigmentHave(
      SkinIntegerValue skinPandaEyeLeftPigmentHave) {
    this.skinPandaEyeLeftPigmentHave = skinPandaEyeLeftPigmentHave;
  }

  /**
   * Returns the SkinDoubleValue for key "SkinPandaEye_Left_Pigment_Score".
   */
  public SkinDoubleValue getSkinPandaEyeLeftPigmentScore() {
    return skinPandaEyeLeftPigmentScore;
  }

  public void setSkinPandaEyeLeftPigmentScore(
      SkinDoubleValue skinPandaEyeLeftPigmentScore) {
    this.skinPandaEyeLeftPigmentScore = skinPandaEyeLeftPigmentScore;
  }

  /**
   * Returns the SkinDoubleValue bound to key "SkinPandaEye_Left_Score", not computed here from the
   * artery, pigment or shadow scores.
   */
  public SkinDoubleValue getSkinPandaEyeLeftScore() {
    return skinPandaEyeLeftScore;
  }

  public void setSkinPandaEyeLeftScore(SkinDoubleValue skinPandaEyeLeftScore) {
    this.skinPandaEyeLeftScore = skinPandaEyeLeftScore;
  }

  /**
   * Returns the SkinIntegerValue from key "SkinPandaEye_Left_Shadow".
   */
  public SkinIntegerValue getSkinPandaEyeLeftShadow() {
    return skinPandaEyeLeftShadow;
  }

  public void setSkinPandaEyeLeftShadow(
      SkinIntegerValue skinPandaEyeLeftShadow) {
    this.skinPandaEyeLeftShadow = skinPandaEyeLeftShadow;
  }

  /**
   * Returns the value for key "SkinPandaEye_Left_Shadow_Have", an integer flag wrapper.
   */
  public SkinIntegerValue getSkinPandaEyeLeftShadowHave() {
    return skinPandaEyeLeftShadowHave;
  }

  public void setSkinPandaEyeLeftShadowHave(
      SkinIntegerValue skinPandaEyeLeftShadowHave) {
    this.skinPandaEyeLeftShadowHave = skinPandaEyeLeftShadowHave;
  }

  /**
   * Returns the SkinDoubleValue bound to key "SkinPandaEye_Left_Shadow_Score"; null when absent.
   */
  public SkinDoubleValue getSkinPandaEyeLeftShadowScore() {
    return skinPandaEyeLeftShadowScore;
  }

  public void setSkinPandaEyeLeftShadowScore(
      SkinDoubleValue skinPandaEyeLeftShadowScore) {
    this.skinPandaEyeLeftShadowScore = skinPandaEyeLeftShadowScore;
  }

  /**
   * Returns the value from key "SkinPandaEye_Right", separate from the field bound to
   * "SkinPandaEye_Right_Level".
   */
  public SkinIntegerValue getSkinPandaEyeRight() {
    return skinPandaEyeRight;
  }

  public void setSkinPandaEyeRight(SkinIntegerValue skinPandaEyeRight) {
    this.skinPandaEyeRight = skinPandaEyeRight;
  }

  /**
   * Returns the SkinIntegerValue for key "SkinPandaEye_Right_Artery".
   */
  public SkinIntegerValue getSkinPandaEyeRightArtery() {
    return skinPandaEyeRightArtery;
  }

  public void setSkinPandaEyeRightArtery(
      SkinIntegerValue skinPandaEyeRightArtery) {
    this.skinPandaEyeRightArtery = skinPandaEyeRightArtery;
  }

  /**
   * Returns the value bound to key "SkinPandaEye_Right_Artery_Have", an integer flag wrapper.
   */
  public SkinIntegerValue getSkinPandaEyeRightArteryHave() {
    return skinPandaEyeRightArteryHave;
  }

  public void setSkinPandaEyeRightArteryHave(
      SkinIntegerValue skinPandaEyeRightArteryHave) {
    this.skinPandaEyeRightArteryHave = skinPandaEyeRightArteryHave;
  }

  /**
   * Returns the SkinDoubleValue from key "SkinPandaEye_Right_Artery_Score".
   */
  public SkinDoubleValue getSkinPandaEyeRightArteryScore() {
    return skinPandaEyeRightArteryScore;
  }

  public void setSkinPandaEyeRightArteryScore(
      SkinDoubleValue skinPandaEyeRightArteryScore) {
    this.skinPandaEyeRightArteryScore = skinPandaEyeRightArteryScore;
  }

  /**
   * Returns the value for key "SkinPandaEye_Right_Level".
   */
  public SkinIntegerValue getSkinPandaEyeRightLevel() {
    return skinPandaEyeRightLevel;
  }

  public void setSkinPandaEyeRightLevel(
      SkinIntegerValue skinPandaEyeRightLevel) {
    this.skinPandaEyeRightLevel = skinPandaEyeRightLevel;
  }

  /**
   * Returns the SkinIntegerValue bound to key "SkinPandaEye_Right_Pigment".
   */
  public SkinIntegerValue getSkinPandaEyeRightPigment() {
    return skinPandaEyeRightPigment;
  }

  public void setSkinPandaEyeRightPigment(
      SkinIntegerValue skinPandaEyeRightPigment) {
    this.skinPandaEyeRightPigment = skinPandaEyeRightPigment;
  }

  /**
   * Returns the value from key "SkinPandaEye_Right_Pigment_Have", an integer flag wrapper.
   */
  public SkinIntegerValue getSkinPandaEyeRightPigmentHave() {
    return skinPandaEyeRightPigmentHave;
  }

  public void setSkinPandaEyeRightPigmentHave(
      SkinIntegerValue skinPandaEyeRightPigmentHave) {
    this.skinPandaEyeRightPigmentHave = skinPandaEyeRightPigmentHave;
  }

  /**
   * Returns the SkinDoubleValue for key "SkinPandaEye_Right_Pigment_Score".
   */
  public SkinDoubleValue getSkinPandaEyeRightPigmentScore() {
    return skinPandaEyeRightPigmentScore;
  }

  public void setSkinPandaEyeRightPigmentScore(
      SkinDoubleValue skinPandaEyeRightPigmentScore) {
    this.skinPandaEyeRightPigmentScore = skinPandaEyeRightPigmentScore;
  }

  /**
   * Returns the SkinDoubleValue bound to key "SkinPandaEye_Right_Score", as sent rather than
   * derived from the sub-scores.
   */
  public SkinDoubleValue getSkinPandaEyeRightScore() {
    return skinPandaEyeRightScore;
  }

  public void setSkinPandaEyeRightScore(
      SkinDoubleValue skinPandaEyeRightScore) {
    this.skinPandaEyeRightScore = skinPandaEyeRightScore;
  }

  /**
   * Returns the SkinIntegerValue from key "SkinPandaEye_Right_Shadow".
   */
  public SkinIntegerValue getSkinPandaEyeRightShadow() {
    return skinPandaEyeRightShadow;
  }

  public void setSkinPandaEyeRightShadow(
      SkinIntegerValue skinPandaEyeRightShadow) {
    this.skinPandaEyeRightShadow = skinPandaEyeRightShadow;
  }

  /**
   * Returns the value for key "SkinPandaEye_Right_Shadow_Have", an integer flag wrapper.
   */
  public SkinIntegerValue getSkinPandaEyeRightShadowHave() {
    return skinPandaEyeRightShadowHave;
  }

  public void setSkinPandaEyeRightShadowHave(
      SkinIntegerValue skinPandaEyeRightShadowHave) {
    this.skinPandaEyeRightShadowHave = skinPandaEyeRightShadowHave;
  }

  /**
   * Returns the SkinDoubleValue bound to key "SkinPandaEye_Right_Shadow_Score".
   */
  public SkinDoubleValue getSkinPandaEyeRightShadowScore() {
    return skinPandaEyeRightShadowScore;
  }

  public void setSkinPandaEyeRightShadowScore(
      SkinDoubleValue skinPandaEyeRightShadowScore) {
    this.skinPandaEyeRightShadowScore = skinPandaEyeRightShadowScore;
  }

  /**
   * Returns the value from key "SkinPandaEye_Total_Level"; nothing here combines the left and
   * right levels into it.
   */
  public SkinIntegerValue getSkinPandaEyeTotalLevel() {
    return skinPandaEyeTotalLevel;
  }

  public void setSkinPandaEyeTotalLevel(SkinIntegerValue skinPandaEyeTotalLevel) {
    this.skinPandaEyeTotalLevel = skinPandaEyeTotalLevel;
  }

  /**
   * Returns the SkinDoubleValue for key "SkinPandaEye_Total_Score"; null when absent.
   */
  public SkinDoubleValue getSkinPandaEyeTotalScore() {
    return skinPandaEyeTotalScore;
  }

  public void setSkinPandaEyeTotalScore(SkinDoubleValue skinPandaEyeTotalScore) {
    this.skinPandaEyeTotalScore = skinPandaEyeTotalScore;
  }

  /**
   * Returns the SkinValueRectangle bound to key "SkinPapula".
   */
  public SkinValueRectangle getSkinPapula() {
    return skinPapula;
  }

  public void setSkinPapula(SkinValueRectangle skinPapula) {
    this.skinPapula = skinPapula;
  }

  /**
   * Returns the SkinValueRectangle from key "SkinPimple".
   */
  public SkinValueRectangle getSkinPimple() {
    return skinPimple;
  }

  public void setSkinPimple(SkinValueRectangle skinPimple) {
    this.skinPimple = skinPimple;
  }

  /**
   * Returns the SkinValueRectangle for key "SkinPinkAcne", a different field from the one bound to
   * "SkinAcne".
   */
  public SkinValueRectangle getSkinPinkAcne() {
    return skinPinkAcne;
  }

  public void setSkinPinkAcne(SkinValueRectangle skinPinkAcne) {
    this.skinPinkAcne = skinPinkAcne;
  }

  /**
   * Returns the SkinIntegerValue bound to key "SkinRosaceaChin".
   */
  public SkinIntegerValue getSkinRosaceaChin() {
    return skinRosaceaChin;
  }

  public void setSkinRosaceaChin(SkinIntegerValue skinRosaceaChin) {
    this.skinRosaceaChin = skinRosaceaChin;
  }

  /**
   * Returns the SkinIntegerValue from key "SkinRosaceaForehead".
   */
  public SkinIntegerValue getSkinRosaceaForehead() {
    return skinRosaceaForehead;
  }

  public void setSkinRosaceaForehead(SkinIntegerValue skinRosaceaForehead) {
    this.skinRosaceaForehead = skinRosaceaForehead;
  }

  /**
   * Returns the value for key "SkinRosaceaLeftcheek", with lowercase c in cheek; a key spelled
   * LeftCheek would not be matched.
   */
  public SkinIntegerValue getSkinRosaceaLeftcheek() {
    return skinRosaceaLeftcheek;
  }

  /**
   * Keep the "SkinRosaceaLeftcheek" spelling, including the lowercase c, when touching this
   * mapping.
   */
  public void setSkinRosaceaLeftcheek(SkinIntegerValue skinRosaceaLeftcheek) {
    this.skinRosaceaLeftcheek = skinRosaceaLeftcheek;
  }

  /**
   * Returns the SkinIntegerValue bound to key "SkinRosaceaNose".
   */
  public SkinIntegerValue getSkinRosaceaNose() {
    return skinRosaceaNose;
  }

  public void setSkinRosaceaNose(SkinIntegerValue skinRosaceaNose) {
    this.skinRosaceaNose = skinRosaceaNose;
  }

  /**
   * Returns the value from key "SkinRosaceaRightcheek", also with lowercase c.
   */
  public SkinIntegerValue getSkinRosaceaRightcheek() {
    return skinRosaceaRightcheek;
  }

  public void setSkinRosaceaRightcheek(SkinIntegerValue skinRosaceaRightcheek) {
    this.skinRosaceaRightcheek = skinRosaceaRightcheek;
  }

  /**
   * Returns the SkinValueRectangle for key "SkinSpot".
   */
  public SkinValueRectangle getSkinSpot() {
    return skinSpot;
  }

  public void setSkinSpot(SkinValueRectangle skinSpot) {
    this.skinSpot = skinSpot;
  }

  /**
   * Returns the stored nested point wrapper bound to key "SkinTearThroughLeftPathPoints".
   */
  public SkinListDoubleListValue getSkinTearThroughLeftPathPoints() {
    return skinTearThroughLeftPathPoints;
  }

  public void setSkinTearThroughLeftPathPoints(
      SkinListDoubleListValue skinTearThroughLeftPathPoints) {
    this.skinTearThroughLeftPathPoints = skinTearThroughLeftPathPoints;
  }

  /**
   * Returns the stored SkinListDoubleListValue from key "SkinTearThroughRightPathPoints".
   */
  public SkinListDoubleListValue getSkinTearThroughRightPathPoints() {
    return skinTearThroughRightPathPoints;
  }

  public void setSkinTearThroughRightPathPoints(
      SkinListDoubleListValue skinTearThroughRightPathPoints) {
    this.skinTearThroughRightPathPoints = skinTearThroughRightPathPoints;
  }

  /**
   * Returns the SkinIntegerValue for key "SkinType".
   */
  public SkinIntegerValue getSkinType() {
    return skinType;
  }

  public void setSkinType(SkinIntegerValue skinType) {
    this.skinType = skinType;
  }

  /**
   * Returns the stored point wrapper bound to key "TCheekFleckPathPoints"; the getter keeps the
   * field's lowercase first letter after get, giving gettCheekFleckPathPoints.
   */
  public SkinListDoubleListValue gettCheekFleckPathPoints() {
    return tCheekFleckPathPoints;
  }

  /**
   * The setter name follows the same pattern, settCheekFleckPathPoints; code calling
   * getTCheekFleckPathPoints would not compile.
   */
  public void settCheekFleckPathPoints(
          SkinListDoubleListValue tCheekFleckPathPoints) {
    this.tCheekFleckPathPoints = tCheekFleckPathPoints;
  }

  /**
   * Returns the SkinDoubleValue from key "TFleckAreaRatio"; getter name is gettFleckAreaRatio with
   * lowercase t.
   */
  public SkinDoubleValue gettFleckAreaRatio() {
    return tFleckAreaRatio;
  }

  /**
   * Named settFleckAreaRatio with lowercase t, matching the field rather than the capitalised key.
   */
  public void settFleckAreaRatio(SkinDoubleValue tFleckAreaRatio) {
    this.tFleckAreaRatio = tFleckAreaRatio;
  }

  /**
   * Returns the stored nested point wrapper for key "TFleckContourPathPoints".
   */
  public SkinListDoubleListValue gettFleckContourPathPoints() {
    return tFleckContourPathPoints;
  }

  public void settFleckContourPathPoints(
      SkinListDoubleListValue tFleckContourPathPoints) {
    this.tFleckContourPathPoints = tFleckContourPathPoints;
  }

  /**
   * Returns the SkinIntegerValue bound to key "TFleckCount".
   */
  public SkinIntegerValue gettFleckCount() {
    return tFleckCount;
  }

  public void settFleckCount(SkinIntegerValue tFleckCount) {
    this.tFleckCount = tFleckCount;
  }

  /**
   * Returns the SkinListIntegerValue from key "TFleckType", a list of codes rather than a single
   * code.
   */
  public SkinListIntegerValue gettFleckType() {
    return tFleckType;
  }

  public void settFleckType(SkinListIntegerValue tFleckType) {
    this.tFleckType = tFleckType;
  }

  /**
   * Returns the SkinIntegerValue for key "TearThroughLeftHave", an integer flag wrapper rather
   * than a boolean.
   */
  public SkinIntegerValue getTearThroughLeftHave() {
    return tearThroughLeftHave;
  }

  public void setTearThroughLeftHave(
          SkinIntegerValue tearThroughLeftHave) {
    this.tearThroughLeftHave = tearThroughLeftHave;
  }

  /**
   * Returns the SkinIntegerValue bound to key "TearThroughLeftLevel".
   */
  public SkinIntegerValue getTearThroughLeftLevel() {
    return tearThroughLeftLevel;
  }

  public void setTearThroughLeftLevel(
          SkinIntegerValue tearThroughLeftLevel) {
    this.tearThroughLeftLevel = tearThroughLeftLevel;
  }

  /**
   * Returns the SkinDoubleValue from key "TearThroughLeftScore".
   */
  public SkinDoubleValue getTearThroughLeftScore() {
    return tearThroughLeftScore;
  }

  public void setTearThroughLeftScore(
          SkinDoubleValue tearThroughLeftScore) {
    this.tearThroughLeftScore = tearThroughLeftScore;
  }

  /**
   * Returns the SkinIntegerValue for key "TearThroughRightHave", an integer flag wrapper.
   */
  public SkinIntegerValue getTearThroughRightHave() {
    return tearThroughRightHave;
  }

  public void setTearThroughRightHave(
          SkinIntegerValue tearThroughRightHave) {
    this.tearThroughRightHave = tearThroughRightHave;
  }

  /**
   * Returns the SkinIntegerValue bound to key "TearThroughRightLevel".
   */
  public SkinIntegerValue getTearThroughRightLevel() {
    return tearThroughRightLevel;
  }

  public void setTearThroughRightLevel(
          SkinIntegerValue tearThroughRightLevel) {
    this.tearThroughRightLevel = tearThroughRightLevel;
  }

  /**
   * Returns the SkinDoubleValue from key "TearThroughRightScore".
   */
  public SkinDoubleValue getTearThroughRightScore() {
    return tearThroughRightScore;
  }

  public void setTearThroughRightScore(
          SkinDoubleValue tearThroughRightScore) {
    this.tearThroughRightScore = tearThroughRightScore;
  }

  /**
   * Returns the SkinIntegerValue for key "TearThroughTotalDegree", a separate field from the one
   * bound to "TearThroughTotalLevel".
   */
  public SkinIntegerValue getTearThroughTotalDegree() {
    return tearThroughTotalDegree;
  }

  public void setTearThroughTotalDegree(
          SkinIntegerValue tearThroughTotalDegree) {
    this.tearThroughTotalDegree = tearThroughTotalDegree;
  }

  /**
   * Returns the SkinIntegerValue bound to key "TearThroughTotalLevel"; taken as sent, not derived
   * from the side levels.
   */
  public SkinIntegerValue getTearThroughTotalLevel() {
    return tearThroughTotalLevel;
  }

  public void setTearThroughTotalLevel(
          SkinIntegerValue tearThroughTotalLevel) {
    this.tearThroughTotalLevel = tearThroughTotalLevel;
  }

  /**
   * Returns the SkinDoubleValue from key "TearThroughTotalScore".
   */
  public SkinDoubleValue getTearThroughTotalScore() {
    return tearThroughTotalScore;
  }

  public void setTearThroughTotalScore(
          SkinDoubleValue tearThroughTotalScore) {
    this.tearThroughTotalScore = tearThroughTotalScore;
  }

  /**
   * Returns the SkinDoubleValue for key "TotalFleckArea", held apart from the ratio bound to
   * "TotalFleckAreaRatio".
   */
  public SkinDoubleValue getTotalFleckArea() {
    return totalFleckArea;
  }

  public void setTotalFleckArea(SkinDoubleValue totalFleckArea) {
    this.totalFleckArea = totalFleckArea;
  }

  /**
   * Returns the SkinDoubleValue bound to key "TotalFleckAreaRatio".
   */
  public SkinDoubleValue getTotalFleckAreaRatio() {
    return totalFleckAreaRatio;
  }

  public void setTotalFleckAreaRatio(
      SkinDoubleValue totalFleckAreaRatio) {
    this.totalFleckAreaRatio = totalFleckAreaRatio;
  }

  /**
   * Returns the SkinIntegerValue from key "TotalFleckCount"; nothing here sums the per-kind counts
   * into it.
   */
  public SkinIntegerValue getTotalFleckCount() {
    return totalFleckCount;
  }

  /**
   * Setting this does not change any of the per-region or per-kind count fields.
   */
  public void setTotalFleckCount(SkinIntegerValue totalFleckCount) {
    this.totalFleckCount = totalFleckCount;
  }

  /**
   * Returns the SkinDoubleValue for key "TotalFleckDensity".
   */
  public SkinDoubleValue getTotalFleckDensity() {
    return totalFleckDensity;
  }

  public void setTotalFleckDensity(
      SkinDoubleValue totalFleckDensity) {
    this.totalFleckDensity = totalFleckDensity;
  }

  /**
   * Returns the stored nested point wrapper bound to key "TotalFleckPathPoints".
   */
  public SkinListDoubleListValue getTotalFleckPathPoints() {
    return totalFleckPathPoints;
  }

  public void setTotalFleckPathPoints(
      SkinListDoubleListValue totalFleckPathPoints) {
    this.totalFleckPathPoints = totalFleckPathPoints;
  }

  /**
   * Returns the SkinIntegerValue from key "TotalFleckRank".
   */
  public SkinIntegerValue getTotalFleckRank() {
    return totalFleckRank;
  }

  public void setTotalFleckRank(SkinIntegerValue totalFleckRank) {
    this.totalFleckRank = totalFleckRank;
  }

  /**
   * Returns the SkinDoubleValue for key "TotalFleckScore".
   */
  public SkinDoubleValue getTotalFleckScore() {
    return totalFleckScore;
  }

  public void setTotalFleckScore(SkinDoubleValue totalFleckScore) {
    this.totalFleckScore = totalFleckScore;
  }

  /**
   * Returns the SkinListDoubleValue bound to key "TotalFleckScoreWeightArray", a flat list of
   * doubles; no code here applies the weights.
   */
  public SkinListDoubleValue getTotalFleckScoreWeightArray() {
    return totalFleckScoreWeightArray;
  }

  public void setTotalFleckScoreWeightArray(
      SkinListDoubleValue totalFleckScoreWeightArray) {
    this.totalFleckScoreWeightArray = totalFleckScoreWeightArray;
  }

  /**
   * Returns the SkinListIntegerValue from key "TotalFleckType", a list of codes.
   */
  public SkinListIntegerValue getTotalFleckType() {
    return totalFleckType;
  }

  public void setTotalFleckType(SkinListIntegerValue totalFleckType) {
    this.totalFleckType = totalFleckType;
  }

  /**
   * Returns the SkinDoubleValue for key "TregionShinyRatio", with lowercase r after the T, unlike
   * the TFleck keys.
   */
  public SkinDoubleValue getTregionShinyRatio() {
    return tregionShinyRatio;
  }

  public void setTregionShinyRatio(
      SkinDoubleValue tregionShinyRatio) {
    this.tregionShinyRatio = tregionShinyRatio;
  }

  /**
   * Returns the SkinDoubleValue bound to key "WrinkleAreaRatio".
   */
  public SkinDoubleValue getWrinkleAreaRatio() {
    return wrinkleAreaRatio;
  }

  public void setWrinkleAreaRatio(SkinDoubleValue wrinkleAreaRatio) {
    this.wrinkleAreaRatio = wrinkleAreaRatio;
  }

  /**
   * Returns the SkinDoubleValue from key "WrinkleCrowsfeetAreaRatio", spelled Crowsfeet here,
   * unlike the CrowsFeed and CrowFeet keys above.
   */
  public SkinDoubleValue getWrinkleCrowsfeetAreaRatio() {
    return wrinkleCrowsfeetAreaRatio;
  }

  public void setWrinkleCrowsfeetAreaRatio(
      SkinDoubleValue wrinkleCrowsfeetAreaRatio) {
    this.wrinkleCrowsfeetAreaRatio = wrinkleCrowsfeetAreaRatio;
  }

  /**
   * Returns the SkinIntegerValue for key "WrinkleCrowsfeetDegree", separate from the field bound
   * to "WrinkleCrowsfeetLevel".
   */
  public SkinIntegerValue getWrinkleCrowsfeetDegree() {
    return wrinkleCrowsfeetDegree;
  }

  public void setWrinkleCrowsfeetDegree(
      SkinIntegerValue wrinkleCrowsfeetDegree) {
    this.wrinkleCrowsfeetDegree = wrinkleCrowsfeetDegree;
  }

  /**
   * Returns the SkinDoubleValue bound to key "WrinkleCrowsfeetDensity".
   */
  public SkinDoubleValue getWrinkleCrowsfeetDensity() {
    return wrinkleCrowsfeetDensity;
  }

  public void setWrinkleCrowsfeetDensity(
      SkinDoubleValue wrinkleCrowsfeetDensity) {
    this.wrinkleCrowsfeetDensity = wrinkleCrowsfeetDensity;
  }

  /**
   * Returns the SkinDoubleValue from key "WrinkleCrowsfeetLeftDensity".
   */
  public SkinDoubleValue getWrinkleCrowsfeetLeftDensity() {
    return wrinkleCrowsfeetLeftDensity;
  }

  public void setWrinkleCrowsfeetLeftDensity(
      SkinDoubleValue wrinkleCrowsfeetLeftDensity) {
    this.wrinkleCrowsfeetLeftDensity = wrinkleCrowsfeetLeftDensity;
  }

  /**
   * Returns the SkinDoubleValue for key "WrinkleCrowsfeetLeftLength".
   */
  public SkinDoubleValue getWrinkleCrowsfeetLeftLength() {
    return wrinkleCrowsfeetLeftLength;
  }

  public void setWrinkleCrowsfeetLeftLength(
      SkinDoubleValue wrinkleCrowsfeetLeftLength) {
    this.wrinkleCrowsfeetLeftLength = wrinkleCrowsfeetLeftLength;
  }

  /**
   * Returns the SkinDoubleValue bound to key "WrinkleCrowsfeetLeftScore".
   */
  public SkinDoubleValue getWrinkleCrowsfeetLeftScore() {
    return wrinkleCrowsfeetLeftScore;
  }

  public void setWrinkleCrowsfeetLeftScore(
      SkinDoubleValue wrinkleCrowsfeetLeftScore) {
    this.wrinkleCrowsfeetLeftScore = wrinkleCrowsfeetLeftScore;
  }

  /**
   * Returns the SkinIntegerValue from key "WrinkleCrowsfeetLevel".
   */
  public SkinIntegerValue getWrinkleCrowsfeetLevel() {
    return wrinkleCrowsfeetLevel;
  }

  public void setWrinkleCrowsfeetLevel(
      SkinIntegerValue wrinkleCrowsfeetLevel) {
    this.wrinkleCrowsfeetLevel = wrinkleCrowsfeetLevel;
  }

  /**
   * Returns the SkinDoubleValue for key "WrinkleCrowsfeetRightDensity".
   */
  public SkinDoubleValue getWrinkleCrowsfeetRightDensity() {
    return wrinkleCrowsfeetRightDensity;
  }

  public void setWrinkleCrowsfeetRightDensity(
      SkinDoubleValue wrinkleCrowsfeetRightDensity) {
    this.wrinkleCrowsfeetRightDensity = wrinkleCrowsfeetRightDensity;
  }

  /**
   * Returns the SkinDoubleValue bound to key "WrinkleCrowsfeetRightLength".
   */
  public SkinDoubleValue getWrinkleCrowsfeetRightLength() {
    return wrinkleCrowsfeetRightLength;
  }

  public void setWrinkleCrowsfeetRightLength(
      SkinDoubleValue wrinkleCrowsfeetRightLength) {
    this.wrinkleCrowsfeetRightLength = wrinkleCrowsfeetRightLength;
  }

  /**
   * Returns the SkinDoubleValue from key "WrinkleCrowsfeetRightScore".
   */
  public SkinDoubleValue getWrinkleCrowsfeetRightScore() {
    return wrinkleCrowsfeetRightScore;
  }

  public void setWrinkleCrowsfeetRightScore(
      SkinDoubleValue wrinkleCrowsfeetRightScore) {
    this.wrinkleCrowsfeetRightScore = wrinkleCrowsfeetRightScore;
  }

  /**
   * Returns the SkinDoubleValue for key "WrinkleCrowsfeetScore"; taken as sent, not computed from
   * the side scores.
   */
  public SkinDoubleValue getWrinkleCrowsfeetScore() {
    return wrinkleCrowsfeetScore;
  }

  public void setWrinkleCrowsfeetScore(
      SkinDoubleValue wrinkleCrowsfeetScore) {
    this.wrinkleCrowsfeetScore = wrinkleCrowsfeetScore;
  }

  /**
   * Returns the SkinDoubleValue bound to key "WrinkleDensity".
   */
  public SkinDoubleValue getWrinkleDensity() {
    return wrinkleDensity;
  }

  public void setWrinkleDensity(SkinDoubleValue wrinkleDensity) {
    this.wrinkleDensity = wrinkleDensity;
  }

  /**
   * Returns the SkinDoubleValue from key "WrinkleEyeAreaRatio".
   */
  public SkinDoubleValue getWrinkleEyeAreaRatio() {
    return wrinkleEyeAreaRatio;
  }

  public void setWrinkleEyeAreaRatio(SkinDoubleValue wrinkleEyeAreaRatio) {
    this.wrinkleEyeAreaRatio = wrinkleEyeAreaRatio;
  }

  /**
   * Returns the SkinIntegerValue for key "WrinkleEyeDegree".
   */
  public SkinIntegerValue getWrinkleEyeDegree() {
    return wrinkleEyeDegree;
  }

  public void setWrinkleEyeDegree(SkinIntegerValue wrinkleEyeDegree) {
    this.wrinkleEyeDegree = wrinkleEyeDegree;
  }

  /**
   * Returns the SkinDoubleValue bound to key "WrinkleEyeDensity".
   */
  public SkinDoubleValue getWrinkleEyeDensity() {
    return wrinkleEyeDensity;
  }

  public void setWrinkleEyeDensity(SkinDoubleValue wrinkleEyeDensity) {
    this.wrinkleEyeDensity = wrinkleEyeDensity;
  }

  /**
   * Returns the SkinDoubleValue from key "WrinkleEyeFineLineAreaRatio", with capital L in
   * FineLine, unlike the WrinkleEyeFineline keys further on.
   */
  public SkinDoubleValue getWrinkleEyeFineLineAreaRatio() {
    return wrinkleEyeFineLineAreaRatio;
  }

  public void setWrinkleEyeFineLineAreaRatio(
      SkinDoubleValue wrinkleEyeFineLineAreaRatio) {
    this.wrinkleEyeFineLineAreaRatio = wrinkleEyeFineLineAreaRatio;
  }

  /**
   * Returns the SkinIntegerValue for key "WrinkleEyeFineLineDegree", a separate field from the
   * level.
   */
  public SkinIntegerValue getWrinkleEyeFineLineDegree() {
    return wrinkleEyeFineLineDegree;
  }

  public void setWrinkleEyeFineLineDegree(
      SkinIntegerValue wrinkleEyeFineLineDegree) {
    this.wrinkleEyeFineLineDegree = wrinkleEyeFineLineDegree;
  }

  /**
   * Returns the SkinIntegerValue bound to key "WrinkleEyeFineLineLevel".
   */
  public SkinIntegerValue getWrinkleEyeFineLineLevel() {
    return wrinkleEyeFineLineLevel;
  }

  public void setWrinkleEyeFineLineLevel(
      SkinIntegerValue wrinkleEyeFineLineLevel) {
    this.wrinkleEyeFineLineLevel = wrinkleEyeFineLineLevel;
  }

  /**
   * Returns the SkinDoubleValue from key "WrinkleEyeFineLineScore".
   */
  public SkinDoubleValue getWrinkleEyeFineLineScore() {
    return wrinkleEyeFineLineScore;
  }

  public void setWrinkleEyeFineLineScore(
      SkinDoubleValue wrinkleEyeFineLineScore) {
    this.wrinkleEyeFineLineScore = wrinkleEyeFineLineScore;
  }

  /**
   * Returns the SkinDoubleValue for key "WrinkleEyeFinelineDensity", lowercase l in Fineline; Gson
   * would not match a FineLine spelling.
   */
  public SkinDoubleValue getWrinkleEyeFinelineDensity() {
    return wrinkleEyeFinelineDensity;
  }

  /**
   * Keep the lowercase l of "WrinkleEyeFinelineDensity" when editing this mapping.
   */
  public void setWrinkleEyeFinelineDensity(
      SkinDoubleValue wrinkleEyeFinelineDensity) {
    this.wrinkleEyeFinelineDensity = wrinkleEyeFinelineDensity;
  }

  /**
   * Returns the SkinDoubleValue bound to key "WrinkleEyeFinelineLeftAreaRatio".
   */
  public SkinDoubleValue getWrinkleEyeFinelineLeftAreaRatio() {
    return wrinkleEyeFinelineLeftAreaRatio;
  }

  public void setWrinkleEyeFinelineLeftAreaRatio(
      SkinDoubleValue wrinkleEyeFinelineLeftAreaRatio) {
    this.wrinkleEyeFinelineLeftAreaRatio = wrinkleEyeFinelineLeftAreaRatio;
  }

  /**
   * Returns the SkinDoubleValue from key "WrinkleEyeFinelineLeftDensity".
   */
  public SkinDoubleValue getWrinkleEyeFinelineLeftDensity() {
    return wrinkleEyeFinelineLeftDensity;
  }

  public void setWrinkleEyeFinelineLeftDensity(
      SkinDoubleValue wrinkleEyeFinelineLeftDensity) {
    this.wrinkleEyeFinelineLeftDensity = wrinkleEyeFinelineLeftDensity;
  }

  /**
   * Returns the stored nested point wrapper for key "WrinkleEyeFinelineLeftPathPoints".
   */
  public SkinListDoubleListValue getWrinkleEyeFinelineLeftPathPoints() {
    return wrinkleEyeFinelineLeftPathPoints;
  }

  public void setWrinkleEyeFinelineLeftPathPoints(
      SkinListDoubleListValue wrinkleEyeFinelineLeftPathPoints) {
    this.wrinkleEyeFinelineLeftPathPoints = wrinkleEyeFinelineLeftPathPoints;
  }

  /**
   * Returns the SkinDoubleValue bound to key "WrinkleEyeFinelineRightAreaRatio".
   */
  public SkinDoubleValue getWrinkleEyeFinelineRightAreaRatio() {
    return wrinkleEyeFinelineRightAreaRatio;
  }

  public void setWrinkleEyeFinelineRightAreaRatio(
      SkinDoubleValue wrinkleEyeFinelineRightAreaRatio) {
    this.wrinkleEyeFinelineRightAreaRatio = wrinkleEyeFinelineRightAreaRatio;
  }

  /**
   * Returns the SkinDoubleValue from key "WrinkleEyeFinelineRightDensity".
   */
  public SkinDoubleValue getWrinkleEyeFinelineRightDensity() {
    return wrinkleEyeFinelineRightDensity;
  }

  public void setWrinkleEyeFinelineRightDensity(
      SkinDoubleValue wrinkleEyeFinelineRightDensity) {
    this.wrinkleEyeFinelineRightDensity = wrinkleEyeFinelineRightDensity;
  }

  /**
   * Returns the stored SkinListDoubleListValue for key "WrinkleEyeFinelineRightPathPoints".
   */
  public SkinListDoubleListValue getWrinkleEyeFinelineRightPathPoints() {
    return wrinkleEyeFinelineRightPathPoints;
  }

  public void setWrinkleEyeFinelineRightPathPoints(
      SkinListDoubleListValue wrinkleEyeFinelineRightPathPoints) {
    this.wrinkleEyeFinelineRightPathPoints = wrinkleEyeFinelineRightPathPoints;
  }

  /**
   * Returns the SkinDoubleValue bound to key "WrinkleEyeLeftDensity".
   */
  public SkinDoubleValue getWrinkleEyeLeftDensity() {
    return wrinkleEyeLeftDensity;
  }

  public void setWrinkleEyeLeftDensity(
      SkinDoubleValue wrinkleEyeLeftDensity) {
    this.wrinkleEyeLeftDensity = wrinkleEyeLeftDensity;
  }

  /**
   * Returns the SkinDoubleValue from key "WrinkleEyeRightLength".
   */
  public SkinDoubleValue getWrinkleEyeRightLength() {
    return wrinkleEyeRightLength;
  }

  public void setWrinkleEyeRightLength(
      SkinDoubleValue wrinkleEyeRightLength) {
    this.wrinkleEyeRightLength = wrinkleEyeRightLength;
  }

  /**
   * Returns the SkinDoubleValue for key "WrinkleEyeRightScore".
   */
  public SkinDoubleValue getWrinkleEyeRightScore() {
    return wrinkleEyeRightScore;
  }

  public void setWrinkleEyeRightScore(
      SkinDoubleValue wrinkleEyeRightScore) {
    this.wrinkleEyeRightScore = wrinkleEyeRightScore;
  }

  /**
   * Returns the SkinDoubleValue bound to key "WrinkleEyeScore", taken as sent rather than derived.
   */
  public SkinDoubleValue getWrinkleEyeScore() {
    return wrinkleEyeScore;
  }

  public void setWrinkleEyeScore(SkinDoubleValue wrinkleEyeScore) {
    this.wrinkleEyeScore = wrinkleEyeScore;
  }

  /**
   * Returns the stored nested point wrapper from key "WrinklePathPoints".
   */
  public SkinListDoubleListValue getWrinklePathPoints() {
    return wrinklePathPoints;
  }

  public void setWrinklePathPoints(
      SkinListDoubleListValue wrinklePathPoints) {
    this.wrinklePathPoints = wrinklePathPoints;
  }

  /**
   * Returns the SkinIntegerValue for key "YellowBrownFleckCount".
   */
  public SkinIntegerValue getYellowBrownFleckCount() {
    return yellowBrownFleckCount;
  }

  public void setYellowBrownFleckCount(
      SkinIntegerValue yellowBrownFleckCount) {
    this.yellowBrownFleckCount = yellowBrownFleckCount;
  }

  /**
   * Returns the stored SkinListDoubleListValue bound to key "YellowBrownFleckPathPoints".
   */
  public SkinListDoubleListValue getYellowBrownFleckPathPoints() {
    return yellowBrownFleckPathPoints;
  }

  public void setYellowBrownFleckPathPoints(
      SkinListDoubleListValue yellowBrownFleckPathPoints) {
    this.yellowBrownFleckPathPoints = yellowBrownFleckPathPoints;
  }

  /**
   * Returns the SkinIntegerValue from key "YellowBrownFleckRank"; null when the response lacked
   * it.
   */
  public SkinIntegerValue getYellowBrownFleckRank() {
    return yellowBrownFleckRank;
  }

  /**
   * Last of the plain accessors; like the rest, it assigns the reference with no check.
   */
  public void setYellowBrownFleckRank(
      SkinIntegerValue yellowBrownFleckRank) {
    this.yellowBrownFleckRank = yellowBrownFleckRank;
  }

  /**
   * Builds a one-line summary by plain string concatenation, field by field in declaration order,
   * for logging or debugging.
   */
  @Override
  public String toString() {
    // A null field prints as the word null and any other field shows whatever its wrapper's own
    // toString returns; labels use Java field names such as sensitive rather than the JSON keys,
    // and a newly added field appears here only if added to this chain by hand.
    return "FaceAttributes{" +
            "acquiredFleckCount=" + acquiredFleckCount +
            ", acquiredFleckPathPoints=" + acquiredFleckPathPoints +
            ", acquiredFleckRank=" + acquiredFleckRank +
            ", blackHeadArea=" + blackHeadArea +
            ", blackHeadScore=" + blackHeadScore +
            ", cheekFleckAreaRatio=" + cheekFleckAreaRatio +
            ", cheekFleckContourPathPoints=" + cheekFleckContourPathPoints +
            ", cheekFleckCount=" + cheekFleckCount +
            ", cheekFleckType=" + cheekFleckType +
            ", cheekRedValue=" + cheekRedValue +
            ", crowsFeedLeftArea=" + crowsFeedLeftArea +
            ", crowsFeedRightArea=" + crowsFeedRightArea +
            ", eyeFleckAreaRatio=" + eyeFleckAreaRatio +
            ", eyeFleckContourPathPoints=" + eyeFleckContourPathPoints +
            ", eyeFleckCount=" + eyeFleckCount +
            ", eyeFleckPathPoints=" + eyeFleckPathPoints +
            ", eyeFleckRank=" + eyeFleckRank +
            ", eyeFleckScore=" + eyeFleckScore +
            ", eyeFleckType=" + eyeFleckType +
            ", eyeWrinkleLeftArea=" + eyeWrinkleLeftArea +
            ", eyeWrinkleRightArea=" + eyeWrinkleRightArea +
            ", eyebrowLineArea=" + eyebrowLineArea +
            ", eyebrowLineDegree=" + eyebrowLineDegree +
            ", eyebrowLineDensity=" + eyebrowLineDensity +
            ", eyebrowLineHave=" + eyebrowLineHave +
            ", eyebrowLineLength=" + eyebrowLineLength +
            ", eyebrowLineLevel=" + eyebrowLineLevel +
            ", eyebrowLinePathPoints=" + eyebrowLinePathPoints +
            ", eyebrowLineRank=" + eyebrowLineRank +
            ", eyebrowLineScore=" + eyebrowLineScore +
            ", finelinePathPoints=" + finelinePathPoints +
            ", foreheadFinelineWrinkle=" + foreheadFinelineWrinkle +
            ", foreheadFinelineWrinkleArea=" + foreheadFinelineWrinkleArea +
            ", foreheadFinelineWrinkleDensity=" + foreheadFinelineWrinkleDensity +
            ", foreheadFinelineWrinklePathPoints=" + foreheadFinelineWrinklePathPoints +
            ", freckleFleckCount=" + freckleFleckCount +
            ", freckleFleckPathPoints=" + freckleFleckPathPoints +
            ", freckleFleckRank=" + freckleFleckRank +
            ", sensitive=" + sensitive +
            ", matchColorBGRValues=" + matchColorBGRValues +
            ", mouthCornerArea=" + mouthCornerArea +
            ", mouthCornerDegree=" + mouthCornerDegree +
            ", mouthCornerDensity=" + mouthCornerDensity +
            ", mouthCornerLeftArea=" + mouthCornerLeftArea +
            ", mouthCornerLeftDensity=" + mouthCornerLeftDensity +
            ", mouthCornerLeftHave=" + mouthCornerLeftHave +
            ", mouthCornerLeftLength=" + mouthCornerLeftLength +
            ", mouthCornerLeftScore=" + mouthCornerLeftScore +
            ", mouthCornerLevel=" + mouthCornerLevel +
            ", mouthCornerRightArea=" + mouthCornerRightArea +
            ", mouthCornerRightDensity=" + mouthCornerRightDensity +
            ", mouthCornerRightHave=" + mouthCornerRightHave +
            ", mouthCornerRightLength=" + mouthCornerRightLength +
            ", mouthCornerRightScore=" + mouthCornerRightScore +
            ", mouthCornerScore=" + mouthCornerScore +
            ", nasolabialAreaRatio=" + nasolabialAreaRatio +
            ", nasolabialDegree=" + nasolabialDegree +
            ", nasolabialDensity=" + nasolabialDensity +
            ", nasolabialFoldsLeftArea=" + nasolabialFoldsLeftArea +
            ", nasolabialFoldsRightArea=" + nasolabialFoldsRightArea +
            ", nasolabialLeftDensity=" + nasolabialLeftDensity +
            ", nasolabialLeftLength=" + nasolabialLeftLength +
            ", nasolabialLeftScore=" + nasolabialLeftScore +
            ", nasolabialLevel=" + nasolabialLevel +
            ", nasolabialRightDensity=" + nasolabialRightDensity +
            ", nasolabialRightLength=" + nasolabialRightLength +
            ", nasolabialRightScore=" + nasolabialRightScore +
            ", nasolabialScore=" + nasolabialScore +
            ", noseContourPathPoints=" + noseContourPathPoints +
            ", otherFleckCount=" + otherFleckCount +
            ", otherFleckPathPoints=" + otherFleckPathPoints +
            ", otherFleckRank=" + otherFleckRank +
            ", poreCoarseRegions=" + poreCoarseRegions +
            ", poreCount=" + poreCount +
            ", poreRegionPathPoints=" + poreRegionPathPoints +
            ", poreScore=" + poreScore +
            ", poreSegPathPoints=" + poreSegPathPoints +
            ", poresBetweenBrowHave=" + poresBetweenBrowHave +
            ", poresCheeksLeft=" + poresCheeksLeft +
            ", poresCheeksRight=" + poresCheeksRight +
            ", poresForeheadHave=" + poresForeheadHave +
            ", portScore=" + portScore +
            ", senileFleckCount=" + senileFleckCount +
            ", senileFleckPathPoints=" + senileFleckPathPoints +
            ", senileFleckRank=" + senileFleckRank +
            ", sensitivePathPoints=" + sensitivePathPoints +
            ", sensitiveScore=" + sensitiveScore +
            ", skinAcne=" + skinAcne +
            ", skinAge=" + skinAge +
            ", skinBGRValues=" + skinBGRValues +
            ", skinBlackHeadPathPoints=" + skinBlackHeadPathPoints +
            ", skinBlackHeads=" + skinBlackHeads +
            ", skinColorHueDelta=" + skinColorHueDelta +
            ", skinColorLevel=" + skinColorLevel +
            ", skinCrowFeetLeftPathPoints=" + skinCrowFeetLeftPathPoints +
            ", skinCrowFeetRightPathPoints=" + skinCrowFeetRightPathPoints +
            ", skinCrowsFeedLeft=" + skinCrowsFeedLeft +
            ", skinCrowsFeedRight=" + skinCrowsFeedRight +
            ", skinCyst=" + skinCyst +
            ", skinEyeBagLeftClass=" + skinEyeBagLeftClass +
            ", skinEyeBagLeftPathPoints=" + skinEyeBagLeftPathPoints +
            ", skinEyeBagLeftScore=" + skinEyeBagLeftScore +
            ", skinEyeBagRightClass=" + skinEyeBagRightClass +
            ", skinEyeBagRightPathPoints=" + skinEyeBagRightPathPoints +
            ", skinEyeBagRightScore=" + skinEyeBagRightScore +
            ", skinEyeBagTotalClass=" + skinEyeBagTotalClass +
            ", skinEyeBagTotalScore=" + skinEyeBagTotalScore +
            ", skinEyeFineLineScoreLeft=" + skinEyeFineLineScoreLeft +
            ", skinEyeFineLineScoreRight=" + skinEyeFineLineScoreRight +
            ", skinEyeFineLineLeft=" + skinEyeFineLineLeft +
            ", skinEyeFineLineRight=" + skinEyeFineLineRight +
            ", skinEyeWrinkleLeftPathPoints=" + skinEyeWrinkleLeftPathPoints +
            ", skinEyeWrinkleRightPathPoints=" + skinEyeWrinkleRightPathPoints +
            ", skinEyeWrinkleLeft=" + skinEyeWrinkleLeft +
            ", skinEyeWrinkleRight=" + skinEyeWrinkleRight +
            ", skinForeHeadWrinkle=" + skinForeHeadWrinkle +
            ", skinForeHeadWrinkleArea=" + skinForeHeadWrinkleArea +
            ", skinForeheadDegree=" + skinForeheadDegree +
            ", skinForeheadDensity=" + skinForeheadDensity +
            ", skinForeheadLength=" + skinForeheadLength +
            ", skinForeheadLevel=" + skinForeheadLevel +
            ", skinForeheadScore=" + skinForeheadScore +
            ", skinForeheadWrinklePathPoints=" + skinForeheadWrinklePathPoints +
            ", skinHSVValues=" + skinHSVValues +
            ", skinHighlight=" + skinHighlight +
            ", skinHighlightPrec=" + skinHighlightPrec +
            ", skinLevel=" + skinLevel +
            ", skinMole=" + skinMole +
            ", skinMouthCornerLeftPathPoints=" + skinMouthCornerLeftPathPoints +
            ", skinMouthCornerRightPathPoints=" + skinMouthCornerRightPathPoints +
            ", skinNasolabialFoldLeftPathPoints=" + skinNasolabialFoldLeftPathPoints +
            ", skinNasolabialFoldRightPathPoints=" + skinNasolabialFoldRightPathPoints +
            ", skinNasolabialFoldsLeft=" + skinNasolabialFoldsLeft +
            ", skinNasolabialFoldsRight=" + skinNasolabialFoldsRight +
            ", skinPandaEyeLeftPathPoints=" + skinPandaEyeLeftPathPoints +
            ", skinPandaEyeRightPathPoints=" + skinPandaEyeRightPathPoints +
            ", skinPandaEyeLeft=" + skinPandaEyeLeft +
            ", skinPandaEyeLeftArtery=" + skinPandaEyeLeftArtery +
            ", skinPandaEyeLeftArteryHave=" + skinPandaEyeLeftArteryHave +
            ", skinPandaEyeLeftArteryScore=" + skinPandaEyeLeftArteryScore +
            ", skinPandaEyeLeftLevel=" + skinPandaEyeLeftLevel +
            ", skinPandaEyeLeftPigment=" + skinPandaEyeLeftPigment +
            ", skinPandaEyeLeftPigmentHave=" + skinPandaEyeLeftPigmentHave +
            ", skinPandaEyeLeftPigmentScore=" + skinPandaEyeLeftPigmentScore +
            ", skinPandaEyeLeftScore=" + skinPandaEyeLeftScore +
            ", skinPandaEyeLeftShadow=" + skinPandaEyeLeftShadow +
            ", skinPandaEyeLeftShadowHave=" + skinPandaEyeLeftShadowHave +
            ", skinPandaEyeLeftShadowScore=" + skinPandaEyeLeftShadowScore +
            ", skinPandaEyeRight=" + skinPandaEyeRight +
            ", skinPandaEyeRightArtery=" + skinPandaEyeRightArtery +
            ", skinPandaEyeRightArteryHave=" + skinPandaEyeRightArteryHave +
            ", skinPandaEyeRightArteryScore=" + skinPandaEyeRightArteryScore +
            ", skinPandaEyeRightLevel=" + skinPandaEyeRightLevel +
            ", skinPandaEyeRightPigment=" + skinPandaEyeRightPigment +
            ", skinPandaEyeRightPigmentHave=" + skinPandaEyeRightPigmentHave +
            ", skinPandaEyeRightPigmentScore=" + skinPandaEyeRightPigmentScore +
            ", skinPandaEyeRightScore=" + skinPandaEyeRightScore +
            ", skinPandaEyeRightShadow=" + skinPandaEyeRightShadow +
            ", skinPandaEyeRightShadowHave=" + skinPandaEyeRightShadowHave +
            ", skinPandaEyeRightShadowScore=" + skinPandaEyeRightShadowScore +
            ", skinPandaEyeTotalLevel=" + skinPandaEyeTotalLevel +
            ", skinPandaEyeTotalScore=" + skinPandaEyeTotalScore +
            ", skinPapula=" + skinPapula +
            ", skinPimple=" + skinPimple +
            ", skinPinkAcne=" + skinPinkAcne +
            ", skinRosaceaChin=" + skinRosaceaChin +
            ", skinRosaceaForehead=" + skinRosaceaForehead +
            ", skinRosaceaLeftcheek=" + skinRosaceaLeftcheek +
            ", skinRosaceaNose=" + skinRosaceaNose +
            ", skinRosaceaRightcheek=" + skinRosaceaRightcheek +
            ", skinSpot=" + skinSpot +
            ", skinTearThroughLeftPathPoints=" + skinTearThroughLeftPathPoints +
            ", skinTearThroughRightPathPoints=" + skinTearThroughRightPathPoints +
            ", skinType=" + skinType +
            ", tCheekFleckPathPoints=" + tCheekFleckPathPoints +
            ", tFleckAreaRatio=" + tFleckAreaRatio +
            ", tFleckContourPathPoints=" + tFleckContourPathPoints +
            ", tFleckCount=" + tFleckCount +
            ", tFleckType=" + tFleckType +
            ", tearThroughLeftHave=" + tearThroughLeftHave +
            ", tearThroughLeftLevel=" + tearThroughLeftLevel +
            ", tearThroughLeftScore=" + tearThroughLeftScore +
            ", tearThroughRightHave=" + tearThroughRightHave +
            ", tearThroughRightLevel=" + tearThroughRightLevel +
            ", tearThroughRightScore=" + tearThroughRightScore +
            ", tearThroughTotalDegree=" + tearThroughTotalDegree +
            ", tearThroughTotalLevel=" + tearThroughTotalLevel +
            ", tearThroughTotalScore=" + tearThroughTotalScore +
            ", totalFleckArea=" + totalFleckArea +
            ", totalFleckAreaRatio=" + totalFleckAreaRatio +
            ", totalFleckCount=" + totalFleckCount +
            ", totalFleckDensity=" + totalFleckDensity +
            ", totalFleckPathPoints=" + totalFleckPathPoints +
            ", totalFleckRank=" + totalFleckRank +
            ", totalFleckScore=" + totalFleckScore +
            ", totalFleckScoreWeightArray=" + totalFleckScoreWeightArray +
            ", totalFleckType=" + totalFleckType +
            ", tregionShinyRatio=" + tregionShinyRatio +
            ", wrinkleAreaRatio=" + wrinkleAreaRatio +
            ", wrinkleCrowsfeetAreaRatio=" + wrinkleCrowsfeetAreaRatio +
            ", wrinkleCrowsfeetDegree=" + wrinkleCrowsfeetDegree +
            ", wrinkleCrowsfeetDensity=" + wrinkleCrowsfeetDensity +
            ", wrinkleCrowsfeetLeftDensity=" + wrinkleCrowsfeetLeftDensity +
            ", wrinkleCrowsfeetLeftLength=" + wrinkleCrowsfeetLeftLength +
            ", wrinkleCrowsfeetLeftScore=" + wrinkleCrowsfeetLeftScore +
            ", wrinkleCrowsfeetLevel=" + wrinkleCrowsfeetLevel +
            ", wrinkleCrowsfeetRightDensity=" + wrinkleCrowsfeetRightDensity +
            ", wrinkleCrowsfeetRightLength=" + wrinkleCrowsfeetRightLength +
            ", wrinkleCrowsfeetRightScore=" + wrinkleCrowsfeetRightScore +
            ", wrinkleCrowsfeetScore=" + wrinkleCrowsfeetScore +
            ", wrinkleDensity=" + wrinkleDensity +
            ", wrinkleEyeAreaRatio=" + wrinkleEyeAreaRatio +
            ", wrinkleEyeDegree=" + wrinkleEyeDegree +
            ", wrinkleEyeDensity=" + wrinkleEyeDensity +
            ", wrinkleEyeFineLineAreaRatio=" + wrinkleEyeFineLineAreaRatio +
            ", wrinkleEyeFineLineDegree=" + wrinkleEyeFineLineDegree +
            ", wrinkleEyeFineLineLevel=" + wrinkleEyeFineLineLevel +
            ", wrinkleEyeFineLineScore=" + wrinkleEyeFineLineScore +
            ", wrinkleEyeFinelineDensity=" + wrinkleEyeFinelineDensity +
            ", wrinkleEyeFinelineLeftAreaRatio=" + wrinkleEyeFinelineLeftAreaRatio +
            ", wrinkleEyeFinelineLeftDensity=" + wrinkleEyeFinelineLeftDensity +
            ", wrinkleEyeFinelineLeftPathPoints=" + wrinkleEyeFinelineLeftPathPoints +
            ", wrinkleEyeFinelineRightAreaRatio=" + wrinkleEyeFinelineRightAreaRatio +
            ", wrinkleEyeFinelineRightDensity=" + wrinkleEyeFinelineRightDensity +
            ", wrinkleEyeFinelineRightPathPoints=" + wrinkleEyeFinelineRightPathPoints +
            ", wrinkleEyeLeftDensity=" + wrinkleEyeLeftDensity +
            ", wrinkleEyeRightLength=" + wrinkleEyeRightLength +
            ", wrinkleEyeRightScore=" + wrinkleEyeRightScore +
            ", wrinkleEyeScore=" + wrinkleEyeScore +
            ", wrinklePathPoints=" + wrinklePathPoints +
            ", yellowBrownFleckCount=" + yellowBrownFleckCount +
            ", yellowBrownFleckPathPoints=" + yellowBrownFleckPathPoints +
            ", yellowBrownFleckRank=" + yellowBrownFleckRank +
            '}';
  }
}
