/*
 * Stand-in for the HarmonyOS SDK (working replacement): a URI, parsed and built through
 * java.net.URI.
 */
package ohos.utils.net;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;

public class Uri {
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

    public String getDecodedAuthority() {
        return URI.create(mUriString).getAuthority();
    }

    /**
     * A builder that starts from this URI's scheme, authority, path and query.
     */
    public Builder makeBuilder() {
        URI uri = URI.create(mUriString);
        Builder builder = new Builder();
        builder.mScheme = uri.getScheme();
        builder.mAuthority = uri.getRawAuthority();
        builder.mPath = uri.getRawPath();
        builder.mQuery = uri.getRawQuery();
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
