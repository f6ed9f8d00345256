package com.baidu.map.adapter.content.pm;

/**
 * 手机配置信息
 */
public class ConfigurationInfo {
}
