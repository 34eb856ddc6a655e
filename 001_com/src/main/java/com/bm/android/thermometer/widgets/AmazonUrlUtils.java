/*
 * Maps a two-letter country code to a fixed product review URL for that country's store. Each
 * constant is compared against the argument, so a null code matches nothing, and any unlisted code
 * falls through to the empty string.
 */
package com.bm.android.thermometer.widgets;

import cn.belvatix.be.model.Country;

public class AmazonUrlUtils {

    private static final String US_AMAZON_URL       = "https://www.amazon.com/review/create-review/?ie=UTF8&channel=glance-detail&asin=B0811M7C5Q";
    private static final String DE_AMAZON_URL       = "https://www.amazon.de/review/create-review/?ie=UTF8&channel=glance-detail&asin=B07VD7V4JN";
    private static final String IT_AMAZON_URL       = "https://www.amazon.it/review/create-review/?ie=UTF8&channel=glance-detail&asin=B07QLT76BQ";
    private static final String FR_AMAZON_URL       = "https://www.amazon.fr/review/create-review/?ie=UTF8&channel=glance-detail&asin=B07QLT76BQ";
    private static final String ES_AMAZON_URL       = "https://www.amazon.fr/review/create-review/?ie=UTF8&channel=glance-detail&asin=B07QLT76BQ";
    private static final String GB_AMAZON_URL       = "https://www.amazon.co.uk/review/create-review/?ie=UTF8&channel=glance-detail&asin=B07QLT76BQ";


    public static String getAmazonUrl(String iso) {
        if (Country.US.getTwoDigitIso().equals(iso)) {
            return US_AMAZON_URL;
        } else if (Country.DE.getTwoDigitIso().equals(iso)) {
            return DE_AMAZON_URL;
        } else if (Country.GB.getTwoDigitIso().equals(iso)) {
            return GB_AMAZON_URL;
        } else if (Country.IT.getTwoDigitIso().equals(iso)) {
            return IT_AMAZON_URL;
        } else if (Country.FR.getTwoDigitIso().equals(iso)) {
            return FR_AMAZON_URL;
        } else if (Country.ES.getTwoDigitIso().equals(iso)) {
            return ES_AMAZON_URL;
        }
        // Callers get an empty string rather than null for countries without a review page.
        return "";
    }
}
