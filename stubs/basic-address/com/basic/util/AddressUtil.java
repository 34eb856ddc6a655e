// Stand-in for com.basic.util.AddressUtil, the app's lookup of province, city and district names by a mainland
// China area code. Its area-code table is not in the sources and no registry serves one, so a code has no name
// here: each lookup answers an empty name, and the address form shows those fields blank for the user to fill.
package com.basic.util;

public final class AddressUtil {
    private AddressUtil() {
    }

    public static String getProvinceAddress(String areaCode) {
        return "";
    }

    public static String getCityAddress(String areaCode) {
        return "";
    }

    public static String getAreaAddress(String areaCode) {
        return "";
    }
}
