package com.elrara.apps.carfans.tools.app.carcare.care.datepicker;

import com.vanchu.libs.common.ui.wheel.WheelAdapter;

/**
 * Wheel items are every integer from minValue to maxValue inclusive. Each index maps to minValue +
 * index.
 */
public class NumericWheelAdapter implements WheelAdapter {

    /**
     * The default max value
     */
    private static final int DEFAULT_MAX_VALUE = 9;

    /**
     * The default min value
     */
    private static final int DEFAULT_MIN_VALUE = 0;

    // Values
    private int minValue;
    private int maxValue;

    // format
    private String format;

    /**
     * Default constructor
     */
    public NumericWheelAdapter() {
        this(DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
    }

    /**
     * Constructor
     * 
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public NumericWheelAdapter(int minValue, int maxValue) {
        this(minValue, maxValue, null);
    }

    /**
     * Constructor
     * 
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     * @param format the format string
     */
    public NumericWheelAdapter(int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public String getItem(int index) {
        // An index outside the range returns null rather than throwing.
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            // Without a format the plain decimal is shown. For example, min 1 and index 2 give
            // "3".
            return format != null ? String.format(format, value) : Integer.toString(value);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public int getMaximumLength() {
        // Width is the digit count of the larger magnitude, plus one for a minus sign, plus two.
        // For example, -5..12 gives 2 + 1 + 2 = 5.
        int max = Integer.toString(Math.max(Math.abs(maxValue), Math.abs(minValue))).length();
        if (minValue < 0) {
            max++;
        }
        return max+2;
    }
}
