/*
 * Stand-in for the HarmonyOS SDK (working replacement): a URI, split into its parts by the generic
 * syntax of RFC 3986 (so any string parses) and built through java.net.URI.
 */
package ohos.utils.net;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Uri {
    /**
     * RFC 3986, appendix B: scheme in group 2, authority 4, path 5, query 7, fragment 9.
     */
    private static final Pattern PARTS = Pattern.compile("^(([^:/?#]+):)?(//([^/?#]*))?([^?#]*)(\\?([^#]*))?(#(.*))?",
            Pattern.DOTALL);

    private final String mUriString;

    private Uri(String uriString) {
        mUriString = uriString;
    }

    public static Uri parse(String uriString) {
        return new Uri(uriString);
    }

    /**
     * A file URI with an empty authority, as file:///path.
     */
    public static Uri getUriFromFile(File file) {
        try {
            return new Uri(new URI("file", "", file.getAbsolutePath(), null).toString());
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private Matcher parts() {
        Matcher parts = PARTS.matcher(mUriString);
        parts.matches();
        return parts;
    }

    /**
     * The authority with its escapes decoded (a '+' stays), or null when there is none.
     */
    public String getDecodedAuthority() {
        String authority = parts().group(4);
        try {
            return authority == null ? null : URLDecoder.decode(authority.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A builder that starts from this URI's scheme, authority, path, query and fragment.
     */
    public Builder makeBuilder() {
        Matcher parts = parts();
        Builder builder = new Builder();
        builder.mScheme = parts.group(2);
        builder.mAuthority = parts.group(4);
        builder.mPath = parts.group(5);
        builder.mQuery = parts.group(7);
        builder.mFragment = parts.group(9);
        return builder;
    }

    @Override
    public String toString() {
        return mUriString;
    }

    public static class Builder {
        private String mScheme;
        private String mAuthority;
        private String mPath;
        private String mQuery;
        private String mFragment;

        public Builder scheme(String scheme) {
            mScheme = scheme;
            return this;
        }

        public Builder encodedAuthority(String authority) {
            mAuthority = authority;
            return this;
        }

        public Builder decodedPath(String path) {
            try {
                mPath = new URI(null, null, path, null).getRawPath();
            } catch (URISyntaxException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        /**
         * Appends key=value, both encoded, after any parameters already there.
         */
        public Builder appendDecodedQueryParam(String key, String value) {
            String param = encode(key) + "=" + encode(value);
            mQuery = mQuery == null ? param : mQuery + "&" + param;
            return this;
        }

        public Uri build() {
            StringBuilder uri = new StringBuilder();
            if (mScheme != null) {
                uri.append(mScheme).append(':');
            }
            if (mAuthority != null) {
                uri.append("//").append(mAuthority);
                if (mPath != null && !mPath.isEmpty() && !mPath.startsWith("/")) {
                    uri.append('/');
                }
            }
            if (mPath != null) {
                uri.append(mPath);
            }
            if (mQuery != null) {
                uri.append('?').append(mQuery);
            }
            if (mFragment != null) {
                uri.append('#').append(mFragment);
            }
            return new Uri(uri.toString());
        }

        private static String encode(String text) {
            try {
                return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
