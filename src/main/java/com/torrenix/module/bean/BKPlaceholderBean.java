package com.torrenix.module.bean;

/**
 * 占位类
 */
public class BKPlaceholderBean {
}
