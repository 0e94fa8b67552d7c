package com.torrenix.module.bean;

/**
 * Empty class with no fields or methods.
 */
public class BKFindMorningData {
}
