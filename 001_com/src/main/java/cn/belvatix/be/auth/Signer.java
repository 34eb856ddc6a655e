/*
 * A single static call turns a request's parts and a shared key into a signature string. It keeps
 * no state, and a failure inside the signing step comes back as a BelvatixException.
 */
package cn.belvatix.be.auth;

import android.util.Base64;

import cn.belvatix.be.exception.BelvatixException;

import com.google.common.collect.Multimap;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request signature: the HMAC of the upper-case method, the request path and the signed header
 * values (in their order, one a line), given as Base64.
 */
public class Signer {

    public static String signToBase64(String method, URI uri, Multimap<String, String> headers,
                                      String key, SignAlgorithm algorithm) throws BelvatixException {
        // Only header values are signed, not their names, and there is no trailing line break. For
        // example, "get", path "/v1/a" and values "x" and "y" give GET, /v1/a, x and y, one per
        // line.
        StringBuilder toSign = new StringBuilder();
        toSign.append(method.toUpperCase()).append('\n');
        // getPath leaves out the query string, so parameters after "?" are not part of the signed
        // text.
        toSign.append(uri.getPath());
        for (Map.Entry<String, String> entry : headers.entries()) {
            toSign.append('\n').append(entry.getValue());
        }
        // A null method, uri or headers throws before this try and is not wrapped. A null key or
        // an algorithm the platform lacks is wrapped in BelvatixException.
        try {
            Mac mac = Mac.getInstance(algorithm.name());
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), algorithm.name()));
            byte[] signature = mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 text on one line, with no line breaks inside or at the end.
            return Base64.encodeToString(signature, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new BelvatixException("sign failed", e);
        }
    }
}
