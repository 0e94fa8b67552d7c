/*
 * Pairs one keyboard key's text with an integer type; both are set through the constructor and
 * stay public.
 */
package com.torrenix.module.bean;

/**
 * 输入框键盘实体类
 */
public class BKInputKeyBoardBean {

    public String text;//文本

    public int type;//类型


    public BKInputKeyBoardBean(String text, int type) {
        this.text = text;
        this.type = type;
    }
}
