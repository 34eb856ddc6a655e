/*
 * Loads a country list from an assets JSON file chosen by the app language and flattens it into
 * one list where each initial-letter header string is followed by its country entries, for a
 * sectioned list with a letter index bar. The single instance is built either by
 * initCountryCodeList or lazily in getInstance from the top activity's context. All parsing
 * happens in the constructor, so the getters only hand out the prepared structures. letterToIndex
 * links each entry of countriesLetter to its header's position in the flat list, and a
 * code-to-name map plus a flat child list serve lookups in both directions.
 */
package com.bm.android.thermometer.sys.widgets.listview.countrylistview;

import android.content.Context;

import com.basic.application.ActivityStackManager;
import com.basic.controller.LanguageManager;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 从assets获取 ：中英国家名称 国家拼音对应的js
 * json内包含国家名称 和 国家代号
 * 将返回到allDataContainsHeaderAndChild，用于填充国家列表使用
 */
public class CountryCodeList {
    private String[] countriesLetter;//首字母组
    private List<Object> allDataContainsHeaderAndChild = new ArrayList<>();// 用于存放所有数据和头标的集合
    private int[] letterToIndex;//记录首字母对应于（allDataContainsHeaderAndChild）集合中的下标，方便右边字母表滑动快速找到对应国家
    private CountryList country;
    private List<CountryList.DataBean.ChildrenBean> countryChildList = new ArrayList<>();
    private Map<Integer, String> countryCodeMapCountryName = new HashMap<>();//一一对应 通过code得到国家名称

    public final static String EN_FILE = "en_country.js";//英文版国家名称对应的json
    public final static String CN_FILE = "zh_country.js";//中文版国家名称对应的json
    private Context context;
    private static CountryCodeList instance;
    private static boolean isInstance = false;

    private CountryCodeList(Context context) {
        this.context = context.getApplicationContext();
        initCountryJson();
    }

    /**
     * 调用一次具体有作用
     *
     * @param context Context
     */
    public static void initCountryCodeList(Context context) {
        // Later calls return at once, so the language-dependent file is read only at the first
        // construction.
        if (isInstance) return;
        instance = new CountryCodeList(context);
        isInstance = true;
    }


    /**
     * 未初始化时使用栈顶Activity的Context创建实例
     */
    public static CountryCodeList getInstance() {
        if (instance == null)
            instance = new CountryCodeList(ActivityStackManager.getTopActivityContext());
        return instance;
    }


    private void initCountryJson() {
        if (context == null)
            throw new RuntimeException("Should call \"initCountryCodeList(Context context)\" first");
        try {

            String jsonFileName;
            // The language is checked only here, so a language change after construction does not
            // reload the names.
            if (LanguageManager.getInstance().isChinese(context)) {
                jsonFileName = CN_FILE;
            } else {
                jsonFileName = EN_FILE;
            }

            InputStreamReader inputStreamReader = new InputStreamReader(context.getAssets().open(jsonFileName), StandardCharsets.UTF_8);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            inputStreamReader.close();
            // If reading or parsing throws, the catch leaves the fields partly filled;
            // countriesLetter and letterToIndex stay null when the failure comes before the arrays
            // are created.
            country = new Gson().fromJson(sb.toString(), CountryList.class);

            // Both arrays get one slot per letter group, and slot i of each refers to the same
            // group.
            letterToIndex = new int[(countriesLetter = new String[country.getData().size()]).length];
            for (int i = 0; i < countriesLetter.length; i++) {
                // For example, if group "A" holds 3 countries, its header goes at 0 and the
                // countries at 1 to 3, so the next letter's index is 4.
                letterToIndex[i] = allDataContainsHeaderAndChild.size();//记录有头标的数据集合中，首字母下的第一个国家的位置
                allDataContainsHeaderAndChild.add(countriesLetter[i] = country.getData().get(i).getText());//添加字母头标

                for (int j = 0; j < country.getData().get(i).getChildren().size(); j++) {
                    allDataContainsHeaderAndChild.add(country.getData().get(i).getChildren().get(j));//在同一个字母头标下添加对应的国家
                    countryChildList.add(country.getData().get(i).getChildren().get(j));
                    // A repeated code overwrites the earlier name, so the last country with that
                    // code wins.
                    countryCodeMapCountryName.put(country.getData().get(i).getChildren().get(j).getCode(), country.getData().get(i).getChildren().get(j).getId());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<Object> getAllDataContainsHeaderAndChild() {
        // The live list is returned, so changes by callers alter the shared singleton data.
        return allDataContainsHeaderAndChild;
    }

    public String[] getCountriesLetter() {
        return countriesLetter;
    }

    public Map<Integer, String> getCountryCodeMapCountryName() {
        return countryCodeMapCountryName;
    }

    public List<CountryList.DataBean.ChildrenBean> getCountryChildList() {
        return countryChildList;
    }

    public int[] getLetterToIndex() {
        return letterToIndex;
    }

    /**
     * @param countryName 国家名称
     * @return int 国家代码
     */
    public int getCountryCodeByCounty(String countryName) {
        for (CountryList.DataBean.ChildrenBean bean : countryChildList) {
            // The scan follows file order and returns the code of the first entry whose id equals
            // the name.
            if (bean.getId().equals(countryName)) {
                return bean.getCode();
            }
        }
        // -1 is returned when no entry matches.
        return -1;
    }
}
