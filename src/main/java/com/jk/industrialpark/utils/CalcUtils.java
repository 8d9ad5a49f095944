/*
 * Adds two doubles through BigDecimal values built from their shortest decimal strings.
 */
package com.jk.industrialpark.utils;

import java.math.BigDecimal;

/**
 * 精确的小数运算
 */
public class CalcUtils {

    /** 按十进制字符串相加，避免 0.1 + 0.2 这类二进制误差 */
    public static double add(double a, double b) {
        // Example: add(0.1, 0.2) returns 0.3 rather than 0.30000000000000004.
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }
}
