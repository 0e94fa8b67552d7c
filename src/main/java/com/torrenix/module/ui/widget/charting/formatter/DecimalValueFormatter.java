/*
 * Formats chart float values as text with a fixed number of decimal places and grouping
 * separators; setup rebuilds the pattern whenever the digit count changes.
 */
package com.torrenix.module.ui.widget.charting.formatter;

import java.text.DecimalFormat;

public class DecimalValueFormatter extends ValueFormatterBase {

    protected int decimalDigits;

    protected DecimalFormat decimalFormat;

    /**
     * Calling setup here means decimalFormat is set before getFormattedValue can run.
     */
    public DecimalValueFormatter(int decimalDigits){
        setup(decimalDigits);
    }

    public int getDecimalDigits(){
        return this.decimalDigits;
    }

    @Override
    public String getFormattedValue(float value) {
        return decimalFormat.format(value);
    }

    public void setup(int decimalDigits){
        this.decimalDigits = decimalDigits;
        StringBuffer stringBuffer = new StringBuffer();
        for(int i=0;i<decimalDigits;i++){
            if(i==0){
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        // For decimalDigits 2 the suffix is ".00", giving "###,###,###,##0.00", so 1234.5 prints
        // as 1,234.50; zero or negative digits add no fraction, so values round to whole numbers.
        decimalFormat = new DecimalFormat("###,###,###,##0"+stringBuffer.toString());
    }
}
