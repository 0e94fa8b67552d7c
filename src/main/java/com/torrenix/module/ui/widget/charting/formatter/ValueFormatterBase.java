package com.torrenix.module.ui.widget.charting.formatter;

/**
 * Turns a chart value into the text drawn for it.
 */
public abstract class ValueFormatterBase {

    public String getFormattedValue(float value) {
        // This uses Float.toString, so 5 becomes "5.0".
        return String.valueOf(value);
    }
}
