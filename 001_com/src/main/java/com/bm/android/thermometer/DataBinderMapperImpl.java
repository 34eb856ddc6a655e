package com.bm.android.thermometer;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps each layout this class knows to a small private integer, so lookups can branch on a dense
 * 1-to-260 range instead of on raw resource ids. Each constant is only a key in that lookup and
 * carries no meaning of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


    /**
     * Numbering starts at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, so 0
     * must stay free to mean "layout not known here". Giving any layout the value 0 would make it
     * look unmapped.
     */
    private static final int LAYOUT_ACTIVITYABDOMINALGIRTHEDIT = 1;
    private static final int LAYOUT_ACTIVITYALCOHOLEDIT = 2;
    private static final int LAYOUT_ACTIVITYANALYZEHISTORY = 3;
    private static final int LAYOUT_ACTIVITYAPPTHEME = 4;
    private static final int LAYOUT_ACTIVITYARTIFICIALPREGNANCYEDIT = 5;
    /**
     * The body status entries are declared out of numeric order: add-more is 8 and feedback is 9,
     * while log (6) and setting (7) follow below. Only the values matter, not where they sit in
     * the file. When inserting or renumbering, check the numbers across the whole list rather than
     * trusting the line order.
     */
    private static final int LAYOUT_ACTIVITYBODYSTATUSADDMORE = 8;

    /**
     * This 9 is followed by 6 and 7 on the next constants, then the sequence resumes at 10. Across
     * the file the values 1 to 260 each appear exactly once. Two layouts sharing a value would
     * make them indistinguishable after lookup.
     */
    private static final int LAYOUT_ACTIVITYBODYSTATUSFEEDBACK = 9;


    /**
     * This block fills the 6 and 7 gap left by the two entries above, which keeps the range dense.
     */
    private static final int LAYOUT_ACTIVITYBODYSTATUSLOG = 6;

    private static final int LAYOUT_ACTIVITYBODYSTATUSSETTING = 7;

    private static final int LAYOUT_ACTIVITYCALENDAREDITPERIOD = 10;
    private static final int LAYOUT_ACTIVITYCERVICALADD = 11;
    private static final int LAYOUT_ACTIVITYCHANGEPURPOSEPRIMEABTEST = 12;
    private static final int LAYOUT_ACTIVITYCHANGEPURPOSEUNPRIMEABTEST = 13;
    private static final int LAYOUT_ACTIVITYCMASSISTANT = 14;

    /**
     * The sequence continues at 15 after 14 above. No value is skipped here even though blank
     * lines separate the groups; the spacing has no numeric meaning.
     */
    private static final int LAYOUT_ACTIVITYCMPOSITIONEDIT = 15;


    private static final int LAYOUT_ACTIVITYCURVEBBT = 16;

    private static final int LAYOUT_ACTIVITYCYCLESTATISTIC = 17;
    private static final int LAYOUT_ACTIVITYDETECTCMRESULT = 18;
    private static final int LAYOUT_ACTIVITYDUEDATEEDIT = 19;
    private static final int LAYOUT_ACTIVITYEATINGHABITSEDIT = 20;
    private static final int LAYOUT_ACTIVITYEMOTIONEDIT = 21;
    private static final int LAYOUT_ACTIVITYEXERCISEEDIT = 22;

    private static final int LAYOUT_ACTIVITYFERNTESTEDIT = 23;
    private static final int LAYOUT_ACTIVITYFREETRAILDESC = 24;

    private static final int LAYOUT_ACTIVITYFUNDALHEIGHTEDIT = 25;
    private static final int LAYOUT_ACTIVITYGESTATIONALAGEEDIT = 26;
    private static final int LAYOUT_ACTIVITYHAPPYBIRTHDAY = 27;
    private static final int LAYOUT_ACTIVITYHCGTESTADD = 28;

    private static final int LAYOUT_ACTIVITYHISTORYPERIOD = 29;
    private static final int LAYOUT_ACTIVITYHOMEINTESTPAPER = 30;
    private static final int LAYOUT_ACTIVITYHORIZONTALCYCLE = 31;
    private static final int LAYOUT_ACTIVITYHORIZONTALLHIVY2 = 32;
    private static final int LAYOUT_ACTIVITYHORIZONTALLHIVY301 = 33;
    private static final int LAYOUT_ACTIVITYINPUTINVITATIONCODE = 34;
    private static final int LAYOUT_ACTIVITYINVITATIONGIFT = 35;
    private static final int LAYOUT_ACTIVITYLHTESTADD = 36;
    private static final int LAYOUT_ACTIVITYLILACDEVICEDETAIL = 37;
    private static final int LAYOUT_ACTIVITYLILACVIBRATIONSTRENGTHSETTING = 38;
    private static final int LAYOUT_ACTIVITYLOGINHISTORY = 39;
    private static final int LAYOUT_ACTIVITYMAIN = 40;
    private static final int LAYOUT_ACTIVITYMANUALTEMPERATURE = 41;
    private static final int LAYOUT_ACTIVITYMOVEREGION = 42;
    private static final int LAYOUT_ACTIVITYNEWANALYZE = 43;

    private static final int LAYOUT_ACTIVITYNEWCYCLELOG = 44;
    private static final int LAYOUT_ACTIVITYNPS = 45;
    private static final int LAYOUT_ACTIVITYNPSMODULE = 46;
    private static final int LAYOUT_ACTIVITYOPENNOTIFICATION = 47;
    private static final int LAYOUT_ACTIVITYOVULATIONDAYEDIT = 48;
    private static final int LAYOUT_ACTIVITYPDGTESTADD = 49;
    private static final int LAYOUT_ACTIVITYPERIODDATESELECT = 50;
    private static final int LAYOUT_ACTIVITYPERIODDETAILEDIT = 51;
    private static final int LAYOUT_ACTIVITYPERIODSTATISTIC = 52;
    private static final int LAYOUT_ACTIVITYPHYSICALSYMPTOMSEDIT = 53;
    private static final int LAYOUT_ACTIVITYPILLEDIT = 54;
    private static final int LAYOUT_ACTIVITYPMS = 55;
    private static final int LAYOUT_ACTIVITYPRIMECANCELQUESTION = 56;
    private static final int LAYOUT_ACTIVITYPRIMECANCELQUESTIONDETAIL = 57;
    private static final int LAYOUT_ACTIVITYPRIMENEWCOMERPROMOTION = 58;
    private static final int LAYOUT_ACTIVITYPRIMEPROMOTION = 59;
    private static final int LAYOUT_ACTIVITYPRIMERECALL = 60;
    private static final int LAYOUT_ACTIVITYPRIMERECOMMENDEDPLAN = 61;
    private static final int LAYOUT_ACTIVITYPRIMERENEW = 62;
    private static final int LAYOUT_ACTIVITYPRIMEUNSUBSCRIBE = 63;
    private static final int LAYOUT_ACTIVITYPROMOTIONBIRTHDAY = 64;
    private static final int LAYOUT_ACTIVITYPROMOTIONCANCEL = 65;
    private static final int LAYOUT_ACTIVITYPROMOTIONCONTINUECLICK = 66;
    private static final int LAYOUT_ACTIVITYPROMOTIONPERIOD = 67;
    private static final int LAYOUT_ACTIVITYQUESTIONCOMMITSUCCESS = 68;
    private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 69;
    private static final int LAYOUT_ACTIVITYSCREENSHOTSHARE = 70;
    private static final int LAYOUT_ACTIVITYSETHISTORYPREGNANT = 71;
    private static final int LAYOUT_ACTIVITYSEXEDIT = 72;
    private static final int LAYOUT_ACTIVITYSIMPLEHISTORYPERIOD = 73;
    private static final int LAYOUT_ACTIVITYSLEEPEDIT = 74;
    private static final int LAYOUT_ACTIVITYSPOTTINGEDIT = 75;
    private static final int LAYOUT_ACTIVITYSYMPTOMFORECAST = 76;
    private static final int LAYOUT_ACTIVITYTEMPERATUREEDIT = 77;
    private static final int LAYOUT_ACTIVITYWATEREDIT = 78;
    private static final int LAYOUT_ACTIVITYWATERSETTING = 79;
    private static final int LAYOUT_ACTIVITYWEIGHTEDIT = 80;
    private static final int LAYOUT_ACTIVITYWELCOME = 81;
    private static final int LAYOUT_ACTIVITYYEAR = 82;
    /**
     * The dialog, fragment, include and item groups continue the same single counter rather than
     * starting their own. The prefix in the name does not reset the numbering.
     */
    private static final int LAYOUT_DIALOGSPECIALGIFT = 83;

    private static final int LAYOUT_FRAGMENTCONTENT = 84;

    private static final int LAYOUT_FRAGMENTCYCLECURVEVERTICAL = 85;

    private static final int LAYOUT_FRAGMENTINSIGHT = 86;
    private static final int LAYOUT_FRAGMENTINTERACTIVEMESSAGELIST = 87;
    private static final int LAYOUT_FRAGMENTMEPROFILE = 88;
    private static final int LAYOUT_FRAGMENTVERTICALBMICHART = 89;
    private static final int LAYOUT_FRAGMENTVERTICALCURVE = 90;
    private static final int LAYOUT_FRAGMENTVERTICALLHCHART = 91;
    private static final int LAYOUT_FRAGMENTVERTICALLHIVY2CHART = 92;
    private static final int LAYOUT_FRAGMENTVERTICALLHIVY301CHART = 93;
    private static final int LAYOUT_FRAGMENTVERTICALTEMCHART = 94;
    private static final int LAYOUT_FRAGMENTVERTICALWEIGHTCHART = 95;
    private static final int LAYOUT_INCLUDEHORIZONTALLHTITLE = 96;
    private static final int LAYOUT_INCLUDEHORIZONTALTEMPERATURETITLE = 97;

    /**
     * Item layouts start at 98 and run on without gaps. A new item layout placed in this group
     * still has to take the next free value at the end of the whole list, or renumber everything
     * after it.
     */
    private static final int LAYOUT_ITEMBODYSTATUSSETTINGGUIDECUSTOMIZE = 98;
    private static final int LAYOUT_ITEMBODYSTATUSSETTINGHEADER = 99;
    private static final int LAYOUT_ITEMBODYSTATUSSETTINGOTHER = 100;
    private static final int LAYOUT_ITEMBODYSTATUSSETTINGQUICKLOG = 101;
    private static final int LAYOUT_ITEMBODYSTATUSTAB = 102;
    private static final int LAYOUT_ITEMBODYSTATUSLOGTEXTCHECKBOX = 103;

    private static final int LAYOUT_ITEMCALENDAREDITDATE = 104;

    private static final int LAYOUT_ITEMCALENDAREDITMONTH = 105;

    private static final int LAYOUT_ITEMCALENDARRECORDICON = 106;


    private static final int LAYOUT_ITEMCALENDARREMINDER = 107;

    private static final int LAYOUT_ITEMDELETESLEEP = 108;
    private static final int LAYOUT_ITEMDELETETEMPERATURE = 109;
    private static final int LAYOUT_ITEMDIETRECORD = 110;
    private static final int LAYOUT_ITEMHISTORYMOOD = 111;
    private static final int LAYOUT_ITEMHISTORYMOODMORE = 112;
    private static final int LAYOUT_ITEMHISTORYPERIOD = 113;
    private static final int LAYOUT_ITEMHISTORYSEX = 114;
    private static final int LAYOUT_ITEMHISTORYSYMPTOMS = 115;
    private static final int LAYOUT_ITEMHORIZONTALDAYOFMONTH = 116;
    private static final int LAYOUT_ITEMINSIGHT = 117;
    private static final int LAYOUT_ITEMINTERACTIVECOMMENTLIKE = 118;
    private static final int LAYOUT_ITEMINTERACTIVEFOLLOWHASPOST = 119;
    private static final int LAYOUT_ITEMINTERACTIVEREPLYCOMMENT = 120;
    private static final int LAYOUT_ITEMINTERACTIVEUSERSTORYCOMMENT = 121;
    private static final int LAYOUT_ITEMINTERACTIVEUSERSTORYLIKE = 122;
    private static final int LAYOUT_ITEMINTERATIVECOMMENTPOSTLIKED = 123;
    private static final int LAYOUT_ITEMINTERATIVECOMMENTPOSTREPLIED = 124;
    private static final int LAYOUT_ITEMINTERATIVEPOLLOUT = 125;
    private static final int LAYOUT_ITEMINTERATIVEVOTEPOLL = 126;
    private static final int LAYOUT_ITEMNEWCYCLELOG = 127;
    private static final int LAYOUT_ITEMNPSCHOICE = 128;
    private static final int LAYOUT_ITEMPERIODSTATISTICCRAMPSCLOTS = 129;
    private static final int LAYOUT_ITEMPERIODSTATISTICFLOWAVERAGE = 130;
    private static final int LAYOUT_ITEMPLANLISTONENORMAL = 131;
    private static final int LAYOUT_ITEMPLANLISTONESAVE = 132;
    private static final int LAYOUT_ITEMPLANLISTTWONORMAL = 133;
    private static final int LAYOUT_ITEMPLANLISTTWOSAVE = 134;
    private static final int LAYOUT_ITEMPRIMECANCELQUESTION = 135;

    private static final int LAYOUT_ITEMPRIMEREALPERSONTESTA = 136;
    private static final int LAYOUT_ITEMPRIMEREALPERSONTESTB = 137;
    private static final int LAYOUT_ITEMPRIMERECOMMENDED = 138;
    private static final int LAYOUT_ITEMQUESTIONNAIREQUESTION = 139;
    private static final int LAYOUT_LAYOUTAPPTHEMESHOT = 140;
    private static final int LAYOUT_LAYOUTBUTTONFLASH = 141;
    private static final int LAYOUT_LAYOUTCURRENTPMSITEM = 142;
    private static final int LAYOUT_LAYOUTDETECTCMFAILED = 143;
    private static final int LAYOUT_LAYOUTDETECTCMRESULT = 144;
    private static final int LAYOUT_LAYOUTDIGITINPUT = 145;

    private static final int LAYOUT_LAYOUTEMPTY = 146;
    private static final int LAYOUT_LAYOUTFREETRAILDESC = 147;
    private static final int LAYOUT_LAYOUTHOMEQUOTE = 148;
    private static final int LAYOUT_LAYOUTHOMEREMINDERLINKEMAIL = 149;
    private static final int LAYOUT_LAYOUTLASTSIXCYCLESITEM = 150;
    private static final int LAYOUT_LAYOUTLASTSIXCYCLESTOPTHREE = 151;
    private static final int LAYOUT_LAYOUTMONTHVIEWWITHANIM = 152;
    private static final int LAYOUT_LAYOUTPLANLISTSTYLEF = 153;
    private static final int LAYOUT_LAYOUTPMSCOMPARE = 154;

    private static final int LAYOUT_LAYOUTPRIMEBOTTOM = 155;

    private static final int LAYOUT_LAYOUTPRIMEBOTTOMCOUNTDOWN = 156;
    private static final int LAYOUT_LAYOUTPRIMETESTAITEM = 157;
    private static final int LAYOUT_LAYOUTPRIMETESTNORMALITEM = 158;
    private static final int LAYOUT_LAYOUTRECOGNIZEMODE = 159;
    private static final int LAYOUT_LAYOUTSYMPTOMFORECASTEMPTY = 160;
    private static final int LAYOUT_LAYOUTSYMPTOMFORECASTNOPREDICT = 161;
    private static final int LAYOUT_LAYOUTSYMPTOMVIEW = 162;
    private static final int LAYOUT_LAYOUTTODAYSYMPTOMFORECAST = 163;
    private static final int LAYOUT_LAYOUTUSERTARGET = 164;
    private static final int LAYOUT_LAYOUTWEEKFORECAST = 165;
    private static final int LAYOUT_LAYOUTYEARITEM = 166;
    /**
     * Placed between the layout group (up to 166) and the recycler entry (168) on the same
     * counter. The prefix ordering of the names is only loosely alphabetical and does not drive
     * the values.
     */
    private static final int LAYOUT_NEWUIRECORDONDAY = 167;


    /**
     * A lone recycler entry at 168 keeps the counter contiguous between the group above and the ui
     * group that begins at 169.
     */
    private static final int LAYOUT_RECYCLERBODYSTATUSLOG = 168;

    private static final int LAYOUT_UIBODYSTATUSCERVICALPHOTOITEM = 169;
    private static final int LAYOUT_UIBODYSTATUSLABORATORYREPORTITEM = 170;
    private static final int LAYOUT_UIBODYSTATUSLOGADDMORE = 171;
    private static final int LAYOUT_UIBODYSTATUSLOGBASE = 172;
    private static final int LAYOUT_UIBODYSTATUSLOGBBT = 173;
    private static final int LAYOUT_UIBODYSTATUSLOGCM = 174;
    private static final int LAYOUT_UIBODYSTATUSLOGDAILYNOTES = 175;
    private static final int LAYOUT_UIBODYSTATUSLOGDIET = 176;
    private static final int LAYOUT_UIBODYSTATUSLOGFETALMOVEMENT = 177;
    private static final int LAYOUT_UIBODYSTATUSLOGHCGTEST = 178;
    private static final int LAYOUT_UIBODYSTATUSLOGLABORATORYREPORT = 179;
    private static final int LAYOUT_UIBODYSTATUSLOGLHTEST = 180;
    private static final int LAYOUT_UIBODYSTATUSLOGNORMAL = 181;
    private static final int LAYOUT_UIBODYSTATUSLOGPDGTEST = 182;
    private static final int LAYOUT_UIBODYSTATUSLOGPERIODTOP = 183;
    private static final int LAYOUT_UIBODYSTATUSLOGSEX = 184;
    private static final int LAYOUT_UIBODYSTATUSLOGSLEEP = 185;
    private static final int LAYOUT_UIBODYSTATUSTAG = 186;

    private static final int LAYOUT_UIBODYSTATUSTITLEBAR = 187;

    private static final int LAYOUT_UICALENDARDAYNORMALITEM = 188;
    private static final int LAYOUT_UICALENDARDAYSPECIALITEM = 189;

    private static final int LAYOUT_UICALENDARDAYTODAYITEM = 190;

    private static final int LAYOUT_UICALENDARRECORDHEADER = 191;

    private static final int LAYOUT_UICALENDARREMINDERRECORD = 192;
    private static final int LAYOUT_UICALENDARSLEEPRECORD = 193;
    private static final int LAYOUT_UICALENDARSUBSCRIBEITEM = 194;

    private static final int LAYOUT_UICALENDARWEEK = 195;

    private static final int LAYOUT_UICERVICALPHOTOITEM = 196;

    private static final int LAYOUT_UICURVESELECTED = 197;
    private static final int LAYOUT_UICYCLESTATISTICDATA = 198;
    private static final int LAYOUT_UIDEVICEBIND = 199;
    private static final int LAYOUT_UIDIETANALYSISRECORD = 200;
    private static final int LAYOUT_UIEMAILVERIFYWARNING = 201;
    private static final int LAYOUT_UIFILTERMODEIMAGE = 202;
    private static final int LAYOUT_UIHOMEBINDVIEW = 203;
    private static final int LAYOUT_UIHOMEPAGEBANNER = 204;
    private static final int LAYOUT_UIHOMEPAGEBANNERDATE = 205;
    private static final int LAYOUT_UIHOMEPAGEDEVICEBANNER = 206;
    private static final int LAYOUT_UIHOMEPAGEIVY2BANNER = 207;
    private static final int LAYOUT_UIHOMEPAGEIVY301BANNER = 208;
    private static final int LAYOUT_UIHOMEPAGELHBANNER = 209;
    private static final int LAYOUT_UIHOMEPAGELILACBANNER = 210;
    private static final int LAYOUT_UIHOMEPAGEPREGNANCYBANNER = 211;
    private static final int LAYOUT_UIHOMEPAGETIPS = 212;
    private static final int LAYOUT_UIHOMEPAGEWEIGHTBANNER = 213;
    private static final int LAYOUT_UIHOMETITLEBAR = 214;
    private static final int LAYOUT_UIHOMETOP = 215;
    private static final int LAYOUT_UIHOMETOPBIRTHDAY = 216;
    private static final int LAYOUT_UIHORIZONCURVELH = 217;
    private static final int LAYOUT_UIHORIZONCURVELHIVY2 = 218;
    private static final int LAYOUT_UIHORIZONCURVELHIVY301 = 219;
    private static final int LAYOUT_UIHORMONELEVEL = 220;
    private static final int LAYOUT_UIINDEXGETSTART = 221;
    private static final int LAYOUT_UIIVY2LHDESC = 222;
    private static final int LAYOUT_UILAYOUTMATCHLINEARLAYOUT = 223;
    private static final int LAYOUT_UILAYOUTSLICESPAGEVIEW = 224;
    private static final int LAYOUT_UILHTESTRECORDITEM = 225;
    private static final int LAYOUT_UILOGBBTRECORDITEM = 226;
    private static final int LAYOUT_UILOGDIETRECORDITEM = 227;
    private static final int LAYOUT_UILOGSIMPLERECORDITEM = 228;
    private static final int LAYOUT_UILOGSLEEPRECORD = 229;
    private static final int LAYOUT_UIMARKVIEWVERTICALLH = 230;
    private static final int LAYOUT_UIMARKVIEWVERTICALLHIVY301 = 231;
    private static final int LAYOUT_UIMASTERMAININDEX = 232;
    private static final int LAYOUT_UIMYLASTPERIOD = 233;
    private static final int LAYOUT_UINEWPRIMECURVE = 234;
    private static final int LAYOUT_UINEWPRIMEHORIZONTALCURVE = 235;
    private static final int LAYOUT_UINEWPRIMESUB = 236;
    private static final int LAYOUT_UINEWPRIMESUBNOSAMPLE = 237;
    private static final int LAYOUT_UIPARTNERINDEXBANNER = 238;
    private static final int LAYOUT_UIPERIODBODYSTATUSCOMPARE = 239;
    private static final int LAYOUT_UIPREGNANCYMODIFYGUIDE = 240;
    private static final int LAYOUT_UIPRIMEITEM = 241;
    private static final int LAYOUT_UIPRIMEITEMDISCOUNT = 242;
    private static final int LAYOUT_UIPRIMEITEMDISCOUNTBIRTHDAY = 243;
    private static final int LAYOUT_UIPRIMEITEMEXAMA = 244;
    private static final int LAYOUT_UIPRIMEITEMEXAMB = 245;
    private static final int LAYOUT_UIPRIMEPLANITEMBESTVALUE2 = 246;
    private static final int LAYOUT_UIPRIMEPLANITEMNORMAL2 = 247;
    private static final int LAYOUT_UIPRIMESUBCOMMENT = 248;
    private static final int LAYOUT_UIRECENTPHYSIOLOGICALCYCLE = 249;
    private static final int LAYOUT_UISETTARGETSINGUP3 = 250;
    private static final int LAYOUT_UISETTINGITEM = 251;

    private static final int LAYOUT_UISIMPLEPHOTO = 252;
    private static final int LAYOUT_UISYMPTOMCATEGORY = 253;
    private static final int LAYOUT_UISYMPTOMITEM = 254;
    private static final int LAYOUT_UIUPGRADEGUIDECALENDAR = 255;
    private static final int LAYOUT_UIUPGRADEGUIDELOG = 256;
    private static final int LAYOUT_UIUPGRADEGUIDEWELCOME = 257;
    private static final int LAYOUT_UIVERTICALCURVELHIVY2 = 258;
    private static final int LAYOUT_UIVERTICALCURVELHIVY301 = 259;
    /**
     * 260 is both the highest value and the count of layouts, since the range 1 to 260 has no
     * holes. The lookup table below is created with an initial capacity of 260 to match, so
     * holding one entry per layout needs no regrowth. Adding a layout means using 261 and raising
     * that capacity with it. A stale capacity still works, because SparseIntArray grows on demand,
     * but it then reallocates while it is being filled.
     */
    private static final int LAYOUT_UIVERTICALCURVETEMPERATURE = 260;


    /**
     * 布局资源 id 到上面 LAYOUT_ 常量的映射
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(260);

}
