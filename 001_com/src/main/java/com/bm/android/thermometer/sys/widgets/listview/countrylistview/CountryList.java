/*
 * Plain data holder for the grouped country list: a list of groups, each with its heading text and
 * its countries, all filled through the setters.
 */
package com.bm.android.thermometer.sys.widgets.listview.countrylistview;

import java.util.List;

/**
 * The country list read by CountryCodeList from en_country.js / zh_country.js: one group per
 * initial letter (text), each holding its countries with their id and dialling code.
 */
public class CountryList {
    /**
     * Stays null until setData is called.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One group, where text is its heading and children are its countries.
     */
    public static class DataBean {
        private String text;
        private List<ChildrenBean> children;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean {
            /**
             * Shown as the country name by CountryListView.
             */
            private String id;
            /**
             * The dialling code as a plain number; CountryListView puts a + in front of it when
             * showing it.
             */
            private int code;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }
        }
    }
}
