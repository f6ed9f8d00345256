/*
 * Wraps a platform Uri, made by parsing a string or from a File, and exposes its decoded authority
 * and string form. buildUpon and the nested Builder forward each step to the platform builder and
 * wrap the built result in a new Uri. The constructor is private, so every instance comes from
 * parse, fromFile or Builder.build.
 */
package com.baidu.map.adapter.net;

import java.io.File;

/**
 * URI工具类
 */
public class Uri {
    private final ohos.utils.net.Uri osUri;

    private Uri(ohos.utils.net.Uri osUri) {
        this.osUri = osUri;
    }

    public static Uri parse(String uriString) {
        return new Uri(ohos.utils.net.Uri.parse(uriString));
    }

    public static Uri fromFile(File file) {
        return new Uri(ohos.utils.net.Uri.getUriFromFile(file));
    }

    public String getAuthority() {
        // Returns the authority in decoded form, so percent escapes appear as their characters.
        return osUri.getDecodedAuthority();
    }

    public Builder buildUpon() {
        // Seeds the builder with the platform builder made from this Uri; this Uri stays as it is
        // and build returns a new one.
        return new Builder(osUri.makeBuilder());
    }

    public ohos.utils.net.Uri getOsUri() {
        return osUri;
    }

    @Override
    public String toString() {
        return osUri.toString();
    }

    /**
     * 构造器
     */
    public static final class Builder {
        /**
         * Each setter changes this builder in place and returns the same Builder so calls chain.
         */
        private final ohos.utils.net.Uri.Builder osBuilder;

        public Builder() {
            osBuilder = new ohos.utils.net.Uri.Builder();
        }

        private Builder(ohos.utils.net.Uri.Builder builder) {
            osBuilder = builder;
        }

        public Builder scheme(String scheme) {
            osBuilder.scheme(scheme);
            return this;
        }

        public Builder path(String path) {
            // Takes the path in decoded form and leaves any encoding to the platform builder.
            osBuilder.decodedPath(path);
            return this;
        }

        public Builder authority(String authority) {
            // Passes the value on as an already encoded authority, exactly as encodedAuthority
            // does, so callers must escape it themselves.
            osBuilder.encodedAuthority(authority);
            return this;
        }

        public Uri build() {
            return new Uri(osBuilder.build());
        }

        public Builder encodedAuthority(String encodedAuthority) {
            osBuilder.encodedAuthority(encodedAuthority);
            return this;
        }

        public Builder appendQueryParameter(String key, String value) {
            // Key and value are given in decoded form and added after any parameters already set.
            osBuilder.appendDecodedQueryParam(key, value);
            return this;
        }
    }
}
