package cn.belvatix.be.auth;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /** HTTP date format (RFC 1123), always in GMT. */
    private static final String GMT_DATETIME_FORMAT = "EEE, dd MMM yyyy HH:mm:ss 'GMT'";

    /** Formats date as an HTTP date header value in GMT, e.g. "Mon, 14 Dec 2026 20:09:15 GMT". */
    public static String getGMTDatetime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(GMT_DATETIME_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }
}
