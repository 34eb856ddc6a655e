// Stand-in for Google Mobile Ads (play-services-ads 20+, com.google.android.gms.ads; no usable version served by the registry): what answered a request; here
// nothing did.
package com.google.android.gms.ads;

public class ResponseInfo {

    public String getResponseId() {
        return null;
    }

    @Override
    public String toString() {
        return "{ \"Response ID\": \"null\", \"Mediation Adapter Class Name\": \"null\" }";
    }
}
