/*
 * Mutable static fields hold the current user, company, house and park identity, shared across the
 * app and starting with fixed sample values.
 */
package com.jk.industrialpark.http;

public class Constants {
    public static String userId = "1";
    public static String userName = "测试";
    public static String userType = "1";
    public static String userPhone = "12345";
    public static String companyId = "1";//公司id
    public static String companyName = "示例公司";//公司名称
    public static String houseId = "1";//房产id
    public static String houseName = "1";//房产名字
    public static String parkId = "1";
}
