package com.baidu.map.adapter.content.pm;

/**
 * 签名信息；OS没有对应内容，PackageInfo不填写它
 */
public class SigningInfo {
}
